package com.cyderia.ydt.consignor;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The Java compiler copies the number into each class that reads it, so changing a value here does
 * nothing to already compiled callers until they are rebuilt as well. Because they are constants,
 * they can also be used as switch case labels and as annotation arguments, which non-final fields
 * cannot. Callers refer to the fields by their exact names, so renaming one means changing every
 * use the same way.
 */
public final class R2 {
  /**
   * Values run from 5769 to 6044 and go up by exactly one per field, which gives 276 fields (6044
   * - 5769 + 1). No two fields share a number, so a switch over these constants compiles. A
   * repeated value would make two case labels equal, and the build would fail.
   */
  public static final class styleable {
    /**
     * This is the first value of the run. Each later field is this value plus its distance down
     * the list, so Toolbar_android_gravity, two places below, is 5769 + 2 = 5771.
     */
    public static final int ThemeEnforcement_enforceMaterialTheme = 5769;

    public static final int ThemeEnforcement_enforceTextAppearance = 5770;

    /**
     * Within each group, names with the android_ prefix come first, then the rest. Here that is
     * Toolbar_android_gravity and Toolbar_android_minHeight ahead of Toolbar_buttonGravity.
     */
    public static final int Toolbar_android_gravity = 5771;

    public static final int Toolbar_android_minHeight = 5772;

    public static final int Toolbar_buttonGravity = 5773;

    public static final int Toolbar_collapseContentDescription = 5774;

    public static final int Toolbar_collapseIcon = 5775;

    public static final int Toolbar_contentInsetEnd = 5776;

    public static final int Toolbar_contentInsetEndWithActions = 5777;

    public static final int Toolbar_contentInsetLeft = 5778;

    public static final int Toolbar_contentInsetRight = 5779;

    public static final int Toolbar_contentInsetStart = 5780;

    public static final int Toolbar_contentInsetStartWithNavigation = 5781;

    public static final int Toolbar_logo = 5782;

    public static final int Toolbar_logoDescription = 5783;

    public static final int Toolbar_maxButtonHeight = 5784;

    public static final int Toolbar_menu = 5785;

    public static final int Toolbar_navigationContentDescription = 5786;

    public static final int Toolbar_navigationIcon = 5787;

    public static final int Toolbar_popupTheme = 5788;

    public static final int Toolbar_subtitle = 5789;

    public static final int Toolbar_subtitleTextAppearance = 5790;

    public static final int Toolbar_subtitleTextColor = 5791;

    public static final int Toolbar_title = 5792;

    public static final int Toolbar_titleMargin = 5793;

    public static final int Toolbar_titleMarginBottom = 5794;

    public static final int Toolbar_titleMarginEnd = 5795;

    public static final int Toolbar_titleMarginStart = 5796;

    public static final int Toolbar_titleMarginTop = 5797;

    public static final int Toolbar_titleMargins = 5798;

    public static final int Toolbar_titleTextAppearance = 5799;

    public static final int Toolbar_titleTextColor = 5800;

    /**
     * The numbers follow the line order, not a strict sort by name. View_android_theme (5801) sits
     * before View_android_focusable (5802). Re-sorting these lines would keep each literal as
     * written but break the ascending run.
     */
    public static final int View_android_theme = 5801;

    public static final int View_android_focusable = 5802;

    public static final int View_paddingEnd = 5803;

    public static final int View_paddingStart = 5804;

    public static final int View_theme = 5805;

    public static final int ViewBackgroundHelper_android_background = 5806;

    public static final int ViewBackgroundHelper_backgroundTint = 5807;

    public static final int ViewBackgroundHelper_backgroundTintMode = 5808;

    /**
     * ViewPager2_android_orientation (5809) follows the ViewBackgroundHelper group rather than the
     * View group. Inserting a field between them would require renumbering every later field by
     * hand to keep the run unbroken.
     */
    public static final int ViewPager2_android_orientation = 5809;

