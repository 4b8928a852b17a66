/*
 * Declares the typed view fields that fragment_home code reads, plus the mViewModel reference, and
 * leaves the wiring to a subclass. Each view field is final and set once by the constructor from
 * arguments in alphabetical field order. setViewModel and setPhoneModel are the two entry points a
 * subclass must fill in: the first stores the view model that the click handlers call, and the
 * second pushes a PhoneModelBean into the switches and row visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.bean.PhoneModelBean;
import com.jalmebex.widget.CustomSwitchItem;
import cq.fl.dxmn.mvvm.home.FragmentHomeViewModel;

/**
 * Holds the views HomeFragment reads from fragment_home; FragmentHomeBinding binds them.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {

  /**
   * Public and writable, unlike the view fields. It stays null until setViewModel runs, so every
   * reader must check it, as FragmentHomeBinding's click handlers do.
   */
  public FragmentHomeViewModel mViewModel;

  /**
   * Shown or hidden together with the mnld rows by setPhoneModel.
   */
  public final RecyclerView callAtTimeList;

  public final TextView callButton;

  /**
   * The nine CustomSwitchItem fields are the ones setPhoneModel sets from the model's matching
   * flags.
   */
  public final CustomSwitchItem callFailSwitch;

  public final CustomSwitchItem callInSwitch;

  public final RecyclerView callInTimeList;

  public final TextView callInTimeTitle;

  public final SeekBar callSpaceTimeBar;

  public final TextView callSystemText;

  public final RecyclerView cardList;

  /**
   * The layout's root, passed in from slot 0 rather than looked up by id.
   */
  public final LinearLayout contentLayout;

  public final TextView countDownText;

  public final ImageView hintButton;

  public final TextView hintView;

  public final TextView importedCountText;

  /**
   * Visible only when callIn is true; receiveCallSwitch takes its place when callIn is false.
   */
  public final CustomSwitchItem ldjtSwitch;

  public final TextView ldjtTitle;

  public final CustomSwitchItem ldtxSwitch;

  public final View mnldLine;

  public final CustomSwitchItem mnldSwitch;

  public final TextView mnldTip;

  public final TextView mnldTitle;

  /**
   * Visible only while plld is off.
   */
  public final ImageView moreButton;

  public final EditText nameInput;

  public final LinearLayout nameLayout;

  public final EditText phoneInput;

  /**
   * Shown only when both plld and mnld are on.
   */
  public final LinearLayout phoneLayout;

  public final TextView phoneVoiceText;

  public final TextView pickContactButton;

  public final ImageView pickContactIcon;

  public final CustomSwitchItem plldSwitch;

  public final SeekBar reCallNumBar;

  public final CustomSwitchItem receiveCallSwitch;

  public final TextView receiveCallTitle;

  public final RecyclerView ringTypeList;

  public final TextView ringTypeTitle;

  public final CustomSwitchItem sfxlSwitch;

  public final CustomSwitchItem sfzdSwitch;

  public final View statusBarSpace;

  public final TextView tutorialButton;

  public final ImageView vipBadge;

  /**
   * Clicking it calls the view model's onToggleChecked.
   */
  public final ImageView vipIcon;

  /**
   * Parameters are matched by position, and several share a type (nine CustomSwitchItem, many
   * TextView). Swapping two of them compiles, yet wires the wrong view to the field.
   */
  public HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView callAtTimeList, TextView callButton, CustomSwitchItem callFailSwitch,
      CustomSwitchItem callInSwitch, RecyclerView callInTimeList, TextView callInTimeTitle,
      SeekBar callSpaceTimeBar, TextView callSystemText, RecyclerView cardList,
      LinearLayout contentLayout, TextView countDownText, ImageView hintButton, TextView hintView,
      TextView importedCountText, CustomSwitchItem ldjtSwitch, TextView ldjtTitle,
      CustomSwitchItem ldtxSwitch, View mnldLine, CustomSwitchItem mnldSwitch, TextView mnldTip,
      TextView mnldTitle, ImageView moreButton, EditText nameInput, LinearLayout nameLayout,
      EditText phoneInput, LinearLayout phoneLayout, TextView phoneVoiceText,
      TextView pickContactButton, ImageView pickContactIcon, CustomSwitchItem plldSwitch,
      SeekBar reCallNumBar, CustomSwitchItem receiveCallSwitch, TextView receiveCallTitle,
      RecyclerView ringTypeList, TextView ringTypeTitle, CustomSwitchItem sfxlSwitch,
      CustomSwitchItem sfzdSwitch, View statusBarSpace, TextView tutorialButton, ImageView vipBadge,
      ImageView vipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callAtTimeList = callAtTimeList;
    this.callButton = callButton;
    this.callFailSwitch = callFailSwitch;
    this.callInSwitch = callInSwitch;
    this.callInTimeList = callInTimeList;
    this.callInTimeTitle = callInTimeTitle;
    this.callSpaceTimeBar = callSpaceTimeBar;
    this.callSystemText = callSystemText;
    this.cardList = cardList;
    this.contentLayout = contentLayout;
    this.countDownText = countDownText;
    this.hintButton = hintButton;
    this.hintView = hintView;
    this.importedCountText = importedCountText;
    this.ldjtSwitch = ldjtSwitch;
    this.ldjtTitle = ldjtTitle;
    this.ldtxSwitch = ldtxSwitch;
    this.mnldLine = mnldLine;
    this.mnldSwitch = mnldSwitch;
    this.mnldTip = mnldTip;
    this.mnldTitle = mnldTitle;
    this.moreButton = moreButton;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
    this.phoneVoiceText = phoneVoiceText;
    this.pickContactButton = pickContactButton;
    this.pickContactIcon = pickContactIcon;
    this.plldSwitch = plldSwitch;
    this.reCallNumBar = reCallNumBar;
    this.receiveCallSwitch = receiveCallSwitch;
    this.receiveCallTitle = receiveCallTitle;
    this.ringTypeList = ringTypeList;
    this.ringTypeTitle = ringTypeTitle;
    this.sfxlSwitch = sfxlSwitch;
    this.sfzdSwitch = sfzdSwitch;
    this.statusBarSpace = statusBarSpace;
    this.tutorialButton = tutorialButton;
    this.vipBadge = vipBadge;
    this.vipIcon = vipIcon;
  }

  /**
   * Implementations keep the reference for the click handlers; passing null makes those clicks do
   * nothing.
   */
  public abstract void setViewModel(FragmentHomeViewModel viewModel);

  /**
   * Implementations read every flag of the model in one pass, so a null model fails in
   * FragmentHomeBinding.
   */
  public abstract void setPhoneModel(PhoneModelBean phoneModel);
}
