package com.cyderia.ydt.library;

/**
 * Holds int keys for resources, grouped by kind into nested classes. Every field is static final
 * with a constant initializer, so each one is a compile-time constant. That lets it appear in
 * annotation arguments and switch case labels. It also means the Java compiler copies the number
 * into every class that reads it. Changing a value here has no effect on callers already compiled
 * until they are rebuilt as well.
 */
public final class R2 {
    /**
     * Dimension keys. Values rise in steps of one from 1412 to 1551, with no gap or repeat, 140
     * entries in all. They follow the names in ASCII order, which is why the capitalised Wheel
     * names come before the lower-case abc_ names. A key's place in the run can be read off its
     * value. For example, abc_text_size_title_material_toolbar is 1499, so it sits 87 places after
     * WheelIndicatorSize at 1412. Adding a name in the middle while keeping this order means
     * shifting every later value up by one. Reusing a number would give two names the same key,
     * and a switch over both would fail to compile with a duplicate case label.
     */
    public static final class dimen {
        /**
         * Lowest dimension key; nothing in this class is below 1412.
         */
        public static final int WheelIndicatorSize=1412;
        public static final int WheelItemSpace=1413;
        public static final int WheelItemTextSize=1414;
        public static final int WheelMargins=1415;
        public static final int abc_action_bar_content_inset_material=1416;
        public static final int abc_action_bar_content_inset_with_nav=1417;
        public static final int abc_action_bar_default_height_material=1418;
        public static final int abc_action_bar_default_padding_end_material=1419;
        public static final int abc_action_bar_default_padding_start_material=1420;
        public static final int abc_action_bar_elevation_material=1421;
        public static final int abc_action_bar_icon_vertical_padding_material=1422;
        public static final int abc_action_bar_overflow_padding_end_material=1423;
        public static final int abc_action_bar_overflow_padding_start_material=1424;
        public static final int abc_action_bar_progress_bar_size=1425;
        public static final int abc_action_bar_stacked_max_height=1426;
        public static final int abc_action_bar_stacked_tab_max_width=1427;
        public static final int abc_action_bar_subtitle_bottom_margin_material=1428;
        public static final int abc_action_bar_subtitle_top_margin_material=1429;
        public static final int abc_action_button_min_height_material=1430;
        public static final int abc_action_button_min_width_material=1431;
        public static final int abc_action_button_min_width_overflow_material=1432;
        public static final int abc_alert_dialog_button_bar_height=1433;
        public static final int abc_alert_dialog_button_dimen=1434;
        public static final int abc_button_inset_horizontal_material=1435;
        public static final int abc_button_inset_vertical_material=1436;
        public static final int abc_button_padding_horizontal_material=1437;
        public static final int abc_button_padding_vertical_material=1438;
        public static final int abc_cascading_menus_min_smallest_width=1439;
        public static final int abc_config_prefDialogWidth=1440;
        public static final int abc_control_corner_material=1441;
        public static final int abc_control_inset_material=1442;
        public static final int abc_control_padding_material=1443;
        public static final int abc_dialog_corner_radius_material=1444;
        public static final int abc_dialog_fixed_height_major=1445;
        public static final int abc_dialog_fixed_height_minor=1446;
        public static final int abc_dialog_fixed_width_major=1447;
        public static final int abc_dialog_fixed_width_minor=1448;
        public static final int abc_dialog_list_padding_bottom_no_buttons=1449;
        public static final int abc_dialog_list_padding_top_no_title=1450;
        public static final int abc_dialog_list_padding_vertical_material=1451;
        public static final int abc_dialog_min_width_major=1452;
        public static final int abc_dialog_min_width_minor=1453;
        public static final int abc_dialog_padding_material=1454;
        public static final int abc_dialog_padding_top_material=1455;
        public static final int abc_dialog_title_divider_material=1456;
        public static final int abc_disabled_alpha_material_dark=1457;
        public static final int abc_disabled_alpha_material_light=1458;
        public static final int abc_dropdownitem_icon_width=1459;
        public static final int abc_dropdownitem_text_padding_left=1460;
        public static final int abc_dropdownitem_text_padding_right=1461;
        public static final int abc_edit_text_inset_bottom_material=1462;
        public static final int abc_edit_text_inset_horizontal_material=1463;
        public static final int abc_edit_text_inset_top_material=1464;
        public static final int abc_floating_window_z=1465;
        public static final int abc_list_item_height_large_material=1466;
        public static final int abc_list_item_height_material=1467;
        public static final int abc_list_item_height_small_material=1468;
        public static final int abc_list_item_padding_horizontal_material=1469;
        public static final int abc_panel_menu_list_width=1470;
        public static final int abc_progress_bar_height_material=1471;
        public static final int abc_search_view_preferred_height=1472;
        public static final int abc_search_view_preferred_width=1473;
        public static final int abc_search_view_text_min_width=1474;
        public static final int abc_seekbar_track_background_height_material=1475;
        public static final int abc_seekbar_track_progress_height_material=1476;
        public static final int abc_select_dialog_padding_start_material=1477;
        public static final int abc_star_big=1478;
        public static final int abc_star_medium=1479;
        public static final int abc_star_small=1480;
        public static final int abc_switch_padding=1481;
        public static final int abc_text_size_body_1_material=1482;
        public static final int abc_text_size_body_2_material=1483;
        public static final int abc_text_size_button_material=1484;
        public static final int abc_text_size_caption_material=1485;
        public static final int abc_text_size_display_1_material=1486;
        public static final int abc_text_size_display_2_material=1487;
        public static final int abc_text_size_display_3_material=1488;
        public static final int abc_text_size_display_4_material=1489;
        public static final int abc_text_size_headline_material=1490;
        public static final int abc_text_size_large_material=1491;
        public static final int abc_text_size_medium_material=1492;
        public static final int abc_text_size_menu_header_material=1493;
        public static final int abc_text_size_menu_material=1494;
        public static final int abc_text_size_small_material=1495;
        public static final int abc_text_size_subhead_material=1496;
        public static final int abc_text_size_subtitle_material_toolbar=1497;
        public static final int abc_text_size_title_material=1498;
        public static final int abc_text_size_title_material_toolbar=1499;

