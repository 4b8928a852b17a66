/*
 * Declares four views as final fields; a concrete subclass finds them in the inflated layout and
 * hands them to this constructor, which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views LxrCopyAct reads from activity_lxr_copy; ActivityLxrCopyBinding binds them.
 */
public abstract class LxrCopyBinding extends ViewDataBinding {

  public final EditText etContent;

  public final LinearLayout rootLayout;

  public final TextView tvImport;

  public final TextView tvPaste;

  public LxrCopyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, LinearLayout rootLayout, TextView tvImport, TextView tvPaste) {
    // The local field count goes straight to ViewDataBinding; the views are assigned afterwards
    // and never change again.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.rootLayout = rootLayout;
    this.tvImport = tvImport;
    this.tvPaste = tvPaste;
  }
}
