/*
 * Binds the profile page layout by mapping its tree into 25 slots, casting 24 of them into the
 * parent's fields and keeping slot 0, the scrolling root, in its own field. The binding has no
 * variables and observes nothing, so the only state is the dirty mask. The constructor sets 0x2
 * through invalidateAll, and the first executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalmebex.widget.CustomPersonalItem;
import app.R;

public class ProfilePageBindingImpl extends ProfilePageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Ids map to slots 1 to 24; slot 0 is the root, located by its tag.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clUserStat, 1);
    sViewsWithIds.put(R.id.viewStatusBar, 2);
    sViewsWithIds.put(R.id.clTabContent, 3);
    sViewsWithIds.put(R.id.ivUserImg, 4);
    sViewsWithIds.put(R.id.tvUserInfo, 5);
    sViewsWithIds.put(R.id.tvUserAutograph, 6);
    sViewsWithIds.put(R.id.rlUserInfo, 7);
    sViewsWithIds.put(R.id.tvFollowNum, 8);
    sViewsWithIds.put(R.id.tvUserName, 9);
    sViewsWithIds.put(R.id.tvUserLevel, 10);
    sViewsWithIds.put(R.id.setting, 11);
    sViewsWithIds.put(R.id.tvUserNo, 12);
    sViewsWithIds.put(R.id.tvLikeNum, 13);
    sViewsWithIds.put(R.id.ivUserLevel, 14);
    sViewsWithIds.put(R.id.ivUserName, 15);
    sViewsWithIds.put(R.id.tvFansNum, 16);
    sViewsWithIds.put(R.id.imgV, 17);
    sViewsWithIds.put(R.id.ivGender, 18);
    sViewsWithIds.put(R.id.cpiFeedback, 19);
    sViewsWithIds.put(R.id.cpiVersion, 20);
    sViewsWithIds.put(R.id.cpiPrivate, 21);
    sViewsWithIds.put(R.id.cpiLang, 22);
    sViewsWithIds.put(R.id.cpiCommon, 23);
    sViewsWithIds.put(R.id.cpiHelp, 24);
  }

  /**
   * The root of the page, kept here because the parent class has no field for it.
   */
  public final NestedScrollView mboundView0;

  /**
   * Every bit stays set until the constructor's invalidateAll() call replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // 25 slots: 24 id-mapped views plus the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. onFieldChange always returns false, so
    // only the initial 0x2 flag is ever set.
    super(bindingComponent, root, 0
         , (ConstraintLayout) bindings[3]
         , (ConstraintLayout) bindings[1]
         , (CustomPersonalItem) bindings[23]
         , (CustomPersonalItem) bindings[19]
         , (CustomPersonalItem) bindings[24]
         , (CustomPersonalItem) bindings[22]
         , (CustomPersonalItem) bindings[21]
         , (CustomPersonalItem) bindings[20]
         , (ImageView) bindings[17]
         , (ImageView) bindings[18]
         , (RoundedImageView) bindings[4]
         , (ImageView) bindings[14]
         , (ImageView) bindings[15]
         , (ConstraintLayout) bindings[7]
         , (ImageView) bindings[11]
         , (TextView) bindings[16]
         , (TextView) bindings[8]
         , (TextView) bindings[13]
         , (TextView) bindings[6]
         , (TextView) bindings[5]
         , (TextView) bindings[10]
         , (TextView) bindings[9]
         , (TextView) bindings[12]
         , (View) bindings[2]
         );
    // Slot 0 is cast to NestedScrollView, so the layout's root must be that type or construction
    // fails.
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // No view is written; the rebind only marks the binding clean.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True only between an invalidateAll call and the next executeBindings.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value would give the same behaviour, since executeBindings tests no bits and
      // only hasPendingBindings checks for nonzero.
      mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Always false, because with zero local fields no change callback is registered.
    return false;
  }
}
