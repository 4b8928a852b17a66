/*
 * Holds typed references to the 33 views of a message screen, along with two data-binding
 * variables, the message bean and the view model. A subclass maps the inflated tree, passes every
 * view to this constructor, and implements the two setters. Click handlers in that subclass read
 * the view model field at click time, so views wired before a model is set do nothing until
 * setViewModel runs.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.bean.MsgModelBean;
import com.jalmebex.widget.CustomSwitchItem;

import cq.fl.dxmn.mvvm.message.FragmentMessageVM;

public abstract class MessageFragmentBinding extends ViewDataBinding {
  /**
   * Set through setMessageBean; the subclass stores it without reading it during a rebind.
   */
  public MsgModelBean mMessageBean;

  /**
   * Read by the subclass's onClick on each click; null makes each click a no-op.
   */
  public FragmentMessageVM mViewModel;

  /**
   * Fields are only assigned in the constructor, so a view referenced here stays the same object
   * for the binding's lifetime.
   */
  public final CustomSwitchItem btnBlock;

  public final CustomSwitchItem btnBlockuser;

  public final TextView btnBlockuserExt;

  public final CustomSwitchItem btnMute;

  public final TextView btnName;

  public final EditText edBumb;

  public final EditText edSign;

  public final EditText edWard;

  public final ImageView imageView27;

  public final ImageView imageView8;

  public final ImageView imgOption;

  public final ImageView imgStatus;

  /**
   * Declared as a plain View, so callers must cast it before using any subclass-specific methods.
   */
  public final View includeRealname;

  public final View includeRealnameLine2;

  public final View includeRealnameLine3;

  public final View includeRealnameLine4;

  public final RecyclerView listMedia;

  public final RecyclerView listWechat;

  public final RelativeLayout rlMute;

  public final ConstraintLayout tabLayout;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final ImageView tgIcon;

  public final TextView tvAddtime;

  public final TextView tvDate;

  public final TextView tvNum;

  public final TextView tvShanchu;

  public final View viewRei;

  public final View viewRei2lll;

  public final ConstraintLayout waibuRecycler;

  public final View waibuRecyclerLine;

  public final View waibuRecyclerTop;

  /**
   * Takes the 33 views in a fixed order that the subclass mirrors when it casts its bindings
   * array; reordering the parameters without changing the casts would put views in the wrong
   * fields.
   */
  public MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSwitchItem btnBlock, CustomSwitchItem btnBlockuser, TextView btnBlockuserExt,
      CustomSwitchItem btnMute, TextView btnName, EditText edBumb, EditText edSign, EditText edWard,
      ImageView imageView27, ImageView imageView8, ImageView imgOption, ImageView imgStatus,
      View includeRealname, View includeRealnameLine2, View includeRealnameLine3,
      View includeRealnameLine4, RecyclerView listMedia, RecyclerView listWechat,
      RelativeLayout rlMute, ConstraintLayout tabLayout, TextView textView6, TextView textView7,
      TextView textView8, ImageView tgIcon, TextView tvAddtime, TextView tvDate, TextView tvNum,
      TextView tvShanchu, View viewRei, View viewRei2lll, ConstraintLayout waibuRecycler,
      View waibuRecyclerLine, View waibuRecyclerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnBlockuser = btnBlockuser;
    this.btnBlockuserExt = btnBlockuserExt;
    this.btnMute = btnMute;
    this.btnName = btnName;
    this.edBumb = edBumb;
    this.edSign = edSign;
    this.edWard = edWard;
    this.imageView27 = imageView27;
    this.imageView8 = imageView8;
    this.imgOption = imgOption;
    this.imgStatus = imgStatus;
    this.includeRealname = includeRealname;
    this.includeRealnameLine2 = includeRealnameLine2;
    this.includeRealnameLine3 = includeRealnameLine3;
    this.includeRealnameLine4 = includeRealnameLine4;
    this.listMedia = listMedia;
    this.listWechat = listWechat;
    this.rlMute = rlMute;
    this.tabLayout = tabLayout;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tgIcon = tgIcon;
    this.tvAddtime = tvAddtime;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvShanchu = tvShanchu;
    this.viewRei = viewRei;
    this.viewRei2lll = viewRei2lll;
    this.waibuRecycler = waibuRecycler;
    this.waibuRecyclerLine = waibuRecyclerLine;
    this.waibuRecyclerTop = waibuRecyclerTop;
  }

  /**
   * The subclass only stores the bean; it sets no dirty flag and requests no rebind.
   */
  public abstract void setMessageBean(MsgModelBean messageBean);

  /**
   * The subclass stores the model, marks it dirty with bit 0x2, notifies observers of property 38
   * and requests a rebind.
   */
  public abstract void setViewModel(FragmentMessageVM viewModel);
}