        /**
         *  ActionBar大小
         */
        public static final int action_bar_size=1500;

        /**
         *  基础边距常量
         */
        public static final int activity_horizontal_margin=1501;
        /**
         * The doc blocks above carry no number of their own, so the run goes straight on from 1501
         * to 1502.
         */
        public static final int activity_vertical_margin=1502;
        public static final int appcompat_dialog_background_inset=1503;
        public static final int cardview_compat_inset_shadow=1504;
        public static final int cardview_default_elevation=1505;
        public static final int cardview_default_radius=1506;
        public static final int comm_action_bar_height=1507;
        public static final int comm_margin_size_10=1508;
        public static final int comm_margin_size_20=1509;
        public static final int comm_margin_size_30=1510;
        public static final int comm_margin_size_40=1511;
        public static final int comm_margin_size_60=1512;
        public static final int comm_margin_size_80=1513;
        public static final int comm_normal_font_size=1514;
        public static final int comm_normal_mid_font_size=1515;
        public static final int comm_normal_small_font_size=1516;
        public static final int comm_ocr_button_large_size=1517;
        public static final int comm_ocr_button_size=1518;
        public static final int comm_ocr_button_small_size=1519;
        public static final int comm_title_font_size=1520;
        public static final int compat_button_inset_horizontal_material=1521;
        public static final int compat_button_inset_vertical_material=1522;
        public static final int compat_button_padding_horizontal_material=1523;
        public static final int compat_button_padding_vertical_material=1524;
        public static final int compat_control_corner_material=1525;
        public static final int compat_notification_large_icon_max_height=1526;
        public static final int compat_notification_large_icon_max_width=1527;
        public static final int def_drawer_elevation=1528;
        public static final int default_dimension=1529;
        public static final int design_appbar_elevation=1530;
        public static final int design_bottom_navigation_active_item_max_width=1531;
        public static final int design_bottom_navigation_active_item_min_width=1532;
        public static final int design_bottom_navigation_active_text_size=1533;
        public static final int design_bottom_navigation_elevation=1534;
        public static final int design_bottom_navigation_height=1535;
        public static final int design_bottom_navigation_icon_size=1536;
        public static final int design_bottom_navigation_item_max_width=1537;
        public static final int design_bottom_navigation_item_min_width=1538;
        public static final int design_bottom_navigation_margin=1539;
        public static final int design_bottom_navigation_shadow_height=1540;
        public static final int design_bottom_navigation_text_size=1541;
        public static final int design_bottom_sheet_elevation=1542;
        public static final int design_bottom_sheet_modal_elevation=1543;
        public static final int design_bottom_sheet_peek_height_min=1544;
        public static final int design_fab_border_width=1545;
        public static final int design_fab_elevation=1546;
        public static final int design_fab_image_size=1547;
        public static final int design_fab_size_mini=1548;
        public static final int design_fab_size_normal=1549;
        public static final int design_fab_translation_z_hovered_focused=1550;
        /**
         * Highest dimension key, 1551. The gap up to the first drawable key at 2063 keeps the two
         * ranges apart.
         */
        public static final int design_fab_translation_z_pressed=1551;
    }

