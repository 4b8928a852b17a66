/*
 * Resolves Android data binding for the layouts of one library module: a layout resource id
 * becomes a binding object, and a view tag string becomes a layout resource id. getDataBinder
 * looks the resource id up in layoutIdLookup to get an index, switches on that index, checks that
 * the root view carries the expected "layout/<name>_0" tag and builds the matching binding class.
 * getLayoutId goes the other way, through LayoutTags.tagToLayoutId. Both tables are static, are
 * filled once when their class loads and are only read by the methods here. collectDependencies
 * names two further mappers from other libraries.
 */
package com.jalmebex.libcore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.jalmebex.libcore.databinding.CommonSearchRightTextBinding;
import com.jalmebex.libcore.databinding.CustomImageTitleLayoutBinding;
import com.jalmebex.libcore.databinding.CustomPersonalItemBinding;
import com.jalmebex.libcore.databinding.CustomSwitchItemBinding;
import com.jalmebex.libcore.databinding.DialogCommonEditLayoutBinding;
import com.jalmebex.libcore.databinding.DialogCommonTextChooseLayoutBinding;
import com.jalmebex.libcore.databinding.DialogCommonTipLayoutBinding;
import com.jalmebex.libcore.databinding.DialogCommonTitleViewBinding;
import com.jalmebex.libcore.databinding.DialogCreateFolderLayoutBinding;
import com.jalmebex.libcore.databinding.DialogPopListBottomCancleBinding;
import com.jalmebex.libcore.databinding.DialogShareBottomLayoutBinding;
import com.jalmebex.libcore.databinding.DialogUserXyViewBinding;
import com.jalmebex.libcore.databinding.DialogVersionUpBinding;
import com.jalmebex.libcore.databinding.DialogVersionUpViewBinding;
import com.jalmebex.libcore.databinding.DialogXfTipViewBinding;
import com.jalmebex.libcore.databinding.EmptyViewRecycleBinding;
import com.jalmebex.libcore.databinding.ItemFolderManageLayoutBinding;
import com.jalmebex.libcore.databinding.ItemPopBottomStyleBinding;
import com.jalmebex.libcore.databinding.NextPageTextBinding;
import com.jalmebex.libcore.databinding.PopBindAccountLayoutBinding;
import com.jalmebex.libcore.databinding.PopBottomMsgSetLayoutBinding;
import com.jalmebex.libcore.databinding.PopBottomMsgSureLayoutBinding;
import com.jalmebex.libcore.databinding.PopBottomPhoneSureLayoutBinding;
import com.jalmebex.libcore.databinding.PopCommonTipLayoutBinding;
import com.jalmebex.libcore.databinding.PopPicCheckLayoutBinding;
import com.jalmebex.libcore.databinding.SysSearchToolBarBinding;
import com.jalmebex.libcore.databinding.SysSortToolBarBinding;
import com.jalmebex.libcore.databinding.SysToolBarBindingImpl;
import com.jalmebex.libcore.databinding.SysToolBarSearchBinding;
import com.jalmebex.libcore.databinding.SysToolBarWhiteBinding;
import com.jalmebex.libcore.databinding.ToolBarWhiteNewBinding;
import com.jalmebex.libcore.databinding.TransToolBarWhiteBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way; each lookup goes through the
 * static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Reading a key that was never put returns 0 from SparseIntArray.get, and both getDataBinder
   * overloads treat 0 as a layout this mapper does not know. The constructor argument 32 is only
   * an initial capacity, matching the 32 entries put in the static block.
   */
  public static final SparseIntArray layoutIdLookup = new SparseIntArray(32);

  static {
    // Each layout resource id maps to a unique index from 1 to 32 that selects a case in
    // getDataBinder. Adding a layout means a new index here, a matching case in getDataBinder and
    // a tag entry in LayoutTags.
    layoutIdLookup.put(R.layout.bind_next_page_text, 1);
    layoutIdLookup.put(R.layout.bind_sys_search_tool_bar, 2);
    layoutIdLookup.put(R.layout.bind_sys_sort_tool_bar, 3);
    layoutIdLookup.put(R.layout.bind_sys_tool_bar, 4);
    layoutIdLookup.put(R.layout.bind_sys_tool_bar_search, 5);
    layoutIdLookup.put(R.layout.bind_sys_tool_bar_white, 6);
    layoutIdLookup.put(R.layout.bind_tool_bar_white_new, 7);
    layoutIdLookup.put(R.layout.bind_trans_tool_bar_white, 8);
    layoutIdLookup.put(R.layout.common_search_right_text, 9);
    layoutIdLookup.put(R.layout.custom_image_title_layout, 10);
    layoutIdLookup.put(R.layout.custom_personal_item, 11);
    layoutIdLookup.put(R.layout.custom_switch_item, 12);
    layoutIdLookup.put(R.layout.dialog_common_edit_layout, 13);
    layoutIdLookup.put(R.layout.dialog_common_text_choose_layout, 14);
    layoutIdLookup.put(R.layout.dialog_common_tip_layout, 15);
    layoutIdLookup.put(R.layout.dialog_common_title_view, 16);
    layoutIdLookup.put(R.layout.dialog_create_folder_layout, 17);
    layoutIdLookup.put(R.layout.dialog_pop_list_bottom_cancle, 18);
    layoutIdLookup.put(R.layout.dialog_share_bottom_layout, 19);
    layoutIdLookup.put(R.layout.dialog_user_xy_view, 20);
    layoutIdLookup.put(R.layout.dialog_version_up, 21);
    layoutIdLookup.put(R.layout.dialog_version_up_view, 22);
    layoutIdLookup.put(R.layout.dialog_xf_tip_view, 23);
    layoutIdLookup.put(R.layout.empty_view_recycle, 24);
    layoutIdLookup.put(R.layout.item_folder_manage_layout, 25);
    layoutIdLookup.put(R.layout.item_pop_bottom_style, 26);
    layoutIdLookup.put(R.layout.pop_bind_account_layout, 27);
    layoutIdLookup.put(R.layout.pop_bottom_msg_set_layout, 28);
    layoutIdLookup.put(R.layout.pop_bottom_msg_sure_layout, 29);
    layoutIdLookup.put(R.layout.pop_bottom_phone_sure_layout, 30);
    layoutIdLookup.put(R.layout.pop_common_tip_layout, 31);
    // If two layouts were given the same index, only one tag literal could match in that case, so
    // the other layout would always throw IllegalArgumentException in getDataBinder.
    layoutIdLookup.put(R.layout.pop_pic_check_layout, 32);
  }

  /**
   * Returns the mappers of the libraries this module builds on: the androidx baseAdapters mapper
   * and the mapper under com.chad.library. The data binding runtime also consults these for
   * layouts that this class does not resolve.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below; a new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Only its class name is shown here; what it maps is defined in that library.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It returns null for an
   * unknown layout, throws RuntimeException if the view has no tag and throws
   * IllegalArgumentException if the tag does not belong to the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Converts the global resource id into this mapper's index from 1 to 32; any id absent from
    // the table gives 0.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // An index of 0 skips the tag check entirely, so an untagged view from a foreign layout does
    // not throw here and falls through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view is checked only against a layout
      // this mapper owns.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to any case, so this is
      // reported as a RuntimeException rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every index put into layoutIdLookup needs a case here, or that
      // layout drops out of the switch and getDataBinder returns null as if it were unknown.
      switch(localizedLayoutId) {
        // Every case follows one pattern: compare the tag with the layout's "layout/<name>_0"
        // literal, build that binding on a match, otherwise throw. For example,
        // R.layout.custom_switch_item maps to 12, so case 12 accepts only
        // "layout/custom_switch_item_0" and returns a CustomSwitchItemBinding.
        case  1: {
          // The literal is the receiver of equals because the tag is an Object; a tag that is not
          // a String, or a String for another layout, never matches and so reaches the throw
          // below.
          if ("layout/bind_next_page_text_0".equals(tag)) {
            return new NextPageTextBinding(bindingComponent, view);
          }
          // The message includes the received tag, which shows which layout the view was actually
          // inflated from when the index and tag disagree.
          throw new IllegalArgumentException("The tag for bind_next_page_text is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/bind_sys_search_tool_bar_0".equals(tag)) {
            return new SysSearchToolBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_search_tool_bar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/bind_sys_sort_tool_bar_0".equals(tag)) {
            return new SysSortToolBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_sort_tool_bar is invalid. Received: " + tag);
        }
        // Kept in the same index order as the static block; the class name is the only way this
        // case differs from the others.
        case  4: {
          // The layout bind_sys_tool_bar is bound by SysToolBarBindingImpl; the class name does not
          // follow the layout name as the other cases do.
          if ("layout/bind_sys_tool_bar_0".equals(tag)) {
            return new SysToolBarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_tool_bar is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/bind_sys_tool_bar_search_0".equals(tag)) {
            return new SysToolBarSearchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_tool_bar_search is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/bind_sys_tool_bar_white_0".equals(tag)) {
            return new SysToolBarWhiteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_sys_tool_bar_white is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/bind_tool_bar_white_new_0".equals(tag)) {
            return new ToolBarWhiteNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_tool_bar_white_new is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/bind_trans_tool_bar_white_0".equals(tag)) {
            return new TransToolBarWhiteBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bind_trans_tool_bar_white is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/common_search_right_text_0".equals(tag)) {
            return new CommonSearchRightTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for common_search_right_text is invalid. Received: " + tag);
        }
        // Cases from here on switch to layouts without the bind_ prefix; their literals still
        // follow the same "layout/<name>_0" form as the LayoutTags keys.
        case  10: {
          if ("layout/custom_image_title_layout_0".equals(tag)) {
            return new CustomImageTitleLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_image_title_layout is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/custom_personal_item_0".equals(tag)) {
            return new CustomPersonalItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_personal_item is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/custom_switch_item_0".equals(tag)) {
            return new CustomSwitchItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_switch_item is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_common_edit_layout_0".equals(tag)) {
            return new DialogCommonEditLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_edit_layout is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/dialog_common_text_choose_layout_0".equals(tag)) {
            return new DialogCommonTextChooseLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_text_choose_layout is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/dialog_common_tip_layout_0".equals(tag)) {
            return new DialogCommonTipLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_tip_layout is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/dialog_common_title_view_0".equals(tag)) {
            return new DialogCommonTitleViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_title_view is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/dialog_create_folder_layout_0".equals(tag)) {
            return new DialogCreateFolderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_create_folder_layout is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_pop_list_bottom_cancle_0".equals(tag)) {
            return new DialogPopListBottomCancleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pop_list_bottom_cancle is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/dialog_share_bottom_layout_0".equals(tag)) {
            return new DialogShareBottomLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_bottom_layout is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/dialog_user_xy_view_0".equals(tag)) {
            return new DialogUserXyViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_xy_view is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/dialog_version_up_0".equals(tag)) {
            return new DialogVersionUpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_up is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/dialog_version_up_view_0".equals(tag)) {
            return new DialogVersionUpViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_version_up_view is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/dialog_xf_tip_view_0".equals(tag)) {
            return new DialogXfTipViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_xf_tip_view is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/empty_view_recycle_0".equals(tag)) {
            return new EmptyViewRecycleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_recycle is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_folder_manage_layout_0".equals(tag)) {
            return new ItemFolderManageLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_manage_layout is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_pop_bottom_style_0".equals(tag)) {
            return new ItemPopBottomStyleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_bottom_style is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/pop_bind_account_layout_0".equals(tag)) {
            return new PopBindAccountLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bind_account_layout is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/pop_bottom_msg_set_layout_0".equals(tag)) {
            return new PopBottomMsgSetLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_msg_set_layout is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/pop_bottom_msg_sure_layout_0".equals(tag)) {
            return new PopBottomMsgSureLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_msg_sure_layout is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/pop_bottom_phone_sure_layout_0".equals(tag)) {
            return new PopBottomPhoneSureLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bottom_phone_sure_layout is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/pop_common_tip_layout_0".equals(tag)) {
            return new PopCommonTipLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_tip_layout is invalid. Received: " + tag);
        }
        // The highest index put into layoutIdLookup; a layout added with index 33 would need a
        // case after this one.
        case  32: {
          if ("layout/pop_pic_check_layout_0".equals(tag)) {
            return new PopPicCheckLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_pic_check_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIdLookup returned 0, since each case either returns or throws.
    return null;
  }

  // No multi-view layouts here; only the tag of the first view is checked.
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; an unknown layout skips straight to the null
    // return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; any further views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This is the only path by which the array overload can end other than returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for every input that does not throw, including known layouts with a tagged first
    // view, because no case builds a binding from an array of views.
    return null;
  }

  /**
   * Gives the layout resource id for a root view tag, or 0 when the tag is null or not one of this
   * module's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag gives 0 without ever reaching HashMap.get.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_version_up_0" gives R.layout.dialog_version_up, which layoutIdLookup
    // maps to index 21. Case 21 in getDataBinder then checks the same string, so getLayoutId and
    // getDataBinder agree on each layout.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // A missing key yields null from HashMap.get, which is turned into 0 here instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Reverse lookup keyed by tag string. Its keys must stay identical to the literals checked in
   * getDataBinder, and its values to the keys of layoutIdLookup.
   */
  public static class LayoutTags {
    /**
     * The 32 is an initial capacity hint only; entries are put once in the static block and the
     * shown code only reads them afterwards.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(32);

    static {
      // Each key has the form "layout/<layout name>_0" and each value is the fully qualified
      // R.layout id, matching the key used for the same layout in layoutIdLookup.
      tagToLayoutId.put("layout/bind_next_page_text_0", com.jalmebex.libcore.R.layout.bind_next_page_text);
      tagToLayoutId.put("layout/bind_sys_search_tool_bar_0", com.jalmebex.libcore.R.layout.bind_sys_search_tool_bar);
      tagToLayoutId.put("layout/bind_sys_sort_tool_bar_0", com.jalmebex.libcore.R.layout.bind_sys_sort_tool_bar);
      tagToLayoutId.put("layout/bind_sys_tool_bar_0", com.jalmebex.libcore.R.layout.bind_sys_tool_bar);
      tagToLayoutId.put("layout/bind_sys_tool_bar_search_0", com.jalmebex.libcore.R.layout.bind_sys_tool_bar_search);
      tagToLayoutId.put("layout/bind_sys_tool_bar_white_0", com.jalmebex.libcore.R.layout.bind_sys_tool_bar_white);
      tagToLayoutId.put("layout/bind_tool_bar_white_new_0", com.jalmebex.libcore.R.layout.bind_tool_bar_white_new);
      tagToLayoutId.put("layout/bind_trans_tool_bar_white_0", com.jalmebex.libcore.R.layout.bind_trans_tool_bar_white);
      tagToLayoutId.put("layout/common_search_right_text_0", com.jalmebex.libcore.R.layout.common_search_right_text);
      tagToLayoutId.put("layout/custom_image_title_layout_0", com.jalmebex.libcore.R.layout.custom_image_title_layout);
      tagToLayoutId.put("layout/custom_personal_item_0", com.jalmebex.libcore.R.layout.custom_personal_item);
      tagToLayoutId.put("layout/custom_switch_item_0", com.jalmebex.libcore.R.layout.custom_switch_item);
      tagToLayoutId.put("layout/dialog_common_edit_layout_0", com.jalmebex.libcore.R.layout.dialog_common_edit_layout);
      tagToLayoutId.put("layout/dialog_common_text_choose_layout_0", com.jalmebex.libcore.R.layout.dialog_common_text_choose_layout);
      tagToLayoutId.put("layout/dialog_common_tip_layout_0", com.jalmebex.libcore.R.layout.dialog_common_tip_layout);
      tagToLayoutId.put("layout/dialog_common_title_view_0", com.jalmebex.libcore.R.layout.dialog_common_title_view);
      tagToLayoutId.put("layout/dialog_create_folder_layout_0", com.jalmebex.libcore.R.layout.dialog_create_folder_layout);
      tagToLayoutId.put("layout/dialog_pop_list_bottom_cancle_0", com.jalmebex.libcore.R.layout.dialog_pop_list_bottom_cancle);
      tagToLayoutId.put("layout/dialog_share_bottom_layout_0", com.jalmebex.libcore.R.layout.dialog_share_bottom_layout);
      tagToLayoutId.put("layout/dialog_user_xy_view_0", com.jalmebex.libcore.R.layout.dialog_user_xy_view);
      // This entry is the one traced in the getLayoutId example; its literal must match case 21
      // character for character.
      tagToLayoutId.put("layout/dialog_version_up_0", com.jalmebex.libcore.R.layout.dialog_version_up);
      tagToLayoutId.put("layout/dialog_version_up_view_0", com.jalmebex.libcore.R.layout.dialog_version_up_view);
      tagToLayoutId.put("layout/dialog_xf_tip_view_0", com.jalmebex.libcore.R.layout.dialog_xf_tip_view);
      tagToLayoutId.put("layout/empty_view_recycle_0", com.jalmebex.libcore.R.layout.empty_view_recycle);
      tagToLayoutId.put("layout/item_folder_manage_layout_0", com.jalmebex.libcore.R.layout.item_folder_manage_layout);
      tagToLayoutId.put("layout/item_pop_bottom_style_0", com.jalmebex.libcore.R.layout.item_pop_bottom_style);
      tagToLayoutId.put("layout/pop_bind_account_layout_0", com.jalmebex.libcore.R.layout.pop_bind_account_layout);
      tagToLayoutId.put("layout/pop_bottom_msg_set_layout_0", com.jalmebex.libcore.R.layout.pop_bottom_msg_set_layout);
      tagToLayoutId.put("layout/pop_bottom_msg_sure_layout_0", com.jalmebex.libcore.R.layout.pop_bottom_msg_sure_layout);
      tagToLayoutId.put("layout/pop_bottom_phone_sure_layout_0", com.jalmebex.libcore.R.layout.pop_bottom_phone_sure_layout);
      tagToLayoutId.put("layout/pop_common_tip_layout_0", com.jalmebex.libcore.R.layout.pop_common_tip_layout);
      // A duplicate key here would replace the earlier value in the HashMap, leaving one of the
      // two layouts unreachable through getLayoutId.
      tagToLayoutId.put("layout/pop_pic_check_layout_0", com.jalmebex.libcore.R.layout.pop_pic_check_layout);
    }
  }
}
