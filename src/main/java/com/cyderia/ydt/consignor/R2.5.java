package com.cyderia.ydt.consignor;

/**
 * Groups int constants by kind in nested classes, one name per entry. Every field is static final
 * with a literal initializer, so each is a compile-time constant. It can be used in annotation
 * arguments and switch case labels, and its value is copied into every class that reads it.
 * Changing a number here does not reach callers that are already compiled until they are rebuilt
 * too.
 */
public final class R2 {

    /**
     * The nested classes appear in the order menu, layout, integer, id, but their numbers run the
     * other way: id from 2270, integer 3348 to 3370, layout 3371 to 3723, menu 3724 to 3726. No
     * two fields in this file share a value. Keep it that way, since a duplicate would make two
     * names indistinguishable wherever only the int is passed around.
     */
    public static final class menu {
        /**
         * Names within each group are in character order and numbered one apart. menu_order (3724)
         * precedes menu_order_detail (3725) because a name that is a prefix of another sorts
         * first. A fourth entry sorting last would take 3727, which nothing in this file uses.
         */
        public static final int menu_order = 3724;
        public static final int menu_order_detail = 3725;
        public static final int ucrop_menu_activity = 3726;
    }

    /**
     * Holds 353 entries, 3371 through 3723 with no gaps (3723 - 3371 + 1 = 353). The range is
     * closed at both ends: 3370 is integer.ucrop_progress_loading_anim_time and 3724 is
     * menu.menu_order. A new name cannot take a free number at either end without colliding, and
     * inserting one in sorted position shifts every later value in this class by one.
     */
    public static final class layout {
        /**
         * Names starting with an underscore come before abc_ because '_' (0x5F) sorts below 'a'
         * (0x61). Keep that rule when placing a new name, or the numbering stops following the
         * names.
         */
        public static final int _xpopup_adapter_text = 3371;
        public static final int _xpopup_adapter_text_match = 3372;
        public static final int _xpopup_attach_impl_list = 3373;
        public static final int _xpopup_attach_popup_view = 3374;
        public static final int _xpopup_bottom_impl_list = 3375;
        public static final int _xpopup_bottom_popup_view = 3376;
        public static final int _xpopup_center_impl_confirm = 3377;
        public static final int _xpopup_center_impl_list = 3378;
        public static final int _xpopup_center_impl_loading = 3379;
        public static final int _xpopup_center_popup_view = 3380;
        public static final int _xpopup_divider = 3381;
        public static final int _xpopup_drawer_popup_view = 3382;
        public static final int _xpopup_image_viewer_popup_view = 3383;
        public static final int _xpopup_part_shadow_popup_view = 3384;
        public static final int abc_action_bar_title_item = 3385;
        public static final int abc_action_bar_up_container = 3386;
        public static final int abc_action_menu_item_layout = 3387;
        public static final int abc_action_menu_layout = 3388;
        public static final int abc_action_mode_bar = 3389;
        public static final int abc_action_mode_close_item_material = 3390;
        public static final int abc_activity_chooser_view = 3391;
        public static final int abc_activity_chooser_view_list_item = 3392;
        public static final int abc_alert_dialog_button_bar_material = 3393;
        public static final int abc_alert_dialog_material = 3394;
        public static final int abc_alert_dialog_title_material = 3395;
        public static final int abc_cascading_menu_item_layout = 3396;
        public static final int abc_dialog_title_material = 3397;
        public static final int abc_expanded_menu_layout = 3398;
        public static final int abc_list_menu_item_checkbox = 3399;
        public static final int abc_list_menu_item_icon = 3400;
        public static final int abc_list_menu_item_layout = 3401;
        public static final int abc_list_menu_item_radio = 3402;
        public static final int abc_popup_menu_header_item_layout = 3403;
        public static final int abc_popup_menu_item_layout = 3404;
        public static final int abc_screen_content_include = 3405;
        public static final int abc_screen_simple = 3406;
        public static final int abc_screen_simple_overlay_action_mode = 3407;
        public static final int abc_screen_toolbar = 3408;
        public static final int abc_search_dropdown_item_icons_2line = 3409;
        public static final int abc_search_view = 3410;
        public static final int abc_select_dialog_material = 3411;
        public static final int abc_tooltip = 3412;
        public static final int action_bar_common = 3413;
        public static final int action_bar_order = 3414;
        public static final int activity_about_us = 3415;
        public static final int activity_account_disable = 3416;
        public static final int activity_beta_active_alert = 3417;
        public static final int activity_bind_phone = 3418;
        public static final int activity_bind_wx = 3419;
        public static final int activity_choose_history_order = 3420;
        public static final int activity_detail_area = 3421;
        public static final int activity_driver_order_detail = 3422;
        public static final int activity_endisable_service = 3423;
        public static final int activity_goods_order_detail = 3424;
        public static final int activity_goods_order_detail_new = 3425;
        public static final int activity_invite_code = 3426;
        public static final int activity_invite_list = 3427;
        public static final int activity_login = 3428;
        public static final int activity_normal_web = 3429;
        public static final int activity_order_add = 3430;
        public static final int activity_order_detail = 3431;
        public static final int activity_other_contact = 3432;
        public static final int activity_permission_setting = 3433;
        public static final int activity_privacy_switch_setting = 3434;
        public static final int activity_push_route_order_list = 3435;
        public static final int activity_refund_deposit_success = 3436;
        public static final int activity_route_order_list = 3437;
        public static final int activity_shipper = 3438;
        public static final int activity_shipper_bill_detail = 3439;
        public static final int activity_shipper_order_detail = 3440;
        public static final int activity_shipper_order_history = 3441;
        public static final int activity_shipper_recharge = 3442;
        public static final int activity_shipper_refund_deposit = 3443;
        public static final int activity_shipper_refund_deposit_confirm = 3444;
        public static final int activity_shipper_verify = 3445;
        public static final int activity_shipper_verify_success = 3446;
        public static final int activity_shipper_wallet = 3447;
        public static final int activity_shipper_waybill = 3448;
        public static final int activity_shipper_waybill_cancel = 3449;
        public static final int activity_shipper_waybill_detail = 3450;
        public static final int activity_shipper_withdraw = 3451;
        public static final int activity_special_refund_deposit = 3452;
        public static final int activity_tab_list = 3453;
        public static final int activity_transport_agreement = 3454;
        public static final int activity_trucklocation_query = 3455;
        public static final int activity_user_info = 3456;
        public static final int activity_verify_result = 3457;
        public static final int activity_waybill_pay_success_vip = 3458;
        public static final int activity_welcome = 3459;
        public static final int authsdk_dialog_layout = 3460;
        public static final int authsdk_loading_dialog_layout = 3461;
        public static final int custom_dialog = 3462;
        public static final int design_bottom_navigation_item = 3463;
        public static final int design_bottom_sheet_dialog = 3464;
        public static final int design_layout_snackbar = 3465;
        public static final int design_layout_snackbar_include = 3466;
        public static final int design_layout_tab_icon = 3467;
        public static final int design_layout_tab_text = 3468;
        public static final int design_menu_item_action_area = 3469;
        public static final int design_navigation_item = 3470;
        public static final int design_navigation_item_header = 3471;
        public static final int design_navigation_item_separator = 3472;
        public static final int design_navigation_item_subheader = 3473;
        public static final int design_navigation_menu = 3474;
        public static final int design_navigation_menu_item = 3475;
        public static final int design_text_input_end_icon = 3476;
        public static final int design_text_input_start_icon = 3477;
        public static final int dialog_add_contact = 3478;
        public static final int dialog_bind_wechat = 3479;
        public static final int dialog_bugly_tips = 3480;
        public static final int dialog_car_card_confirm = 3481;
        public static final int dialog_car_goods_info = 3482;
        public static final int dialog_choose_area = 3483;
        public static final int dialog_choose_car = 3484;
        public static final int dialog_choose_car1 = 3485;
        public static final int dialog_choose_goods_info = 3486;
        public static final int dialog_choose_other_require = 3487;
        public static final int dialog_choose_package_style = 3488;
        public static final int dialog_choose_time = 3489;
        public static final int dialog_deposit_record = 3490;
        public static final int dialog_driver_card_confirm = 3491;
        public static final int dialog_driver_verify = 3492;
        public static final int dialog_id_card_confirm = 3493;
        public static final int dialog_image = 3494;
        public static final int dialog_loading = 3495;
        public static final int dialog_my_qrcode = 3496;
        public static final int dialog_notify_open = 3497;
        public static final int dialog_order_copy = 3498;
        public static final int dialog_order_quick_input = 3499;
        public static final int dialog_pc_publish = 3500;
        public static final int dialog_phone_list = 3501;
        public static final int dialog_qrcode = 3502;
        public static final int dialog_record_list = 3503;
        public static final int dialog_red_packet = 3504;
        public static final int dialog_set_goods_weight = 3505;
        public static final int dialog_set_push_time = 3506;
        public static final int dialog_set_shipping_price = 3507;
        public static final int dialog_share_wechat = 3508;
        public static final int dialog_shipper_verify = 3509;
        public static final int dialog_unbind_wechat = 3510;
        public static final int dialog_user_privacy = 3511;
        public static final int empty_contact_driver = 3512;
        public static final int empty_item_list = 3513;
        public static final int empty_order_history = 3514;
        public static final int empty_order_list = 3515;
        public static final int empty_route_order_list = 3516;
        public static final int empty_route_order_list2 = 3517;
        public static final int empty_shipping_oning_order = 3518;
        public static final int empty_waybill_list = 3519;
        public static final int fragment_account_login = 3520;
        public static final int fragment_base_list = 3521;
        public static final int fragment_base_list_wrap_content = 3522;
        public static final int fragment_blank = 3523;
        public static final int fragment_car_list = 3524;
        public static final int fragment_choose_area = 3525;
        public static final int fragment_choose_goods_info2 = 3526;
        public static final int fragment_dict = 3527;
        public static final int fragment_external_web = 3528;
        public static final int fragment_familar_driver_title = 3529;
        public static final int fragment_familiar_car = 3530;
        public static final int fragment_history_order = 3531;
        public static final int fragment_order = 3532;
        public static final int fragment_order_add_area = 3533;
        public static final int fragment_order_list = 3534;
        public static final int fragment_order_oining = 3535;
        public static final int fragment_order_search_hint = 3536;
        public static final int fragment_phone_login = 3537;
        public static final int fragment_recommend_order = 3538;
        public static final int fragment_search_goods_info = 3539;
        public static final int fragment_shipper_center = 3540;
        public static final int fragment_shipper_order = 3541;
        public static final int fragment_shipper_waybill = 3542;
        public static final int fragment_shipper_waybill_status = 3543;
        public static final int fragment_thrucklocation_search = 3544;
        public static final int fragment_update_app = 3545;
        public static final int fragment_waybill_list = 3546;
        public static final int fragment_waybill_refund = 3547;
        public static final int group_time_text_view = 3548;
        public static final int hms_download_progress = 3549;
        public static final int item_amap_tip = 3550;
        public static final int item_area_select = 3551;
        public static final int item_area_select2 = 3552;
        public static final int item_bill = 3553;
        public static final int item_bottom_tab = 3554;
        public static final int item_car = 3555;
        public static final int item_contact_driver = 3556;
        public static final int item_dict = 3557;
        public static final int item_dict_op = 3558;
        public static final int item_familiar_driver = 3559;
        public static final int item_filter = 3560;
        public static final int item_goods = 3561;
        public static final int item_goods2 = 3562;
        public static final int item_history_detail_area = 3563;
        public static final int item_history_item = 3564;
        public static final int item_invite_user = 3565;
        public static final int item_item = 3566;
        public static final int item_loading_end = 3567;
        public static final int item_loading_more = 3568;
        public static final int item_order = 3569;
        public static final int item_order_divider = 3570;
        public static final int item_order_history = 3571;
        public static final int item_order_oining = 3572;
        public static final int item_order_place = 3573;
        public static final int item_order_route = 3574;
        public static final int item_order_ty = 3575;
        public static final int item_popup_menu = 3576;
        public static final int item_record = 3577;
        public static final int item_refund_deposit_driverreson = 3578;
        public static final int item_refund_deposit_uploadpict = 3579;
        public static final int item_search_area = 3580;
        public static final int item_search_goods_info = 3581;
        public static final int item_text_with_remove = 3582;
        public static final int item_waybill = 3583;
        public static final int item_waybill_cancel_reason = 3584;
        public static final int item_waybill_place = 3585;
        public static final int item_wechat_bind = 3586;
        public static final int item_wechat_unbind = 3587;
        public static final int layout_car_filter = 3588;
        public static final int layout_car_length_choose = 3589;
        public static final int layout_car_mode_choose = 3590;
        public static final int layout_car_place = 3591;
        public static final int layout_mytoast = 3592;
        public static final int layout_order_choose = 3593;
        public static final int layout_order_detail = 3594;
        public static final int layout_order_detail_external = 3595;
        public static final int layout_order_filter = 3596;
        public static final int layout_order_sort = 3597;
        public static final int layout_order_start_place = 3598;
        public static final int layout_order_to_place = 3599;
        public static final int layout_toast_error = 3600;
        public static final int layout_toast_success = 3601;
        public static final int layout_trucklocation_search = 3602;
        public static final int layout_trucklocation_search2 = 3603;
        public static final int layout_trucknum_keyboard = 3604;
        public static final int mtrl_alert_dialog = 3605;
        public static final int mtrl_alert_dialog_actions = 3606;
        public static final int mtrl_alert_dialog_title = 3607;
        public static final int mtrl_alert_select_dialog_item = 3608;
        public static final int mtrl_alert_select_dialog_multichoice = 3609;
        public static final int mtrl_alert_select_dialog_singlechoice = 3610;
        public static final int mtrl_calendar_day = 3611;
        public static final int mtrl_calendar_day_of_week = 3612;
        public static final int mtrl_calendar_days_of_week = 3613;
        public static final int mtrl_calendar_horizontal = 3614;
        public static final int mtrl_calendar_month = 3615;
        public static final int mtrl_calendar_month_labeled = 3616;
        public static final int mtrl_calendar_month_navigation = 3617;
        public static final int mtrl_calendar_months = 3618;
        public static final int mtrl_calendar_vertical = 3619;
        public static final int mtrl_calendar_year = 3620;
        public static final int mtrl_layout_snackbar = 3621;
        public static final int mtrl_layout_snackbar_include = 3622;
        public static final int mtrl_picker_actions = 3623;
        public static final int mtrl_picker_dialog = 3624;
        public static final int mtrl_picker_fullscreen = 3625;
        public static final int mtrl_picker_header_dialog = 3626;
        public static final int mtrl_picker_header_fullscreen = 3627;
        public static final int mtrl_picker_header_selection_text = 3628;
        public static final int mtrl_picker_header_title_text = 3629;
        public static final int mtrl_picker_header_toggle = 3630;
        public static final int mtrl_picker_text_input_date = 3631;
        public static final int mtrl_picker_text_input_date_range = 3632;
        public static final int notification_action = 3633;
        public static final int notification_action_tombstone = 3634;
        public static final int notification_media_action = 3635;
        public static final int notification_media_cancel_action = 3636;
        public static final int notification_template_big_media = 3637;
        public static final int notification_template_big_media_custom = 3638;
        public static final int notification_template_big_media_narrow = 3639;
        public static final int notification_template_big_media_narrow_custom = 3640;
        public static final int notification_template_custom_big = 3641;
        public static final int notification_template_icon_group = 3642;
        public static final int notification_template_lines_media = 3643;
        public static final int notification_template_media = 3644;
        public static final int notification_template_media_custom = 3645;
        public static final int notification_template_part_chronometer = 3646;
        public static final int notification_template_part_time = 3647;
        public static final int order_tab_text = 3648;
        public static final int picture_activity_external_preview = 3649;
        public static final int picture_activity_video_play = 3650;
        public static final int picture_album_folder_item = 3651;
        public static final int picture_alert_dialog = 3652;
        public static final int picture_audio_dialog = 3653;
        public static final int picture_camera_view = 3654;
        public static final int picture_dialog_camera_selected = 3655;
        public static final int picture_empty = 3656;
        public static final int picture_image_grid_item = 3657;
        public static final int picture_image_preview = 3658;
        public static final int picture_item_camera = 3659;
        public static final int picture_play_audio = 3660;
        public static final int picture_preview = 3661;
        public static final int picture_preview_title_bar = 3662;
        public static final int picture_prompt_dialog = 3663;
        public static final int picture_selector = 3664;
        public static final int picture_title_bar = 3665;
        public static final int picture_wechat_preview_gallery = 3666;
        public static final int picture_wechat_style_preview = 3667;
        public static final int picture_wechat_style_preview_title_bar = 3668;
        public static final int picture_wechat_style_selector = 3669;
        public static final int picture_wechat_style_title_bar = 3670;
        public static final int picture_wind_base_dialog = 3671;
        public static final int picture_window_folder = 3672;
        public static final int recycler_view = 3673;
        public static final int remote_notification_view = 3674;
        public static final int select_dialog_item_material = 3675;
        public static final int select_dialog_multichoice_material = 3676;
        public static final int select_dialog_singlechoice_material = 3677;
        public static final int simple_spinner_item = 3678;
        public static final int support_simple_spinner_dropdown_item = 3679;
        public static final int test_action_chip = 3680;
        public static final int test_design_checkbox = 3681;
        public static final int test_reflow_chipgroup = 3682;
        public static final int test_toolbar = 3683;
        public static final int test_toolbar_custom_background = 3684;
        public static final int test_toolbar_elevation = 3685;
        public static final int test_toolbar_surface = 3686;
        public static final int text_view_with_line_height_from_appearance = 3687;
        public static final int text_view_with_line_height_from_layout = 3688;
        public static final int text_view_with_line_height_from_style = 3689;
        public static final int text_view_with_theme_line_height = 3690;
        public static final int text_view_without_line_height = 3691;
        public static final int truck_number_item = 3692;
        public static final int ucrop_activity_photobox = 3693;
        public static final int ucrop_aspect_ratio = 3694;
        public static final int ucrop_controls = 3695;
        public static final int ucrop_layout_rotate_wheel = 3696;
        public static final int ucrop_layout_scale_wheel = 3697;
        public static final int ucrop_picture_gf_adapter_edit_list = 3698;
        public static final int ucrop_view = 3699;
        public static final int upgrade_dialog = 3700;
        public static final int upsdk_app_dl_progress_dialog = 3701;
        public static final int upsdk_ota_update_view = 3702;
        public static final int view_wheel_date_picker = 3703;
        public static final int widget_city_area = 3704;
        public static final int widget_dict_view = 3705;
        public static final int widget_goods_name_layout = 3706;
        public static final int widget_grid_item_view = 3707;
        public static final int widget_group_item_area = 3708;
        public static final int widget_group_item_edit = 3709;
        public static final int widget_group_item_edit2 = 3710;
        public static final int widget_group_item_edit3 = 3711;
        public static final int widget_group_item_select = 3712;
        public static final int widget_group_item_select2 = 3713;
        public static final int widget_group_layout_header = 3714;
        public static final int widget_item_view = 3715;
        public static final int widget_multi_area = 3716;
        public static final int widget_pns_action_bar = 3717;
        public static final int widget_pns_optional_viewgroup = 3718;
        public static final int widget_pns_protocol = 3719;
        public static final int widget_text_layout = 3720;
        public static final int xbanner_item_image = 3721;
        /**
         * This is a separate constant from _xpopup_adapter_text_match (3372). The leading
         * underscore is part of that other name, so the two differ in value (3722 against 3372).
         */
        public static final int xpopup_adapter_text_match = 3722;
        public static final int xpopup_truck_location = 3723;
    }

