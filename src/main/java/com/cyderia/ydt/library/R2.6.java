package com.cyderia.ydt.library;

/**
 * Each nested class groups integer ids by resource kind, and every field is a compile-time
 * constant. Java copies such constants into any class that reads them when that class is compiled.
 * So if a value here changes, callers keep the old number until they are rebuilt too.
 */
public final class R2 {
    /**
     * The attr ids run without gaps from 72 to 185: 185 - 72 + 1 = 114 names. Entries are sorted
     * by name in plain character order, and each id is one more than the entry before it. Adding a
     * name in the middle would renumber every entry after it.
     */
    public static final class attr {
        /**
         * Uppercase letters sort before lowercase in character order, so AutoPlayTime comes before
         * action and gets the lowest attr id.
         */
        public static final int AutoPlayTime = 72;
        public static final int action = 73;
        public static final int actionBarDivider = 74;
        public static final int actionBarItemBackground = 75;
        public static final int actionBarPopupTheme = 76;
        public static final int actionBarSize = 77;
        public static final int actionBarSplitStyle = 78;
        public static final int actionBarStyle = 79;
        public static final int actionBarTabBarStyle = 80;
        public static final int actionBarTabStyle = 81;
        public static final int actionBarTabTextStyle = 82;
        public static final int actionBarTheme = 83;
        public static final int actionBarWidgetTheme = 84;
        public static final int actionButtonStyle = 85;
        public static final int actionDropDownStyle = 86;
        public static final int actionLayout = 87;
        public static final int actionMenuTextAppearance = 88;
        public static final int actionMenuTextColor = 89;
        public static final int actionModeBackground = 90;
        public static final int actionModeCloseButtonStyle = 91;
        public static final int actionModeCloseContentDescription = 92;
        public static final int actionModeCloseDrawable = 93;
        public static final int actionModeCopyDrawable = 94;
        public static final int actionModeCutDrawable = 95;
        public static final int actionModeFindDrawable = 96;
        public static final int actionModePasteDrawable = 97;
        public static final int actionModePopupWindowStyle = 98;
        public static final int actionModeSelectAllDrawable = 99;
        public static final int actionModeShareDrawable = 100;
        public static final int actionModeSplitBackground = 101;
        public static final int actionModeStyle = 102;
        public static final int actionModeTheme = 103;
        public static final int actionModeWebSearchDrawable = 104;
        public static final int actionOverflowButtonStyle = 105;
        public static final int actionOverflowMenuStyle = 106;
        public static final int actionProviderClass = 107;
        public static final int actionTextColorAlpha = 108;
        public static final int actionViewClass = 109;
        public static final int activityChooserViewStyle = 110;
        public static final int addNoLimit = 111;
        public static final int alertDialogButtonGroupStyle = 112;
        public static final int alertDialogCenterButtons = 113;
        public static final int alertDialogStyle = 114;
        public static final int alertDialogTheme = 115;
        public static final int allowStacking = 116;
        public static final int alpha = 117;
        public static final int alphabeticModifiers = 118;
        public static final int animationMode = 119;
        public static final int appBarLayoutStyle = 120;
        public static final int areaBtnIcon = 121;
        public static final int areaIcon = 122;
        public static final int areaNameHint = 123;
        public static final int argType = 124;
        public static final int arrowHeadLength = 125;
        public static final int arrowShaftLength = 126;
        public static final int assetName = 127;
        public static final int autoCompleteTextViewStyle = 128;
        public static final int autoSizeMaxTextSize = 129;
        public static final int autoSizeMinTextSize = 130;
        public static final int autoSizePresetSizes = 131;
        public static final int autoSizeStepGranularity = 132;
        public static final int autoSizeTextType = 133;
        public static final int background = 134;
        public static final int backgroundColor = 135;
        public static final int backgroundInsetBottom = 136;
        public static final int backgroundInsetEnd = 137;
        public static final int backgroundInsetStart = 138;
        public static final int backgroundInsetTop = 139;
        public static final int backgroundOverlayColorAlpha = 140;
        public static final int backgroundSplit = 141;
        public static final int backgroundStacked = 142;
        public static final int backgroundTint = 143;
        public static final int backgroundTintMode = 144;
        public static final int badgeGravity = 145;
        public static final int badgeStyle = 146;
        public static final int badgeTextColor = 147;
        public static final int bannerBottomMargin = 148;
        public static final int barLength = 149;
        public static final int barrierAllowsGoneWidgets = 150;
        public static final int barrierDirection = 151;
        public static final int behavior_autoHide = 152;
        public static final int behavior_autoShrink = 153;
        public static final int behavior_expandedOffset = 154;
        public static final int behavior_fitToContents = 155;
        public static final int behavior_halfExpandedRatio = 156;
        public static final int behavior_hideable = 157;
        public static final int behavior_overlapTop = 158;
        public static final int behavior_peekHeight = 159;
        public static final int behavior_saveFlags = 160;
        public static final int behavior_skipCollapsed = 161;
        public static final int bg = 162;
        public static final int bl_activated_textColor = 163;
        public static final int bl_active_textColor = 164;
        public static final int bl_anim_auto_start = 165;
        public static final int bl_checkable_drawable = 166;
        public static final int bl_checkable_solid_color = 167;
        public static final int bl_checkable_stroke_color = 168;
        public static final int bl_checkable_textColor = 169;
        public static final int bl_checked_button_drawable = 170;
        public static final int bl_checked_drawable = 171;
        public static final int bl_checked_solid_color = 172;
        public static final int bl_checked_stroke_color = 173;
        public static final int bl_checked_textColor = 174;
        public static final int bl_corners_bottomLeftRadius = 175;
        public static final int bl_corners_bottomRightRadius = 176;
        public static final int bl_corners_radius = 177;
        public static final int bl_corners_topLeftRadius = 178;
        public static final int bl_corners_topRightRadius = 179;
        public static final int bl_duration = 180;
        /**
         * Names are compared as strings, not as numbers. So item10, item11 and item12 follow item1
         * and take 182, 183 and 184, and item2 would land after item12.
         */
        public static final int bl_duration_item0 = 181;
        public static final int bl_duration_item1 = 182;
        public static final int bl_duration_item10 = 183;
        public static final int bl_duration_item11 = 184;
        public static final int bl_duration_item12 = 185;
    }