    /**
     * Drawable keys. These run from 2063 to 2351, again one apart with no gap, 289 entries in all,
     * in ASCII name order. The whole range lies above the last dimension key, so in this file no
     * int belongs to both classes, and a bare value shows which group it came from. A value added
     * here inside 1412 to 1551 would break that.
     */
    public static final class drawable {
        /**
         * Lowest drawable key, 2063. It sorts before ic_close_tips because "clod" comes before
         * "clos", so it takes the smaller value.
         */
        public static final int ic_clode_dialog=2063;

        /**
         *  提示
         */
        public static final int ic_close_tips=2064;
        public static final int ic_detail_share=2065;
        public static final int ic_dict_less=2066;
        public static final int ic_dict_more=2067;
        public static final int ic_down_place=2068;

        /**
         *  运单状态
         */
        public static final int ic_driver_waybill_state_blue=2069;
        public static final int ic_driver_waybill_state_gray=2070;
        public static final int ic_driver_waybill_state_orange=2071;
        public static final int ic_driver_waybill_state_orange_long=2072;
        public static final int ic_edit_black_24dp=2073;
        public static final int ic_error=2074;
        public static final int ic_filter_choosed=2075;

        /**
         *  货物信息
         */
        public static final int ic_goods_info=2076;
        public static final int ic_goods_order_need_pay=2077;
        public static final int ic_goods_order_number=2078;
        public static final int ic_goods_order_red_packet=2079;
        public static final int ic_goods_order_time=2080;
        public static final int ic_goods_order_wallet_pay=2081;
        public static final int ic_goods_query_num=2082;
        public static final int ic_group_layout_icon=2083;
        public static final int ic_invite_code=2084;
        public static final int ic_invite_list_all=2085;
        public static final int ic_invite_list_verified=2086;
        public static final int ic_invite_location=2087;
        public static final int ic_invite_wechat=2088;
        public static final int ic_item_search=2089;

        /**
         *  左右箭头
         */
        public static final int ic_keyboard_arrow_left_black_24dp=2090;
        public static final int ic_keyboard_arrow_right_black_24dp=2091;
        public static final int ic_load_small=2092;

        /**
         *  加载
         */
        public static final int ic_loading=2093;

        /**
         *  关于
         */
        public static final int ic_me_about=2094;
        public static final int ic_me_authorized=2095;

        /**
         *  黑名单
         */
        public static final int ic_me_black_list=2096;

        /**
         *  投诉
         */
        public static final int ic_me_complaint=2097;
        public static final int ic_me_help=2098;
        public static final int ic_me_identity_check=2099;

        /**
         *  邀请注册列表
         */
        public static final int ic_me_invite_list=2100;
        public static final int ic_me_permission_setting=2101;
        public static final int ic_me_phone=2102;
        public static final int ic_me_qrcode=2103;
        public static final int ic_me_redpacket=2104;
        public static final int ic_me_unauthorized=2105;
        public static final int ic_me_wallet=2106;

        /**
         *  微信绑定
         */
        public static final int ic_me_wechat_bind=2107;
        public static final int ic_menu_arrow_down_black_24dp=2108;
        public static final int ic_menu_arrow_up_black_24dp=2109;
        public static final int ic_middle_place=2110;
        public static final int ic_mtrl_checked_circle=2111;
        public static final int ic_mtrl_chip_checked_black=2112;
        public static final int ic_mtrl_chip_checked_circle=2113;
        public static final int ic_mtrl_chip_close_circle=2114;
        public static final int ic_onekey_checked=2115;
        public static final int ic_onekey_unchecked=2116;
        public static final int ic_order_detail_arrow=2117;

        /**
         *  更多
         */
        public static final int ic_order_more=2118;
        public static final int ic_phone=2119;

        /**
         *  发布红包
         */
        public static final int ic_publish_packet=2120;
        public static final int ic_publish_success=2121;

