package com.cyderia.ydt.library;

/**
 * Every field here is a public static final int with a literal initializer, so each is a
 * compile-time constant. Java copies the number into every class that reads it instead of loading
 * it from here at run time. After any value in this file changes, every class that uses these
 * constants has to be recompiled, or it keeps the old number. Being constants, these fields are
 * also valid as switch case labels and as annotation element values.
 */
public final class R2 {
    /**
     * Drawable constants run from 1831 to 2062 with no gaps: 232 names, one number each. Entries
     * are ordered by a case-sensitive character comparison of their names. That is why names
     * starting with an underscore come before "abc_", and why uppercase letters sort ahead of
     * lowercase. Each value is the previous one plus one.
     */
    public static final class drawable {
        /**
         * This is the lowest drawable value. A name's value is 1831 plus its position in the list.
         * For example, bg_round5 is the 170th entry, so its value is 1831 + 169 = 2000.
         */
        public static final int _xpopup_loading_bg=1831;
        public static final int _xpopup_round3_bg=1832;
        public static final int _xpopup_round3_dark_bg=1833;
        public static final int _xpopup_round3_top_bg=1834;
        public static final int _xpopup_round3_top_dark_bg=1835;
        public static final int _xpopup_shadow=1836;
        public static final int abc_ab_share_pack_mtrl_alpha=1837;
        public static final int abc_action_bar_item_background_material=1838;
        public static final int abc_btn_borderless_material=1839;
        public static final int abc_btn_check_material=1840;
        public static final int abc_btn_check_material_anim=1841;
        public static final int abc_btn_check_to_on_mtrl_000=1842;
        public static final int abc_btn_check_to_on_mtrl_015=1843;
        public static final int abc_btn_colored_material=1844;
        public static final int abc_btn_default_mtrl_shape=1845;
        public static final int abc_btn_radio_material=1846;
        public static final int abc_btn_radio_material_anim=1847;
        public static final int abc_btn_radio_to_on_mtrl_000=1848;
        public static final int abc_btn_radio_to_on_mtrl_015=1849;
        public static final int abc_btn_rating_star_off_mtrl_alpha=1850;
        public static final int abc_btn_rating_star_on_mtrl_alpha=1851;
        public static final int abc_btn_switch_to_on_mtrl_00001=1852;
        public static final int abc_btn_switch_to_on_mtrl_00012=1853;
        public static final int abc_cab_background_internal_bg=1854;
        public static final int abc_cab_background_top_material=1855;
        public static final int abc_cab_background_top_mtrl_alpha=1856;
        public static final int abc_control_background_material=1857;
        public static final int abc_dialog_material_background=1858;
        public static final int abc_dialog_material_background_dark=1859;
        public static final int abc_dialog_material_background_light=1860;
        public static final int abc_edit_text_material=1861;
        public static final int abc_ic_ab_back_material=1862;
        public static final int abc_ic_ab_back_mtrl_am_alpha=1863;
        public static final int abc_ic_arrow_drop_right_black_24dp=1864;
        public static final int abc_ic_clear_material=1865;
        public static final int abc_ic_clear_mtrl_alpha=1866;
        public static final int abc_ic_commit_search_api_mtrl_alpha=1867;
        public static final int abc_ic_go_search_api_material=1868;
        public static final int abc_ic_go_search_api_mtrl_alpha=1869;
        public static final int abc_ic_menu_copy_mtrl_am_alpha=1870;
        public static final int abc_ic_menu_cut_mtrl_alpha=1871;
        public static final int abc_ic_menu_moreoverflow_mtrl_alpha=1872;
        public static final int abc_ic_menu_overflow_material=1873;
        public static final int abc_ic_menu_paste_mtrl_am_alpha=1874;
        public static final int abc_ic_menu_selectall_mtrl_alpha=1875;
        public static final int abc_ic_menu_share_mtrl_alpha=1876;
        public static final int abc_ic_search_api_material=1877;
        public static final int abc_ic_search_api_mtrl_alpha=1878;
        public static final int abc_ic_star_black_16dp=1879;
        public static final int abc_ic_star_black_36dp=1880;
        public static final int abc_ic_star_black_48dp=1881;
        public static final int abc_ic_star_half_black_16dp=1882;
        public static final int abc_ic_star_half_black_36dp=1883;
        public static final int abc_ic_star_half_black_48dp=1884;
        public static final int abc_ic_voice_search_api_material=1885;
        public static final int abc_ic_voice_search_api_mtrl_alpha=1886;
        public static final int abc_item_background_holo_dark=1887;
        public static final int abc_item_background_holo_light=1888;
        public static final int abc_list_divider_material=1889;
        public static final int abc_list_divider_mtrl_alpha=1890;
        public static final int abc_list_focused_holo=1891;
        public static final int abc_list_longpressed_holo=1892;
        public static final int abc_list_pressed_holo_dark=1893;
        public static final int abc_list_pressed_holo_light=1894;
        public static final int abc_list_selector_background_transition_holo_dark=1895;
        public static final int abc_list_selector_background_transition_holo_light=1896;
        public static final int abc_list_selector_disabled_holo_dark=1897;
        public static final int abc_list_selector_disabled_holo_light=1898;
        public static final int abc_list_selector_holo_dark=1899;
        public static final int abc_list_selector_holo_light=1900;
        public static final int abc_menu_hardkey_panel_mtrl_mult=1901;
        public static final int abc_popup_background_mtrl_mult=1902;
        public static final int abc_ratingbar_full_material=1903;
        public static final int abc_ratingbar_indicator_material=1904;
        public static final int abc_ratingbar_material=1905;
        public static final int abc_ratingbar_small_material=1906;
        public static final int abc_scrubber_control_off_mtrl_alpha=1907;
        public static final int abc_scrubber_control_to_pressed_mtrl_000=1908;
        public static final int abc_scrubber_control_to_pressed_mtrl_005=1909;
        public static final int abc_scrubber_primary_mtrl_alpha=1910;
        public static final int abc_scrubber_track_mtrl_alpha=1911;
        public static final int abc_seekbar_thumb_material=1912;
        public static final int abc_seekbar_tick_mark_material=1913;
        public static final int abc_seekbar_track_material=1914;
        public static final int abc_spinner_mtrl_am_alpha=1915;
        public static final int abc_spinner_textfield_background_material=1916;
        public static final int abc_star_black_48dp=1917;
        public static final int abc_star_half_black_48dp=1918;
        public static final int abc_switch_thumb_material=1919;
        public static final int abc_switch_track_mtrl_alpha=1920;
        public static final int abc_tab_indicator_material=1921;
        public static final int abc_tab_indicator_mtrl_alpha=1922;
        public static final int abc_text_cursor_material=1923;
        public static final int abc_text_select_handle_left_mtrl=1924;
        public static final int abc_text_select_handle_left_mtrl_dark=1925;
        public static final int abc_text_select_handle_left_mtrl_light=1926;
        public static final int abc_text_select_handle_middle_mtrl=1927;
        public static final int abc_text_select_handle_middle_mtrl_dark=1928;
        public static final int abc_text_select_handle_middle_mtrl_light=1929;
        public static final int abc_text_select_handle_right_mtrl=1930;
        public static final int abc_text_select_handle_right_mtrl_dark=1931;
        public static final int abc_text_select_handle_right_mtrl_light=1932;
        public static final int abc_textfield_activated_mtrl_alpha=1933;
        public static final int abc_textfield_default_mtrl_alpha=1934;
        public static final int abc_textfield_search_activated_mtrl_alpha=1935;
        public static final int abc_textfield_search_default_mtrl_alpha=1936;
        public static final int abc_textfield_search_material=1937;
        public static final int abc_vector_test=1938;
        public static final int alert_round_shape=1939;
        public static final int anim_loading=1940;
        public static final int authsdk_bg_loading_dialog=1941;
        public static final int authsdk_checkbox_checked_bg=1942;
        public static final int authsdk_checkbox_uncheck_bg=1943;
        public static final int authsdk_dialog_login_btn_bg=1944;
        public static final int authsdk_dialog_shape_corner=1945;
        public static final int authsdk_load_dot_white=1946;
        public static final int authsdk_return_bg=1947;
        public static final int authsdk_waiting_icon=1948;
        public static final int avd_hide_password=1949;
        public static final int avd_show_password=1950;
        public static final int banner_indicator_normal=1951;
        public static final int banner_indicator_selected=1952;
        public static final int banner_me_ad=1953;
        public static final int banner_ty=1954;
        public static final int bg_accent_light_round4=1955;
        public static final int bg_accent_round4=1956;
        public static final int bg_blue_btn=1957;
        public static final int bg_btn_red_packet=1958;
        public static final int bg_car_no_xny=1959;
        public static final int bg_card=1960;
        public static final int bg_card_bottom=1961;
        public static final int bg_checkbox_selector_waybill=1962;
        public static final int bg_circle_red=1963;
        public static final int bg_circle_white=1964;
        public static final int bg_corner_gray_waybill=1965;
        public static final int bg_corner_stroke_gray=1966;
        public static final int bg_corner_stroke_green=1967;
        public static final int bg_dialog_base=1968;
        public static final int bg_dialog_base10=1969;
        public static final int bg_dialog_base16=1970;
        public static final int bg_dialog_red_packet=1971;
        public static final int bg_gray_round15=1972;
        public static final int bg_gray_round4=1973;
        public static final int bg_gray_round8=1974;
        public static final int bg_green_round15=1975;
        public static final int bg_green_round8=1976;
        public static final int bg_hot=1977;
        public static final int bg_indicate=1978;
        public static final int bg_item_dict=1979;
        public static final int bg_iv_toggle_selector=1980;
        public static final int bg_me=1981;
        public static final int bg_me_redpacket=1982;
        public static final int bg_me_wallet=1983;
        public static final int bg_orange_btn=1984;
        public static final int bg_primary_btn=1985;
        public static final int bg_primary_btn2=1986;
        public static final int bg_primary_btn_disable=1987;
        public static final int bg_primary_btn_disable2=1988;
        public static final int bg_primary_btn_normal=1989;
        public static final int bg_primary_btn_normal2=1990;
        public static final int bg_primary_btn_onekey=1991;
        public static final int bg_red_packet_cover1=1992;
        public static final int bg_red_packet_cover2=1993;
        public static final int bg_red_packet_cover3=1994;
        public static final int bg_round10=1995;
        public static final int bg_round16=1996;
        public static final int bg_round20=1997;
        public static final int bg_round4=1998;
        public static final int bg_round4_f7=1999;
        /**
         * Worked check of the numbering rule: this is the 170th drawable entry, and 1831 + 169 =
         * 2000. Inserting a name anywhere above this line moves this value and every value after
         * it up by one.
         */
        public static final int bg_round5=2000;
        public static final int bg_round8=2001;
        public static final int bg_round_area=2002;
        public static final int bg_round_bottom_dialog=2003;
        public static final int bg_round_dialog=2004;
        public static final int bg_search_edit=2005;
        public static final int bg_secondary_btn_onekey=2006;
        public static final int bg_sencondary_btn=2007;
        public static final int bg_small_sencondary_btn=2008;
        public static final int bg_tab_center=2009;
        public static final int bg_tab_left=2010;
        public static final int bg_tab_normal=2011;
        public static final int bg_tab_right=2012;
        public static final int bg_tab_selected=2013;
        public static final int bg_tab_selected_left=2014;
        public static final int bg_tab_selected_right=2015;
        public static final int bg_tips_green=2016;
        public static final int bg_tips_red=2017;
        public static final int bg_toggle_selector=2018;
        public static final int bg_top_round8=2019;
        public static final int bg_welcome=2020;
        public static final int btn_checkbox_checked_mtrl=2021;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2022;
        public static final int btn_checkbox_unchecked_mtrl=2023;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2024;
        public static final int btn_open_packet=2025;
        public static final int btn_radio_off_mtrl=2026;
        public static final int btn_radio_off_to_on_mtrl_animation=2027;
        public static final int btn_radio_on_mtrl=2028;
        public static final int btn_radio_on_to_off_mtrl_animation=2029;
        public static final int design_bottom_navigation_item_background=2030;
        public static final int design_fab_background=2031;
        public static final int design_ic_visibility=2032;
        public static final int design_ic_visibility_off=2033;
        public static final int design_password_eye=2034;
        public static final int design_snackbar_background=2035;
        public static final int dialog_bind_wechat=2036;
        public static final int dialog_btn_clode1=2037;
        public static final int dialog_btn_close=2038;
        public static final int dialog_notify_open_head=2039;
        public static final int divider_order_left=2040;
        public static final int divider_order_right=2041;
        public static final int dot_area_start=2042;
        public static final int dot_area_to=2043;
        public static final int drawable_bg_linear_gradient=2044;
        public static final int graph_qrcode=2045;
        public static final int gray_line=2046;
        public static final int ic_about_license=2047;
        public static final int ic_about_privacy=2048;
        public static final int ic_about_tel=2049;
        public static final int ic_alert=2050;
        public static final int ic_area_add=2051;
        public static final int ic_arrow_down=2052;
        public static final int ic_arrow_from_to2=2053;
        public static final int ic_arrow_right=2054;
        public static final int ic_arrow_right_green=2055;
        public static final int ic_arrow_up=2056;
        public static final int ic_btn_packet=2057;
        public static final int ic_calendar_black_24dp=2058;
        public static final int ic_car_info=2059;
        public static final int ic_checkbox_checked=2060;
        public static final int ic_checkbox_unchecked=2061;
        /**
         * This is the highest drawable value, 2062. It lies below the lowest id value, 3023, so
         * the drawable and id ranges in this file never overlap. Within this file, a single number
         * therefore matches at most one name. A new drawable name keeps that rule only while the
         * drawable range stays below 3023.
         */
        public static final int ic_clear_black_24dp=2062;
    }