    /**
     * These values number the entries; they are not the amounts the names suggest. They count up
     * by one in name order from 3348 to 3370, 23 entries in all.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (3348) precedes abc_config_activityShortDur (3349) because
         * 'D' sorts before 'S'. Capitals inside a name compare by character code like any other
         * letter.
         */
        public static final int abc_config_activityDefaultDur = 3348;
        public static final int abc_config_activityShortDur = 3349;
        public static final int app_bar_elevation_anim_duration = 3350;
        public static final int bottom_sheet_slide_duration = 3351;
        public static final int cancel_button_image_alpha = 3352;
        public static final int config_navAnimTime = 3353;
        public static final int config_tooltipAnimTime = 3354;
        public static final int design_snackbar_text_max_lines = 3355;
        public static final int design_tab_indicator_anim_duration_ms = 3356;
        /**
         * hide_password_duration is 3357 only because of its place between
         * design_tab_indicator_anim_duration_ms (3356) and mtrl_badge_max_character_count (3358).
         * Passing it where milliseconds are expected would mean a delay of 3357 ms.
         */
        public static final int hide_password_duration = 3357;
        /**
         * Likewise 3358 is not a character limit. Using this constant directly as a limit would
         * treat it as a count of 3358.
         */
        public static final int mtrl_badge_max_character_count = 3358;
        public static final int mtrl_btn_anim_delay_ms = 3359;
        public static final int mtrl_btn_anim_duration_ms = 3360;
        public static final int mtrl_calendar_header_orientation = 3361;
        public static final int mtrl_calendar_selection_text_lines = 3362;
        public static final int mtrl_calendar_year_selector_span = 3363;
        public static final int mtrl_card_anim_delay_ms = 3364;
        public static final int mtrl_card_anim_duration_ms = 3365;
        public static final int mtrl_chip_anim_duration = 3366;
        public static final int mtrl_tab_indicator_anim_duration_ms = 3367;
        public static final int show_password_duration = 3368;
        public static final int status_bar_notification_info_maxnum = 3369;
        public static final int ucrop_progress_loading_anim_time = 3370;
    }

    /**
     * Numbering starts at 2270. Upper-case names come first because capital letters sort below
     * lower-case ones, so ALT through TOP_START take 2270 to 2284 before
     * accessibility_action_clickable_span takes 2285.
     */
    public static final class id {
        /**
         * These numbers follow the same sequence as every other entry here; they are not key or
         * modifier codes. ALT is 2270 and CTRL is 2275 only because of alphabetical position.
         */
        public static final int ALT = 2270;
        public static final int BOTTOM = 2271;
        public static final int BOTTOM_END = 2272;
        public static final int BOTTOM_START = 2273;
        /**
         * CENTER, LEFT, RIGHT, TOP and BOTTOM likewise hold 2274, 2277, 2279, 2282 and 2271, not
         * alignment flags. Combining them with bitwise OR yields a number that matches none of the
         * names.
         */
        public static final int CENTER = 2274;
        public static final int CTRL = 2275;
        public static final int FUNCTION = 2276;
        public static final int LEFT = 2277;
        public static final int META = 2278;
        public static final int RIGHT = 2279;
        public static final int SHIFT = 2280;
        public static final int SYM = 2281;
        public static final int TOP = 2282;
        public static final int TOP_END = 2283;
        public static final int TOP_START = 2284;
        public static final int accessibility_action_clickable_span = 2285;
        /**
         * The numeric suffix does not predict the value, because sorting is by character. After _1
         * (2287) come _10 to _19 (2288 to 2297), then _2 at 2298. The value for suffix n is not
         * 2286 + n: _2 is 2298, not 2288. Look up each name rather than computing it.
         */
        public static final int accessibility_custom_action_0 = 2286;
        public static final int accessibility_custom_action_1 = 2287;
        public static final int accessibility_custom_action_10 = 2288;
        public static final int accessibility_custom_action_11 = 2289;
        public static final int accessibility_custom_action_12 = 2290;
        public static final int accessibility_custom_action_13 = 2291;
        public static final int accessibility_custom_action_14 = 2292;
        public static final int accessibility_custom_action_15 = 2293;
        public static final int accessibility_custom_action_16 = 2294;
        public static final int accessibility_custom_action_17 = 2295;
        public static final int accessibility_custom_action_18 = 2296;
        public static final int accessibility_custom_action_19 = 2297;
        public static final int accessibility_custom_action_2 = 2298;
        public static final int accessibility_custom_action_20 = 2299;
        public static final int accessibility_custom_action_21 = 2300;
        public static final int accessibility_custom_action_22 = 2301;
        public static final int accessibility_custom_action_23 = 2302;
        public static final int accessibility_custom_action_24 = 2303;
        public static final int accessibility_custom_action_25 = 2304;
        public static final int accessibility_custom_action_26 = 2305;
        public static final int accessibility_custom_action_27 = 2306;
        public static final int accessibility_custom_action_28 = 2307;
        public static final int accessibility_custom_action_29 = 2308;
        public static final int accessibility_custom_action_3 = 2309;
        public static final int accessibility_custom_action_30 = 2310;
        public static final int accessibility_custom_action_31 = 2311;
        public static final int accessibility_custom_action_4 = 2312;
        public static final int accessibility_custom_action_5 = 2313;
        public static final int accessibility_custom_action_6 = 2314;
        public static final int accessibility_custom_action_7 = 2315;
        public static final int accessibility_custom_action_8 = 2316;
        public static final int accessibility_custom_action_9 = 2317;
        /**
         * account_login_fragment (2318) follows accessibility_custom_action_9 (2317) because at
         * the fourth character 'e' sorts before 'o'.
         */
        public static final int account_login_fragment = 2318;
        /**
         * action (2319) comes before action0 (2320) and action_bar (2321). A name that is a prefix
         * of another sorts first, and '0' (0x30) sorts below '_' (0x5F).
         */
        public static final int action = 2319;
        public static final int action0 = 2320;
        public static final int action_bar = 2321;
        public static final int action_bar_activity_content = 2322;
        public static final int action_bar_container = 2323;
        public static final int action_bar_root = 2324;
        public static final int action_bar_spinner = 2325;
        public static final int action_bar_subtitle = 2326;
        public static final int action_bar_title = 2327;
        public static final int action_container = 2328;
        public static final int action_context_bar = 2329;
        public static final int action_divider = 2330;
        public static final int action_image = 2331;
        public static final int action_menu_divider = 2332;
        public static final int action_menu_presenter = 2333;
        public static final int action_mode_bar = 2334;
        public static final int action_mode_bar_stub = 2335;
        public static final int action_mode_close_button = 2336;
        public static final int action_text = 2337;
        /**
         * actions (2338) sorts after every action_ name because 's' (0x73) is above '_' (0x5F).
         */
        public static final int actions = 2338;
        public static final int activity_chooser_view_content = 2339;
        /**
         * This is the highest value in the group. A name sorting after add could take 2341 without
         * shifting any earlier entry, and nothing in this file uses 2341, since integer starts at
         * 3348.
         */
        public static final int add = 2340;
    }
}
