/*
 * Holds named int constants, each a fixed hexadecimal value, for other code to look up by name;
 * the only run-time work is one field set once during class initialization. Every field but
 * live_in_loading_failed has a literal initializer, so javac copies its value into any class that
 * reads it, and such a class keeps the old number until it is recompiled. In declaration order the
 * values rise strictly, so no two are equal, and some numbers between them belong to no constant.
 * The class can be neither instantiated nor extended.
 */
package com.bytedance.gromore;

/**
 * The $ is an ordinary character in this top-level class name, so code must name the class as
 * R$string; it is not a nested class, whatever the $ suggests.
 */
public final class R$string {

    /**
     * Lowest value in the class. 0x7f110000 is 2131820544 in decimal, below Integer.MAX_VALUE
     * (0x7fffffff), and the highest value here, 0x7f1101fe, is too, so every value is a positive
     * int and sorts the same whether compared signed or unsigned.
     */
    public static final int abc_action_bar_home_description = 0x7f110000;

    public static final int abc_action_bar_up_description = 0x7f110001;

    public static final int abc_action_menu_overflow_description = 0x7f110002;

    public static final int abc_action_mode_done = 0x7f110003;

    public static final int abc_activity_chooser_view_see_all = 0x7f110004;

    public static final int abc_activitychooserview_choose_application = 0x7f110005;

    public static final int abc_capital_off = 0x7f110006;

    public static final int abc_capital_on = 0x7f110007;

    public static final int abc_menu_alt_shortcut_label = 0x7f110008;

    public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

    public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

    public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

    public static final int abc_menu_function_shortcut_label = 0x7f11000c;

    public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

    public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

    public static final int abc_menu_space_shortcut_label = 0x7f11000f;

    public static final int abc_menu_sym_shortcut_label = 0x7f110010;

    public static final int abc_prepend_shortcut_label = 0x7f110011;

    public static final int abc_search_hint = 0x7f110012;

    public static final int abc_searchview_description_clear = 0x7f110013;

    public static final int abc_searchview_description_query = 0x7f110014;

    public static final int abc_searchview_description_search = 0x7f110015;

    public static final int abc_searchview_description_submit = 0x7f110016;

    public static final int abc_searchview_description_voice = 0x7f110017;

    public static final int abc_shareactionprovider_share_with = 0x7f110018;

    public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

    /**
     * Last of the run that climbs by one from 0x7f110000. The next field jumps to 0x7f11001c, so
     * 0x7f11001b matches no constant in this class, and a reverse search over these fields for
     * that number finds nothing.
     */
    public static final int abc_toolbar_collapse_description = 0x7f11001a;

    /**
     * Not a multiple of any step used above; its value is simply the next number in rising order,
     * 0x7f11001c, one past the skipped 0x7f11001b.
     */
    public static final int app_name = 0x7f11001c;

    /**
     * 0x7f1100aa here and 0x7f1100ab for live_in_loading_failed, set in the static block, keep the
     * rising order even though the second value is not written at its declaration; no unused
     * number lies between the two.
     */
    public static final int live_in_loading = 0x7f1100aa;

    // Assigned in the static initializer, so it is not a compile-time constant.
    public static final int live_in_loading_failed;

    /**
     * A read of the blank final live_in_loading_failed triggers initialization of R$string, while
     * reads of this and the other literal-valued fields are replaced by their values at compile
     * time and do not. The blank final also cannot serve as a switch case label or as an
     * annotation element value.
     */
    public static final int search_menu_title = 0x7f11014c;

    public static final int status_bar_notification_info_overflow = 0x7f11014d;

    /**
     * Start of the tt_ run: 0x7f110154 follows 0x7f11014d with six numbers unused between them,
     * and from here each field is exactly one above the one before it, through 0x7f1101fe.
     */
    public static final int tt_00_00 = 0x7f110154;

    public static final int tt_ad = 0x7f110155;

    public static final int tt_ad_logo_txt = 0x7f110156;

    public static final int tt_agg_page_close = 0x7f110157;

    public static final int tt_app_name = 0x7f110158;

    public static final int tt_app_privacy_dialog_title = 0x7f110159;

