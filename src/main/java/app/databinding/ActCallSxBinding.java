/*
 * An abstract holder for the CallSXAct screen's seven views. The subclass finds the views and
 * passes them in, and they stay reachable as public final fields. It adds no behaviour beyond
 * storing them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views CallSXAct reads from activity_call_sx; ActivityCallSxBinding binds them.
 */
public abstract class ActCallSxBinding extends ViewDataBinding {

  public final ImageView acceptButton;

  public final TextView cityText;

  public final TextView companyText;

  public final TextView nameText;

  public final TextView phoneText;

  public final ImageView refuseButton;

  public final TextView secondCompanyText;

  public ActCallSxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acceptButton, TextView cityText, TextView companyText, TextView nameText,
      TextView phoneText, ImageView refuseButton, TextView secondCompanyText) {
    // _localFieldCount is the number of observed child objects; the only shown subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.cityText = cityText;
    this.companyText = companyText;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.refuseButton = refuseButton;
    this.secondCompanyText = secondCompanyText;
  }
}
