package com.cyderia.ydt.library;

/**
 * The int constants here are plain compile-time constants. Unlike fields whose value is set at run
 * time, they are allowed in annotation arguments and in switch case labels. The class is final, so
 * no subclass can add or shadow entries.
 */
public final class R2 {

    /**
     * Entries are grouped by the part before the first underscore-separated attribute name, for
     * example TextInputLayout, Toolbar, View, XBanner, then the lowercase groups. Values climb by
     * exactly one per line with no gaps, from 5679 here to 6015 at the end, 337 entries in all.
     */
    public static final class styleable {

        /**
         * Every field is a static final int set to a constant, so the Java compiler copies the
         * number into each class that reads it. Changing a value here has no effect on
         * already-compiled users until they are rebuilt, and they keep the old number without any
         * error.
         */
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 5679;

        public static final int TextInputLayout_boxCornerRadiusBottomStart = 5680;

        public static final int TextInputLayout_boxCornerRadiusTopEnd = 5681;

        public static final int TextInputLayout_boxCornerRadiusTopStart = 5682;

        public static final int TextInputLayout_boxStrokeColor = 5683;

        public static final int TextInputLayout_boxStrokeWidth = 5684;

        public static final int TextInputLayout_boxStrokeWidthFocused = 5685;

        public static final int TextInputLayout_counterEnabled = 5686;

        public static final int TextInputLayout_counterMaxLength = 5687;

        public static final int TextInputLayout_counterOverflowTextAppearance = 5688;

        public static final int TextInputLayout_counterOverflowTextColor = 5689;

        public static final int TextInputLayout_counterTextAppearance = 5690;

        public static final int TextInputLayout_counterTextColor = 5691;

        public static final int TextInputLayout_endIconCheckable = 5692;

        public static final int TextInputLayout_endIconContentDescription = 5693;

        public static final int TextInputLayout_endIconDrawable = 5694;

        public static final int TextInputLayout_endIconMode = 5695;

        public static final int TextInputLayout_endIconTint = 5696;

        public static final int TextInputLayout_endIconTintMode = 5697;

        public static final int TextInputLayout_errorEnabled = 5698;

        public static final int TextInputLayout_errorIconDrawable = 5699;

        public static final int TextInputLayout_errorIconTint = 5700;

        public static final int TextInputLayout_errorIconTintMode = 5701;

        public static final int TextInputLayout_errorTextAppearance = 5702;

        public static final int TextInputLayout_errorTextColor = 5703;

        public static final int TextInputLayout_helperText = 5704;

        public static final int TextInputLayout_helperTextEnabled = 5705;

        public static final int TextInputLayout_helperTextTextAppearance = 5706;

        public static final int TextInputLayout_helperTextTextColor = 5707;

        public static final int TextInputLayout_hintAnimationEnabled = 5708;

        public static final int TextInputLayout_hintEnabled = 5709;

        public static final int TextInputLayout_hintTextAppearance = 5710;

        public static final int TextInputLayout_hintTextColor = 5711;

        public static final int TextInputLayout_passwordToggleContentDescription = 5712;

        public static final int TextInputLayout_passwordToggleDrawable = 5713;

        public static final int TextInputLayout_passwordToggleEnabled = 5714;

        public static final int TextInputLayout_passwordToggleTint = 5715;

        public static final int TextInputLayout_passwordToggleTintMode = 5716;

        public static final int TextInputLayout_shapeAppearance = 5717;

        public static final int TextInputLayout_shapeAppearanceOverlay = 5718;

        public static final int TextInputLayout_startIconCheckable = 5719;

        public static final int TextInputLayout_startIconContentDescription = 5720;

        public static final int TextInputLayout_startIconDrawable = 5721;

        public static final int TextInputLayout_startIconTint = 5722;

        public static final int TextInputLayout_startIconTintMode = 5723;

        public static final int ThemeEnforcement_android_textAppearance = 5724;

        public static final int ThemeEnforcement_enforceMaterialTheme = 5725;

        public static final int ThemeEnforcement_enforceTextAppearance = 5726;

        /**
         * Names with an android_ part refer to attributes in the android namespace, kept beside
         * the group's own attributes and ordered with them. Toolbar_android_gravity at 5727 is
         * followed directly by Toolbar_buttonGravity at 5729.
         */
        public static final int Toolbar_android_gravity = 5727;

