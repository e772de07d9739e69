/*
 * Holds integer identifiers for drawable resources as public static final int constants in a final
 * class, one field per drawable name, with no methods and no state that changes. Other code passes
 * these numbers wherever a drawable identifier is expected, so each value works as a key rather
 * than as data to compute with. Every field is a compile-time constant, so javac copies the number
 * into each class that reads it, and a changed value reaches those classes only once they are
 * recompiled. Values rise strictly down the listing, so no two fields share a number.
 */
package com.yy.editinformation;

/**
 * Declared final so it cannot be subclassed; no constructor is written, so Java supplies a public
 * no-argument one, though an instance would hold nothing because every member is static. Since
 * each field is a constant expression, it can serve as a case label in a switch over drawable
 * identifiers.
 */
public final class R$drawable {
    /**
     * From here through abc_vector_test the values run without gaps: 86 fields start at 2131230727
     * and end at 2131230727 + 85 = 2131230812, each one greater than the field above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    /**
     * A name with the _anim suffix is a separate entry from the name without it, and the two get
     * adjacent numbers, 2131230730 and 2131230731, so code that picks one must name the exact
     * field it wants.
     */
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * The digits at the end of these two names belong to the identifiers only; nothing here ties
     * them to the field values, which are simply consecutive, 2131230740 and 2131230741.
     */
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
    /**
     * The six star entries, 2131230760 through 2131230765, differ only by name suffix, and their
     * numbers follow the listed order rather than any size mentioned in the names.
     */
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
    /**
     * abc_vector_test closes the gap-free run at 2131230812; after add_photo takes 2131230813, the
     * sequence starts skipping numbers.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * Gaps start here: add_photo is 2131230813 while the next field is 2131230816, so 2131230814
     * and 2131230815 match no field in this class, and one identifier cannot be derived by adding
     * an offset to another.
     */
    public static final int add_photo = 2131230813;
    public static final int avd_hide_password = 2131230816;
    public static final int avd_show_password = 2131230817;
    public static final int back_white = 2131230819;
    public static final int bg_base_dialog_shape = 2131230822;
    /**
     * bg_freeze at 2131230829 is followed by bg_toast at 2131230846, a gap of 17, another case
     * where neighbouring names do not mean neighbouring numbers.
     */
    public static final int bg_freeze = 2131230829;
    public static final int bg_toast = 2131230846;
    public static final int bga_adapter_divider_shape = 2131230857;
    public static final int bga_adapter_white_gray = 2131230858;
    public static final int bga_refresh_loding = 2131230859;
    public static final int black_background = 2131230861;
    public static final int brvah_sample_footer_loading = 2131230871;
    public static final int brvah_sample_footer_loading_progress = 2131230872;
    public static final int btn_bg = 2131230873;
    /**
     * The four checkbox entries sit at 2131230874 to 2131230877, and the radio entries resume at
     * 2131230882, leaving four numbers between them that no field here uses.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230874;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230875;
    public static final int btn_checkbox_unchecked_mtrl = 2131230876;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230877;
    public static final int btn_radio_off_mtrl = 2131230882;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230883;
    public static final int btn_radio_on_mtrl = 2131230884;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230885;
    public static final int cancel_btn_bg = 2131230887;
    public static final int chat_btn_bg = 2131230894;
    public static final int chat_icon = 2131230895;
    public static final int close = 2131230905;
    public static final int delete = 2131230912;
    /**
     * The design_ entries take six consecutive values, 2131230913 to 2131230918, in listing order.
     */
    public static final int design_bottom_navigation_item_background = 2131230913;
    public static final int design_fab_background = 2131230914;
    public static final int design_ic_visibility = 2131230915;
    public static final int design_ic_visibility_off = 2131230916;
    public static final int design_password_eye = 2131230917;
    public static final int design_snackbar_background = 2131230918;
    /**
     * edit_nick_input_bg at 2131230921 sits three above design_snackbar_background at 2131230918,
     * so the two are not part of one run.
     */
    public static final int edit_nick_input_bg = 2131230921;
    public static final int gg_back = 2131230927;
    public static final int gg_round_white_bg = 2131230929;
    public static final int gg_transparent_bg = 2131230930;
    public static final int gray_radius = 2131230933;
    public static final int height_item_select_bg = 2131230934;
    public static final int ic_calendar_black_24dp = 2131230939;
    public static final int ic_clear_black_24dp = 2131230940;
    public static final int ic_edit_black_24dp = 2131230941;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131230942;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131230943;
    public static final int ic_launcher_background = 2131230945;
    public static final int ic_launcher_foreground = 2131230946;
    public static final int ic_menu_arrow_down_black_24dp = 2131230948;
    public static final int ic_menu_arrow_up_black_24dp = 2131230949;
    public static final int ic_mtrl_checked_circle = 2131230950;
    public static final int ic_mtrl_chip_checked_black = 2131230951;
    public static final int ic_mtrl_chip_checked_circle = 2131230952;
    public static final int ic_mtrl_chip_close_circle = 2131230953;
    /**
     * indicator_selected and indicator_unselected are adjacent, 2131230968 and 2131230969;
     * switching between them should read both fields rather than adding or subtracting one.
     */
    public static final int indicator_selected = 2131230968;
    public static final int indicator_unselected = 2131230969;
    /**
     * The mtrl_ entries from mtrl_dialog_background to mtrl_tabs_default_indicator take nine
     * consecutive values, 2131230979 to 2131230987.
     */
    public static final int mtrl_dialog_background = 2131230979;
    public static final int mtrl_dropdown_arrow = 2131230980;
    public static final int mtrl_ic_arrow_drop_down = 2131230981;
    public static final int mtrl_ic_arrow_drop_up = 2131230982;
    public static final int mtrl_ic_cancel = 2131230983;
    public static final int mtrl_ic_error = 2131230984;
    public static final int mtrl_popupmenu_background = 2131230985;
    public static final int mtrl_popupmenu_background_dark = 2131230986;
    public static final int mtrl_tabs_default_indicator = 2131230987;
    public static final int navigation_empty_icon = 2131230991;
    public static final int next_black = 2131230993;
    public static final int no_banner = 2131230994;
    public static final int normal_config_item_bg = 2131230997;
    /**
     * Eighteen fields, from notification_action_background through other_person_sport_bg, take the
     * consecutive values 2131230998 to 2131231015 in listing order.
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
    public static final int other_person_appearance_bg = 2131231010;
    public static final int other_person_character_bg = 2131231011;
    public static final int other_person_interest_bg = 2131231012;
    public static final int other_person_label_bg = 2131231013;
    public static final int other_person_nestedscrollview_bg = 2131231014;
    public static final int other_person_sport_bg = 2131231015;
    /**
     * save_btn_bg jumps to 2131231025 after other_person_sport_bg at 2131231015, a gap of ten
     * numbers with no field.
     */
    public static final int save_btn_bg = 2131231025;
    public static final int select_config_item_bg = 2131231028;
    public static final int selector_pickerview_btn = 2131231030;
    /**
     * sex_boy through sex_girl_bg use four consecutive numbers, 2131231033 to 2131231036, in the
     * order listed.
     */
    public static final int sex_boy = 2131231033;
    public static final int sex_boy_bg = 2131231034;
    public static final int sex_girl = 2131231035;
    public static final int sex_girl_bg = 2131231036;
    /**
     * test_custom_background is an ordinary entry like the rest; at 2131231046 it sits ten above
     * sex_girl_bg, with no field between.
     */
    public static final int test_custom_background = 2131231046;
    public static final int tooltip_frame_dark = 2131231049;
    public static final int tooltip_frame_light = 2131231050;
    /**
     * white_radius holds the largest value in the class, 2131231080, thirty above
     * tooltip_frame_light, so the identifiers here span 2131230727 to 2131231080 inclusive without
     * covering every number in between.
     */
    public static final int white_radius = 2131231080;
}
