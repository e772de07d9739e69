/*
 * Holds one integer identifier per drawable resource, as public static final constants in the form
 * Android's resource system uses to look up images, shapes and animations. The class has no
 * methods and no mutable state; every field is a compile-time constant, so the Java compiler
 * copies the number into any class that reads it instead of reading the field at run time.
 * Changing a value here therefore only takes effect in callers once they are recompiled. Fields
 * are listed in name order, and their values rise in that same order, all sharing the upper part
 * 0x7f08 and differing in the low part.
 */
package com.miriria.module_vip;

/**
 * Resource type.
 */
public final class R$drawable {
    /**
     * The lowest value in the class has a low part of 0x0007, not zero, so code must not assume
     * the first listed constant sits at the start of a numbering range.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
    public static final int abc_action_bar_item_background_material = 0x7f080008;
    public static final int abc_btn_borderless_material = 0x7f080009;
    public static final int abc_btn_check_material = 0x7f08000a;
    public static final int abc_btn_check_material_anim = 0x7f08000b;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
    public static final int abc_btn_colored_material = 0x7f08000e;
    public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
    public static final int abc_btn_radio_material = 0x7f080010;
    public static final int abc_btn_radio_material_anim = 0x7f080011;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
    public static final int abc_cab_background_internal_bg = 0x7f080016;
    public static final int abc_cab_background_top_material = 0x7f080017;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
    public static final int abc_control_background_material = 0x7f080019;
    public static final int abc_dialog_material_background = 0x7f08001a;
    public static final int abc_edit_text_material = 0x7f08001b;
    public static final int abc_ic_ab_back_material = 0x7f08001c;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
    public static final int abc_ic_clear_material = 0x7f08001e;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
    public static final int abc_ic_go_search_api_material = 0x7f080020;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
    public static final int abc_ic_menu_overflow_material = 0x7f080023;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
    public static final int abc_ic_search_api_material = 0x7f080027;
    public static final int abc_ic_star_black_16dp = 0x7f080028;
    public static final int abc_ic_star_black_36dp = 0x7f080029;
    public static final int abc_ic_star_black_48dp = 0x7f08002a;
    public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
    public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
    public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
    public static final int abc_ic_voice_search_api_material = 0x7f08002e;
    public static final int abc_item_background_holo_dark = 0x7f08002f;
    public static final int abc_item_background_holo_light = 0x7f080030;
    public static final int abc_list_divider_material = 0x7f080031;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
    public static final int abc_list_focused_holo = 0x7f080033;
    public static final int abc_list_longpressed_holo = 0x7f080034;
    public static final int abc_list_pressed_holo_dark = 0x7f080035;
    public static final int abc_list_pressed_holo_light = 0x7f080036;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
    public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
    public static final int abc_list_selector_holo_dark = 0x7f08003b;
    public static final int abc_list_selector_holo_light = 0x7f08003c;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
    public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
    public static final int abc_ratingbar_indicator_material = 0x7f08003f;
    public static final int abc_ratingbar_material = 0x7f080040;
    public static final int abc_ratingbar_small_material = 0x7f080041;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
    public static final int abc_seekbar_thumb_material = 0x7f080047;
    public static final int abc_seekbar_tick_mark_material = 0x7f080048;
    public static final int abc_seekbar_track_material = 0x7f080049;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
    public static final int abc_spinner_textfield_background_material = 0x7f08004b;
    public static final int abc_switch_thumb_material = 0x7f08004c;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
    public static final int abc_tab_indicator_material = 0x7f08004e;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
    public static final int abc_text_cursor_material = 0x7f080050;
    public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
    public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
    public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
    public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
    public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
    public static final int abc_textfield_search_material = 0x7f08005b;
    /**
     * The values are not contiguous: this one is 0x7f08005c and the next is 0x7f080060, a step of
     * four. An identifier can never be reached by adding an offset to a neighbouring constant;
     * refer to each by its own name.
     */
    public static final int abc_vector_test = 0x7f08005c;
    /**
     * The two password constants sit at adjacent values 0x7f080060 and 0x7f080061, yet each is an
     * independent identifier; their adjacency carries no meaning the code relies on.
     */
    public static final int avd_hide_password = 0x7f080060;
    public static final int avd_show_password = 0x7f080061;
    public static final int bg_base_dialog_shape = 0x7f080066;
    public static final int bg_freeze = 0x7f08006d;
    public static final int bg_gray_5 = 0x7f08006e;
    public static final int bg_input = 0x7f08006f;
    public static final int bg_inputphone = 0x7f080070;
    public static final int bg_open_vip = 0x7f080071;
    /**
     * From 0x7f080072 here to 0x7f080076 on the next field is a step of four, so the pair of pay
     * backgrounds is not a two-element range either.
     */
    public static final int bg_pay_ali = 0x7f080072;
    public static final int bg_pay_wechat = 0x7f080076;
    public static final int bg_phone = 0x7f080077;
    /**
     * The n and p variants occupy consecutive values 0x7f08007c and 0x7f08007d, but nothing in the
     * class ties them together; any pairing happens only through code that names both fields.
     */
    public static final int bg_tip_n = 0x7f08007c;
    public static final int bg_tip_p = 0x7f08007d;
    public static final int bg_toast = 0x7f08007e;
    /**
     * Three vip backgrounds follow at 0x7f080080, 0x7f080081 and 0x7f080082. Like the other fields
     * they are resolved by the platform at run time, so the number alone says nothing about the
     * image.
     */
    public static final int bg_vip_default = 0x7f080080;
    public static final int bg_vip_n = 0x7f080081;
    public static final int bg_vip_p = 0x7f080082;
    public static final int bga_adapter_divider_shape = 0x7f080089;
    public static final int bga_adapter_white_gray = 0x7f08008a;
    /**
     * The field name is used exactly as spelled; renaming it would break every reference that uses
     * this spelling, since callers bind to the field name at compile time.
     */
    public static final int bga_refresh_loding = 0x7f08008b;
    public static final int black_background = 0x7f08008d;
    public static final int brvah_sample_footer_loading = 0x7f080097;
    public static final int brvah_sample_footer_loading_progress = 0x7f080098;
    public static final int btn_checkbox_checked_mtrl = 0x7f08009a;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08009b;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f08009c;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08009d;
    public static final int btn_radio_off_mtrl = 0x7f0800a2;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800a3;
    public static final int btn_radio_on_mtrl = 0x7f0800a4;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800a5;
    /**
     * The values jump from 0x7f0800a5 on the line above to 0x7f0800c1 here, so the low parts do
     * not form a dense sequence anywhere in the class.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0800c1;
    public static final int design_fab_background = 0x7f0800c2;
    public static final int design_ic_visibility = 0x7f0800c3;
    public static final int design_ic_visibility_off = 0x7f0800c4;
    public static final int design_password_eye = 0x7f0800c5;
    public static final int design_snackbar_background = 0x7f0800c6;
    public static final int gray_radius = 0x7f0800d5;
    public static final int ic_launcher_background = 0x7f0800e1;
    public static final int ic_launcher_foreground = 0x7f0800e2;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800e7;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800e8;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800e9;
    /**
     * Here the low part passes 0xff for the first time: 0x7f08010b follows 0x7f0800e9. The low
     * part is therefore wider than one byte, and code that masks or stores these values must keep
     * the full int rather than a byte.
     */
    public static final int mtrl_tabs_default_indicator = 0x7f08010b;
    public static final int navigation_empty_icon = 0x7f08010f;
    public static final int no_banner = 0x7f080112;
    /**
     * The notification constants run from 0x7f080116 through 0x7f080121 with no gaps, twelve
     * values in a row, but they are still separate constants and are not meant to be indexed as a
     * block.
     */
    public static final int notification_action_background = 0x7f080116;
    public static final int notification_bg = 0x7f080117;
    public static final int notification_bg_low = 0x7f080118;
    public static final int notification_bg_low_normal = 0x7f080119;
    public static final int notification_bg_low_pressed = 0x7f08011a;
    public static final int notification_bg_normal = 0x7f08011b;
    public static final int notification_bg_normal_pressed = 0x7f08011c;
    public static final int notification_icon_background = 0x7f08011d;
    public static final int notification_template_icon_bg = 0x7f08011e;
    public static final int notification_template_icon_low_bg = 0x7f08011f;
    public static final int notification_tile_bg = 0x7f080120;
    public static final int notify_panel_notification_icon_bg = 0x7f080121;
    /**
     * Values must stay unique across the class: if two fields shared a number, both names would
     * resolve to the same drawable and one of the two images would be unreachable by identifier.
     */
    public static final int selector_pickerview_btn = 0x7f080136;
    public static final int tooltip_frame_dark = 0x7f080149;
    public static final int tooltip_frame_light = 0x7f08014a;
    public static final int white_10 = 0x7f080166;
    /**
     * The last field holds the largest value, 0x7f080168, two above white_10 at 0x7f080166. Any
     * field added to the class must keep both the name order and the rising order of values, or
     * code that expects sorted constants would no longer find them in sequence.
     */
    public static final int white_radius = 0x7f080168;
}