    /**
     * All of these are plain ints, so the compiler cannot tell one group of names from another; a
     * caller can pass any of them where another is expected, and only the number itself identifies
     * the constant.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f11015a;

    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f11015b;

    public static final int tt_appdownloader_button_start_now = 0x7f11015c;

    public static final int tt_appdownloader_download_percent = 0x7f11015d;

    public static final int tt_appdownloader_download_remaining = 0x7f11015e;

    public static final int tt_appdownloader_download_unknown_title = 0x7f11015f;

    public static final int tt_appdownloader_duration_hours = 0x7f110160;

    public static final int tt_appdownloader_duration_minutes = 0x7f110161;

    public static final int tt_appdownloader_duration_seconds = 0x7f110162;

    public static final int tt_appdownloader_jump_unknown_source = 0x7f110163;

    public static final int tt_appdownloader_label_cancel = 0x7f110164;

    public static final int tt_appdownloader_label_cancel_directly = 0x7f110165;

    public static final int tt_appdownloader_label_ok = 0x7f110166;

    public static final int tt_appdownloader_label_reserve_wifi = 0x7f110167;

    public static final int tt_appdownloader_notification_download = 0x7f110168;

    public static final int tt_appdownloader_notification_download_complete_open = 0x7f110169;

    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11016a;

    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f11016b;

    public static final int tt_appdownloader_notification_download_continue = 0x7f11016c;

    public static final int tt_appdownloader_notification_download_delete = 0x7f11016d;

    public static final int tt_appdownloader_notification_download_failed = 0x7f11016e;

    public static final int tt_appdownloader_notification_download_install = 0x7f11016f;

    public static final int tt_appdownloader_notification_download_open = 0x7f110170;

    public static final int tt_appdownloader_notification_download_pause = 0x7f110171;

    public static final int tt_appdownloader_notification_download_restart = 0x7f110172;

    public static final int tt_appdownloader_notification_download_resume = 0x7f110173;

    public static final int tt_appdownloader_notification_download_space_failed = 0x7f110174;

    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f110175;

    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f110176;

    public static final int tt_appdownloader_notification_downloading = 0x7f110177;

    public static final int tt_appdownloader_notification_install_finished_open = 0x7f110178;

    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f110179;

    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11017a;

    public static final int tt_appdownloader_notification_no_internet_error = 0x7f11017b;

    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f11017c;

    public static final int tt_appdownloader_notification_paused_in_background = 0x7f11017d;

    public static final int tt_appdownloader_notification_pausing = 0x7f11017e;

    public static final int tt_appdownloader_notification_prepare = 0x7f11017f;

    public static final int tt_appdownloader_notification_request_btn_no = 0x7f110180;

    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110181;

    public static final int tt_appdownloader_notification_request_message = 0x7f110182;

    public static final int tt_appdownloader_notification_request_title = 0x7f110183;

    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110184;

    public static final int tt_appdownloader_resume_in_wifi = 0x7f110185;

    public static final int tt_appdownloader_tip = 0x7f110186;

    public static final int tt_appdownloader_wifi_recommended_body = 0x7f110187;

    public static final int tt_appdownloader_wifi_recommended_title = 0x7f110188;

    public static final int tt_appdownloader_wifi_required_body = 0x7f110189;

    public static final int tt_appdownloader_wifi_required_title = 0x7f11018a;

    public static final int tt_application_detail = 0x7f11018b;

    public static final int tt_auto_play_cancel_text = 0x7f11018c;

    /**
     * tt_cancel, tt_label_cancel and tt_mediation_label_cancel hold three different numbers
     * (0x7f11018d, 0x7f1101aa, 0x7f1101bd), so code testing an id against one of them will not
     * match the other two.
     */
    public static final int tt_cancel = 0x7f11018d;

    public static final int tt_change_other = 0x7f11018e;

    public static final int tt_click_replay = 0x7f11018f;

    public static final int tt_comment_num = 0x7f110190;

    public static final int tt_comment_num_backup = 0x7f110191;

    public static final int tt_comment_score = 0x7f110192;

    public static final int tt_common_download_app_detail = 0x7f110193;

    public static final int tt_common_download_app_privacy = 0x7f110194;

    public static final int tt_common_download_cancel = 0x7f110195;

    public static final int tt_confirm_download = 0x7f110196;

