/*
 * Holds final references to a RecyclerView, its FastIndexView, the root LinearLayout and an
 * included CommonSearchRightTextBinding. All of them are set once by a constructor that a subclass
 * calls.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmebex.libcore.databinding.CommonSearchRightTextBinding;
import cq.fl.dxmn.tools.cityselect.FastIndexView;

/**
 * Holds the views CitySelectAct reads from activity_city_select; ActivityCitySelectBinding binds
 * them.
 */
public abstract class CitySelectBinding extends ViewDataBinding {

  public final FastIndexView fastIndexView;

  public final RecyclerView recyclerView;

  public final LinearLayout rootLayout;

  /**
   * This is an included layout's binding rather than a View, so its views are reached through it.
   */
  public final CommonSearchRightTextBinding titleBar;

  public CitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastIndexView fastIndexView, RecyclerView recyclerView, LinearLayout rootLayout,
      CommonSearchRightTextBinding titleBar) {
    // Each field is final and is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.fastIndexView = fastIndexView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
  }
}