        /**
         *  密码显示隐藏
         */
        public static final int ic_pwd_hide=2122;
        public static final int ic_pwd_show=2123;
        public static final int ic_qrcode_moments=2124;
        public static final int ic_qrcode_save=2125;
        public static final int ic_qrcode_wechat=2126;
        public static final int ic_remove=2127;
        /**
         * Sorts straight after ic_remove because the trailing digit only lengthens the name, so it
         * takes the next value, 2128.
         */
        public static final int ic_remove2=2128;

        /**
         *  搜索
         */
        public static final int ic_search_remove=2129;

        /**
         *  发货时间
         */
        public static final int ic_shipping_time=2130;
        public static final int ic_tab_find_car_checked=2131;
        public static final int ic_tab_find_car_unchecked=2132;
        /**
         * ic_tab_findcar sorts after ic_tab_find_car_unchecked because '_' comes before 'c' in
         * ASCII, which is why it has the higher value, 2133.
         */
        public static final int ic_tab_findcar=2133;

        /**
         *  我
         */
        public static final int ic_tab_me=2134;
        public static final int ic_tab_me_normal=2135;
        public static final int ic_tab_me_selected=2136;

        /**
         *  订单
         */
        public static final int ic_tab_order=2137;
        public static final int ic_tab_order_normal=2138;
        public static final int ic_tab_order_selected=2139;

        /**
         *  发布
         */
        public static final int ic_tab_publish=2140;
        public static final int ic_tab_publish_normal=2141;
        public static final int ic_tab_publish_selected=2142;

        /**
         *  运单
         */
        public static final int ic_tab_waybill=2143;
        public static final int ic_tab_waybill_normal=2144;
        public static final int ic_tab_waybill_selected=2145;

        /**
         *  提示------提示框----成功错误
         */
        public static final int ic_toast_error=2146;
        public static final int ic_toast_success=2147;
        public static final int ic_toggle_close=2148;
        public static final int ic_toggle_open=2149;
        public static final int ic_truck_navigation=2150;
        public static final int ic_unload_small=2151;
        public static final int ic_up_place=2152;
        public static final int ic_upload_time=2153;

        /**
         *  账单
         */
        public static final int ic_wallet_bill=2154;

        /**
         *  运单撤销+
         */
        public static final int ic_waybill_cancle_uploadphoto_add=2155;

        /**
         *  运单撤销x
         */
        public static final int ic_waybill_cancle_uploadphoto_delet=2156;

        /**
         *  欢迎页logo
         */
        public static final int ic_welcome_logo=2157;
        public static final int ic_welcome_logo_big=2158;
        /**
         * The three tip keys run 2159 to 2161 in digit order. A fourth would need 2162 and push
         * icon_add and every later entry up by one.
         */
        public static final int ic_welcome_tip1=2159;
        public static final int ic_welcome_tip2=2160;
        public static final int ic_welcome_tip3=2161;

        /**
         *  加号
         */
        public static final int icon_add=2162;

        /**
         *  关注加入
         */
        public static final int icon_attention_add=2163;

        /**
         *  关注货主
         */
        public static final int icon_attention_shipper=2164;

        /**
         *  是否良心平台
         */
        public static final int icon_conscience_platform=2165;
        public static final int icon_conscience_platform_ok=2166;

        /**
         *  空的熟车辆
         */
        public static final int icon_empty_familar_car=2167;

        /**
         *  搜索运次数不足
         */
        public static final int icon_empty_query_times=2168;
        public static final int icon_familar_car_checked=2169;

        /**
         *  熟车删除图标
         */
        public static final int icon_familar_car_del=2170;

        /**
         *  熟车定位
         */
        public static final int icon_familar_car_gps=2171;

        /**
         *  熟车搜索无数据
         */
        public static final int icon_familar_car_search_empty=2172;
        public static final int icon_familar_car_unchecked=2173;
        public static final int icon_truck_going=2174;

        /**
         *  图标------已签收
         */
        public static final int icon_truck_sign=2175;
        public static final int icon_truck_stop=2176;

        /**
         *  卡车位置查询框关闭
         */
        public static final int icon_trucklocation_close=2177;

        /**
         *  卡车位置查询框清除输入数据
         */
        public static final int icon_trucklocation_del=2178;

        /**
         *  卡车位置查询框搜索
         */
        public static final int icon_trucklocation_search=2179;
        public static final int image_close=2180;
        public static final int line_divider=2181;
        public static final int line_divider_vertical=2182;
        public static final int line_divider_vertical_accent=2183;