    public static final int tt_confirm_download_have_app_name = 0x7f110197;

    public static final int tt_dislike_comment_hint = 0x7f110198;

    public static final int tt_dislike_feedback_repeat = 0x7f110199;

    public static final int tt_dislike_feedback_success = 0x7f11019a;

    public static final int tt_dislike_header_tv_back = 0x7f11019b;

    public static final int tt_dislike_header_tv_title = 0x7f11019c;

    public static final int tt_dislike_other_suggest = 0x7f11019d;

    public static final int tt_dislike_other_suggest_out = 0x7f11019e;

    public static final int tt_dislike_submit = 0x7f11019f;

    public static final int tt_download = 0x7f1101a0;

    public static final int tt_download_finish = 0x7f1101a1;

    public static final int tt_ecomm_page_reward_acquire = 0x7f1101a2;

    public static final int tt_ecomm_page_reward_slide_tip = 0x7f1101a3;

    public static final int tt_ecomm_page_reward_tip = 0x7f1101a4;

    public static final int tt_ensure_exit = 0x7f1101a5;

    public static final int tt_feedback = 0x7f1101a6;

    public static final int tt_full_screen_skip_tx = 0x7f1101a7;

    public static final int tt_image_download_apk = 0x7f1101a8;

    public static final int tt_install = 0x7f1101a9;

    public static final int tt_label_cancel = 0x7f1101aa;

    public static final int tt_label_ok = 0x7f1101ab;

    public static final int tt_live_back_btn = 0x7f1101ac;

    public static final int tt_live_fans_text = 0x7f1101ad;

    public static final int tt_live_feed_btn = 0x7f1101ae;

    public static final int tt_live_feed_logo = 0x7f1101af;

    public static final int tt_live_finish = 0x7f1101b0;

    public static final int tt_live_full_reward_btn = 0x7f1101b1;

    public static final int tt_live_loading_btn = 0x7f1101b2;

    public static final int tt_live_loading_text = 0x7f1101b3;

    public static final int tt_live_watch_text = 0x7f1101b4;

    public static final int tt_logo_cn = 0x7f1101b5;

    public static final int tt_logo_en = 0x7f1101b6;

    public static final int tt_mediation_format_adapter_name = 0x7f1101b7;

    public static final int tt_mediation_format_error_msg = 0x7f1101b8;

    public static final int tt_mediation_format_no_ad_error_msg = 0x7f1101b9;

    public static final int tt_mediation_format_setting_error_msg = 0x7f1101ba;

    public static final int tt_mediation_format_show_success_msg = 0x7f1101bb;

    public static final int tt_mediation_format_success_msg = 0x7f1101bc;

    public static final int tt_mediation_label_cancel = 0x7f1101bd;

    public static final int tt_mediation_label_ok = 0x7f1101be;

    public static final int tt_mediation_permission_denied = 0x7f1101bf;

    /**
     * These three tt_mediation_request_permission_ fields and the three tt_request_permission_
     * fields further down have names that differ only by prefix, yet they hold six distinct
     * values, 0x7f1101c0 to 0x7f1101c2 and 0x7f1101d0 to 0x7f1101d2.
     */
    public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1101c0;

    public static final int tt_mediation_request_permission_descript_location = 0x7f1101c1;

    public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1101c2;

    public static final int tt_no_network = 0x7f1101c3;

    public static final int tt_open_app_detail_developer = 0x7f1101c4;

    public static final int tt_open_app_detail_privacy = 0x7f1101c5;

    public static final int tt_open_app_detail_privacy_list = 0x7f1101c6;

    public static final int tt_open_app_name = 0x7f1101c7;

    public static final int tt_open_app_version = 0x7f1101c8;

    public static final int tt_open_landing_page_app_name = 0x7f1101c9;

    public static final int tt_permission_denied = 0x7f1101ca;

    public static final int tt_permission_list = 0x7f1101cb;

    public static final int tt_privacy_back = 0x7f1101cc;

    public static final int tt_privacy_policy = 0x7f1101cd;

    public static final int tt_privacy_start_download = 0x7f1101ce;

    public static final int tt_quit = 0x7f1101cf;

    public static final int tt_request_permission_descript_external_storage = 0x7f1101d0;