    /**
     * Id constants run from 3023 to 3242 with no gaps: 220 names, one number each. They follow the
     * same case-sensitive name order as the drawable list. For example, tabMode comes before
     * tab_group, textWatcher before text_input_end_icon, and tvCamera before tv_PlayPause, because
     * uppercase letters and the underscore sort ahead of lowercase letters. Some names here differ
     * only by case or by an underscore, such as textview, text_view and textView-style names. They
     * are separate constants with separate values, so use the exact spelling.
     */
    public static final class id {
        /**
         * This is the lowest id value. An id's value is 3023 plus its position in the list. For
         * example, title is the 68th entry, so its value is 3023 + 67 = 3090.
         */
        public static final int start_place_text=3023;
        public static final int start_to_text=3024;
        public static final int state_aspect_ratio=3025;
        public static final int state_rotate=3026;
        public static final int state_scale=3027;
        public static final int status_bar_latest_event_content=3028;
        public static final int status_text=3029;
        public static final int stretch=3030;
        public static final int submenuarrow=3031;
        public static final int submit_area=3032;
        public static final int submit_btn=3033;
        public static final int subscribe_btn=3034;
        public static final int subscribe_from_text=3035;
        public static final int subscribe_layout=3036;
        public static final int subscribe_to_text=3037;
        public static final int surfaceView=3038;
        public static final int sweep=3039;
        public static final int swipe_layout=3040;
        public static final int switch_text=3041;
        public static final int tabMode=3042;
        public static final int tab_group=3043;
        public static final int tab_icon_view=3044;
        public static final int tab_layout=3045;
        public static final int tab_name_view=3046;
        public static final int tag_accessibility_actions=3047;
        public static final int tag_accessibility_clickable_spans=3048;
        public static final int tag_accessibility_heading=3049;
        public static final int tag_accessibility_pane_title=3050;
        public static final int tag_on_apply_window_listener=3051;
        public static final int tag_on_receive_content_listener=3052;
        public static final int tag_on_receive_content_mime_types=3053;
        public static final int tag_screen_reader_focusable=3054;
        public static final int tag_state_description=3055;
        public static final int tag_transition_group=3056;
        public static final int tag_unhandled_key_event_manager=3057;
        public static final int tag_unhandled_key_listeners=3058;
        public static final int tag_window_insets_animation_callback=3059;
        public static final int take_photo_screen_frame=3060;
        public static final int talks=3061;
        public static final int test_checkbox_android_button_tint=3062;
        public static final int test_checkbox_app_button_tint=3063;
        /**
         * The names text, text1 and text2 are three distinct constants, 3064, 3065 and 3066. They
         * sort in that order because the shorter name comes first and the digit suffixes then sort
         * in ascending order.
         */
        public static final int text=3064;
        public static final int text1=3065;
        public static final int text2=3066;
        public static final int textSpacerNoButtons=3067;
        public static final int textSpacerNoTitle=3068;
        public static final int textWatcher=3069;
        public static final int text_input_end_icon=3070;
        public static final int text_input_password_toggle=3071;
        public static final int text_input_start_icon=3072;
        public static final int text_view=3073;
        public static final int text_view_crop=3074;
        public static final int text_view_rotate=3075;
        public static final int text_view_scale=3076;
        public static final int textinput_counter=3077;
        public static final int textinput_error=3078;
        public static final int textinput_helper_text=3079;
        public static final int textureView=3080;
        public static final int textview=3081;
        public static final int third_app_dl_progress_text=3082;
        public static final int third_app_dl_progressbar=3083;
        public static final int third_app_warn_text=3084;
        public static final int time=3085;
        public static final int timer_countdown=3086;
        public static final int tips_close_view=3087;
        public static final int tips_layout=3088;
        public static final int tips_text=3089;
        /**
         * Worked check of the id numbering: title is the 68th id entry, and 3023 + 67 = 3090.
         * Adding or removing a name above this point shifts this value and every later id by one.
         */
        public static final int title=3090;
        public static final int titleDividerNoCustom=3091;
        public static final int titleViewBg=3092;
        public static final int title_layout=3093;
        public static final int title_left_view=3094;
        public static final int title_template=3095;
        public static final int to_city_text=3096;
        public static final int to_detail_text=3097;
        public static final int to_place_filter=3098;
        public static final int to_place_img=3099;
        public static final int to_place_text=3100;
        public static final int to_place_tv=3101;
        public static final int to_province_text=3102;
        public static final int toger_main_scan_frame=3103;
        public static final int toolbar=3104;
        public static final int toolbar_title=3105;
        public static final int top=3106;
        public static final int topPanel=3107;
        public static final int top_line=3108;
        public static final int touch_outside=3109;
        public static final int toyger_face_circle_hole_view=3110;
        public static final int toyger_face_eye_loading_page=3111;
        public static final int toyger_main_page=3112;
        public static final int transition_current_scene=3113;
        public static final int transition_layout_save=3114;
        public static final int transition_position=3115;
        public static final int transition_scene_layoutid_cache=3116;
        public static final int transition_transform=3117;
        public static final int transport_distance_text=3118;
        public static final int transport_layout=3119;
        public static final int tvCamera=3120;
        public static final int tvCheck=3121;
        public static final int tvMediaNum=3122;
        public static final int tvTitle=3123;
        /**
         * tv_PlayPause, tv_Quit and tv_Stop come before tv_cancel because uppercase letters sort
         * ahead of lowercase ones. Their values, 3124 to 3126, follow from that order rather than
         * from alphabetical order that ignores case.
         */
        public static final int tv_PlayPause=3124;
        public static final int tv_Quit=3125;
        public static final int tv_Stop=3126;
        public static final int tv_cancel=3127;
        public static final int tv_cancel_tip=3128;
        public static final int tv_confirm=3129;
        public static final int tv_content=3130;
        public static final int tv_cur_location=3131;
        public static final int tv_day=3132;
        public static final int tv_desc=3133;
        public static final int tv_duration=3134;
        public static final int tv_empty=3135;
        public static final int tv_folder_name=3136;
        public static final int tv_freight=3137;
        public static final int tv_gif=3138;
        public static final int tv_goods_name=3139;
        public static final int tv_goods_txt=3140;
        public static final int tv_hour=3141;
        public static final int tv_hour_point_one=3142;
        public static final int tv_hour_point_two=3143;
        public static final int tv_isGif=3144;
        public static final int tv_like_num=3145;
        public static final int tv_long_chart=3146;
        public static final int tv_min=3147;
        public static final int tv_musicStatus=3148;
        public static final int tv_musicTime=3149;
        public static final int tv_musicTotal=3150;
        public static final int tv_num=3151;
        public static final int tv_ok=3152;
        public static final int tv_pager_indicator=3153;
        public static final int tv_price=3154;
        public static final int tv_price_unit=3155;
        public static final int tv_remaind_time_promt=3156;
        public static final int tv_save=3157;
        public static final int tv_second=3158;
        public static final int tv_selected=3159;
        public static final int tv_set_attention=3160;
        public static final int tv_sign=3161;
        public static final int tv_text=3162;
        public static final int tv_tip_title=3163;
        public static final int tv_title=3164;
        public static final int tv_unlike_num=3165;
        public static final int tv_wx_pay=3166;
        public static final int txt_stage_idcard_back=3167;
        public static final int txt_stage_idcard_front=3168;
        public static final int txt_stage_livness=3169;
        public static final int ucrop=3170;
        public static final int ucrop_frame=3171;
        public static final int ucrop_photobox=3172;
        public static final int unbind_error_text=3173;
        public static final int unbind_tip_layout=3174;
        public static final int unchecked=3175;
        public static final int uniform=3176;
        public static final int unlabeled=3177;
        public static final int unload_middle_item1=3178;
        public static final int unload_middle_item2=3179;
        public static final int unload_place_item=3180;
        public static final int up=3181;
        /**
         * useLogo (3182) comes before user_info_text (3183) because uppercase L sorts ahead of
         * lowercase r. This is another spot where case-sensitive ordering decides which name gets
         * the lower number.
         */
        public static final int useLogo=3182;
        public static final int user_info_text=3183;
        public static final int user_license_view=3184;
        public static final int user_privacy_view=3185;
        public static final int user_type_text=3186;
        public static final int value_text=3187;
        public static final int vehicle_length_modle_item=3188;
        public static final int verify_image=3189;
        public static final int version_layout=3190;
        public static final int version_text=3191;
        public static final int version_textview=3192;
        public static final int video=3193;
        public static final int video_line=3194;
        public static final int video_play_preview=3195;
        public static final int video_view=3196;
        public static final int viewBorder=3197;
        public static final int view_count_tag=3198;
        public static final int view_index_tag=3199;
        public static final int view_offset_helper=3200;
        public static final int view_overlay=3201;
        public static final int view_packet_text=3202;
        public static final int view_pager=3203;
        public static final int view_tag=3204;
        public static final int view_tree_lifecycle_owner=3205;
        public static final int view_tree_saved_state_registry_owner=3206;
        public static final int view_tree_view_model_store_owner=3207;
        public static final int visible=3208;
        public static final int visible_removing_fragment_view_tag=3209;
        public static final int volume_setting_btn=3210;
        public static final int wallet_pay_text=3211;
        public static final int waybill_cancel_check=3212;
        public static final int waybill_cancel_driverreason=3213;
        public static final int waybill_cancel_other_reason=3214;
        public static final int waybill_cancel_reason=3215;
        public static final int waybill_cancel_reason_edt=3216;
        public static final int waybill_cancel_shipperreason=3217;
        public static final int waybill_cancel_upload_delet=3218;
        public static final int waybill_cancel_upload_img=3219;
        public static final int webview=3220;
        public static final int wheel_date_picker_day=3221;
        public static final int wheel_date_picker_day_tv=3222;
        public static final int wheel_date_picker_month=3223;
        public static final int wheel_date_picker_month_tv=3224;
        public static final int wheel_date_picker_year=3225;
        public static final int wheel_date_picker_year_tv=3226;
        public static final int withText=3227;
        public static final int wrap=3228;
        public static final int wrap_content=3229;
        public static final int wrapper_controls=3230;
        public static final int wrapper_reset_rotate=3231;
        public static final int wrapper_rotate_by_angle=3232;
        public static final int wrapper_states=3233;
        public static final int wv_content=3234;
        public static final int wx_auth_btn=3235;
        public static final int wx_avatar_view=3236;
        public static final int wx_layout=3237;
        public static final int wx_name_view=3238;
        public static final int xbanner=3239;
        public static final int xbanner_pointId=3240;
        public static final int xpopup_divider=3241;
        public static final int xpopup_divider_h=3242;
    }
}