        /**
         *  Android二维码里面的logo
         */
        public static final int logo_qrcode=2184;
        public static final int mtrl_dialog_background=2185;
        public static final int mtrl_dropdown_arrow=2186;
        public static final int mtrl_ic_arrow_drop_down=2187;
        public static final int mtrl_ic_arrow_drop_up=2188;
        public static final int mtrl_ic_cancel=2189;
        public static final int mtrl_ic_error=2190;
        public static final int mtrl_popupmenu_background=2191;
        public static final int mtrl_popupmenu_background_dark=2192;
        public static final int mtrl_snackbar_background=2193;
        public static final int mtrl_tabs_default_indicator=2194;
        public static final int navigation_empty_icon=2195;
        public static final int notification_action_background=2196;
        public static final int notification_bg=2197;
        public static final int notification_bg_low=2198;
        public static final int notification_bg_low_normal=2199;
        public static final int notification_bg_low_pressed=2200;
        public static final int notification_bg_normal=2201;
        public static final int notification_bg_normal_pressed=2202;
        public static final int notification_icon_background=2203;
        public static final int notification_template_icon_bg=2204;
        public static final int notification_template_icon_low_bg=2205;
        public static final int notification_tile_bg=2206;
        public static final int notify_panel_notification_icon_bg=2207;
        public static final int picture_album_bg=2208;
        public static final int picture_anim_progress=2209;
        public static final int picture_audio_placeholder=2210;
        public static final int picture_btn_bottom_selector=2211;
        public static final int picture_btn_left_bottom_selector=2212;
        public static final int picture_btn_left_false=2213;
        public static final int picture_btn_left_true=2214;
        public static final int picture_btn_music_shape=2215;
        public static final int picture_btn_right_bottom_selector=2216;
        public static final int picture_btn_right_false=2217;
        public static final int picture_btn_right_true=2218;
        public static final int picture_check_green=2219;
        public static final int picture_checkbox_selector=2220;
        public static final int picture_dialog_custom_bg=2221;
        public static final int picture_dialog_shadow=2222;
        public static final int picture_gif_tag=2223;
        public static final int picture_ic_camera=2224;
        public static final int picture_ic_flash_auto=2225;
        public static final int picture_ic_flash_off=2226;
        public static final int picture_ic_flash_on=2227;
        public static final int picture_icon_arrow_down=2228;
        public static final int picture_icon_arrow_up=2229;
        public static final int picture_icon_audio=2230;
        public static final int picture_icon_audio_bg=2231;
        public static final int picture_icon_back=2232;
        public static final int picture_icon_black_delete=2233;
        public static final int picture_icon_blue_org_normal=2234;
        public static final int picture_icon_camera=2235;
        public static final int picture_icon_check=2236;
        public static final int picture_icon_checked=2237;
        public static final int picture_icon_close=2238;
        public static final int picture_icon_data_error=2239;
        public static final int picture_icon_def=2240;
        public static final int picture_icon_def_qq=2241;
        public static final int picture_icon_delete=2242;
        public static final int picture_icon_delete_photo=2243;
        public static final int picture_icon_grey_org_normal=2244;
        public static final int picture_icon_more=2245;

        /**
         * Image resources for no data.
         */
        public static final int picture_icon_no_data=2246;
        public static final int picture_icon_org_normal=2247;
        public static final int picture_icon_org_selected=2248;
        public static final int picture_icon_placeholder=2249;
        public static final int picture_icon_progress=2250;
        public static final int picture_icon_sel=2251;
        public static final int picture_icon_sel_qq=2252;
        public static final int picture_icon_shadow_bg=2253;
        public static final int picture_icon_video=2254;
        public static final int picture_icon_video_play=2255;
        public static final int picture_icon_warning=2256;
        public static final int picture_icon_wechat_check=2257;
        public static final int picture_icon_wechat_down=2258;
        public static final int picture_icon_wechat_up=2259;
        public static final int picture_image_placeholder=2260;
        public static final int picture_item_select_bg=2261;
        public static final int picture_layer_progress=2262;
        public static final int picture_num_oval=2263;
        public static final int picture_orange_oval=2264;
        public static final int picture_original_blue_checkbox=2265;
        public static final int picture_original_checkbox=2266;
        public static final int picture_original_wechat_checkbox=2267;
        public static final int picture_original_wechat_normal=2268;
        public static final int picture_original_wechat_selected=2269;
        public static final int picture_preview_gallery_border_bg=2270;
        public static final int picture_sb_thumb=2271;
        public static final int picture_seek_bar_thumb_normal=2272;
        public static final int picture_seek_bar_thumb_pressed=2273;
        public static final int picture_send_button_bg=2274;
        public static final int picture_send_button_default_bg=2275;
        public static final int picture_view_normal=2276;
        public static final int picture_view_press=2277;
        public static final int picture_wechat_num_oval_normal=2278;
        public static final int picture_wechat_num_oval_selected=2279;
        public static final int picture_wechat_num_selector=2280;
        public static final int picture_wechat_select_cb=2281;
        public static final int red_packet_line_left=2282;
        public static final int red_packet_line_left2=2283;
        public static final int red_packet_line_right=2284;
        public static final int red_packet_line_right2=2285;
        public static final int shape_666666_bg_transparent_20dp=2286;
        public static final int shape_attention_cancle=2287;
        public static final int shape_attention_ok=2288;
        public static final int shape_border_dialog=2289;