    public static final int tt_request_permission_descript_location = 0x7f1101d1;

    public static final int tt_request_permission_descript_read_phone_state = 0x7f1101d2;

    public static final int tt_retain_tips_message = 0x7f1101d3;

    public static final int tt_reward_auto_jump_live = 0x7f1101d4;

    public static final int tt_reward_empty = 0x7f1101d5;

    public static final int tt_reward_feedback = 0x7f1101d6;

    public static final int tt_reward_full_skip_count_down = 0x7f1101d7;

    public static final int tt_reward_live_dialog_btn_text = 0x7f1101d8;

    public static final int tt_reward_live_dialog_cancel_count_down_text = 0x7f1101d9;

    public static final int tt_reward_live_dialog_cancel_text = 0x7f1101da;

    public static final int tt_reward_live_grant = 0x7f1101db;

    public static final int tt_reward_screen_skip_tx = 0x7f1101dc;

    public static final int tt_reward_slip_up_lp_tip = 0x7f1101dd;

    public static final int tt_reward_slip_up_tip = 0x7f1101de;

    public static final int tt_reward_slip_up_tip2 = 0x7f1101df;

    public static final int tt_slide_up_3d = 0x7f1101e0;

    public static final int tt_splash_backup_ad_btn = 0x7f1101e1;

    public static final int tt_splash_backup_ad_title = 0x7f1101e2;

    public static final int tt_splash_brush_mask_hint = 0x7f1101e3;

    public static final int tt_splash_brush_mask_title = 0x7f1101e4;

    public static final int tt_splash_click_bar_text = 0x7f1101e5;

    public static final int tt_splash_default_click_shake = 0x7f1101e6;

    public static final int tt_splash_rock_desc = 0x7f1101e7;

    public static final int tt_splash_rock_text = 0x7f1101e8;

    public static final int tt_splash_rock_top = 0x7f1101e9;

    public static final int tt_splash_rock_top_text = 0x7f1101ea;

    public static final int tt_splash_skip_tv_text = 0x7f1101eb;

    public static final int tt_splash_wriggle_text = 0x7f1101ec;

    public static final int tt_splash_wriggle_top_text = 0x7f1101ed;

    public static final int tt_splash_wriggle_top_text_style_17 = 0x7f1101ee;

    public static final int tt_text_privacy_app_version = 0x7f1101ef;

    public static final int tt_text_privacy_development = 0x7f1101f0;

    public static final int tt_tip = 0x7f1101f1;

    public static final int tt_unlike = 0x7f1101f2;

    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB differ only by suffix. Java
     * field names are case-sensitive, so each is a separate constant with its own value, from
     * 0x7f1101f3 to 0x7f1101f5.
     */
    public static final int tt_video_bytesize = 0x7f1101f3;

    public static final int tt_video_bytesize_M = 0x7f1101f4;

    public static final int tt_video_bytesize_MB = 0x7f1101f5;

    public static final int tt_video_continue_play = 0x7f1101f6;

    public static final int tt_video_dial_phone = 0x7f1101f7;

    public static final int tt_video_dial_replay = 0x7f1101f8;

    public static final int tt_video_download_apk = 0x7f1101f9;

    public static final int tt_video_mobile_go_detail = 0x7f1101fa;

    public static final int tt_video_retry_des_txt = 0x7f1101fb;

    public static final int tt_video_without_wifi_tips = 0x7f1101fc;

    public static final int tt_web_title_default = 0x7f1101fd;

    /**
     * Highest value in the class, 0x7f1101fe. Counting from 0x7f110154 in steps of one, the tt_
     * run holds 0x1fe minus 0x154 plus one, that is 510 minus 340 plus one, or 171 constants,
     * which matches the number of tt_ fields declared.
     */
    public static final int tt_will_play = 0x7f1101fe;

    static {
        // The only assignment to this blank final. The compiler requires exactly one assignment on
        // every path through the static initializers, and this block runs once, when R$string is
        // initialized.
        live_in_loading_failed = 0x7f1100ab;
    }

    /**
     * Private and empty, so no instance can be made from outside. Together with final on the
     * class, this means the fields are reached only through the class name.
     */
    private R$string() {
    }
}
