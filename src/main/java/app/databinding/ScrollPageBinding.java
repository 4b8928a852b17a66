/*
 * Holds typed references to a page with a title bar, a scrolling area and an included toolbar,
 * which is reached through its own nested binding. A subclass passes in every view plus the
 * toolbar's binding, and it also forwards lifecycle, invalidation and rebinds to that toolbar
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.jalmebex.libcore.databinding.SysToolBarBinding;

public abstract class ScrollPageBinding extends ViewDataBinding {

  /**
   * A nested binding rather than a view, so its own views are reached through it, and the subclass
   * keeps its lifecycle and rebinds in step with this binding.
   */
  public final SysToolBarBinding toolbarBinding;

  public final LinearLayout subTitleBar_other;

  public final NestedScrollView subTitleBar_scroll;

  public final TextView subTitleBar_subtitle;

  public final TextView subTitleBar_title;

  public final LinearLayout subTitleBarLayout;

  public final RelativeLayout subTitleMainLayout;

  public final ConstraintLayout subTitleRootLayout;

  public final TextView titleAppName;

  public final TextView titlePlainName;

  public final TextView titleTextField;

  public final LinearLayout vbMainLayout;

  /**
   * The parameter order differs from the order of the field declarations, so a subclass must
   * follow this parameter list, not the field list, when it passes views.
   */
  public ScrollPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextField, TextView titlePlainName, LinearLayout subTitleBarLayout,
      LinearLayout subTitleBar_other, RelativeLayout subTitleMainLayout,
      NestedScrollView subTitleBar_scroll, ConstraintLayout subTitleRootLayout,
      SysToolBarBinding toolbarBinding, TextView titleAppName, TextView subTitleBar_subtitle,
      TextView subTitleBar_title, LinearLayout vbMainLayout) {
    // Must come first so the superclass state exists before any field is read.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextField = titleTextField;
    this.titlePlainName = titlePlainName;
    this.subTitleBarLayout = subTitleBarLayout;
    this.subTitleBar_other = subTitleBar_other;
    this.subTitleMainLayout = subTitleMainLayout;
    this.subTitleBar_scroll = subTitleBar_scroll;
    this.subTitleRootLayout = subTitleRootLayout;
    this.toolbarBinding = toolbarBinding;
    this.titleAppName = titleAppName;
    this.subTitleBar_subtitle = subTitleBar_subtitle;
    this.subTitleBar_title = subTitleBar_title;
    this.vbMainLayout = vbMainLayout;
  }
}