    public static final int ViewStubCompat_android_id = 5810;

    public static final int ViewStubCompat_android_layout = 5811;

    public static final int ViewStubCompat_android_inflatedId = 5812;

    public static final int WheelPicker_wheel_atmospheric = 5813;

    public static final int WheelPicker_wheel_curtain = 5814;

    public static final int WheelPicker_wheel_curtain_color = 5815;

    public static final int WheelPicker_wheel_curved = 5816;

    public static final int WheelPicker_wheel_cyclic = 5817;

    public static final int WheelPicker_wheel_data = 5818;

    public static final int WheelPicker_wheel_font_path = 5819;

    public static final int WheelPicker_wheel_indicator = 5820;

    public static final int WheelPicker_wheel_indicator_color = 5821;

    public static final int WheelPicker_wheel_indicator_size = 5822;

    public static final int WheelPicker_wheel_item_align = 5823;

    public static final int WheelPicker_wheel_item_space = 5824;

    public static final int WheelPicker_wheel_item_text_color = 5825;

    public static final int WheelPicker_wheel_item_text_size = 5826;

    public static final int WheelPicker_wheel_maximum_width_text = 5827;

    public static final int WheelPicker_wheel_maximum_width_text_position = 5828;

    public static final int WheelPicker_wheel_same_width = 5829;

    public static final int WheelPicker_wheel_selected_item_position = 5830;

    public static final int WheelPicker_wheel_selected_item_text_color = 5831;

    public static final int WheelPicker_wheel_visible_item_count = 5832;

    /**
     * XBanner_android_scaleType (5833) leads its group in the same way. After it, the capitalised
     * XBanner_AutoPlayTime (5834) precedes the lowercase names.
     */
    public static final int XBanner_android_scaleType = 5833;

    public static final int XBanner_AutoPlayTime = 5834;

    public static final int XBanner_bannerBottomMargin = 5835;

    public static final int XBanner_clipChildrenLeftMargin = 5836;

    public static final int XBanner_clipChildrenRightMargin = 5837;

    public static final int XBanner_clipChildrenTopBottomMargin = 5838;

    public static final int XBanner_indicatorDrawable = 5839;

    public static final int XBanner_isAutoPlay = 5840;

    public static final int XBanner_isClickSide = 5841;

    public static final int XBanner_isClipChildrenMode = 5842;

    public static final int XBanner_isClipChildrenModeLessThree = 5843;

    public static final int XBanner_isHandLoop = 5844;

    public static final int XBanner_isShowIndicatorOnlyOne = 5845;

    public static final int XBanner_isShowNumberIndicator = 5846;

    public static final int XBanner_isShowTips = 5847;

    public static final int XBanner_isTipsMarquee = 5848;

    public static final int XBanner_numberIndicatorBacgroud = 5849;

    public static final int XBanner_pageChangeDuration = 5850;

    public static final int XBanner_placeholderDrawable = 5851;

    public static final int XBanner_pointContainerLeftRightPadding = 5852;

    public static final int XBanner_pointContainerPosition = 5853;

    public static final int XBanner_pointLeftRightPadding = 5854;

    public static final int XBanner_pointNormal = 5855;

    public static final int XBanner_pointSelect = 5856;

    public static final int XBanner_pointTopBottomPadding = 5857;

    public static final int XBanner_pointsContainerBackground = 5858;

    public static final int XBanner_pointsPosition = 5859;

    public static final int XBanner_pointsVisibility = 5860;

    public static final int XBanner_showIndicatorInCenter = 5861;

    public static final int XBanner_tipTextColor = 5862;

    public static final int XBanner_tipTextSize = 5863;

    public static final int XBanner_viewpagerMargin = 5864;

    /**
     * From here on, names start with a lowercase letter, and they all come after every capitalised
     * name above. This order is case-sensitive, with uppercase before lowercase, so a new
     * lowercase group belongs in this tail.
     */
    public static final int background_bl_checkable_solid_color = 5865;