    /**
     * The bool ids run from 1093 to 1102: 1102 - 1093 + 1 = 10 names. The first color id, 1103,
     * follows straight on from the last bool id. No number is used twice across attr, bool and
     * color, so a value alone identifies one entry.
     */
    public static final class bool {
        /**
         * The bool block starts at 1093, not at 186 where attr ends. The numbers 186 to 1092 are
         * not used by any of these three classes, so an id in that range matches nothing here.
         */
        public static final int abc_action_bar_embed_tabs = 1093;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1094;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1095;
        public static final int abc_allow_stacked_button_bar = 1096;
        public static final int abc_config_actionMenuItemAllCaps = 1097;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1098;
        public static final int abc_config_closeDialogWhenTouchOutside = 1099;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1100;
        public static final int mtrl_btn_textappearance_all_caps = 1101;
        public static final int tbrest_test = 1102;
    }

    /**
     * The color ids run from 1103 to 1411: 1411 - 1103 + 1 = 309 names. They use the same sorted,
     * gap-free numbering as the other classes, so inserting or removing a name shifts every later
     * color id.
     */
    public static final class color {
        /**
         * An underscore sorts before every lowercase letter, so the _xpopup names come before the
         * abc names and take the lowest color ids.
         */
        public static final int _xpopup_content_color = 1103;
        public static final int _xpopup_dark_color = 1104;
        public static final int _xpopup_list_dark_divider = 1105;
        public static final int _xpopup_list_divider = 1106;
        public static final int _xpopup_title_color = 1107;
        public static final int _xpopup_white_color = 1108;
        public static final int abc_background_cache_hint_selector_material_dark = 1109;
        public static final int abc_background_cache_hint_selector_material_light = 1110;
        public static final int abc_btn_colored_borderless_text_material = 1111;
        public static final int abc_btn_colored_text_material = 1112;
        public static final int abc_color_highlight_material = 1113;
        public static final int abc_decor_view_status_guard = 1114;
        public static final int abc_decor_view_status_guard_light = 1115;
        public static final int abc_hint_foreground_material_dark = 1116;
        public static final int abc_hint_foreground_material_light = 1117;
        public static final int abc_input_method_navigation_guard = 1118;
        public static final int abc_primary_text_disable_only_material_dark = 1119;
        public static final int abc_primary_text_disable_only_material_light = 1120;
        public static final int abc_primary_text_material_dark = 1121;
        public static final int abc_primary_text_material_light = 1122;
        public static final int abc_search_url_text = 1123;
        public static final int abc_search_url_text_normal = 1124;
        public static final int abc_search_url_text_pressed = 1125;
        public static final int abc_search_url_text_selected = 1126;
        public static final int abc_secondary_text_material_dark = 1127;
        public static final int abc_secondary_text_material_light = 1128;
        public static final int abc_tint_btn_checkable = 1129;
        public static final int abc_tint_default = 1130;
        public static final int abc_tint_edittext = 1131;
        public static final int abc_tint_seek_thumb = 1132;
        public static final int abc_tint_spinner = 1133;
        public static final int abc_tint_switch_track = 1134;
        public static final int accent_material_dark = 1135;
        public static final int accent_material_light = 1136;
        public static final int androidx_core_ripple_material_light = 1137;
        public static final int androidx_core_secondary_text_default_material_light = 1138;
        public static final int background_floating_material_dark = 1139;
        public static final int background_floating_material_light = 1140;
        public static final int background_material_dark = 1141;
        public static final int background_material_light = 1142;
        public static final int bright_foreground_disabled_material_dark = 1143;
        public static final int bright_foreground_disabled_material_light = 1144;
        public static final int bright_foreground_inverse_material_dark = 1145;
        public static final int bright_foreground_inverse_material_light = 1146;
        public static final int bright_foreground_material_dark = 1147;
        public static final int bright_foreground_material_light = 1148;
        public static final int button_material_dark = 1149;
        public static final int button_material_light = 1150;
        public static final int cardview_dark_background = 1151;
        public static final int cardview_light_background = 1152;
        public static final int cardview_shadow_end_color = 1153;
        public static final int cardview_shadow_start_color = 1154;
        public static final int checkbox_themeable_attribute_color = 1155;
        public static final int colorAccent = 1156;
        public static final int colorPrimary = 1157;
        public static final int colorPrimaryDark = 1158;
        public static final int color_divider = 1159;
        public static final int color_font_color = 1160;
        public static final int color_green = 1161;
        public static final int color_normal_icon = 1162;
        public static final int color_normal_text = 1163;
        public static final int color_white = 1164;
        public static final int color_window_bg = 1165;
        public static final int design_bottom_navigation_shadow_color = 1166;
        public static final int design_box_stroke_color = 1167;
        public static final int design_dark_default_color_background = 1168;
        public static final int design_dark_default_color_error = 1169;
        public static final int design_dark_default_color_on_background = 1170;
        public static final int design_dark_default_color_on_error = 1171;
        public static final int design_dark_default_color_on_primary = 1172;
        public static final int design_dark_default_color_on_secondary = 1173;
        public static final int design_dark_default_color_on_surface = 1174;
        public static final int design_dark_default_color_primary = 1175;
        public static final int design_dark_default_color_primary_dark = 1176;
        public static final int design_dark_default_color_primary_variant = 1177;
        public static final int design_dark_default_color_secondary = 1178;
        public static final int design_dark_default_color_secondary_variant = 1179;
        public static final int design_dark_default_color_surface = 1180;
        public static final int design_default_color_background = 1181;
        public static final int design_default_color_error = 1182;
        public static final int design_default_color_on_background = 1183;
        public static final int design_default_color_on_error = 1184;
        public static final int design_default_color_on_primary = 1185;
        public static final int design_default_color_on_secondary = 1186;
        public static final int design_default_color_on_surface = 1187;
        public static final int design_default_color_primary = 1188;
        public static final int design_default_color_primary_dark = 1189;
        public static final int design_default_color_primary_variant = 1190;
        public static final int design_default_color_secondary = 1191;
        public static final int design_default_color_secondary_variant = 1192;
        public static final int design_default_color_surface = 1193;
        public static final int design_error = 1194;
        public static final int design_fab_shadow_end_color = 1195;
        public static final int design_fab_shadow_mid_color = 1196;
        public static final int design_fab_shadow_start_color = 1197;
        public static final int design_fab_stroke_end_inner_color = 1198;
        public static final int design_fab_stroke_end_outer_color = 1199;
        public static final int design_fab_stroke_top_inner_color = 1200;
        public static final int design_fab_stroke_top_outer_color = 1201;
        public static final int design_icon_tint = 1202;
        public static final int design_snackbar_background_color = 1203;
        public static final int design_tint_password_toggle = 1204;
        public static final int dim_foreground_disabled_material_dark = 1205;
        public static final int dim_foreground_disabled_material_light = 1206;
        public static final int dim_foreground_material_dark = 1207;
        public static final int dim_foreground_material_light = 1208;
        /**
         * Character order puts emui_color_gray_10 before emui_color_gray_7, because the digit 1
         * sorts before 7. The upsdk_color_gray names follow the same pattern.
         */
        public static final int emui_color_gray_1 = 1209;
        public static final int emui_color_gray_10 = 1210;
        public static final int emui_color_gray_7 = 1211;
        public static final int error_color_material_dark = 1212;
        public static final int error_color_material_light = 1213;
        public static final int font_color_666666 = 1214;
        public static final int foreground_material_dark = 1215;
        public static final int foreground_material_light = 1216;
        public static final int highlighted_text_material_dark = 1217;
        public static final int highlighted_text_material_light = 1218;
        public static final int hint_foreground_material_dark = 1219;
        public static final int hint_foreground_material_light = 1220;
        public static final int material_blue_grey_800 = 1221;
        public static final int material_blue_grey_900 = 1222;
        public static final int material_blue_grey_950 = 1223;
        public static final int material_deep_teal_200 = 1224;
        public static final int material_deep_teal_500 = 1225;
        public static final int material_grey_100 = 1226;
        public static final int material_grey_300 = 1227;
        public static final int material_grey_50 = 1228;
        public static final int material_grey_600 = 1229;
        public static final int material_grey_800 = 1230;
        public static final int material_grey_850 = 1231;
        public static final int material_grey_900 = 1232;
        public static final int material_on_background_disabled = 1233;
        public static final int material_on_background_emphasis_high_type = 1234;
        public static final int material_on_background_emphasis_medium = 1235;
        public static final int material_on_primary_disabled = 1236;
        public static final int material_on_primary_emphasis_high_type = 1237;
        public static final int material_on_primary_emphasis_medium = 1238;
        public static final int material_on_surface_disabled = 1239;
        public static final int material_on_surface_emphasis_high_type = 1240;
        public static final int material_on_surface_emphasis_medium = 1241;
        public static final int mtrl_bottom_nav_colored_item_tint = 1242;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1243;
        public static final int mtrl_bottom_nav_item_tint = 1244;
        public static final int mtrl_bottom_nav_ripple_color = 1245;
        public static final int mtrl_btn_bg_color_disabled = 1246;
        public static final int mtrl_btn_bg_color_selector = 1247;
        public static final int mtrl_btn_ripple_color = 1248;
        public static final int mtrl_btn_stroke_color_selector = 1249;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1250;
        public static final int mtrl_btn_text_btn_ripple_color = 1251;
        public static final int mtrl_btn_text_color_disabled = 1252;
        public static final int mtrl_btn_text_color_selector = 1253;
        public static final int mtrl_btn_transparent_bg_color = 1254;
        public static final int mtrl_calendar_item_stroke_color = 1255;
        public static final int mtrl_calendar_selected_range = 1256;
        public static final int mtrl_card_view_foreground = 1257;
        public static final int mtrl_card_view_ripple = 1258;
        public static final int mtrl_chip_background_color = 1259;
        public static final int mtrl_chip_close_icon_tint = 1260;
        public static final int mtrl_chip_ripple_color = 1261;
        public static final int mtrl_chip_surface_color = 1262;
        public static final int mtrl_chip_text_color = 1263;
        public static final int mtrl_choice_chip_background_color = 1264;
        public static final int mtrl_choice_chip_ripple_color = 1265;
        public static final int mtrl_choice_chip_text_color = 1266;
        public static final int mtrl_error = 1267;
        public static final int mtrl_extended_fab_bg_color_selector = 1268;
        public static final int mtrl_extended_fab_ripple_color = 1269;
        public static final int mtrl_extended_fab_text_color_selector = 1270;
        public static final int mtrl_fab_ripple_color = 1271;
        public static final int mtrl_filled_background_color = 1272;
        public static final int mtrl_filled_icon_tint = 1273;
        public static final int mtrl_filled_stroke_color = 1274;
        public static final int mtrl_indicator_text_color = 1275;
        public static final int mtrl_navigation_item_background_color = 1276;
        public static final int mtrl_navigation_item_icon_tint = 1277;
        public static final int mtrl_navigation_item_text_color = 1278;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1279;
        public static final int mtrl_outlined_icon_tint = 1280;
        public static final int mtrl_outlined_stroke_color = 1281;
        public static final int mtrl_popupmenu_overlay_color = 1282;
        public static final int mtrl_scrim_color = 1283;
        public static final int mtrl_tabs_colored_ripple_color = 1284;
        public static final int mtrl_tabs_icon_color_selector = 1285;
        public static final int mtrl_tabs_icon_color_selector_colored = 1286;
        public static final int mtrl_tabs_legacy_text_color_selector = 1287;
        public static final int mtrl_tabs_ripple_color = 1288;
        public static final int mtrl_text_btn_text_color_selector = 1289;
        public static final int mtrl_textinput_default_box_stroke_color = 1290;
        public static final int mtrl_textinput_disabled_color = 1291;
        public static final int mtrl_textinput_filled_box_default_background_color = 1292;
        public static final int mtrl_textinput_focused_box_stroke_color = 1293;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1294;
        public static final int notification_action_color_filter = 1295;
        public static final int notification_icon_bg_color = 1296;
        public static final int notification_material_background_media_default_color = 1297;
        public static final int ocr_background_gray = 1298;
        public static final int ocr_black_text = 1299;
        public static final int ocr_gray_line = 1300;
        public static final int ocr_gray_text = 1301;
        public static final int ocr_orange = 1302;
        public static final int ocr_white = 1303;
        /**
         * A name that is a prefix of another sorts first. So picture_color_20 gets 1304 and
         * picture_color_20c064 gets 1305.
         */
        public static final int picture_color_20 = 1304;
        public static final int picture_color_20c064 = 1305;
        public static final int picture_color_394a3e = 1306;
        public static final int picture_color_4d = 1307;
        public static final int picture_color_4e4d4e = 1308;
        /**
         * Mixed case in a name does not change its place here, because the order is decided at the
         * digit 2, which sorts before the 3 in picture_color_53575e.
         */
        public static final int picture_color_529BeA = 1309;
        public static final int picture_color_53575e = 1310;
        public static final int picture_color_70 = 1311;
        public static final int picture_color_80 = 1312;
        public static final int picture_color_9b = 1313;
        public static final int picture_color_a83 = 1314;
        public static final int picture_color_aab2bd = 1315;
        public static final int picture_color_ba3 = 1316;
        public static final int picture_color_bfe85d = 1317;
        public static final int picture_color_black = 1318;
        public static final int picture_color_blue = 1319;
        public static final int picture_color_e = 1320;
        public static final int picture_color_e0ff6100 = 1321;
        public static final int picture_color_eb = 1322;
        public static final int picture_color_ec = 1323;
        public static final int picture_color_f0 = 1324;
        public static final int picture_color_f2 = 1325;
        public static final int picture_color_fa = 1326;
        public static final int picture_color_fa632d = 1327;
        public static final int picture_color_ff572e = 1328;
        public static final int picture_color_ffd042 = 1329;
        public static final int picture_color_ffe85d = 1330;
        public static final int picture_color_grey = 1331;
        public static final int picture_color_grey_3e = 1332;
        public static final int picture_color_half_grey = 1333;
        public static final int picture_color_half_white = 1334;
        public static final int picture_color_light_grey = 1335;
        public static final int picture_color_transparent = 1336;
        public static final int picture_color_transparent_e0db = 1337;
        public static final int picture_color_transparent_white = 1338;
        public static final int picture_color_white = 1339;
        public static final int picture_list_text_color = 1340;
        public static final int picture_preview_text_color = 1341;
        public static final int pns_action_bar_background = 1342;
        public static final int primary_dark_material_dark = 1343;
        public static final int primary_dark_material_light = 1344;
        public static final int primary_material_dark = 1345;
        public static final int primary_material_light = 1346;
        public static final int primary_text_default_material_dark = 1347;
        public static final int primary_text_default_material_light = 1348;
        public static final int primary_text_disabled_material_dark = 1349;
        public static final int primary_text_disabled_material_light = 1350;
        public static final int ripple_material_dark = 1351;
        public static final int ripple_material_light = 1352;
        public static final int secondary_text_default_material_dark = 1353;
        public static final int secondary_text_default_material_light = 1354;
        public static final int secondary_text_disabled_material_dark = 1355;
        public static final int secondary_text_disabled_material_light = 1356;
        public static final int switch_thumb_disabled_material_dark = 1357;
        public static final int switch_thumb_disabled_material_light = 1358;
        public static final int switch_thumb_material_dark = 1359;
        public static final int switch_thumb_material_light = 1360;
        public static final int switch_thumb_normal_material_dark = 1361;
        public static final int switch_thumb_normal_material_light = 1362;
        public static final int test_mtrl_calendar_day = 1363;
        public static final int test_mtrl_calendar_day_selected = 1364;
        public static final int tint_dict_bg = 1365;
        public static final int tint_dict_text = 1366;
        public static final int tint_tab_text = 1367;
        public static final int tooltip_background_dark = 1368;
        public static final int tooltip_background_light = 1369;
        public static final int toyger_circle_background = 1370;
        public static final int toyger_circle_gradient_color_end = 1371;
        public static final int toyger_circle_gradient_color_start = 1372;
        public static final int toyger_circle_pattern_border = 1373;
        public static final int toyger_circle_progress_background = 1374;
        public static final int toyger_circle_progress_foreground = 1375;
        public static final int toyger_circle_top_tip = 1376;
        public static final int toyger_message_box_color_black = 1377;
        public static final int toyger_message_box_color_blue = 1378;
        /**
         * The ucrop_ names start at 1379, straight after the last toyger_ id, 1378. The switch
         * from one name prefix to the next does not leave a gap in the numbering.
         */
        public static final int ucrop_color_active_aspect_ratio = 1379;
        public static final int ucrop_color_active_controls_color = 1380;
        public static final int ucrop_color_ba3 = 1381;
        public static final int ucrop_color_black = 1382;
        public static final int ucrop_color_blaze_orange = 1383;
        public static final int ucrop_color_crop_background = 1384;
        public static final int ucrop_color_default_crop_frame = 1385;
        public static final int ucrop_color_default_crop_grid = 1386;
        public static final int ucrop_color_default_dimmed = 1387;
        public static final int ucrop_color_default_logo = 1388;
        public static final int ucrop_color_ebony_clay = 1389;
        public static final int ucrop_color_ec = 1390;
        public static final int ucrop_color_heather = 1391;
        public static final int ucrop_color_inactive_aspect_ratio = 1392;
        public static final int ucrop_color_inactive_controls_color = 1393;
        public static final int ucrop_color_progress_wheel_line = 1394;
        public static final int ucrop_color_statusbar = 1395;
        public static final int ucrop_color_toolbar = 1396;
        public static final int ucrop_color_toolbar_widget = 1397;
        public static final int ucrop_color_white = 1398;
        public static final int ucrop_color_widget = 1399;
        public static final int ucrop_color_widget_active = 1400;
        public static final int ucrop_color_widget_background = 1401;
        public static final int ucrop_color_widget_rotate_angle = 1402;
        public static final int ucrop_color_widget_rotate_mid_line = 1403;
        public static final int ucrop_color_widget_text = 1404;
        public static final int ucrop_scale_text_view_selector = 1405;
        public static final int upsdk_blue_text_007dff = 1406;
        public static final int upsdk_category_button_select_pressed = 1407;
        public static final int upsdk_color_gray_1 = 1408;
        public static final int upsdk_color_gray_10 = 1409;
        public static final int upsdk_color_gray_7 = 1410;
        public static final int upsdk_white = 1411;
    }
}
