/*
 * Maps each animation resource name to a fixed int constant so that code can refer to an animation
 * by a compile-time field rather than a string lookup. The class holds nothing except public
 * static final int fields. Their values run consecutively from 0x7f010000 to 0x7f010072, one per
 * field, in the alphabetical order of the field names. No methods, state or call order are
 * involved. Callers pass these ints to Android APIs that accept an animation resource id, such as
 * AnimationUtils.loadAnimation or Activity.overridePendingTransition.
 */
package com.previewlibrary;

/**
 * The class is final and has only static members, so it is never subclassed and has no useful
 * instance. Because every field is a compile-time constant, javac copies the value into each class
 * that reads it. Code compiled against one set of values keeps those numbers even if this class is
 * later rebuilt with a shifted sequence, so anything that depends on these ids must be recompiled
 * together with it.
 */
public final class R$anim {
  /**
   * The first field takes the base value, and each field after it adds one. For example,
   * abc_tooltip_exit is the twelfth field, so its value is 0x7f010000 + 11 = 0x7f01000b.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  /**
   * Inserting a name anywhere in the sorted list shifts every later value up by one. Compare
   * entries by field name rather than by a remembered number.
   */
  public static final int anim_zoom_in = 0x7f01000c;

  public static final int anim_zoom_out = 0x7f01000d;

  public static final int bottom_enter_anim = 0x7f01000e;

  public static final int bottom_out_anim = 0x7f01000f;

  /**
   * The btn_checkbox and btn_radio entries are ordinary ids in the same run. The class stores
   * nothing about what kind of animation resource each one names.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  public static final int bullet_bottom_dialog_enter = 0x7f01001c;

  public static final int bullet_bottom_dialog_exit = 0x7f01001d;

  public static final int cj_pay_activity_add_in_animation = 0x7f01001e;

  public static final int cj_pay_activity_fade_in_animation = 0x7f01001f;

  public static final int cj_pay_activity_fade_out_animation = 0x7f010020;

  public static final int cj_pay_activity_remove_out_animation = 0x7f010021;

  /**
   * Entries whose names end in _interpolator take their place in the same consecutive sequence as
   * the others. The class does not separate them from the rest, so whether an API accepts a given
   * id depends on the resource it names, not on anything recorded here.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010022;

  public static final int cj_pay_fragment_down_out_animation = 0x7f010023;

  public static final int cj_pay_fragment_up_in_animation = 0x7f010024;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010025;

  public static final int cj_pay_slide_in_from_bottom_with_bezier = 0x7f010026;

  public static final int cj_pay_slide_out_to_bottom_with_bezier = 0x7f010027;

  public static final int cj_pay_slide_right_in = 0x7f010028;

  public static final int design_bottom_sheet_slide_in = 0x7f010029;

  public static final int design_bottom_sheet_slide_out = 0x7f01002a;

  public static final int design_snackbar_in = 0x7f01002b;

  public static final int design_snackbar_out = 0x7f01002c;

  public static final int ec_alpha_in = 0x7f01002d;

  public static final int ec_alpha_out = 0x7f01002e;

  public static final int ec_base_enter = 0x7f01002f;

  public static final int ec_base_exit = 0x7f010030;

  public static final int ec_bottom_in = 0x7f010031;

  public static final int ec_bottom_out = 0x7f010032;

  public static final int ec_commerce_activity_in = 0x7f010033;

  public static final int ec_commerce_activity_out = 0x7f010034;

  public static final int ec_commerce_pre_out = 0x7f010035;

  public static final int ec_pop_bottom_in = 0x7f010036;

  public static final int ec_pop_bottom_out = 0x7f010037;

  public static final int ec_pop_slide_in = 0x7f010038;

  public static final int ec_pop_slide_out = 0x7f010039;

  public static final int ec_slide_in = 0x7f01003a;

  public static final int ec_slide_out = 0x7f01003b;

  public static final int ec_zoom_in = 0x7f01003c;

  public static final int ec_zoom_out = 0x7f01003d;

  public static final int focusview_show = 0x7f01003e;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01003f;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010040;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010041;

  public static final int mtrl_card_lowers_interpolator = 0x7f010042;

  public static final int pop_enter_anim = 0x7f010043;

  public static final int pop_enter_left = 0x7f010044;

  public static final int pop_enter_right = 0x7f010045;

  public static final int pop_exit_anim = 0x7f010046;

  public static final int pop_exit_left = 0x7f010047;

  public static final int pop_exit_right = 0x7f010048;

  /**
   * The ps_anim group spans 0x7f010049 to 0x7f010058, which is sixteen consecutive values.
   * Alphabetical ordering keeps the group contiguous because every name in it starts with the same
   * prefix.
   */
  public static final int ps_anim_album_dismiss = 0x7f010049;

