/*
 * mapBindings fills a three-slot view array from the static id map, the second constructor casts
 * the slots into the toolbar fields, and a single dirty bit drives a rebind cycle that has no
 * expressions to run.
 */
package com.jalmebex.libcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.R;

/**
 * Concrete binding for the toolbar layout bind_sys_tool_bar, the class the mapper builds for it.
 * It declares no variables.
 */
public class SysToolBarBindingImpl extends SysToolBarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These slots must match the casts in the second constructor: slot 1 becomes titleText and
    // slot 2 becomes rightText.
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root layout.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.rightText, 2);
  }

  public final RelativeLayout mboundView0;

  public long mDirtyFlags = -1L;

  public SysToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The count 3 covers the root at slot 0 plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public SysToolBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent constructor takes rightText first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
         , (TextView) bindings[2]
         , (TextView) bindings[1]
         );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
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
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    return false;
  }
}
