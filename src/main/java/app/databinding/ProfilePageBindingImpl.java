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

/**
 * Binding for the profile page with no variables. It adds the scroll root, which the base class
 * has no field for.
 */
public class ProfilePageBindingImpl extends ProfilePageBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These map child ids to slots 1 to 24. Slot 0 is the NestedScrollView root.
    sViewsWithIds.put(2131296434, 1);
    sViewsWithIds.put(2131297225, 2);
    sViewsWithIds.put(2131296428, 3);
    sViewsWithIds.put(2131296638, 4);
    sViewsWithIds.put(2131297183, 5);
    sViewsWithIds.put(2131297182, 6);
    sViewsWithIds.put(2131296675, 7);
    sViewsWithIds.put(2131297104, 8);
    sViewsWithIds.put(2131297193, 9);
    sViewsWithIds.put(2131297192, 10);
    sViewsWithIds.put(2131296676, 11);
    sViewsWithIds.put(2131297194, 12);
    sViewsWithIds.put(2131297166, 13);
    sViewsWithIds.put(2131296640, 14);
    sViewsWithIds.put(2131296670, 15);
    sViewsWithIds.put(2131297094, 16);
    sViewsWithIds.put(2131296613, 17);
    sViewsWithIds.put(2131296632, 18);
    sViewsWithIds.put(2131296472, 19);
    sViewsWithIds.put(2131296478, 20);
    sViewsWithIds.put(2131296476, 21);
    sViewsWithIds.put(2131296475, 22);
    sViewsWithIds.put(2131296467, 23);
    sViewsWithIds.put(2131296473, 24);
  }

  /**
   * The root view from slot 0. Only its tag is touched.
   */
  public final NestedScrollView mboundView0;

  /**
   * Every bit stays set until the constructor's t() call replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  public ProfilePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. x always returns false, so only the
    // initial 0x2 flag is ever set.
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
    // Assigned after super because the base constructor has no parameter for slot 0.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag. This binding writes to no view.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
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
      mDirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