    public static final int background_bl_checkable_stroke_color = 5866;

    public static final int background_bl_checked_solid_color = 5867;

    public static final int background_bl_checked_stroke_color = 5868;

    public static final int background_bl_corners_bottomLeftRadius = 5869;

    public static final int background_bl_corners_bottomRightRadius = 5870;

    public static final int background_bl_corners_radius = 5871;

    public static final int background_bl_corners_topLeftRadius = 5872;

    public static final int background_bl_corners_topRightRadius = 5873;

    public static final int background_bl_enabled_solid_color = 5874;

    public static final int background_bl_enabled_stroke_color = 5875;

    public static final int background_bl_focused_solid_color = 5876;

    public static final int background_bl_focused_stroke_color = 5877;

    public static final int background_bl_gradient_angle = 5878;

    public static final int background_bl_gradient_centerColor = 5879;

    public static final int background_bl_gradient_centerX = 5880;

    public static final int background_bl_gradient_centerY = 5881;

    public static final int background_bl_gradient_endColor = 5882;

    public static final int background_bl_gradient_gradientRadius = 5883;

    public static final int background_bl_gradient_startColor = 5884;

    public static final int background_bl_gradient_type = 5885;

    public static final int background_bl_gradient_useLevel = 5886;

    public static final int background_bl_padding_bottom = 5887;

    public static final int background_bl_padding_left = 5888;

    public static final int background_bl_padding_right = 5889;

    public static final int background_bl_padding_top = 5890;

    public static final int background_bl_pressed_solid_color = 5891;

    public static final int background_bl_pressed_stroke_color = 5892;

    public static final int background_bl_ripple_color = 5893;

    public static final int background_bl_ripple_enable = 5894;

    public static final int background_bl_selected_solid_color = 5895;

    public static final int background_bl_selected_stroke_color = 5896;

    public static final int background_bl_shape = 5897;

    public static final int background_bl_size_height = 5898;

    public static final int background_bl_size_width = 5899;

    public static final int background_bl_solid_color = 5900;

    public static final int background_bl_stroke_color = 5901;

    public static final int background_bl_stroke_dashGap = 5902;

    public static final int background_bl_stroke_dashWidth = 5903;

    public static final int background_bl_stroke_position = 5904;

    public static final int background_bl_stroke_width = 5905;

    public static final int background_bl_unCheckable_solid_color = 5906;

    public static final int background_bl_unCheckable_stroke_color = 5907;

    public static final int background_bl_unChecked_solid_color = 5908;

    public static final int background_bl_unChecked_stroke_color = 5909;

    public static final int background_bl_unEnabled_solid_color = 5910;

    public static final int background_bl_unEnabled_stroke_color = 5911;

    public static final int background_bl_unFocused_solid_color = 5912;

    public static final int background_bl_unFocused_stroke_color = 5913;

    public static final int background_bl_unPressed_solid_color = 5914;

    public static final int background_bl_unPressed_stroke_color = 5915;

    public static final int background_bl_unSelected_solid_color = 5916;

    public static final int background_bl_unSelected_stroke_color = 5917;

    public static final int background_button_drawable_bl_checked_button_drawable = 5918;

    public static final int background_button_drawable_bl_unChecked_button_drawable = 5919;

    public static final int background_multi_selector_bl_multi_selector1 = 5920;

    public static final int background_multi_selector_bl_multi_selector2 = 5921;

    public static final int background_multi_selector_bl_multi_selector3 = 5922;

    public static final int background_multi_selector_bl_multi_selector4 = 5923;

    public static final int background_multi_selector_bl_multi_selector5 = 5924;

    public static final int background_multi_selector_bl_multi_selector6 = 5925;

    public static final int background_multi_selector_text_bl_multi_text_selector1 = 5926;

    public static final int background_multi_selector_text_bl_multi_text_selector2 = 5927;

