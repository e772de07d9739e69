/*
 * Holds integer identifiers for drawable resources as public constants, one name per image or
 * shape, with no methods, no instances needed and no mutable state. Each field is a static final
 * int set from a literal, so Java treats it as a compile-time constant and copies the number into
 * every class that reads it. A reader compiled against an older value keeps that old number until
 * it is recompiled too. Values rise strictly from top to bottom but skip many entry indices, so an
 * id can never be worked out from a neighbor or from a field's position.
 */
package com.miriria.module_login_register;

/**
 * Every one of the 179 fields is a constant reached through the class name, and the class is
 * final, so no subclass can add or hide an id.
 */
public final class R$drawable {
    /**
     * A value follows the Android resource ID layout 0xPPTTEEEE: package byte, type byte, then a
     * 16-bit entry index. For example, 2131230727 is 0x7F080007: package 0x7F, type 0x08, entry 7.
     * Every value in this class falls between 0x7F080007 and 0x7F080169, so all share one package
     * byte and one type byte.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * From abc_ab_share_pack_mtrl_alpha at entry 7 down to abc_vector_test at entry 92, the values
     * have no gaps: 86 fields, each one more than the field above. This line is 2131230728,
     * 0x7F080008, entry 8.
     */
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    public static final int abc_vector_test = 2131230812;
    /**
     * Entry 96, found as 2131230816 minus 2131230720, the value of 0x7F080000. Entries 93 to 95
     * have no field after abc_vector_test, so counting fields gives the wrong id from this point
     * on.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    /**
     * Entry 102; entries 98 to 101 after avd_show_password have no field. Within the bg_ group
     * that follows there are further holes, such as entries 115 to 117 between bg_pay_ali at 114
     * and bg_pay_wechat at 118.
     */
    public static final int bg_base_dialog_shape = 2131230822;
    public static final int bg_confirm = 2131230826;
    /**
     * bg_finish_n and bg_finish_p hold entries 107 and 108. The same one-apart pattern appears for
     * bg_tip_n and bg_tip_p (124, 125), bg_vip_n and bg_vip_p (129, 130) and get_code_n and
     * get_code_p (205, 206). Nothing here links the two values of a pair, so one must not be
     * derived from the other by adding or subtracting 1.
     */
    public static final int bg_finish_n = 2131230827;
    public static final int bg_finish_p = 2131230828;
    public static final int bg_freeze = 2131230829;
    public static final int bg_gray_5 = 2131230830;
    public static final int bg_input = 2131230831;
    public static final int bg_inputphone = 2131230832;
    public static final int bg_open_vip = 2131230833;
    public static final int bg_pay_ali = 2131230834;
    public static final int bg_pay_wechat = 2131230838;
    public static final int bg_phone = 2131230839;
    public static final int bg_shape = 2131230843;
    public static final int bg_tip_n = 2131230844;
    public static final int bg_tip_p = 2131230845;
    public static final int bg_toast = 2131230846;
    public static final int bg_up = 2131230847;
    public static final int bg_vip_default = 2131230848;
    public static final int bg_vip_n = 2131230849;
    public static final int bg_vip_p = 2131230850;
    public static final int bg_white_15 = 2131230852;
    /**
     * Entry 137, found as 2131230857 minus 2131230720. This leaves four unused indices, 133 to
     * 136, after bg_white_15 at entry 132.
     */
    public static final int bga_adapter_divider_shape = 2131230857;
    public static final int bga_adapter_white_gray = 2131230858;
    public static final int bga_refresh_loding = 2131230859;
    public static final int black_background = 2131230861;
    public static final int brvah_sample_footer_loading = 2131230871;
    public static final int brvah_sample_footer_loading_progress = 2131230872;
    public static final int btn_checkbox_checked_mtrl = 2131230874;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230875;
    public static final int btn_checkbox_unchecked_mtrl = 2131230876;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230877;
    public static final int btn_radio_off_mtrl = 2131230882;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230883;
    public static final int btn_radio_on_mtrl = 2131230884;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230885;
    /**
     * Entry 193; the 27 indices 166 to 192 after btn_radio_on_to_off_mtrl_animation at 165 have no
     * field here.
     */
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * Entry 205, six indices past design_snackbar_background at 198, with the hole covering 199 to
     * 204.
     */
    public static final int get_code_n = 2131230925;
    public static final int get_code_p = 2131230926;
    public static final int gray_radius = 2131230933;
    /**
     * Entry 225; indices 214 to 224 between gray_radius at 213 and this field are unused in this
     * class.
     */
    public static final int ic_launcher_background = 2131230945;
    public static final int ic_launcher_foreground = 2131230946;
    public static final int ic_mtrl_chip_checked_black = 2131230951;
    public static final int ic_mtrl_chip_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_close_circle = 2131230953;
    /**
     * Entry 267, found as 2131230987 minus 2131230720. The 33 indices 234 to 266 that follow
     * ic_mtrl_chip_close_circle at 233 have no field, which is the widest gap anywhere in this
     * class.
     */
    public static final int mtrl_tabs_default_indicator = 2131230987;
    public static final int navigation_empty_icon = 2131230991;
    public static final int no_banner = 2131230994;
    /**
     * Entry 278. From here through notify_panel_notification_icon_bg at 289 the run is unbroken:
     * twelve fields, each one above the last.
     */
    public static final int notification_action_background = 2131230998;
    public static final int notification_bg = 2131230999;
    public static final int notification_bg_low = 2131231000;
    public static final int notification_bg_low_normal = 2131231001;
    public static final int notification_bg_low_pressed = 2131231002;
    public static final int notification_bg_normal = 2131231003;
    public static final int notification_bg_normal_pressed = 2131231004;
    public static final int notification_icon_background = 2131231005;
    public static final int notification_template_icon_bg = 2131231006;
    public static final int notification_template_icon_low_bg = 2131231007;
    public static final int notification_tile_bg = 2131231008;
    public static final int notify_panel_notification_icon_bg = 2131231009;
    /**
     * Entry 300, which comes after a ten-index hole (290 to 299) following the notification run.
     */
    public static final int quit_dialog_bg = 2131231020;
    public static final int quit_diamiss = 2131231021;
    public static final int selector_pickerview_btn = 2131231030;
    /**
     * Entry 329; the 18 indices 311 to 328 after selector_pickerview_btn at 310 have no field.
     */
    public static final int tooltip_frame_dark = 2131231049;
    public static final int tooltip_frame_light = 2131231050;
    /**
     * Entry 332. The umcsdk_ fields from here down to umcsdk_uncheck_image form one unbroken run,
     * entries 332 through 349. That is eighteen ids, each one greater than the last.
     */
    public static final int umcsdk_check_image = 2131231052;
    public static final int umcsdk_exception_bg = 2131231053;
    public static final int umcsdk_exception_icon = 2131231054;
    public static final int umcsdk_get_smscode_btn_bg = 2131231055;
    public static final int umcsdk_load_complete_w = 2131231056;
    public static final int umcsdk_load_dot_white = 2131231057;
    public static final int umcsdk_login_btn_bg = 2131231058;
    public static final int umcsdk_login_btn_normal = 2131231059;
    public static final int umcsdk_login_btn_press = 2131231060;
    public static final int umcsdk_login_btn_unable = 2131231061;
    public static final int umcsdk_mobile_logo = 2131231062;
    public static final int umcsdk_return_bg = 2131231063;
    public static final int umcsdk_shape_input = 2131231064;
    public static final int umcsdk_sms_normal = 2131231065;
    public static final int umcsdk_sms_press = 2131231066;
    public static final int umcsdk_sms_unable = 2131231067;
    public static final int umcsdk_toast_bg = 2131231068;
    public static final int umcsdk_uncheck_image = 2131231069;
    /**
     * Entry 358, after a gap of 350 to 357. Entry 359 between this field and white_radius at 360
     * is also unused.
     */
    public static final int white_10 = 2131231078;
    /**
     * Entry 360, adjacent to white_top_radius at 361. Across the whole range 7 to 361 there are
     * 355 possible indices, but only 179 carry a field here. The other 176 are the gaps noted
     * above.
     */
    public static final int white_radius = 2131231080;
    /**
     * The highest value is 2131231081, which is 0x7F080169, entry index 361. That sits well inside
     * the 16-bit entry range of 0 to 65535, so the type byte and package byte are not affected.
     */
    public static final int white_top_radius = 2131231081;
}
