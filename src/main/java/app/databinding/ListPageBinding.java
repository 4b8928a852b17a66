/*
 * Holds typed references to the list view, the container and the pager of one page layout,
 * assigned once by the constructor from views its subclass resolves.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.widget.NoScrollViewPager;

public abstract class ListPageBinding extends ViewDataBinding {

  public final RecyclerView listView;

  public final RelativeLayout container;

  public final NoScrollViewPager pager;

  /**
   * Views must be passed in this order: list view, container, pager.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, RelativeLayout container, NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.container = container;
    this.pager = pager;
  }
}
