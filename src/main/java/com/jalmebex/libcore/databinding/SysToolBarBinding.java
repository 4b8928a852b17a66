/*
 * Abstract base that exposes the toolbar's two text views as public final fields.
 * SysToolBarBindingImpl finds them in the view tree and passes them up through this constructor.
 */
package com.jalmebex.libcore.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the toolbar's views (layout bind_sys_tool_bar), which pages include as a nested binding.
 */
public abstract class SysToolBarBinding extends ViewDataBinding {

  public final TextView rightText;

  public final TextView titleText;

  public SysToolBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.titleText = titleText;
  }
}
