/*
 * An abstract holder for the CallSystemYLAct screen's three views, each set once in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.jalmebex.widget.CustomSwitchItem;

/**
 * Holds the views CallSystemYLAct reads from activity_call_system_yl; ActivityCallSystemYlBinding
 * binds them.
 */
public abstract class ActCallSystemYlBinding extends ViewDataBinding {

  /**
   * The only shown subclass fills this from bindings[0], so it is the layout's root view.
   */
  public final FrameLayout backgroundView;

  public final ImageView closeButton;

  public final CustomSwitchItem switchItem;

  public ActCallSystemYlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backgroundView, ImageView closeButton, CustomSwitchItem switchItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.switchItem = switchItem;
  }
}
