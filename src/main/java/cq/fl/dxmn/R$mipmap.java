/*
 * Gives each mipmap image resource an integer ID, so code can refer to it by field name rather
 * than by a literal number. Every field is a compile-time constant, so a class that reads one has
 * the value copied into it when that class is compiled, and it must be recompiled if a value here
 * changes. The class has no methods and no mutable state. All IDs share the 0x7f0e prefix, and
 * their low 16 bits count up from 0x0000 to 0x00f0 in the sorted order of the field names.
 */
package cq.fl.dxmn;

/**
 * The class is final and holds only static fields, so callers read R$mipmap.name directly and
 * nothing can subclass it to add or shadow an ID.
 */
public final class R$mipmap {
    /**
     * Entry 0x0000 goes to the name that sorts first. The order is by character code, not by
     * meaning, so neighbouring IDs need not belong to related images.
     */
    public static final int ic_gray_close=0x7f0e0000;
    public static final int ic_launcher=0x7f0e0001;
    public static final int ic_launcher_round=0x7f0e0002;
    /**
     * ic_load_fail_img at 0x7f0e0003 is a separate resource from img_load_fail_img at 0x7f0e0037,
     * so replacing the image behind one leaves the other unchanged.
     */
    public static final int ic_load_fail_img=0x7f0e0003;
    public static final int ic_phone=0x7f0e0004;
    /**
     * The normal and selected variants get the adjacent IDs 0x7f0e0005 and 0x7f0e0006 only because
     * their names share a prefix, so code should choose between them by field, not by adding one
     * to an ID.
     */
    public static final int ic_scan_light_normal=0x7f0e0005;
    public static final int ic_scan_light_selected=0x7f0e0006;
    public static final int ic_yzm=0x7f0e0007;
    public static final int ic_zhanwei_message=0x7f0e0008;
    /**
     * icon_back follows ic_zhanwei_message because '_' (0x5F) sorts before 'o' (0x6F), so every
     * ic_ name takes an ID before any icon_ name. img_ names come after both, since 'm' follows
     * 'c'.
     */
    public static final int icon_back=0x7f0e0009;
    public static final int img_app_login_icon=0x7f0e000a;
    public static final int img_app_login_wx=0x7f0e000b;
    public static final int img_app_login_youke=0x7f0e000c;
    public static final int img_call_huawei_bg=0x7f0e000d;
    public static final int img_call_huawei_bg_on=0x7f0e000e;
    public static final int img_call_system_ly_icon=0x7f0e000f;
    public static final int img_file_delete=0x7f0e0010;
    public static final int img_file_folder=0x7f0e0011;
    public static final int img_file_save=0x7f0e0012;
    public static final int img_go_down_gary=0x7f0e0013;
    /**
     * The img_go_ arrows come in plain, black and gray forms for left and right, but only plain
     * and black for up. A lookup keyed by direction and colour must not assume that every pair has
     * a field.
     */
    public static final int img_go_left=0x7f0e0014;
    public static final int img_go_left_black=0x7f0e0015;
    public static final int img_go_left_gray=0x7f0e0016;
    public static final int img_go_right=0x7f0e0017;
    public static final int img_go_right_black=0x7f0e0018;
    public static final int img_go_right_gray=0x7f0e0019;
    public static final int img_go_up=0x7f0e001a;
    public static final int img_go_up_black=0x7f0e001b;
    /**
     * The fourteen img_hawei_phone_ fields span 0x7f0e001c to 0x7f0e0029 only because their names
     * sort together. The range is not a declared group, so code should name each field rather than
     * loop over the numbers.
     */
    public static final int img_hawei_phone_add=0x7f0e001c;
    public static final int img_hawei_phone_close=0x7f0e001d;
    public static final int img_hawei_phone_green=0x7f0e001e;
    public static final int img_hawei_phone_laba=0x7f0e001f;
    public static final int img_hawei_phone_ly=0x7f0e0020;
    public static final int img_hawei_phone_msg=0x7f0e0021;
    public static final int img_hawei_phone_persion=0x7f0e0022;
    public static final int img_hawei_phone_red=0x7f0e0023;
    public static final int img_hawei_phone_soft=0x7f0e0024;
    public static final int img_hawei_phone_sp=0x7f0e0025;
    public static final int img_hawei_phone_state=0x7f0e0026;
    public static final int img_hawei_phone_stop=0x7f0e0027;
    public static final int img_hawei_phone_timer=0x7f0e0028;
    public static final int img_hawei_phone_yy=0x7f0e0029;
    public static final int img_home_item_select=0x7f0e002a;
    public static final int img_home_set_call_phone_white=0x7f0e002b;
    public static final int img_home_top_bg=0x7f0e002c;
    public static final int img_home_txl_icon=0x7f0e002d;
    public static final int img_home_use_video=0x7f0e002e;
    public static final int img_huawei_mc_bg=0x7f0e002f;
    public static final int img_import_txl_copy=0x7f0e0030;
    public static final int img_import_txl_phone=0x7f0e0031;
    public static final int img_import_txl_rand=0x7f0e0032;
    /**
     * img_item_choosed and img_item_unchoose form a pair that is read by field name. The choosed
     * form gets the lower ID because 'c' sorts before 'u'.
     */
    public static final int img_item_choosed=0x7f0e0033;
    public static final int img_item_unchoose=0x7f0e0034;
    /**
     * The img_load names sort as empty, error and fail_img, then img_loading, because '_' (0x5F)
     * comes before 'i' (0x69). So img_loading at 0x7f0e0038 follows the three img_load_ entries.
     */
    public static final int img_load_empty=0x7f0e0035;
    public static final int img_load_error=0x7f0e0036;
    public static final int img_load_fail_img=0x7f0e0037;
    public static final int img_loading=0x7f0e0038;
    public static final int img_login_password=0x7f0e0039;
    public static final int img_login_phone=0x7f0e003a;
    public static final int img_login_pic_yzm=0x7f0e003b;
    public static final int img_login_yzm=0x7f0e003c;
    /**
     * Each img_main_btn_ base name is followed at once by its _s twin, because a name sorts just
     * before any longer name it starts and the next base name differs earlier. For example, home
     * is 0x7f0e003d and home_s is 0x7f0e003e.
     */
    public static final int img_main_btn_home=0x7f0e003d;
    public static final int img_main_btn_home_s=0x7f0e003e;
    public static final int img_main_btn_message=0x7f0e003f;
    public static final int img_main_btn_message_s=0x7f0e0040;
    public static final int img_main_btn_mine=0x7f0e0041;
    public static final int img_main_btn_mine_s=0x7f0e0042;
    public static final int img_main_btn_records=0x7f0e0043;
    public static final int img_main_btn_records_s=0x7f0e0044;
    public static final int img_mine_dxml=0x7f0e0045;
    public static final int img_mine_head=0x7f0e0046;
    public static final int img_mine_id=0x7f0e0047;
    public static final int img_mine_kf_24=0x7f0e0048;
    public static final int img_mine_no_ad=0x7f0e0049;
    public static final int img_mine_qlhc=0x7f0e004a;
    public static final int img_mine_tg=0x7f0e004b;
    public static final int img_mine_thjlml=0x7f0e004c;
    public static final int img_mine_top_bg=0x7f0e004d;
    public static final int img_mine_version=0x7f0e004e;
    public static final int img_mine_vip_bg=0x7f0e004f;
    public static final int img_mine_vip_tag=0x7f0e0050;
    public static final int img_mine_yhxy=0x7f0e0051;
    public static final int img_mine_yszc=0x7f0e0052;
    public static final int img_mine_zxkf=0x7f0e0053;
    public static final int img_mnld_tip_msg_bg=0x7f0e0054;
    public static final int img_more_down=0x7f0e0055;
    public static final int img_more_up=0x7f0e0056;
    public static final int img_move_file=0x7f0e0057;
    public static final int img_msg_pic_add=0x7f0e0058;
    public static final int img_msg_pic_delete=0x7f0e0059;
    public static final int img_msg_send_btn=0x7f0e005a;
    public static final int img_msg_teach_set_pic=0x7f0e005b;
    public static final int img_new_hot=0x7f0e005c;
    public static final int img_new_wx_login=0x7f0e005d;
    public static final int img_open_logo=0x7f0e005e;
    /**
     * Numbered background sets such as this _call_bg_1 to _3 triple get consecutive IDs, because
     * single digits sort in numeric order. The same holds for the other _call_bg_ triples in this
     * class.
     */
    public static final int img_oppo_call_bg_1=0x7f0e005f;
    public static final int img_oppo_call_bg_2=0x7f0e0060;
    public static final int img_oppo_call_bg_3=0x7f0e0061;
    public static final int img_oppo_call_green=0x7f0e0062;
    public static final int img_oppo_call_in=0x7f0e0063;
    public static final int img_oppo_call_on=0x7f0e0064;
    public static final int img_oppo_call_red=0x7f0e0065;
    public static final int img_oppo_jy=0x7f0e0066;
    public static final int img_oppo_msg=0x7f0e0067;
    public static final int img_oppo_phone_add=0x7f0e0068;
    public static final int img_oppo_phone_bc=0x7f0e0069;
    public static final int img_oppo_phone_jy=0x7f0e006a;
    public static final int img_oppo_phone_lb=0x7f0e006b;
    public static final int img_oppo_phone_ly=0x7f0e006c;
    public static final int img_oppo_phone_soft=0x7f0e006d;
    public static final int img_oppo_sp_th=0x7f0e006e;
    /**
     * img_phone_card_1 and _2 are separate resources from img_xm_phone_card_1 and _2 at 0x7f0e00bc
     * and 0x7f0e00bd, so a change to one card pair does not reach the other.
     */
    public static final int img_phone_card_1=0x7f0e006f;
    public static final int img_phone_card_2=0x7f0e0070;
    public static final int img_phone_msg_set_success=0x7f0e0071;
    public static final int img_qq_logo=0x7f0e0072;
    /**
     * The seven img_records_ fields pair msg and phone with fail, in and out, plus one delete
     * image. Because fail sorts before in and out, img_records_msg_fail at 0x7f0e0074 comes ahead
     * of msg_in at 0x7f0e0075.
     */
    public static final int img_records_delete=0x7f0e0073;
    public static final int img_records_msg_fail=0x7f0e0074;
    public static final int img_records_msg_in=0x7f0e0075;
    public static final int img_records_msg_out=0x7f0e0076;
    public static final int img_records_phone_fail=0x7f0e0077;
    public static final int img_records_phone_in=0x7f0e0078;
    public static final int img_records_phone_out=0x7f0e0079;
    public static final int img_saoma_icon=0x7f0e007a;
    public static final int img_search=0x7f0e007b;
    public static final int img_search_back=0x7f0e007c;
    public static final int img_set_call_recods_success=0x7f0e007d;
    public static final int img_share_pyq=0x7f0e007e;
    public static final int img_share_wx=0x7f0e007f;
    public static final int img_sort_sx=0x7f0e0080;
    public static final int img_sx_call_in=0x7f0e0081;
    public static final int img_sx_call_on=0x7f0e0082;
    public static final int img_sx_phone_add=0x7f0e0083;
    public static final int img_sx_phone_bc=0x7f0e0084;
    public static final int img_sx_phone_bottom=0x7f0e0085;
    public static final int img_sx_phone_company=0x7f0e0086;
    public static final int img_sx_phone_green=0x7f0e0087;
    public static final int img_sx_phone_head=0x7f0e0088;
    public static final int img_sx_phone_lb=0x7f0e0089;
    public static final int img_sx_phone_red=0x7f0e008a;
    public static final int img_sx_phone_refluse=0x7f0e008b;
    public static final int img_sx_phone_soft=0x7f0e008c;
    public static final int img_sx_phone_yj=0x7f0e008d;
    public static final int img_tip_icon=0x7f0e008e;
    public static final int img_tip_question_icon=0x7f0e008f;
    public static final int img_tool_back=0x7f0e0090;
    public static final int img_txl_head_icon=0x7f0e0091;
    public static final int img_version_top_icon=0x7f0e0092;
    public static final int img_video_play=0x7f0e0093;
    public static final int img_video_stop=0x7f0e0094;
    public static final int img_vivo_call_bg_1=0x7f0e0095;
    public static final int img_vivo_call_bg_2=0x7f0e0096;
    public static final int img_vivo_call_bg_3=0x7f0e0097;
    public static final int img_vivo_call_in=0x7f0e0098;
    public static final int img_vivo_call_on=0x7f0e0099;
    public static final int img_vivo_phone_add=0x7f0e009a;
    public static final int img_vivo_phone_bc=0x7f0e009b;
    public static final int img_vivo_phone_close=0x7f0e009c;
    public static final int img_vivo_phone_green=0x7f0e009d;
    public static final int img_vivo_phone_jy=0x7f0e009e;
    public static final int img_vivo_phone_lb=0x7f0e009f;
    public static final int img_vivo_phone_ly=0x7f0e00a0;
    public static final int img_vivo_phone_msg=0x7f0e00a1;
    public static final int img_vivo_phone_point=0x7f0e00a2;
    public static final int img_vivo_phone_red=0x7f0e00a3;
    public static final int img_vivo_phone_soft=0x7f0e00a4;
    public static final int img_vivo_phone_spth=0x7f0e00a5;
    public static final int img_vivo_phone_tx=0x7f0e00a6;
    public static final int img_vivo_phone_y=0x7f0e00a7;
    public static final int img_white_close=0x7f0e00a8;
    public static final int img_wx_call_bg_1=0x7f0e00a9;
    public static final int img_wx_call_bg_2=0x7f0e00aa;
    public static final int img_wx_call_bg_3=0x7f0e00ab;
    public static final int img_wx_call_in=0x7f0e00ac;
    public static final int img_wx_call_on=0x7f0e00ad;
    public static final int img_wx_phone_contorl=0x7f0e00ae;
    public static final int img_wx_phone_green=0x7f0e00af;
    public static final int img_wx_phone_head=0x7f0e00b0;
    public static final int img_wx_phone_jy=0x7f0e00b1;
    public static final int img_wx_phone_mkf=0x7f0e00b2;
    public static final int img_wx_phone_red=0x7f0e00b3;
    /**
     * img_xf_top_bg at 0x7f0e00b4 sits between the img_wx_ and img_xm_ groups, because "xf" sorts
     * after "wx" and before "xm".
     */
    public static final int img_xf_top_bg=0x7f0e00b4;
    public static final int img_xm_call_bg_1=0x7f0e00b5;
    public static final int img_xm_call_bg_2=0x7f0e00b6;
    public static final int img_xm_call_bg_3=0x7f0e00b7;
    public static final int img_xm_call_in=0x7f0e00b8;
    public static final int img_xm_call_on=0x7f0e00b9;
    public static final int img_xm_phone_add=0x7f0e00ba;
    public static final int img_xm_phone_bj=0x7f0e00bb;
    public static final int img_xm_phone_card_1=0x7f0e00bc;
    public static final int img_xm_phone_card_2=0x7f0e00bd;
    public static final int img_xm_phone_green=0x7f0e00be;
    public static final int img_xm_phone_head=0x7f0e00bf;
    public static final int img_xm_phone_jy=0x7f0e00c0;
    public static final int img_xm_phone_ly=0x7f0e00c1;
    public static final int img_xm_phone_red=0x7f0e00c2;
    public static final int img_xm_phone_spms=0x7f0e00c3;
    public static final int img_xm_phone_up=0x7f0e00c4;
    public static final int img_xm_phone_ztth=0x7f0e00c5;
    public static final int img_yy_create_bg=0x7f0e00c6;
    public static final int img_yy_delete=0x7f0e00c7;
    public static final int img_yy_mkf_icon=0x7f0e00c8;
    public static final int img_yy_play=0x7f0e00c9;
    public static final int img_yy_stop=0x7f0e00ca;
    /**
     * picture_icon_placeholder, point2, the progress_ frames and the remaining names all follow
     * every img_ name, since 'p', 'q' and 's' sort after 'i'.
     */
    public static final int picture_icon_placeholder=0x7f0e00cb;
    public static final int point2=0x7f0e00cc;
    /**
     * The 32 progress_ frames sort as text, not as numbers. progress_1 is 0x7f0e00cd and the next
     * ID, 0x7f0e00ce, is progress_10, so adding 1 to progress_1 does not give progress_2.
     */
    public static final int progress_1=0x7f0e00cd;
    public static final int progress_10=0x7f0e00ce;
    public static final int progress_11=0x7f0e00cf;
    public static final int progress_12=0x7f0e00d0;
    public static final int progress_13=0x7f0e00d1;
    public static final int progress_14=0x7f0e00d2;
    public static final int progress_15=0x7f0e00d3;
    public static final int progress_16=0x7f0e00d4;
    public static final int progress_17=0x7f0e00d5;
    public static final int progress_18=0x7f0e00d6;
    public static final int progress_19=0x7f0e00d7;
    /**
     * progress_2 at 0x7f0e00d8 comes right after progress_19 at 0x7f0e00d7. An animation that
     * plays frames 1 to 32 has to list the fields in numeric order rather than walk the IDs.
     */
    public static final int progress_2=0x7f0e00d8;
    public static final int progress_20=0x7f0e00d9;
    public static final int progress_21=0x7f0e00da;
    public static final int progress_22=0x7f0e00db;
    public static final int progress_23=0x7f0e00dc;
    public static final int progress_24=0x7f0e00dd;
    public static final int progress_25=0x7f0e00de;
    public static final int progress_26=0x7f0e00df;
    public static final int progress_27=0x7f0e00e0;
    public static final int progress_28=0x7f0e00e1;
    public static final int progress_29=0x7f0e00e2;
    public static final int progress_3=0x7f0e00e3;
    public static final int progress_30=0x7f0e00e4;
    public static final int progress_31=0x7f0e00e5;
    public static final int progress_32=0x7f0e00e6;
    public static final int progress_4=0x7f0e00e7;
    public static final int progress_5=0x7f0e00e8;
    public static final int progress_6=0x7f0e00e9;
    public static final int progress_7=0x7f0e00ea;
    public static final int progress_8=0x7f0e00eb;
    /**
     * progress_9 at 0x7f0e00ec closes the frame block, which runs from 0x00cd to 0x00ec, that is
     * 236 - 205 + 1 = 32 entries.
     */
    public static final int progress_9=0x7f0e00ec;
    public static final int qrcode_default_grid_scan_line=0x7f0e00ed;
    public static final int qrcode_default_scan_line=0x7f0e00ee;
    /**
     * switch_off and switch_on get 0x7f0e00ef and 0x7f0e00f0. switch_on is the last entry, so the
     * class holds 0x00f0 + 1 = 241 IDs.
     */
    public static final int switch_off=0x7f0e00ef;
    public static final int switch_on=0x7f0e00f0;
}
