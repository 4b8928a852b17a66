/*
 * Picks the generated view-binding class to build for an inflated layout in this module, and maps
 * a root view tag back to its layout resource id. Two static tables drive it: layoutIds turns an
 * R.layout id into a switch index from 1 to 39, and LayoutTags.layoutTags turns a tag string such
 * as layout/fragment_home_0 back into an R.layout id. getDataBinder looks up the switch index and
 * then requires the root view's tag to match the expected string before it builds the binding,
 * throwing when the tag is wrong. A result of null or 0 marks a layout this mapper does not own,
 * and collectDependencies supplies six more mappers that can cover those layouts. Both tables are
 * filled once in static initializers and are only read after that.
 */
package cq.fl.dxmn;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityCallSetBinding;
import app.databinding.ActivityCallSxBinding;
import app.databinding.ActivityCallSystemSetBinding;
import app.databinding.ActivityCallSystemYlBinding;
import app.databinding.ActivityCallVivoBinding;
import app.databinding.ActivityCallWxBinding;
import app.databinding.ActivityCallXmBinding;
import app.databinding.ActivityCitySelectBinding;
import app.databinding.ActivityCommonCallBinding;
import app.databinding.ActivityCommonOnCallBinding;
import app.databinding.ActivityImportPersonNumBinding;
import app.databinding.ActivityLxrCopyBinding;
import app.databinding.ActivityOnCallOppoBinding;
import app.databinding.ActivityOnCallSxBinding;
import app.databinding.ActivityOnCallVivoBinding;
import app.databinding.ActivityOnCallWxBinding;
import app.databinding.ActivityOnCallXmBinding;
import app.databinding.ActivityTeachBinding;
import app.databinding.ActivityTxlSelectBinding;
import app.databinding.ActivityWebLayoutBinding;
import app.databinding.ActivityWelcomeBinding;
import app.databinding.ActivityYySetBinding;
import app.databinding.FragmentHomeBinding;
import app.databinding.FragmentRecordsBinding;
import app.databinding.FragmentWebBinding;
import app.databinding.IconListItemBindingImpl;
import app.databinding.ItemCallSystemStyleBinding;
import app.databinding.ItemHomeSelectStyleBinding;
import app.databinding.ItemMainGridBtnStyleBinding;
import app.databinding.ItemPhoneSystemSelectStyleBinding;
import app.databinding.ItemPhoneTimeSelectStyleBinding;
import app.databinding.ItemRandomTxlPersonStyleBinding;
import app.databinding.ItemRecordsStyleBinding;
import app.databinding.ItemYyListStyleBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.MessageFragmentBindingImpl;
import app.databinding.PopImportTxlLayoutBinding;
import app.databinding.ProfilePageBindingImpl;
import app.databinding.ScrollPageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout listed here has one index constant, one entry in each table and one switch case. All
 * four must be edited together when a layout is added, removed or renamed, or a lookup will return
 * null or 0, or a case will throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
     * getDataBinder reads 0 as a layout this mapper does not own and returns null, so no layout
     * may use 0 as its index.
     */
    private static final int LAYOUT_ACTIVITYCALLOPPO = 1;
    private static final int LAYOUT_ACTIVITYCALLSET = 2;
    private static final int LAYOUT_ACTIVITYCALLSX = 3;
    private static final int LAYOUT_ACTIVITYCALLSYSTEMSET = 4;
    private static final int LAYOUT_ACTIVITYCALLSYSTEMYL = 5;
    private static final int LAYOUT_ACTIVITYCALLVIVO = 6;
    private static final int LAYOUT_ACTIVITYCALLWX = 7;
    private static final int LAYOUT_ACTIVITYCALLXM = 8;
    private static final int LAYOUT_ACTIVITYCITYSELECT = 9;
    private static final int LAYOUT_ACTIVITYCOMMONCALL = 10;
    private static final int LAYOUT_ACTIVITYCOMMONONCALL = 11;
    private static final int LAYOUT_ACTIVITYIMPORTPERSONNUM = 12;
    private static final int LAYOUT_ACTIVITYLXRCOPY = 13;
    private static final int LAYOUT_ACTIVITYLXRCOPYEDIT = 14;
    private static final int LAYOUT_ACTIVITYMAIN = 15;
    private static final int LAYOUT_ACTIVITYONCALLOPPO = 16;
    private static final int LAYOUT_ACTIVITYONCALLSX = 17;
    private static final int LAYOUT_ACTIVITYONCALLVIVO = 18;
    private static final int LAYOUT_ACTIVITYONCALLWX = 19;
    private static final int LAYOUT_ACTIVITYONCALLXM = 20;
    private static final int LAYOUT_ACTIVITYTEACH = 21;
    private static final int LAYOUT_ACTIVITYTXLSELECT = 22;
    private static final int LAYOUT_ACTIVITYWEBLAYOUT = 23;
    private static final int LAYOUT_ACTIVITYWELCOME = 24;
    private static final int LAYOUT_ACTIVITYYYSET = 25;
    /**
     * Fragment layouts take 26 to 30 and item layouts follow from 31. Only the number matters to
     * the switch; the grouping has no effect on lookup.
     */
    private static final int LAYOUT_FRAGMENTHOME = 26;
    private static final int LAYOUT_FRAGMENTMESSAGE = 27;
    private static final int LAYOUT_FRAGMENTMINE = 28;
    private static final int LAYOUT_FRAGMENTRECORDS = 29;
    private static final int LAYOUT_FRAGMENTWEB = 30;
    private static final int LAYOUT_ITEMCALLSYSTEMSTYLE = 31;
    private static final int LAYOUT_ITEMHOMESELECTSTYLE = 32;
    private static final int LAYOUT_ITEMMAINGRIDBTNSTYLE = 33;
    private static final int LAYOUT_ITEMPHONESYSTEMSELECTSTYLE = 34;
    private static final int LAYOUT_ITEMPHONETIMESELECTSTYLE = 35;
    private static final int LAYOUT_ITEMRANDOMTXLPERSONSTYLE = 36;
    private static final int LAYOUT_ITEMRECORDSSTYLE = 37;
    private static final int LAYOUT_ITEMYYLISTSTYLE = 38;
    /**
     * The indices run without gaps from 1 to 39, which matches the 39 puts into each table and the
     * initial capacities. A new layout would take 40 and needs its own case in getDataBinder.
     */
    private static final int LAYOUT_POPIMPORTTXLLAYOUT = 39;

    // Maps layout resource ids to the local switch indices used in getDataBinder.
    public static final SparseIntArray layoutIds = new SparseIntArray(39);

    // Maps the root view tag of each bound layout to its layout resource id.
    public static class LayoutTags {
        /**
         * Because this table sits in a nested class, it is built only when LayoutTags is first
         * used; in this class that is getLayoutId with a non-null tag. A requested capacity of 39
         * rounds up to 64 buckets, and at the default load factor of 0.75 the map resizes only
         * after 48 entries, so the 39 puts below never rehash.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(39);

        static {
            // Each key is the exact tag string that getDataBinder compares against for the same
            // layout. The trailing suffix is part of the key, so a key and the matching case
            // literal must change together.
            layoutTags.put("layout/activity_call_oppo_0", R.layout.activity_call_oppo);
            layoutTags.put("layout/activity_call_set_0", R.layout.activity_call_set);
            layoutTags.put("layout/activity_call_sx_0", R.layout.activity_call_sx);
            layoutTags.put("layout/activity_call_system_set_0", R.layout.activity_call_system_set);
            layoutTags.put("layout/activity_call_system_yl_0", R.layout.activity_call_system_yl);
            layoutTags.put("layout/activity_call_vivo_0", R.layout.activity_call_vivo);
            layoutTags.put("layout/activity_call_wx_0", R.layout.activity_call_wx);
            layoutTags.put("layout/activity_call_xm_0", R.layout.activity_call_xm);
            layoutTags.put("layout/activity_city_select_0", R.layout.activity_city_select);
            layoutTags.put("layout/activity_common_call_0", R.layout.activity_common_call);
            layoutTags.put("layout/activity_common_on_call_0", R.layout.activity_common_on_call);
            layoutTags.put("layout/activity_import_person_num_0", R.layout.activity_import_person_num);
            layoutTags.put("layout/activity_lxr_copy_0", R.layout.activity_lxr_copy);
            layoutTags.put("layout/activity_lxr_copy_edit_0", R.layout.activity_lxr_copy_edit);
            layoutTags.put("layout/activity_main_0", R.layout.activity_main);
            layoutTags.put("layout/activity_on_call_oppo_0", R.layout.activity_on_call_oppo);
            layoutTags.put("layout/activity_on_call_sx_0", R.layout.activity_on_call_sx);
            layoutTags.put("layout/activity_on_call_vivo_0", R.layout.activity_on_call_vivo);
            layoutTags.put("layout/activity_on_call_wx_0", R.layout.activity_on_call_wx);
            layoutTags.put("layout/activity_on_call_xm_0", R.layout.activity_on_call_xm);
            layoutTags.put("layout/activity_teach_0", R.layout.activity_teach);
            layoutTags.put("layout/activity_txl_select_0", R.layout.activity_txl_select);
            layoutTags.put("layout/activity_web_layout_0", R.layout.activity_web_layout);
            layoutTags.put("layout/activity_welcome_0", R.layout.activity_welcome);
            layoutTags.put("layout/activity_yy_set_0", R.layout.activity_yy_set);
            // Entries follow the same alphabetical order as the layoutIds block. Order has no
            // effect on HashMap lookup, but with both lists aligned a missing entry is easy to
            // spot.
            layoutTags.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutTags.put("layout/fragment_message_0", R.layout.fragment_message);
            layoutTags.put("layout/fragment_mine_0", R.layout.fragment_mine);
            layoutTags.put("layout/fragment_records_0", R.layout.fragment_records);
            layoutTags.put("layout/fragment_web_0", R.layout.fragment_web);
            layoutTags.put("layout/item_call_system_style_0", R.layout.item_call_system_style);
            layoutTags.put("layout/item_home_select_style_0", R.layout.item_home_select_style);
            layoutTags.put("layout/item_main_grid_btn_style_0", R.layout.item_main_grid_btn_style);
            layoutTags.put("layout/item_phone_system_select_style_0", R.layout.item_phone_system_select_style);
            layoutTags.put("layout/item_phone_time_select_style_0", R.layout.item_phone_time_select_style);
            layoutTags.put("layout/item_random_txl_person_style_0", R.layout.item_random_txl_person_style);
            layoutTags.put("layout/item_records_style_0", R.layout.item_records_style);
            layoutTags.put("layout/item_yy_list_style_0", R.layout.item_yy_list_style);
            // Values are the same R.layout ids that layoutIds uses as keys, so getLayoutId's
            // result can go straight into getDataBinder. For example,
            // layout/pop_import_txl_layout_0 yields R.layout.pop_import_txl_layout, which
            // layoutIds maps to 39.
            layoutTags.put("layout/pop_import_txl_layout_0", R.layout.pop_import_txl_layout);
        }
    }

    static {
        // This block must stay after the layoutIds declaration. The field's initializer runs first
        // in textual order, and reading the field by its simple name before it is declared is a
        // compile error. The block runs once, when the outer class is initialized, so the table is
        // full before any getDataBinder call.
        layoutIds.put(R.layout.activity_call_oppo, LAYOUT_ACTIVITYCALLOPPO);
        layoutIds.put(R.layout.activity_call_set, LAYOUT_ACTIVITYCALLSET);
        layoutIds.put(R.layout.activity_call_sx, LAYOUT_ACTIVITYCALLSX);
        layoutIds.put(R.layout.activity_call_system_set, LAYOUT_ACTIVITYCALLSYSTEMSET);
        layoutIds.put(R.layout.activity_call_system_yl, LAYOUT_ACTIVITYCALLSYSTEMYL);
        layoutIds.put(R.layout.activity_call_vivo, LAYOUT_ACTIVITYCALLVIVO);
        layoutIds.put(R.layout.activity_call_wx, LAYOUT_ACTIVITYCALLWX);
        layoutIds.put(R.layout.activity_call_xm, LAYOUT_ACTIVITYCALLXM);
        layoutIds.put(R.layout.activity_city_select, LAYOUT_ACTIVITYCITYSELECT);
        layoutIds.put(R.layout.activity_common_call, LAYOUT_ACTIVITYCOMMONCALL);
        layoutIds.put(R.layout.activity_common_on_call, LAYOUT_ACTIVITYCOMMONONCALL);
        layoutIds.put(R.layout.activity_import_person_num, LAYOUT_ACTIVITYIMPORTPERSONNUM);
        layoutIds.put(R.layout.activity_lxr_copy, LAYOUT_ACTIVITYLXRCOPY);
        layoutIds.put(R.layout.activity_lxr_copy_edit, LAYOUT_ACTIVITYLXRCOPYEDIT);
        // For example, R.layout.activity_main maps to 15, and case 15 builds a
        // ListPageBindingImpl.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.activity_on_call_oppo, LAYOUT_ACTIVITYONCALLOPPO);
        layoutIds.put(R.layout.activity_on_call_sx, LAYOUT_ACTIVITYONCALLSX);
        layoutIds.put(R.layout.activity_on_call_vivo, LAYOUT_ACTIVITYONCALLVIVO);
        layoutIds.put(R.layout.activity_on_call_wx, LAYOUT_ACTIVITYONCALLWX);
        layoutIds.put(R.layout.activity_on_call_xm, LAYOUT_ACTIVITYONCALLXM);
        layoutIds.put(R.layout.activity_teach, LAYOUT_ACTIVITYTEACH);
        layoutIds.put(R.layout.activity_txl_select, LAYOUT_ACTIVITYTXLSELECT);
        layoutIds.put(R.layout.activity_web_layout, LAYOUT_ACTIVITYWEBLAYOUT);
        layoutIds.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        layoutIds.put(R.layout.activity_yy_set, LAYOUT_ACTIVITYYYSET);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        layoutIds.put(R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
        layoutIds.put(R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        layoutIds.put(R.layout.item_call_system_style, LAYOUT_ITEMCALLSYSTEMSTYLE);
        layoutIds.put(R.layout.item_home_select_style, LAYOUT_ITEMHOMESELECTSTYLE);
        layoutIds.put(R.layout.item_main_grid_btn_style, LAYOUT_ITEMMAINGRIDBTNSTYLE);
        layoutIds.put(R.layout.item_phone_system_select_style, LAYOUT_ITEMPHONESYSTEMSELECTSTYLE);
        layoutIds.put(R.layout.item_phone_time_select_style, LAYOUT_ITEMPHONETIMESELECTSTYLE);
        layoutIds.put(R.layout.item_random_txl_person_style, LAYOUT_ITEMRANDOMTXLPERSONSTYLE);
        layoutIds.put(R.layout.item_records_style, LAYOUT_ITEMRECORDSSTYLE);
        layoutIds.put(R.layout.item_yy_list_style, LAYOUT_ITEMYYLISTSTYLE);
        // The keys are R.layout values, which are arbitrary resource ints, so they cannot serve as
        // array indices. SparseIntArray keeps them sorted, finds them by binary search and stores
        // ints without boxing.
        layoutIds.put(R.layout.pop_import_txl_layout, LAYOUT_POPIMPORTTXLLAYOUT);
    }

    /**
     * Builds a new list on each call, holding six mappers from other modules and libraries. The
     * androidx merged mapper registers the mappers returned here, so the layouts they own can be
     * bound even though this class returns null or 0 for them. A module whose layouts must bind
     * through this chain has to be added to this list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 6 matches the six adds below, so the list does not grow while it is
        // filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        // The first entry is the androidx base-adapters mapper. The others are each a module's or
        // library's own DataBinderMapperImpl, created new on every call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.fl.login.DataBinderMapperImpl());
        result.add(new com.fl.setting.DataBinderMapperImpl());
        result.add(new com.jalmebex.libcore.DataBinderMapperImpl());
        result.add(new com.previewlibrary.DataBinderMapperImpl());
        // A new list is returned each time, so a caller that changes it does not affect later
        // calls.
        return result;
    }

    /**
     * Builds the binding for a single-root layout in two steps: layoutIds maps the resource id to
     * a switch index, and the matching case checks the root view's tag. For example,
     * R.layout.activity_call_set gives index 2. A view tagged layout/activity_call_set_0 then
     * yields an ActivityCallSetBinding, while a view tagged layout/activity_call_sx_0 throws
     * IllegalArgumentException with that tag in the message.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A resource id missing from the table gives 0. That skips every check and falls through
        // to the null return, even when the view has no tag at all.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for layouts this mapper owns. The tag is an Object, and a tag
            // that is not a String never equals the expected literal, so it reaches the throw in
            // its case rather than passing.
            final Object tag = view.getTag();
            // A null tag fails here with a plain RuntimeException before any case runs, so the
            // IllegalArgumentException inside a case only ever reports a non-null tag.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one index with one literal tag and one binding constructor. The
            // literal must equal the key stored for the same layout in LayoutTags, or getLayoutId
            // and this check will disagree. There is no default branch, so an index that matched
            // no case would leave the switch and return null.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYCALLOPPO: {
                    // The comparison is exact and case-sensitive. A tag from any other layout is
                    // rejected, even one that differs only in its suffix.
                    if ("layout/activity_call_oppo_0".equals(tag)) {
                        // This layout is bound with IconListItemBindingImpl, not a class named
                        // after the layout, so code that casts the result for activity_call_oppo
                        // must cast to that type.
                        return new IconListItemBindingImpl(bindingComponent, view);
                    }
                    // The message names the expected layout and the tag received, for example "The
                    // tag for activity_call_oppo is invalid. Received:
                    // layout/activity_call_set_0". That shows a view inflated from a different
                    // layout was passed together with this layout id.
                    throw new IllegalArgumentException("The tag for activity_call_oppo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLSET: {
                    if ("layout/activity_call_set_0".equals(tag)) {
                        return new ActivityCallSetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLSX: {
                    if ("layout/activity_call_sx_0".equals(tag)) {
                        return new ActivityCallSxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_sx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLSYSTEMSET: {
                    if ("layout/activity_call_system_set_0".equals(tag)) {
                        return new ActivityCallSystemSetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_system_set is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLSYSTEMYL: {
                    if ("layout/activity_call_system_yl_0".equals(tag)) {
                        return new ActivityCallSystemYlBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_system_yl is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLVIVO: {
                    if ("layout/activity_call_vivo_0".equals(tag)) {
                        return new ActivityCallVivoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_vivo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLWX: {
                    if ("layout/activity_call_wx_0".equals(tag)) {
                        return new ActivityCallWxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_wx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCALLXM: {
                    if ("layout/activity_call_xm_0".equals(tag)) {
                        return new ActivityCallXmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_call_xm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCITYSELECT: {
                    if ("layout/activity_city_select_0".equals(tag)) {
                        return new ActivityCitySelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_city_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONCALL: {
                    if ("layout/activity_common_call_0".equals(tag)) {
                        return new ActivityCommonCallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONONCALL: {
                    if ("layout/activity_common_on_call_0".equals(tag)) {
                        return new ActivityCommonOnCallBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_on_call is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYIMPORTPERSONNUM: {
                    if ("layout/activity_import_person_num_0".equals(tag)) {
                        return new ActivityImportPersonNumBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_import_person_num is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLXRCOPY: {
                    if ("layout/activity_lxr_copy_0".equals(tag)) {
                        return new ActivityLxrCopyBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lxr_copy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLXRCOPYEDIT: {
                    if ("layout/activity_lxr_copy_edit_0".equals(tag)) {
                        // activity_lxr_copy_edit produces a ScrollPageBindingImpl, so code that
                        // casts this layout's binding must use that class.
                        return new ScrollPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_lxr_copy_edit is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        // activity_main produces a ListPageBindingImpl, not a class named after
                        // the layout.
                        return new ListPageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONCALLOPPO: {
                    if ("layout/activity_on_call_oppo_0".equals(tag)) {
                        return new ActivityOnCallOppoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_call_oppo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONCALLSX: {
                    if ("layout/activity_on_call_sx_0".equals(tag)) {
                        return new ActivityOnCallSxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_call_sx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONCALLVIVO: {
                    if ("layout/activity_on_call_vivo_0".equals(tag)) {
                        return new ActivityOnCallVivoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_call_vivo is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONCALLWX: {
                    if ("layout/activity_on_call_wx_0".equals(tag)) {
                        return new ActivityOnCallWxBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_call_wx is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYONCALLXM: {
                    if ("layout/activity_on_call_xm_0".equals(tag)) {
                        return new ActivityOnCallXmBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_on_call_xm is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEACH: {
                    if ("layout/activity_teach_0".equals(tag)) {
                        return new ActivityTeachBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_teach is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTXLSELECT: {
                    if ("layout/activity_txl_select_0".equals(tag)) {
                        return new ActivityTxlSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_txl_select is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBLAYOUT: {
                    if ("layout/activity_web_layout_0".equals(tag)) {
                        return new ActivityWebLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWELCOME: {
                    if ("layout/activity_welcome_0".equals(tag)) {
                        return new ActivityWelcomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYYYSET: {
                    if ("layout/activity_yy_set_0".equals(tag)) {
                        return new ActivityYySetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_yy_set is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        // fragment_message produces a MessageFragmentBindingImpl, and
                        // fragment_mine in the next case produces a ProfilePageBindingImpl. Casts
                        // for these layouts must use those types.
                        return new MessageFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMINE: {
                    if ("layout/fragment_mine_0".equals(tag)) {
                        return new ProfilePageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRECORDS: {
                    if ("layout/fragment_records_0".equals(tag)) {
                        return new FragmentRecordsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEB: {
                    if ("layout/fragment_web_0".equals(tag)) {
                        return new FragmentWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCALLSYSTEMSTYLE: {
                    if ("layout/item_call_system_style_0".equals(tag)) {
                        return new ItemCallSystemStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_call_system_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMHOMESELECTSTYLE: {
                    if ("layout/item_home_select_style_0".equals(tag)) {
                        return new ItemHomeSelectStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_select_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMAINGRIDBTNSTYLE: {
                    if ("layout/item_main_grid_btn_style_0".equals(tag)) {
                        return new ItemMainGridBtnStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_grid_btn_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHONESYSTEMSELECTSTYLE: {
                    if ("layout/item_phone_system_select_style_0".equals(tag)) {
                        return new ItemPhoneSystemSelectStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_phone_system_select_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHONETIMESELECTSTYLE: {
                    if ("layout/item_phone_time_select_style_0".equals(tag)) {
                        return new ItemPhoneTimeSelectStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_phone_time_select_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRANDOMTXLPERSONSTYLE: {
                    if ("layout/item_random_txl_person_style_0".equals(tag)) {
                        return new ItemRandomTxlPersonStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_random_txl_person_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRECORDSSTYLE: {
                    if ("layout/item_records_style_0".equals(tag)) {
                        return new ItemRecordsStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_records_style is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMYYLISTSTYLE: {
                    if ("layout/item_yy_list_style_0".equals(tag)) {
                        return new ItemYyListStyleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_yy_list_style is invalid. Received: " + tag);
                }
                case  LAYOUT_POPIMPORTTXLLAYOUT: {
                    if ("layout/pop_import_txl_layout_0".equals(tag)) {
                        return new PopImportTxlLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pop_import_txl_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId has no entry in layoutIds, since every owned index either
        // returns a binding or throws. Returning null instead of throwing leaves the layout to the
        // other mappers.
        return null;
    }

    /**
     * The overload for layouts whose binding spans several root views. No layout registered here
     * is handled this way, so every call that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, which keeps views[0] below within
        // bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload: 0 means the layout is not in
        // this module's table.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For an owned layout whose first view has no
            // tag this throws; otherwise the tag's value is not used.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Owned layouts whose first view has a tag also end here, so the result is null for both
        // owned and unknown layouts.
        return null;
    }

    /**
     * Reverse lookup that finds which layout a tagged root view came from. Both a null tag and an
     * unknown tag return 0. Android never assigns 0 as a resource id, so callers can test for 0 to
     * detect no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns before LayoutTags is touched, so this path never triggers the nested
        // class's initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutTags here builds the whole 39-entry table once; later calls
        // only read it.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        // The Integer is unboxed only after the null check, since unboxing a missing entry would
        // throw NullPointerException. For example, layout/fragment_web_0 gives
        // R.layout.fragment_web, while layout/fragment_web_1 gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }
}