        public static final int Toolbar_android_minHeight = 5728;

        public static final int Toolbar_buttonGravity = 5729;

        public static final int Toolbar_collapseContentDescription = 5730;

        public static final int Toolbar_collapseIcon = 5731;

        public static final int Toolbar_contentInsetEnd = 5732;

        public static final int Toolbar_contentInsetEndWithActions = 5733;

        public static final int Toolbar_contentInsetLeft = 5734;

        public static final int Toolbar_contentInsetRight = 5735;

        public static final int Toolbar_contentInsetStart = 5736;

        public static final int Toolbar_contentInsetStartWithNavigation = 5737;

        public static final int Toolbar_logo = 5738;

        public static final int Toolbar_logoDescription = 5739;

        public static final int Toolbar_maxButtonHeight = 5740;

        public static final int Toolbar_menu = 5741;

        public static final int Toolbar_navigationContentDescription = 5742;

        public static final int Toolbar_navigationIcon = 5743;

        public static final int Toolbar_popupTheme = 5744;

        public static final int Toolbar_subtitle = 5745;

        public static final int Toolbar_subtitleTextAppearance = 5746;

        public static final int Toolbar_subtitleTextColor = 5747;

        public static final int Toolbar_title = 5748;

        public static final int Toolbar_titleMargin = 5749;

        public static final int Toolbar_titleMarginBottom = 5750;

        public static final int Toolbar_titleMarginEnd = 5751;

        public static final int Toolbar_titleMarginStart = 5752;

        public static final int Toolbar_titleMarginTop = 5753;

        public static final int Toolbar_titleMargins = 5754;

        public static final int Toolbar_titleTextAppearance = 5755;

        public static final int Toolbar_titleTextColor = 5756;

        public static final int View_android_focusable = 5757;

        public static final int View_android_theme = 5758;

        public static final int View_paddingEnd = 5759;

        public static final int View_paddingStart = 5760;

        public static final int View_theme = 5761;

        /**
         * View_ and its longer-named neighbours ViewBackgroundHelper, ViewPager2 and
         * ViewStubCompat are ordered group by group, so all of View_ comes first. Comparing the
         * full names character by character would put the others ahead of View_, since 'B' sorts
         * before '_'.
         */
        public static final int ViewBackgroundHelper_android_background = 5762;

        public static final int ViewBackgroundHelper_backgroundTint = 5763;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5764;

        public static final int ViewPager2_android_orientation = 5765;

        public static final int ViewStubCompat_android_id = 5766;

        public static final int ViewStubCompat_android_inflatedId = 5767;

        public static final int ViewStubCompat_android_layout = 5768;

        public static final int WheelPicker_wheel_atmospheric = 5769;

        public static final int WheelPicker_wheel_curtain = 5770;

        public static final int WheelPicker_wheel_curtain_color = 5771;

        public static final int WheelPicker_wheel_curved = 5772;

        public static final int WheelPicker_wheel_cyclic = 5773;

        public static final int WheelPicker_wheel_data = 5774;

        public static final int WheelPicker_wheel_font_path = 5775;

        public static final int WheelPicker_wheel_indicator = 5776;

        public static final int WheelPicker_wheel_indicator_color = 5777;

        public static final int WheelPicker_wheel_indicator_size = 5778;

        public static final int WheelPicker_wheel_item_align = 5779;

        public static final int WheelPicker_wheel_item_space = 5780;

        public static final int WheelPicker_wheel_item_text_color = 5781;

        public static final int WheelPicker_wheel_item_text_size = 5782;

        public static final int WheelPicker_wheel_maximum_width_text = 5783;

        public static final int WheelPicker_wheel_maximum_width_text_position = 5784;

        public static final int WheelPicker_wheel_same_width = 5785;

        public static final int WheelPicker_wheel_selected_item_position = 5786;

        public static final int WheelPicker_wheel_selected_item_text_color = 5787;

        public static final int WheelPicker_wheel_visible_item_count = 5788;

        /**
         * Uppercase sorts before lowercase, which is why XBanner_AutoPlayTime comes before
         * XBanner_android_scaleType. For the same reason, every capitalised group such as XBanner
         * comes before the lowercase groups starting at background.
         */
        public static final int XBanner_AutoPlayTime = 5789;

        public static final int XBanner_android_scaleType = 5790;

        public static final int XBanner_bannerBottomMargin = 5791;