    public static final int background_multi_selector_text_bl_multi_text_selector3 = 5928;

    public static final int background_multi_selector_text_bl_multi_text_selector4 = 5929;

    public static final int background_multi_selector_text_bl_multi_text_selector5 = 5930;

    public static final int background_multi_selector_text_bl_multi_text_selector6 = 5931;

    public static final int background_press_bl_pressed_color = 5932;

    public static final int background_press_bl_unpressed_color = 5933;

    public static final int background_selector_bl_checkable_drawable = 5934;

    public static final int background_selector_bl_checked_drawable = 5935;

    public static final int background_selector_bl_enabled_drawable = 5936;

    public static final int background_selector_bl_focused_activated = 5937;

    public static final int background_selector_bl_focused_drawable = 5938;

    public static final int background_selector_bl_focused_hovered = 5939;

    public static final int background_selector_bl_pressed_drawable = 5940;

    public static final int background_selector_bl_selected_drawable = 5941;

    public static final int background_selector_bl_unCheckable_drawable = 5942;

    public static final int background_selector_bl_unChecked_drawable = 5943;

    public static final int background_selector_bl_unEnabled_drawable = 5944;

    public static final int background_selector_bl_unFocused_activated = 5945;

    public static final int background_selector_bl_unFocused_drawable = 5946;

    public static final int background_selector_bl_unFocused_hovered = 5947;

    public static final int background_selector_bl_unPressed_drawable = 5948;

    public static final int background_selector_bl_unSelected_drawable = 5949;

    /**
     * The pre_21 fields repeat the solid and stroke colour names of the background group, in the
     * same order, from 5950 to 5973. Each one is a separate constant, and none shares a value with
     * its counterpart in the background group.
     */
    public static final int background_selector_pre_21_bl_checkable_solid_color = 5950;

    public static final int background_selector_pre_21_bl_checkable_stroke_color = 5951;

    public static final int background_selector_pre_21_bl_checked_solid_color = 5952;

    public static final int background_selector_pre_21_bl_checked_stroke_color = 5953;

    public static final int background_selector_pre_21_bl_enabled_solid_color = 5954;

    public static final int background_selector_pre_21_bl_enabled_stroke_color = 5955;

    public static final int background_selector_pre_21_bl_focused_solid_color = 5956;

    public static final int background_selector_pre_21_bl_focused_stroke_color = 5957;

    public static final int background_selector_pre_21_bl_pressed_solid_color = 5958;

    public static final int background_selector_pre_21_bl_pressed_stroke_color = 5959;

    public static final int background_selector_pre_21_bl_selected_solid_color = 5960;

    public static final int background_selector_pre_21_bl_selected_stroke_color = 5961;

    public static final int background_selector_pre_21_bl_unCheckable_solid_color = 5962;

    public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 5963;

    public static final int background_selector_pre_21_bl_unChecked_solid_color = 5964;

    public static final int background_selector_pre_21_bl_unChecked_stroke_color = 5965;

    public static final int background_selector_pre_21_bl_unEnabled_solid_color = 5966;

    public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 5967;

    public static final int background_selector_pre_21_bl_unFocused_solid_color = 5968;

    public static final int background_selector_pre_21_bl_unFocused_stroke_color = 5969;

    public static final int background_selector_pre_21_bl_unPressed_solid_color = 5970;

    public static final int background_selector_pre_21_bl_unPressed_stroke_color = 5971;

    public static final int background_selector_pre_21_bl_unSelected_solid_color = 5972;

    public static final int background_selector_pre_21_bl_unSelected_stroke_color = 5973;

    /**
     * Numbered names here are ordered as text, not as numbers: item0, item1, item10 to item14,
     * then item2 to item9. So bl_anim_bl_duration_item10 is 5978, just after item1 at 5977, and
     * item2 only comes at 5983.
     */
    public static final int bl_anim_bl_anim_auto_start = 5974;

    public static final int bl_anim_bl_duration = 5975;

