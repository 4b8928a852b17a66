/*
 * Maps this module's two layout resources to their generated binding classes and back. A layout id
 * is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder
 * then checks the root view's tag against the expected "layout/..._0" string before it constructs
 * the binding. getLayoutId goes the other way, from a tag string to a layout resource id through
 * InnerLayoutIdLookup. Ids or tags this module does not own give null or 0, and
 * collectDependencies lists the mappers of the libraries it builds on.
 */
package com.fl.login;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fl.login.databinding.ActBindPhoneBindingImpl;
import com.fl.login.databinding.ActLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LGACTBINDPHONE = 1;

  private static final int LAYOUT_LGACTIVITYLOGIN = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local constants start at 1: a
   * result of 0 means the layout is not one of this module's.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_act_bind_phone, LAYOUT_LGACTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lg_activity_login, LAYOUT_LGACTIVITYLOGIN);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalmebex.libcore.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.lg_activity_login maps to 2, so the tag must equal
    // "layout/lg_activity_login_0"; any other tag throws rather than building a mismatched
    // binding.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check comes before the switch, so an untagged view throws even when its layout id
      // is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LGACTBINDPHONE: {
          if ("layout/lg_act_bind_phone_0".equals(tag)) {
            return new ActBindPhoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lg_act_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_LGACTIVITYLOGIN: {
          if ("layout/lg_activity_login_0".equals(tag)) {
            return new ActLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for lg_activity_login is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // After the null or empty check, only the first view's tag is inspected, and every path that
    // gets past it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Its keys are the same tag strings that getDataBinder compares against.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/lg_act_bind_phone_0", R.layout.lg_act_bind_phone);
      sKeys.put("layout/lg_activity_login_0", R.layout.lg_activity_login);
    }
  }
}