        public static final int XBanner_clipChildrenLeftMargin = 5792;

        public static final int XBanner_clipChildrenRightMargin = 5793;

        public static final int XBanner_clipChildrenTopBottomMargin = 5794;

        public static final int XBanner_indicatorDrawable = 5795;

        public static final int XBanner_isAutoPlay = 5796;

        public static final int XBanner_isClickSide = 5797;

        public static final int XBanner_isClipChildrenMode = 5798;

        public static final int XBanner_isClipChildrenModeLessThree = 5799;

        public static final int XBanner_isHandLoop = 5800;

        public static final int XBanner_isShowIndicatorOnlyOne = 5801;

        public static final int XBanner_isShowNumberIndicator = 5802;

        public static final int XBanner_isShowTips = 5803;

        public static final int XBanner_isTipsMarquee = 5804;

        public static final int XBanner_numberIndicatorBacgroud = 5805;

        public static final int XBanner_pageChangeDuration = 5806;

        public static final int XBanner_placeholderDrawable = 5807;

        public static final int XBanner_pointContainerLeftRightPadding = 5808;

        public static final int XBanner_pointContainerPosition = 5809;

        public static final int XBanner_pointLeftRightPadding = 5810;

        public static final int XBanner_pointNormal = 5811;

        public static final int XBanner_pointSelect = 5812;

        public static final int XBanner_pointTopBottomPadding = 5813;

        public static final int XBanner_pointsContainerBackground = 5814;

        public static final int XBanner_pointsPosition = 5815;

        public static final int XBanner_pointsVisibility = 5816;

        public static final int XBanner_showIndicatorInCenter = 5817;

        public static final int XBanner_tipTextColor = 5818;

        public static final int XBanner_tipTextSize = 5819;

        public static final int XBanner_viewpagerMargin = 5820;

        /**
         * This group and the ones after it up to bl_other cover one naming family. Each state
         * usually has a paired un-state entry, such as checked and unChecked, and solid and stroke
         * variants, each with its own value.
         */
        public static final int background_bl_checkable_solid_color = 5821;

        public static final int background_bl_checkable_stroke_color = 5822;

        public static final int background_bl_checked_solid_color = 5823;

        public static final int background_bl_checked_stroke_color = 5824;

        public static final int background_bl_corners_bottomLeftRadius = 5825;

        public static final int background_bl_corners_bottomRightRadius = 5826;

        public static final int background_bl_corners_radius = 5827;

        public static final int background_bl_corners_topLeftRadius = 5828;

        public static final int background_bl_corners_topRightRadius = 5829;

        public static final int background_bl_enabled_solid_color = 5830;

        public static final int background_bl_enabled_stroke_color = 5831;

        public static final int background_bl_focused_solid_color = 5832;

        public static final int background_bl_focused_stroke_color = 5833;

        public static final int background_bl_gradient_angle = 5834;

        public static final int background_bl_gradient_centerColor = 5835;

        public static final int background_bl_gradient_centerX = 5836;

        public static final int background_bl_gradient_centerY = 5837;

        public static final int background_bl_gradient_endColor = 5838;

        public static final int background_bl_gradient_gradientRadius = 5839;

        public static final int background_bl_gradient_startColor = 5840;

        public static final int background_bl_gradient_type = 5841;

        public static final int background_bl_gradient_useLevel = 5842;

        public static final int background_bl_padding_bottom = 5843;

        public static final int background_bl_padding_left = 5844;

        public static final int background_bl_padding_right = 5845;

        public static final int background_bl_padding_top = 5846;

        public static final int background_bl_pressed_solid_color = 5847;

        public static final int background_bl_pressed_stroke_color = 5848;

        public static final int background_bl_ripple_color = 5849;

        public static final int background_bl_ripple_enable = 5850;

        public static final int background_bl_selected_solid_color = 5851;

        public static final int background_bl_selected_stroke_color = 5852;

        public static final int background_bl_shape = 5853;

        public static final int background_bl_size_height = 5854;

        public static final int background_bl_size_width = 5855;

        public static final int background_bl_solid_color = 5856;

        public static final int background_bl_stroke_color = 5857;

        public static final int background_bl_stroke_dashGap = 5858;

        public static final int background_bl_stroke_dashWidth = 5859;

        public static final int background_bl_stroke_position = 5860;

        public static final int background_bl_stroke_width = 5861;