    public static final int bl_anim_bl_duration_item0 = 5976;

    public static final int bl_anim_bl_duration_item1 = 5977;

    public static final int bl_anim_bl_duration_item10 = 5978;

    public static final int bl_anim_bl_duration_item11 = 5979;

    public static final int bl_anim_bl_duration_item12 = 5980;

    public static final int bl_anim_bl_duration_item13 = 5981;

    public static final int bl_anim_bl_duration_item14 = 5982;

    public static final int bl_anim_bl_duration_item2 = 5983;

    public static final int bl_anim_bl_duration_item3 = 5984;

    public static final int bl_anim_bl_duration_item4 = 5985;

    public static final int bl_anim_bl_duration_item5 = 5986;

    public static final int bl_anim_bl_duration_item6 = 5987;

    public static final int bl_anim_bl_duration_item7 = 5988;

    public static final int bl_anim_bl_duration_item8 = 5989;

    public static final int bl_anim_bl_duration_item9 = 5990;

    /**
     * This group has the same fifteen suffixes in the same text order as the duration group above.
     * For every N, frame_drawable_itemN is therefore duration_itemN + 15, e.g. item0 is 5976 + 15
     * = 5991 and item9 is 5990 + 15 = 6005.
     */
    public static final int bl_anim_bl_frame_drawable_item0 = 5991;

    public static final int bl_anim_bl_frame_drawable_item1 = 5992;

    public static final int bl_anim_bl_frame_drawable_item10 = 5993;

    public static final int bl_anim_bl_frame_drawable_item11 = 5994;

    public static final int bl_anim_bl_frame_drawable_item12 = 5995;

    public static final int bl_anim_bl_frame_drawable_item13 = 5996;

    public static final int bl_anim_bl_frame_drawable_item14 = 5997;

    public static final int bl_anim_bl_frame_drawable_item2 = 5998;

    public static final int bl_anim_bl_frame_drawable_item3 = 5999;

    public static final int bl_anim_bl_frame_drawable_item4 = 6000;

    public static final int bl_anim_bl_frame_drawable_item5 = 6001;

    public static final int bl_anim_bl_frame_drawable_item6 = 6002;

    public static final int bl_anim_bl_frame_drawable_item7 = 6003;

    public static final int bl_anim_bl_frame_drawable_item8 = 6004;

    public static final int bl_anim_bl_frame_drawable_item9 = 6005;

    public static final int bl_anim_bl_oneshot = 6006;

    public static final int bl_other_bl_function = 6007;

    public static final int bl_other_bl_position = 6008;

    public static final int text_selector_bl_activated_textColor = 6009;

    public static final int text_selector_bl_active_textColor = 6010;

    public static final int text_selector_bl_checkable_textColor = 6011;

    public static final int text_selector_bl_checked_textColor = 6012;

    public static final int text_selector_bl_enabled_textColor = 6013;

    public static final int text_selector_bl_expanded_textColor = 6014;

    public static final int text_selector_bl_focused_textColor = 6015;

    public static final int text_selector_bl_pressed_textColor = 6016;

    public static final int text_selector_bl_selected_textColor = 6017;

    public static final int text_selector_bl_unActivated_textColor = 6018;

    public static final int text_selector_bl_unActive_textColor = 6019;

    public static final int text_selector_bl_unCheckable_textColor = 6020;

    public static final int text_selector_bl_unChecked_textColor = 6021;

    public static final int text_selector_bl_unEnabled_textColor = 6022;

    public static final int text_selector_bl_unExpanded_textColor = 6023;

    public static final int text_selector_bl_unFocused_textColor = 6024;

    public static final int text_selector_bl_unPressed_textColor = 6025;

    public static final int text_selector_bl_unSelected_textColor = 6026;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6027;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6028;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6029;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6030;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6031;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6032;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 6033;

    public static final int ucrop_UCropView_ucrop_frame_color = 6034;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6035;

