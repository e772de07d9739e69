/*
 * Holds one int constant per drawable resource its package can refer to, so code can name an
 * image, shape or selector by field instead of by file. Each field is public, static and final
 * with a literal initializer, which makes it a compile-time constant that Java copies into every
 * class that reads it. The class has no methods and no state beyond these constants, so there is
 * no call order to keep. Callers pass a field's value to an Android API that takes a drawable
 * resource ID.
 */
package com.lj.module_shop;

/**
 * Final and holding only static fields, so it is never subclassed and needs no instance; members
 * are read as R$drawable.name.
 */
public final class R$drawable {
    /**
     * Values rise strictly from this field to the last one and no two are equal, so any of them
     * can serve as a distinct case label in a switch. In this first run they step by exactly one,
     * e.g. 2131230727 here and 2131230728 on the next field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    /**
     * Since these are constant expressions, a changed value here does not reach classes already
     * built against the old one until those classes are rebuilt too.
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
     * The sequence is not contiguous: abc_vector_test holds 2131230812 and this field 2131230816,
     * a step of 4, so never derive one ID by adding an offset to another; always read the named
     * field.
     */
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    /**
     * Each bg_ field has its own ID even when names differ only by a suffix, e.g. bg_btn_buy at
     * 2131230823 and bg_btn_buy_unenable at 2131230824, so switching between those looks means
     * passing a different constant.
     */
    public static final int bg_base_dialog_shape = 2131230822;
    public static final int bg_btn_buy = 2131230823;
    public static final int bg_btn_buy_unenable = 2131230824;
    public static final int bg_freeze = 2131230829;
    public static final int bg_pay_num = 2131230835;
    public static final int bg_pay_plus = 2131230836;
    public static final int bg_pay_reduce = 2131230837;
    public static final int bg_toast = 2131230846;
    public static final int bg_white_corners = 2131230855;
    public static final int bg_white_corners5 = 2131230856;
    /**
     * Fields with the bga_ and brvah_ prefixes follow the same rule as the rest: plain int
     * constants whose names are kept as they stand.
     */
    public static final int bga_adapter_divider_shape = 2131230857;
    public static final int bga_adapter_white_gray = 2131230858;
    public static final int bga_refresh_loding = 2131230859;
    public static final int black_background = 2131230861;
    public static final int brvah_sample_footer_loading = 2131230871;
    public static final int brvah_sample_footer_loading_progress = 2131230872;
    /**
     * The checkbox and radio entries pair a still state with an _animation field, and each has its
     * own ID, from 2131230874 to 2131230877 for the four checkbox fields; code wanting the
     * animated change must pass the animation constant.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230874;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230875;
    public static final int btn_checkbox_unchecked_mtrl = 2131230876;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230877;
    /**
     * The values jump from 2131230877 to 2131230882 here, another step larger than one.
     */
    public static final int btn_radio_off_mtrl = 2131230882;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230883;
    public static final int btn_radio_on_mtrl = 2131230884;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230885;
    public static final int default_label_bg = 2131230910;
    /**
     * The design_ fields take six consecutive values, 2131230913 through 2131230918.
     */
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    public static final int gray_radius = 2131230933;
    /**
     * Background and foreground launcher layers are two separate IDs, 2131230945 and 2131230946,
     * not one combined resource.
     */
    public static final int ic_launcher_background = 2131230945;
    public static final int ic_launcher_foreground = 2131230946;
    public static final int ic_mtrl_chip_checked_black = 2131230951;
    public static final int ic_mtrl_chip_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_close_circle = 2131230953;
    public static final int label_show_bg1 = 2131230971;
    public static final int label_show_text_color = 2131230972;
    public static final int mtrl_tabs_default_indicator = 2131230987;
    public static final int navigation_empty_icon = 2131230991;
    public static final int no_banner = 2131230994;
    /**
     * From here through notify_panel_notification_icon_bg the values run consecutively from
     * 2131230998 to 2131231009, twelve fields in all, so the notification_ and notify_ names share
     * one unbroken block.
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
     * Another jump, from 2131231009 to 2131231030, shows again that neighbouring names need not
     * hold neighbouring values.
     */
    public static final int selector_pickerview_btn = 2131231030;
    /**
     * The dark and light tooltip frames differ by one, 2131231049 and 2131231050, yet remain
     * separate resources to be chosen by field.
     */
    public static final int tooltip_frame_dark = 2131231049;
    public static final int tooltip_frame_light = 2131231050;
    /**
     * Last and largest value, 2131231080, which is 30 above tooltip_frame_light at 2131231050;
     * every field here lies between 2131230727 and this value, though not every number in that
     * span names a field.
     */
    public static final int white_radius = 2131231080;
}
