/*
 * An abstract holder for the contact-picker screen's views. The subclass finds the views and
 * passes them to the constructor, which stores them in public final fields for the screen to use
 * directly. There is no behaviour beyond storing them.
 */
package app.contacts.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.databinding.CommonSearchRightTextBinding;
import cq.fl.dxmn.tools.cityselect.FastIndexView;

/**
 * Holds the views TxlSelectAct reads from activity_txl_select; ActivityTxlSelectBinding binds them.
 */
public abstract class ActTxlSelectBinding extends ViewDataBinding {

  public final TextView confirmButton;

  public final FastIndexView indexView;

  public final RecyclerView recyclerView;

  public final ImageView selectAllIcon;

  public final TextView selectAllText;

  /**
   * This is an included layout's binding, so its inner views are reached through it and not as
   * plain views.
   */
  public final CommonSearchRightTextBinding selectedCountLayout;

  /**
   * Typed only as View, so callers need a cast to reach anything beyond View methods.
   */
  public final View toolbarBinding;

  public ActTxlSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, FastIndexView indexView, RecyclerView recyclerView,
      ImageView selectAllIcon, TextView selectAllText,
      CommonSearchRightTextBinding selectedCountLayout, View toolbarBinding) {
    // _localFieldCount tells the base binding how many observed child objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.indexView = indexView;
    this.recyclerView = recyclerView;
    this.selectAllIcon = selectAllIcon;
    this.selectAllText = selectAllText;
    this.selectedCountLayout = selectedCountLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