        /**
         *  虚线
         */
        public static final int shape_dotted_line=2290;
        public static final int shape_ff666666_bg_ffe935_20dp=2291;
        public static final int shape_fff2e5_corners=2292;
        public static final int shape_fff5f5f5_radius_4=2293;
        public static final int shape_fffafcff_corners_10=2294;
        public static final int shape_location_search=2295;
        public static final int shape_point_normal=2296;
        public static final int shape_point_select=2297;
        public static final int shape_query_history=2298;
        public static final int shape_search_times=2299;
        public static final int shape_search_words=2300;
        public static final int shape_shipper_order_center=2301;
        public static final int shape_shipper_order_left=2302;
        public static final int shape_shipper_order_right=2303;
        public static final int shape_truck_info=2304;

        /**
         *  卡车车牌号
         */
        public static final int shape_truck_number_selected=2305;
        public static final int shape_truck_number_unselected=2306;
        public static final int shape_white_corners_10=2307;
        public static final int shape_white_update_bottom_10bg=2308;
        public static final int shape_white_update_top_10bg=2309;

        /**
         *  高度
         */
        public static final int space_h10=2310;
        public static final int space_h12=2311;
        public static final int space_h15=2312;
        public static final int space_h6=2313;
        public static final int space_h8=2314;

        /**
         *  宽度
         */
        public static final int space_w10=2315;
        public static final int space_w12=2316;
        public static final int space_w8=2317;
        public static final int test_custom_background=2318;
        public static final int text_cursor_shape=2319;
        public static final int toast_back=2320;
        public static final int tooltip_frame_dark=2321;
        public static final int tooltip_frame_light=2322;
        public static final int truck_number_selector=2323;
        public static final int ucrop_crop=2324;
        public static final int ucrop_gif_bg=2325;
        public static final int ucrop_ic_angle=2326;
        public static final int ucrop_ic_crop=2327;
        public static final int ucrop_ic_crop_unselected=2328;
        public static final int ucrop_ic_cross=2329;
        public static final int ucrop_ic_default_video=2330;
        public static final int ucrop_ic_done=2331;
        public static final int ucrop_ic_next=2332;
        public static final int ucrop_ic_reset=2333;
        public static final int ucrop_ic_rotate=2334;
        public static final int ucrop_ic_rotate_unselected=2335;
        public static final int ucrop_ic_scale=2336;
        public static final int ucrop_ic_scale_unselected=2337;
        public static final int ucrop_oval_true=2338;
        public static final int ucrop_rotate=2339;
        public static final int ucrop_scale=2340;
        public static final int ucrop_shadow_upside=2341;
        public static final int ucrop_vector_ic_crop=2342;
        public static final int ucrop_vector_loader=2343;
        public static final int ucrop_vector_loader_animated=2344;
        public static final int ucrop_wrapper_controls_shape=2345;
        public static final int upsdk_btn_emphasis_normal_layer=2346;
        public static final int upsdk_cancel_bg=2347;
        public static final int upsdk_cancel_normal=2348;
        public static final int upsdk_cancel_pressed_bg=2349;
        public static final int upsdk_third_download_bg=2350;
        /**
         * Highest key in the file, 2351. A new name sorting after this one would take 2352 to keep
         * the one-step run unbroken.
         */
        public static final int upsdk_update_all_button=2351;
    }
}