        public static final int background_bl_unCheckable_solid_color = 5862;

        public static final int background_bl_unCheckable_stroke_color = 5863;

        public static final int background_bl_unChecked_solid_color = 5864;

        public static final int background_bl_unChecked_stroke_color = 5865;

        public static final int background_bl_unEnabled_solid_color = 5866;

        public static final int background_bl_unEnabled_stroke_color = 5867;

        public static final int background_bl_unFocused_solid_color = 5868;

        public static final int background_bl_unFocused_stroke_color = 5869;

        public static final int background_bl_unPressed_solid_color = 5870;

        public static final int background_bl_unPressed_stroke_color = 5871;

        public static final int background_bl_unSelected_solid_color = 5872;

        public static final int background_bl_unSelected_stroke_color = 5873;

        public static final int background_button_drawable_bl_checked_button_drawable = 5874;

        public static final int background_button_drawable_bl_unChecked_button_drawable = 5875;

        public static final int background_multi_selector_bl_multi_selector1 = 5876;

        public static final int background_multi_selector_bl_multi_selector2 = 5877;

        public static final int background_multi_selector_bl_multi_selector3 = 5878;

        public static final int background_multi_selector_bl_multi_selector4 = 5879;

        public static final int background_multi_selector_bl_multi_selector5 = 5880;

        public static final int background_multi_selector_bl_multi_selector6 = 5881;

        public static final int background_multi_selector_text_bl_multi_text_selector1 = 5882;

        public static final int background_multi_selector_text_bl_multi_text_selector2 = 5883;

        public static final int background_multi_selector_text_bl_multi_text_selector3 = 5884;

        public static final int background_multi_selector_text_bl_multi_text_selector4 = 5885;

        public static final int background_multi_selector_text_bl_multi_text_selector5 = 5886;

        public static final int background_multi_selector_text_bl_multi_text_selector6 = 5887;

        public static final int background_press_bl_pressed_color = 5888;

        public static final int background_press_bl_unpressed_color = 5889;

        public static final int background_selector_bl_checkable_drawable = 5890;

        public static final int background_selector_bl_checked_drawable = 5891;

        public static final int background_selector_bl_enabled_drawable = 5892;

        public static final int background_selector_bl_focused_activated = 5893;

        public static final int background_selector_bl_focused_drawable = 5894;

        public static final int background_selector_bl_focused_hovered = 5895;

        public static final int background_selector_bl_pressed_drawable = 5896;

        public static final int background_selector_bl_selected_drawable = 5897;

        public static final int background_selector_bl_unCheckable_drawable = 5898;

        public static final int background_selector_bl_unChecked_drawable = 5899;

        public static final int background_selector_bl_unEnabled_drawable = 5900;

        public static final int background_selector_bl_unFocused_activated = 5901;

        public static final int background_selector_bl_unFocused_drawable = 5902;

        public static final int background_selector_bl_unFocused_hovered = 5903;

        public static final int background_selector_bl_unPressed_drawable = 5904;

        public static final int background_selector_bl_unSelected_drawable = 5905;

        /**
         * These pre_21 entries copy the state names of the background group above but have their
         * own values, 5906 to 5929. A background_bl_ value cannot be swapped for its pre_21
         * counterpart.
         */
        public static final int background_selector_pre_21_bl_checkable_solid_color = 5906;

        public static final int background_selector_pre_21_bl_checkable_stroke_color = 5907;

        public static final int background_selector_pre_21_bl_checked_solid_color = 5908;

        public static final int background_selector_pre_21_bl_checked_stroke_color = 5909;

        public static final int background_selector_pre_21_bl_enabled_solid_color = 5910;

        public static final int background_selector_pre_21_bl_enabled_stroke_color = 5911;

        public static final int background_selector_pre_21_bl_focused_solid_color = 5912;

        public static final int background_selector_pre_21_bl_focused_stroke_color = 5913;

        public static final int background_selector_pre_21_bl_pressed_solid_color = 5914;

        public static final int background_selector_pre_21_bl_pressed_stroke_color = 5915;

        public static final int background_selector_pre_21_bl_selected_solid_color = 5916;

        public static final int background_selector_pre_21_bl_selected_stroke_color = 5917;

        public static final int background_selector_pre_21_bl_unCheckable_solid_color = 5918;

        public static final int background_selector_pre_21_bl_unCheckable_stroke_color = 5919;

