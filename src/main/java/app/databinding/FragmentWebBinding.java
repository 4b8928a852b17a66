/*
 * Wraps the inflated fragment_web tree in a binding with no variables and no id-mapped views, so
 * executing, invalidating and field changes never do any work.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_web. No code reads its views, so it holds only its root.
 */
public class FragmentWebBinding extends ViewDataBinding {

  public FragmentWebBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    mapBindings(bindingComponent, root, 1, null, null);
    // Clears the root tag only after mapBindings has walked the root; setRootTag then attaches
    // this binding to that view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
