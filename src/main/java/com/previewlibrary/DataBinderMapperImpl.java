/*
 * Maps this module's two data-binding layouts to their generated binding classes. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The view's
 * tag is then checked against the expected "layout/<name>_0" string, and only then is the binding
 * built. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * Unknown ids and tags give null or 0 rather than an error.
 */
package com.previewlibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.previewlibrary.databinding.FragmentImagePhotoLayoutBinding;
import com.previewlibrary.databinding.PvActivityPicturePreviewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_FRAGMENTIMAGEPHOTOLAYOUT = 1;

  private static final int LAYOUT_PVACTIVITYPICTUREPREVIEW = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_photo_layout, LAYOUT_FRAGMENTIMAGEPHOTOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pv_activity_picture_preview, LAYOUT_PVACTIVITYPICTUREPREVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the lookup gives 0 here and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTIMAGEPHOTOLAYOUT: {
          // A tag that does not match, for example "layout/fragment_image_photo_layout_1", fails
          // with IllegalArgumentException instead of returning null.
          if("layout/fragment_image_photo_layout_0".equals(tag)) {
            return new FragmentImagePhotoLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_photo_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PVACTIVITYPICTUREPREVIEW: {
          if("layout/pv_activity_picture_preview_0".equals(tag)) {
            return new PvActivityPicturePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for pv_activity_picture_preview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null. For a known layout, an untagged first view still throws,
    // and every other path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one mapper per module this one depends on.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jalmebex.libcore.DataBinderMapperImpl());
    return result;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/fragment_image_photo_layout_0", R.layout.fragment_image_photo_layout);
      sKeys.put("layout/pv_activity_picture_preview_0", R.layout.pv_activity_picture_preview);
    }
  }
}
