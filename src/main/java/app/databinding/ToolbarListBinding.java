/*
 * Holds typed references to a list page with back, search and more icons, a title, a footer and an
 * included toolbar, assigned once by the constructor from views its subclass resolves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.databinding.SysToolBarBinding;

public abstract class ToolbarListBinding extends ViewDataBinding {

  public final ImageView backImage;

  public final ImageView searchImage;

  public final ImageView moreImage;

  public final RecyclerView listView;

  public final RelativeLayout container;

  /**
   * A nested binding for the included toolbar, so its views are reached through it rather than
   * held directly here.
   */
  public final SysToolBarBinding toolbarBinding;

  public final TextView titleText;

  public final LinearLayout footerLayout;

  /**
   * Views must be passed in this order; a subclass that casts its bindings array has to list them
   * the same way, or fields point at the wrong views.
   */
  public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView searchImage, ImageView moreImage, RecyclerView listView,
      RelativeLayout container, SysToolBarBinding toolbarBinding, TextView titleText,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.moreImage = moreImage;
    this.listView = listView;
    this.container = container;
    this.toolbarBinding = toolbarBinding;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
  }
}
