/*
 * An abstract holder for the CallWXAct screen's four views, each stored once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views CallWXAct reads from activity_call_wx; ActivityCallWxBinding binds them.
 */
public abstract class ActCallWxBinding extends ViewDataBinding {

  public final ImageView acceptButton;

  /**
   * ActivityCallWxBinding passes bindings[0] here, so this is the layout's root LinearLayout.
   */
  public final LinearLayout backgroundLayout;

  public final TextView nameText;

  public final ImageView refuseButton;

  public ActCallWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptButton, LinearLayout backgroundLayout, TextView nameText,
      ImageView refuseButton) {
    // ActivityCallWxBinding passes 0 local fields, as nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backgroundLayout = backgroundLayout;
    this.nameText = nameText;
    this.refuseButton = refuseButton;
  }
}
