/*
 * Holds typed references to the nine views of a list row, so code that inflates the row can reach
 * each view directly instead of looking it up by id. A subclass resolves the views and passes them
 * to the constructor, which stores each one in a final field and forwards the binding component,
 * root view and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconListItemBinding extends ViewDataBinding {

  public final ImageView ivAuthorImg;

  public final ImageView ivItemImg;

  public final ImageView ivSvip;

  public final ImageView ivVerified;

  public final TextView tvItemName;

  public final TextView tvItemSubtitle;

  public final TextView tvMsgContent;

  public final TextView tvMsgTime;

  public final ConstraintLayout vItemRoot;

  /**
   * Each view is assigned to the field named by its parameter, so a subclass must pass the views
   * in exactly this order or fields will point at the wrong views.
   */
  public IconListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorImg, ImageView ivItemImg, ImageView ivSvip, ImageView ivVerified,
      TextView tvItemName, TextView tvItemSubtitle, TextView tvMsgContent, TextView tvMsgTime,
      ConstraintLayout vItemRoot) {
    // The superclass must be set up first, because subclasses call setRootTag and invalidateAll
    // right after this constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorImg = ivAuthorImg;
    this.ivItemImg = ivItemImg;
    this.ivSvip = ivSvip;
    this.ivVerified = ivVerified;
    this.tvItemName = tvItemName;
    this.tvItemSubtitle = tvItemSubtitle;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.vItemRoot = vItemRoot;
  }
}