        public static final int background_selector_pre_21_bl_unChecked_solid_color = 5920;

        public static final int background_selector_pre_21_bl_unChecked_stroke_color = 5921;

        public static final int background_selector_pre_21_bl_unEnabled_solid_color = 5922;

        public static final int background_selector_pre_21_bl_unEnabled_stroke_color = 5923;

        public static final int background_selector_pre_21_bl_unFocused_solid_color = 5924;

        public static final int background_selector_pre_21_bl_unFocused_stroke_color = 5925;

        public static final int background_selector_pre_21_bl_unPressed_solid_color = 5926;

        public static final int background_selector_pre_21_bl_unPressed_stroke_color = 5927;

        public static final int background_selector_pre_21_bl_unSelected_solid_color = 5928;

        public static final int background_selector_pre_21_bl_unSelected_stroke_color = 5929;

        /**
         * The anim group has fifteen duration items and fifteen frame drawable items, numbered 0
         * to 14. Both lists follow the same character-code order.
         */
        public static final int bl_anim_bl_anim_auto_start = 5930;

        public static final int bl_anim_bl_duration = 5931;

        /**
         * Names in this file are ordered by character code, not by number, so item10 through
         * item14 sit between item1 and item2. The numeric suffix is therefore not an offset: item1
         * is 5933 and item10 is 5934, while item2 is only 5939.
         */
        public static final int bl_anim_bl_duration_item0 = 5932;

        public static final int bl_anim_bl_duration_item1 = 5933;

        public static final int bl_anim_bl_duration_item10 = 5934;

        public static final int bl_anim_bl_duration_item11 = 5935;

        public static final int bl_anim_bl_duration_item12 = 5936;

        public static final int bl_anim_bl_duration_item13 = 5937;

        public static final int bl_anim_bl_duration_item14 = 5938;

        /**
         * Here item2 is 5939, five above item1, because the five two-digit items sort before it.
         * Code that works out a value as a base plus the item index gets the wrong entry for every
         * item from 2 up.
         */
        public static final int bl_anim_bl_duration_item2 = 5939;

        public static final int bl_anim_bl_duration_item3 = 5940;

        public static final int bl_anim_bl_duration_item4 = 5941;

        public static final int bl_anim_bl_duration_item5 = 5942;

        public static final int bl_anim_bl_duration_item6 = 5943;

        public static final int bl_anim_bl_duration_item7 = 5944;

        public static final int bl_anim_bl_duration_item8 = 5945;

        public static final int bl_anim_bl_duration_item9 = 5946;

        public static final int bl_anim_bl_frame_drawable_item0 = 5947;

        public static final int bl_anim_bl_frame_drawable_item1 = 5948;

        public static final int bl_anim_bl_frame_drawable_item10 = 5949;

        public static final int bl_anim_bl_frame_drawable_item11 = 5950;

        public static final int bl_anim_bl_frame_drawable_item12 = 5951;

        public static final int bl_anim_bl_frame_drawable_item13 = 5952;

        public static final int bl_anim_bl_frame_drawable_item14 = 5953;

        public static final int bl_anim_bl_frame_drawable_item2 = 5954;

        public static final int bl_anim_bl_frame_drawable_item3 = 5955;

        public static final int bl_anim_bl_frame_drawable_item4 = 5956;

        public static final int bl_anim_bl_frame_drawable_item5 = 5957;

        public static final int bl_anim_bl_frame_drawable_item6 = 5958;

        public static final int bl_anim_bl_frame_drawable_item7 = 5959;

        public static final int bl_anim_bl_frame_drawable_item8 = 5960;

        public static final int bl_anim_bl_frame_drawable_item9 = 5961;

        public static final int bl_anim_bl_oneshot = 5962;

        public static final int bl_other_bl_function = 5963;

        public static final int bl_other_bl_position = 5964;

        public static final int text_selector_bl_activated_textColor = 5965;

        public static final int text_selector_bl_active_textColor = 5966;

        public static final int text_selector_bl_checkable_textColor = 5967;

        public static final int text_selector_bl_checked_textColor = 5968;

        public static final int text_selector_bl_enabled_textColor = 5969;

        public static final int text_selector_bl_expanded_textColor = 5970;

        public static final int text_selector_bl_focused_textColor = 5971;

        public static final int text_selector_bl_pressed_textColor = 5972;

