/*
 * Binds the message screen layout: it maps 33 views, attaches three click listeners on the first
 * full rebind, and routes those clicks to the view model. The constructor builds three
 * ClickListener objects that call back into onClick with ids 1 to 3, then calls invalidateAll so
 * that bit 0x4 is set. executeBindings takes and clears the flags under a lock and attaches the
 * listeners only when 0x4 was set. onClick dispatches by id to the current view model. Access to
 * mDirtyFlags is synchronized on this object, because setters and change callbacks may set bits
 * while a rebind reads them.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import app.R;
import app.generated.callback.ClickListener;

public class MessageFragmentBindingImpl extends MessageFragmentBinding implements ClickListener.ClickHandler {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 3 to 32; slots 0, 1 and 2 hold the root, tabLayout and textView6, which
   * mapBindings finds by their tags rather than by id.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgStatus, 3);
    sViewsWithIds.put(R.id.viewStatusBar, 4);
    sViewsWithIds.put(R.id.tvShanchu, 5);
    sViewsWithIds.put(R.id.btnBlock, 6);
    sViewsWithIds.put(R.id.waibuRecyclerTop, 7);
    sViewsWithIds.put(R.id.et_phone, 8);
    sViewsWithIds.put(R.id.viewRei, 9);
    sViewsWithIds.put(R.id.imgOption, 10);
    sViewsWithIds.put(R.id.textView8, 11);
    sViewsWithIds.put(R.id.viewRei2lll, 12);
    sViewsWithIds.put(R.id.edWard, 13);
    sViewsWithIds.put(R.id.includeRealnameLine3, 14);
    sViewsWithIds.put(R.id.edBumb, 15);
    sViewsWithIds.put(R.id.includeRealnameLine2, 16);
    sViewsWithIds.put(R.id.rlMute, 17);
    sViewsWithIds.put(R.id.imageView8, 18);
    sViewsWithIds.put(R.id.imageView27, 19);
    sViewsWithIds.put(R.id.textView7, 20);
    sViewsWithIds.put(R.id.includeRealname, 21);
    sViewsWithIds.put(R.id.tvNum, 22);
    sViewsWithIds.put(R.id.includeRealnameLine4, 23);
    sViewsWithIds.put(R.id.tvAddtime, 24);
    sViewsWithIds.put(R.id.listWechat, 25);
    sViewsWithIds.put(R.id.tvDate, 26);
    sViewsWithIds.put(R.id.listMedia, 27);
    sViewsWithIds.put(R.id.btnMute, 28);
    sViewsWithIds.put(R.id.btnName, 29);
    sViewsWithIds.put(R.id.btnBlockuser, 30);
    sViewsWithIds.put(R.id.btnBlockuserExt, 31);
    sViewsWithIds.put(R.id.tgIcon, 32);
  }

  /**
   * Trace of the wiring: mCallback7 carries id 2 and goes on tabLayout, so a tap there calls
   * onCancel; mCallback8 carries id 3 and goes on textView6, calling onReset; mCallback9 carries
   * id 1 and goes on waibuRecycler, calling onCancel.
   */
  public final android.view.View.OnClickListener mCallback7;
  public final android.view.View.OnClickListener mCallback8;
  public final android.view.View.OnClickListener mCallback9;

  /**
   * Every bit stays set until the constructor's invalidateAll() call replaces the value with 0x4.
   */
  public long mDirtyFlags = -1L;

  public MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 33 slots: 32 id-mapped views plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }

  public MessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the message bean, which is routed through onFieldChange as
    // local field 0.
    super(bindingComponent, root, 1
         , (CustomSwitchItem) bindings[6]
         , (CustomSwitchItem) bindings[30]
         , (TextView) bindings[31]
         , (CustomSwitchItem) bindings[28]
         , (TextView) bindings[29]
         , (EditText) bindings[15]
         , (EditText) bindings[8]
         , (EditText) bindings[13]
         , (ImageView) bindings[19]
         , (ImageView) bindings[18]
         , (ImageView) bindings[10]
         , (ImageView) bindings[3]
         , (View) bindings[21]
         , (View) bindings[16]
         , (View) bindings[14]
         , (View) bindings[23]
         , (RecyclerView) bindings[27]
         , (RecyclerView) bindings[25]
         , (RelativeLayout) bindings[17]
         , (ConstraintLayout) bindings[1]
         , (TextView) bindings[2]
         , (TextView) bindings[20]
         , (TextView) bindings[11]
         , (ImageView) bindings[32]
         , (TextView) bindings[24]
         , (TextView) bindings[26]
         , (TextView) bindings[22]
         , (TextView) bindings[5]
         , (View) bindings[9]
         , (View) bindings[12]
         , (ConstraintLayout) bindings[0]
         , (View) bindings[4]
         , (View) bindings[7]
         );
    // These are the same three views that receive click listeners in executeBindings().
    this.tabLayout.setTag(null);
    this.textView6.setTag(null);
    this.waibuRecycler.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new ClickListener(this, 2);
    // The number passed in is the sourceId that onClick later receives from this listener.
    mCallback8 = new ClickListener(this, 3);
    mCallback9 = new ClickListener(this, 1);
    // Runs after the listeners are assigned, so mCallback7 to 9 are non-null whenever
    // executeBindings() reads them.
    invalidateAll();
  }

  /**
   * Stores only; executeBindings never reads mMessageBean, so changing it has no effect on the
   * views.
   */
  @Override
  public void setMessageBean(MsgModelBean MessageBean) {
    this.mMessageBean = MessageBean;
  }

  @Override
  public void setViewModel(FragmentMessageVM ViewModel) {
    // Assigned before the flag is set and the rebind is requested, so a click handled after this
    // call sees the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 marks the view model. executeBindings() acts only on 0x4, so this bit alone
      // attaches no listeners.
      mDirtyFlags |= 0x2L;
    }
    // BR id of the view model variable
    notifyPropertyChanged(38);
    // Schedules a rebind; because only 0x2 is set by this method, that rebind attaches no
    // listeners unless 0x4 is still pending.
    super.requestRebind();
  }

  /**
   * For fieldId 0 it sets bit 0x1 and returns true, telling the library a rebind is needed; any
   * other fieldId is ignored and returns false.
   */
  public final boolean onMessageBeanChanged(MsgModelBean MessageBean, int fieldId) {
    switch (fieldId) {
      // any property of the message bean changed
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(int sourceId , android.view.View viewListener) {
    // Ids 1 and 2 both call onCancel; id 3 calls onReset; any other id does nothing.
    switch(sourceId) {
      case 1: {
        FragmentMessageVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCancel(viewListener);
        }
        break;
      }
      case 2: {
        FragmentMessageVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onCancel(viewListener);
        }
        break;
      }
      case 3: {
        FragmentMessageVM viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onReset(viewListener);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared in one locked step, so a bit set by another thread after
    // this point survives for the next rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    // click listeners are attached once, on the full rebind
    if ((dirtyFlags & 0x4L) != 0) {
        // setOnClickListener replaces any earlier listener, so running this block twice leaves one
        // listener on each view.
        this.tabLayout.setOnClickListener(this.mCallback7);
        this.textView6.setOnClickListener(this.mCallback8);
        this.waibuRecycler.setOnClickListener(this.mCallback9);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // After construction this stays true until the first executeBindings clears 0x4.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces all flags with 0x4, the only bit that triggers listener setup in
      // executeBindings().
      mDirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Only local field 0 is known; any other localFieldId reports no change.
    switch (localFieldId) {
      case 0 :
        return onMessageBeanChanged((MsgModelBean) object, fieldId);
    }
    return false;
  }
}