    public static final int ucrop_UCropView_ucrop_grid_color = 6036;

    public static final int ucrop_UCropView_ucrop_grid_column_count = 6037;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 6038;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6039;

    public static final int ucrop_UCropView_ucrop_show_frame = 6040;

    public static final int ucrop_UCropView_ucrop_show_grid = 6041;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6042;

    /**
     * 6044 is the last styleable value. A field added after it would take 6045 to keep the run
     * free of gaps.
     */
    public static final int wheelViewPicker_textColor = 6043;

    public static final int wheelViewPicker_textSize = 6044;
  }

  /**
   * Values run from 4031 to 4091 and go up by one per field, which gives 61 fields (4091 - 4031 +
   * 1). This range lies wholly below the styleable range (5769 and up), so the two nested classes
   * never share a number.
   */
  public static final class style {
    /**
     * 4031 is the first style value. Each later field is this value plus its distance down the
     * list, e.g. AppTheme, seven places below, is 4031 + 7 = 4038 + 2 = 4040 after counting
     * Animation entries; the last line checks out as 4031 + 60 = 4091.
     */
    public static final int ActivityTranslucent = 4031;

    public static final int AlertDialog_AppCompat = 4032;

    public static final int AlertDialog_AppCompat_Light = 4033;

    public static final int Animation_AppCompat_Dialog = 4034;

    public static final int Animation_AppCompat_DropDownUp = 4035;

    public static final int Animation_AppCompat_Tooltip = 4036;

    public static final int Animation_Design_BottomSheetDialog = 4037;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 4038;

    public static final int AppBaseTheme = 4039;

    public static final int AppTheme = 4040;

    public static final int AppThemeFullscreen = 4041;

    public static final int AppThemeNoActionBar = 4042;

    public static final int Base_AlertDialog_AppCompat = 4043;

    public static final int Base_AlertDialog_AppCompat_Light = 4044;

    public static final int Base_Animation_AppCompat_Dialog = 4045;

    public static final int Base_Animation_AppCompat_DropDownUp = 4046;

    public static final int Base_Animation_AppCompat_Tooltip = 4047;

    public static final int Base_CardView = 4048;

    public static final int Base_DialogWindowTitle_AppCompat = 4049;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 4050;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4051;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4052;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4053;

    public static final int Base_TextAppearance_AppCompat = 4054;

    public static final int Base_TextAppearance_AppCompat_Body1 = 4055;

    public static final int Base_TextAppearance_AppCompat_Body2 = 4056;

    public static final int Base_TextAppearance_AppCompat_Button = 4057;

    public static final int Base_TextAppearance_AppCompat_Caption = 4058;

    public static final int Base_TextAppearance_AppCompat_Display1 = 4059;

    public static final int Base_TextAppearance_AppCompat_Display2 = 4060;

    public static final int Base_TextAppearance_AppCompat_Display3 = 4061;

    public static final int Base_TextAppearance_AppCompat_Display4 = 4062;

    public static final int Base_TextAppearance_AppCompat_Headline = 4063;

    public static final int Base_TextAppearance_AppCompat_Inverse = 4064;

    public static final int Base_TextAppearance_AppCompat_Large = 4065;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 4066;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 4067;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 4068;

    public static final int Base_TextAppearance_AppCompat_Medium = 4069;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 4070;

    public static final int Base_TextAppearance_AppCompat_Menu = 4071;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 4072;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 4073;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 4074;

    public static final int Base_TextAppearance_AppCompat_Small = 4075;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 4076;

    public static final int Base_TextAppearance_AppCompat_Subhead = 4077;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 4078;

    public static final int Base_TextAppearance_AppCompat_Title = 4079;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 4080;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 4081;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 4082;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 4083;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 4084;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 4085;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4086;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4087;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4088;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 4089;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4090;

    /**
     * 4091 is the last style value. A field added after it would take 4092 to keep the run free of
     * gaps.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4091;
  }
}