  public static final int ps_anim_album_show = 0x7f01004a;

  public static final int ps_anim_alpha_enter = 0x7f01004b;

  public static final int ps_anim_alpha_exit = 0x7f01004c;

  public static final int ps_anim_anticipate_interpolator = 0x7f01004d;

  public static final int ps_anim_down_out = 0x7f01004e;

  public static final int ps_anim_enter = 0x7f01004f;

  public static final int ps_anim_exit = 0x7f010050;

  public static final int ps_anim_fade_in = 0x7f010051;

  public static final int ps_anim_fade_out = 0x7f010052;

  public static final int ps_anim_fall_enter = 0x7f010053;

  public static final int ps_anim_layout_fall_enter = 0x7f010054;

  public static final int ps_anim_modal_in = 0x7f010055;

  public static final int ps_anim_modal_out = 0x7f010056;

  public static final int ps_anim_overshoot_interpolator = 0x7f010057;

  public static final int ps_anim_up_in = 0x7f010058;

  public static final int push_up_in = 0x7f010059;

  public static final int push_up_out = 0x7f01005a;

  public static final int shopping_popup_fade_in = 0x7f01005b;

  public static final int shopping_popup_fade_out = 0x7f01005c;

  /**
   * Fast and normal variants such as ttlive_slide_in_bottom_fast and ttlive_slide_in_bottom_normal
   * are separate ids, so a caller must pick one explicitly. Passing the base name
   * ttlive_slide_in_bottom gives a different value.
   */
  public static final int ttlive_alpha_in = 0x7f01005d;

  public static final int ttlive_alpha_out = 0x7f01005e;

  public static final int ttlive_dialog_popup_enter = 0x7f01005f;

  public static final int ttlive_dialog_popup_exit = 0x7f010060;

  public static final int ttlive_popup_enter = 0x7f010061;

  public static final int ttlive_popup_exit = 0x7f010062;

  public static final int ttlive_slide_in_bottom = 0x7f010063;

  public static final int ttlive_slide_in_bottom_fast = 0x7f010064;

  public static final int ttlive_slide_in_bottom_normal = 0x7f010065;

  public static final int ttlive_slide_in_left = 0x7f010066;

  public static final int ttlive_slide_in_right = 0x7f010067;

  public static final int ttlive_slide_in_top = 0x7f010068;

  public static final int ttlive_slide_out_bottom = 0x7f010069;

  public static final int ttlive_slide_out_bottom_fast = 0x7f01006a;

  public static final int ttlive_slide_out_bottom_normal = 0x7f01006b;

  public static final int ttlive_slide_out_left = 0x7f01006c;

  public static final int ttlive_slide_out_right = 0x7f01006d;

  public static final int ttlive_slide_out_top = 0x7f01006e;

  /**
   * The ucrop entries sort last, so they hold the highest values in the sequence.
   */
  public static final int ucrop_item_animation_fall_down = 0x7f01006f;

  public static final int ucrop_layout_animation_fall_down = 0x7f010070;

  public static final int ucrop_loader_circle_path = 0x7f010071;

  /**
   * The final field holds 0x7f010072, which is 114 above the base value. That places it 115th,
   * which matches the total of 115 fields, so no value in the range is skipped or used twice.
   */
  public static final int ucrop_loader_circle_scale = 0x7f010072;
}