        public static final int text_selector_bl_selected_textColor = 5973;

        public static final int text_selector_bl_unActivated_textColor = 5974;

        public static final int text_selector_bl_unActive_textColor = 5975;

        public static final int text_selector_bl_unCheckable_textColor = 5976;

        public static final int text_selector_bl_unChecked_textColor = 5977;

        public static final int text_selector_bl_unEnabled_textColor = 5978;

        public static final int text_selector_bl_unExpanded_textColor = 5979;

        public static final int text_selector_bl_unFocused_textColor = 5980;

        public static final int text_selector_bl_unPressed_textColor = 5981;

        public static final int text_selector_bl_unSelected_textColor = 5982;

        /**
         * The ucrop entries keep their prefix twice: once in the group name and once in each
         * attribute name. The repeated part is part of the constant name, so references must spell
         * it in full.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5983;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5984;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5985;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 5986;

        public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 5987;

        public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 5988;

        public static final int ucrop_UCropView_ucrop_dimmed_color = 5989;

        public static final int ucrop_UCropView_ucrop_frame_color = 5990;

        public static final int ucrop_UCropView_ucrop_frame_stroke_size = 5991;

        public static final int ucrop_UCropView_ucrop_grid_color = 5992;

        public static final int ucrop_UCropView_ucrop_grid_column_count = 5993;

        public static final int ucrop_UCropView_ucrop_grid_row_count = 5994;

        public static final int ucrop_UCropView_ucrop_grid_stroke_size = 5995;

        public static final int ucrop_UCropView_ucrop_show_frame = 5996;

        public static final int ucrop_UCropView_ucrop_show_grid = 5997;

        public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 5998;

        public static final int wheelViewPicker_textColor = 5999;

        public static final int wheelViewPicker_textSize = 6000;

        /**
         * This is the last group in the class. zface_round_progressBar_zface_text_size at 6015 is
         * the highest value of the whole styleable set.
         */
        public static final int zface_round_progressBar_zface_background_color = 6001;

        public static final int zface_round_progressBar_zface_color_bg_width = 6002;

        public static final int zface_round_progressBar_zface_end_angle = 6003;

        public static final int zface_round_progressBar_zface_gradient_color_end = 6004;

        public static final int zface_round_progressBar_zface_gradient_color_start = 6005;

        public static final int zface_round_progressBar_zface_max = 6006;

        public static final int zface_round_progressBar_zface_progress_shader = 6007;

        public static final int zface_round_progressBar_zface_round_color = 6008;

        public static final int zface_round_progressBar_zface_round_progress_color = 6009;

        public static final int zface_round_progressBar_zface_round_width = 6010;

        public static final int zface_round_progressBar_zface_start_angle = 6011;

        public static final int zface_round_progressBar_zface_style = 6012;

        public static final int zface_round_progressBar_zface_text_color = 6013;

        public static final int zface_round_progressBar_zface_text_is_displayable = 6014;

        public static final int zface_round_progressBar_zface_text_size = 6015;
    }

    /**
     * Style values run from 3926 to 3938, well below the styleable range of 5679 to 6015. So no
     * number here repeats one in the other nested class, and a value names at most one entry
     * across both.
     */
    public static final class style {

        /**
         * The same rules apply as for styleable: consecutive values, ordered by name, with
         * uppercase letters compared by character code. For example, AlertDialog_AppCompat (3927)
         * precedes AlertDialog_AppCompat_Light (3928) because it is a prefix of it.
         */
        public static final int ActivityTranslucent = 3926;

        public static final int AlertDialog_AppCompat = 3927;

        public static final int AlertDialog_AppCompat_Light = 3928;

        public static final int Animation_AppCompat_Dialog = 3929;

        public static final int Animation_AppCompat_DropDownUp = 3930;

        public static final int Animation_AppCompat_Tooltip = 3931;

        public static final int Animation_Design_BottomSheetDialog = 3932;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 3933;

        public static final int AppBaseTheme = 3934;

        public static final int AppTheme = 3935;

        public static final int AppThemeFullscreen = 3936;

        public static final int AppThemeNoActionBar = 3937;

        /**
         * Base_AlertDialog_AppCompat at 3938 is the last value in this class. A name placed
         * between existing ones would break the consecutive numbering unless every later value
         * moved up with it.
         */
        public static final int Base_AlertDialog_AppCompat = 3938;

    }

}
