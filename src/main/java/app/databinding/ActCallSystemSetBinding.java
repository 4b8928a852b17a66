/*
 * An abstract holder for the call-system settings screen: its list, its included toolbar binding
 * and a top view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.databinding.SysToolBarBinding;

/**
 * Holds the views CallSystemSetAct reads from activity_call_system_set;
 * ActivityCallSystemSetBinding binds them.
 */
public abstract class ActCallSystemSetBinding extends ViewDataBinding {

  public final RecyclerView listView;

  /**
   * An included layout's binding; the toolbar's own views are reached through it.
   */
  public final SysToolBarBinding toolbar;

  /**
   * Plain View, so only View methods apply without a cast.
   */
  public final View topView;

  public ActCallSystemSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SysToolBarBinding toolbar, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.toolbar = toolbar;
    this.topView = topView;
  }
}
