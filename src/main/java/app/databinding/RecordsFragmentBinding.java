/*
 * Keeps the list, its pull-to-refresh container and the top bar as final fields that a concrete
 * binding passes in after finding them in the layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views RecordsFragment reads from fragment_records; FragmentRecordsBinding binds them.
 */
public abstract class RecordsFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Typed only as View, so callers can rely on no more than View methods.
   */
  public final View topBar;

  public RecordsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBar = topBar;
  }
}
