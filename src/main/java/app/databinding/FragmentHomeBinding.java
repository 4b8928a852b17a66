/*
 * Connects the fragment_home views to FragmentHomeViewModel and PhoneModelBean without binding
 * expressions. The constructor pulls 40 id-tagged views plus the root from the tree into
 * HomeFragmentBinding's fields. It then installs click listeners that read mViewModel only when
 * clicked, so setViewModel may come later. setPhoneModel writes the model's flags into the
 * switches and shows or hides the dependent rows directly, which leaves executeBindings with
 * nothing to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import com.jalmebex.libcore.bean.PhoneModelBean;
import com.jalmebex.widget.CustomSwitchItem;
import cq.fl.dxmn.mvvm.home.FragmentHomeViewModel;

/**
 * Binds fragment_home, the layout HomeFragment shows as HomeFragmentBinding.
 */
public class FragmentHomeBinding extends HomeFragmentBinding {

  /**
   * Slot numbers run from 1 to 40 in layout order; slot 0 is the root, which has no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statusBarSpace, 1);
    sViewsWithIds.put(R.id.countDownText, 2);
    sViewsWithIds.put(R.id.vipIcon, 3);
    sViewsWithIds.put(R.id.vipBadge, 4);
    sViewsWithIds.put(R.id.tutorialButton, 5);
    sViewsWithIds.put(R.id.hintButton, 6);
    sViewsWithIds.put(R.id.moreButton, 7);
    sViewsWithIds.put(R.id.hintView, 8);
    sViewsWithIds.put(R.id.nameLayout, 9);
    sViewsWithIds.put(R.id.nameInput, 10);
    sViewsWithIds.put(R.id.importedCountText, 11);
    sViewsWithIds.put(R.id.phoneLayout, 12);
    sViewsWithIds.put(R.id.phoneInput, 13);
    sViewsWithIds.put(R.id.pickContactIcon, 14);
    sViewsWithIds.put(R.id.pickContactButton, 15);
    sViewsWithIds.put(R.id.callInSwitch, 16);
    sViewsWithIds.put(R.id.plldSwitch, 17);
    sViewsWithIds.put(R.id.callAtTimeList, 18);
    sViewsWithIds.put(R.id.callInTimeTitle, 19);
    sViewsWithIds.put(R.id.callInTimeList, 20);
    sViewsWithIds.put(R.id.ringTypeTitle, 21);
    sViewsWithIds.put(R.id.ringTypeList, 22);
    sViewsWithIds.put(R.id.cardList, 23);
    sViewsWithIds.put(R.id.callSystemText, 24);
    sViewsWithIds.put(R.id.phoneVoiceText, 25);
    sViewsWithIds.put(R.id.mnldTitle, 26);
    sViewsWithIds.put(R.id.mnldSwitch, 27);
    sViewsWithIds.put(R.id.mnldTip, 28);
    sViewsWithIds.put(R.id.mnldLine, 29);
    sViewsWithIds.put(R.id.ldjtTitle, 30);
    sViewsWithIds.put(R.id.ldjtSwitch, 31);
    sViewsWithIds.put(R.id.receiveCallTitle, 32);
    sViewsWithIds.put(R.id.receiveCallSwitch, 33);
    sViewsWithIds.put(R.id.reCallNumBar, 34);
    sViewsWithIds.put(R.id.callSpaceTimeBar, 35);
    sViewsWithIds.put(R.id.ldtxSwitch, 36);
    sViewsWithIds.put(R.id.sfxlSwitch, 37);
    sViewsWithIds.put(R.id.sfzdSwitch, 38);
    sViewsWithIds.put(R.id.callFailSwitch, 39);
    sViewsWithIds.put(R.id.callButton, 40);
  }

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
    // 41 slots: the root plus the 40 ids above. A new id needs both a table entry and a larger
    // count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
  }

  public FragmentHomeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's alphabetical parameter order, not slot order. For
    // example, callAtTimeList comes first from slot 18, and the root LinearLayout from slot 0 is
    // passed tenth as contentLayout.
    super(bindingComponent, root, 0
         , (RecyclerView) bindings[18]
         , (TextView) bindings[40]
         , (CustomSwitchItem) bindings[39]
         , (CustomSwitchItem) bindings[16]
         , (RecyclerView) bindings[20]
         , (TextView) bindings[19]
         , (SeekBar) bindings[35]
         , (TextView) bindings[24]
         , (RecyclerView) bindings[23]
         , (LinearLayout) bindings[0]
         , (TextView) bindings[2]
         , (ImageView) bindings[6]
         , (TextView) bindings[8]
         , (TextView) bindings[11]
         , (CustomSwitchItem) bindings[31]
         , (TextView) bindings[30]
         , (CustomSwitchItem) bindings[36]
         , (View) bindings[29]
         , (CustomSwitchItem) bindings[27]
         , (TextView) bindings[28]
         , (TextView) bindings[26]
         , (ImageView) bindings[7]
         , (EditText) bindings[10]
         , (LinearLayout) bindings[9]
         , (EditText) bindings[13]
         , (LinearLayout) bindings[12]
         , (TextView) bindings[25]
         , (TextView) bindings[15]
         , (ImageView) bindings[14]
         , (CustomSwitchItem) bindings[17]
         , (SeekBar) bindings[34]
         , (CustomSwitchItem) bindings[33]
         , (TextView) bindings[32]
         , (RecyclerView) bindings[22]
         , (TextView) bindings[21]
         , (CustomSwitchItem) bindings[37]
         , (CustomSwitchItem) bindings[38]
         , (View) bindings[1]
         , (TextView) bindings[5]
         , (ImageView) bindings[4]
         , (ImageView) bindings[3]
         );
    root.setTag(null);
    setRootTag(root);
    // the call-screen and voice rows open their settings through the view model
    this.callSystemText.setOnClickListener(v -> onRouteClick(v, "/app/ROUTER_ACT_CALL_SET"));
    this.phoneVoiceText.setOnClickListener(v -> onRouteClick(v, "/app/ROUTER_ACT_YY_SET"));
    // the icon is the switch that checkedLive shows
    this.vipIcon.setOnClickListener(v -> {
      // mViewModel is read at click time, so a view model set after construction is picked up, and
      // while it is null the click does nothing.
      if (mViewModel != null) {
        mViewModel.onToggleChecked(v);
      }
    });
  }

  @Override
  public void setViewModel(FragmentHomeViewModel viewModel) {
    // Only stores the reference. Nothing is redrawn and no pending pass is requested, so views
    // change only through the listeners and setPhoneModel.
    this.mViewModel = viewModel;
  }

  /**
   * Every call rewrites all nine switches and the visibility of the dependent rows from the model
   * alone, so calling it again with the same model changes nothing. A null model throws
   * NullPointerException at the first getter.
   */
  @Override
  public void setPhoneModel(PhoneModelBean phoneModel) {
    // the switches and the rows they show follow the model, as HomeFragment's switch handlers do
    callInSwitch.setSwitchState(phoneModel.isCallIn());
    plldSwitch.setSwitchState(phoneModel.isPlld());
    mnldSwitch.setSwitchState(phoneModel.isMnld());
    ldjtSwitch.setSwitchState(phoneModel.isLdjt());
    receiveCallSwitch.setSwitchState(phoneModel.isReceiveCall());
    ldtxSwitch.setSwitchState(phoneModel.isLdtxStatr());
    sfxlSwitch.setSwitchState(phoneModel.isSfxlState());
    sfzdSwitch.setSwitchState(phoneModel.isSfzdState());
    callFailSwitch.setSwitchState(phoneModel.isCallFail());
    boolean callIn = phoneModel.isCallIn();
    // Which flag gates the timed rows depends on callIn: with callIn true it is isLdjt, otherwise
    // isReceiveCall.
    boolean talk = callIn ? phoneModel.isLdjt() : phoneModel.isReceiveCall();
    show(talk, callInTimeTitle, callInTimeList);
    // Example: with callIn true and ldjt false, the ring-type rows and ldjt rows show, while the
    // callInTime rows (talk is false) and the receiveCall rows hide.
    show(callIn && !phoneModel.isLdjt(), ringTypeTitle, ringTypeList);
    show(callIn, ldjtTitle, ldjtSwitch);
    // Example: with callIn false and receiveCall true, talk is true, so the callInTime rows show
    // while the ring-type and ldjt rows hide.
    show(!callIn, receiveCallTitle, receiveCallSwitch);
    show(phoneModel.isMnld(), mnldTitle, mnldTip, callAtTimeList, mnldLine);
    show(phoneModel.isPlld(), nameLayout);
    // phoneLayout needs both plld and mnld, while nameLayout needs only plld; moreButton is shown
    // only when plld is off.
    show(phoneModel.isPlld() && phoneModel.isMnld(), phoneLayout);
    show(!phoneModel.isPlld(), moreButton);
  }

  /**
   * Uses GONE rather than INVISIBLE, so hidden rows give up their space. With no views passed, the
   * loop does nothing.
   */
  private static void show(boolean visible, View... views) {
    for (View view : views) {
      view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
  }

  public final void onRouteClick(View view, String routePath) {
    // A single read means the null check and the call use the same reference, even if setViewModel
    // swaps it in between.
    FragmentHomeViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onRouteClick(view, routePath);
    }
  }

  @Override
  public void executeBindings() {
  }

  /**
   * Always false, because setPhoneModel and the listeners write views immediately and leave no
   * deferred work.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
