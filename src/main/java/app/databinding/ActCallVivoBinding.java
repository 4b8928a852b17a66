/*
 * An abstract holder for the CallVIVOAct screen's five views, each stored once at construction in
 * a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views CallVIVOAct reads from activity_call_vivo; ActivityCallVivoBinding binds them.
 */
public abstract class ActCallVivoBinding extends ViewDataBinding {

  public final ImageView acceptButton;

  /**
   * ActivityCallVivoBinding fills this from bindings[0], so it is the root LinearLayout of the
   * layout.
   */
  public final LinearLayout backgroundLayout;

  public final TextView infoText;

  public final TextView nameText;

  public final ImageView refuseButton;

  public ActCallVivoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptButton, LinearLayout backgroundLayout, TextView infoText, TextView nameText,
      ImageView refuseButton) {
    // _localFieldCount is the number of observed objects; ActivityCallVivoBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.backgroundLayout = backgroundLayout;
    this.infoText = infoText;
    this.nameText = nameText;
    this.refuseButton = refuseButton;
  }
}
