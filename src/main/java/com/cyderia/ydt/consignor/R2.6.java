package com.cyderia.ydt.consignor;

/**
 * Every field is a static final int set from a literal, so each is a compile-time constant. javac
 * copies the number into every class that reads it, so changing a value here only reaches callers
 * once they are recompiled as well. Because they are constants, they also work as switch case
 * labels. The values are distinct across all three nested classes, so one switch can mix labels
 * from anim, array and attr without a duplicate-label compile error. Renumbering must keep that
 * true.
 */
public final class R2 {

    /**
     * Animation identifiers take the values 1 through 57, one per field with no gaps, so the class
     * holds 57 entries.
     */
    public static final class anim {

        /**
         * The lowest value in the whole class is 1, and no field here holds 0.
         */
        public static final int abc_fade_in = 1;

        public static final int abc_fade_out = 2;

        public static final int abc_grow_fade_in_from_bottom = 3;

        public static final int abc_popup_enter = 4;

        public static final int abc_popup_exit = 5;

        public static final int abc_shrink_fade_out_from_bottom = 6;

        public static final int abc_slide_in_bottom = 7;

        public static final int abc_slide_in_top = 8;

        public static final int abc_slide_out_bottom = 9;

        public static final int abc_slide_out_top = 10;

        public static final int abc_tooltip_enter = 11;

        public static final int abc_tooltip_exit = 12;

        public static final int authsdk_anim_loading = 13;

        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 14;

        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 15;

        public static final int btn_checkbox_to_checked_icon_null_animation = 16;

        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 17;

        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 18;

        public static final int btn_checkbox_to_unchecked_icon_null_animation = 19;

        public static final int btn_radio_to_off_mtrl_dot_group_animation = 20;

        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 21;

        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 22;

        public static final int btn_radio_to_on_mtrl_dot_group_animation = 23;

        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 24;

        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 25;

        public static final int design_bottom_sheet_slide_in = 26;

        public static final int design_bottom_sheet_slide_out = 27;

        public static final int design_snackbar_in = 28;

        public static final int design_snackbar_out = 29;

        public static final int fragment_fast_out_extra_slow_in = 30;

        public static final int mtrl_bottom_sheet_slide_in = 31;

        public static final int mtrl_bottom_sheet_slide_out = 32;

        public static final int mtrl_card_lowers_interpolator = 33;

        public static final int nav_default_enter_anim = 34;

        public static final int nav_default_exit_anim = 35;

        public static final int nav_default_pop_enter_anim = 36;

        public static final int nav_default_pop_exit_anim = 37;

        public static final int picture_anim_album_dismiss = 38;

        public static final int picture_anim_album_show = 39;

        public static final int picture_anim_anticipate_interpolator = 40;

        public static final int picture_anim_down_out = 41;

        public static final int picture_anim_enter = 42;

        public static final int picture_anim_exit = 43;

        public static final int picture_anim_fade_in = 44;

        public static final int picture_anim_fade_out = 45;

        public static final int picture_anim_modal_in = 46;

        public static final int picture_anim_modal_out = 47;

        public static final int picture_anim_overshoot_interpolator = 48;

        public static final int picture_anim_up_in = 49;

        public static final int slide_in_from_bottom = 50;

        public static final int slide_out_to_bottom = 51;

        public static final int ucrop_anim_fade_in = 52;

        public static final int ucrop_close = 53;

        public static final int ucrop_item_animation_fall_down = 54;

        public static final int ucrop_layout_animation_fall_down = 55;

        public static final int ucrop_loader_circle_path = 56;

        /**
         * The last anim value is 57, and array continues at 58. The counter is shared across
         * nested classes rather than restarting in each one. Inserting a new anim value inside
         * this range would collide with array unless everything after it is shifted too.
         */
        public static final int ucrop_loader_circle_scale = 57;
    }
    /**
     * Array identifiers take the 9 consecutive values 58 through 66, picking up directly after
     * anim.
     */
    public static final class array {

        /**
         * The numbering puts WheelArrayDefault (58) and WheelArrayWeek (59) ahead of all_month
         * (60). That holds under character-code order, since 'W' (87) < 'a' (97), but not under
         * case-insensitive order.
         */
        public static final int WheelArrayDefault = 58;

        public static final int WheelArrayWeek = 59;

        public static final int all_month = 60;

        public static final int day_picker = 61;

        public static final int month_picker = 62;

        public static final int truck_letter = 63;

        public static final int truck_number_letter = 64;

        public static final int truck_number_provice = 65;

        public static final int twenty_four_hour_minute_picker = 66;
    }
    /**
     * Attribute identifiers run from 653 to 1061 without gaps: 1061 - 653 + 1 = 409 entries. No
     * field in this class holds any of 67 through 652, so the jump from array's last value is not
     * a sign of overlap. A new attr value must still avoid 1 through 66, which anim and array
     * already use.
     */
    public static final class attr {

        public static final int layout_constraintHeight_default = 653;

        public static final int layout_constraintHeight_max = 654;

        public static final int layout_constraintHeight_min = 655;

        public static final int layout_constraintHeight_percent = 656;

        public static final int layout_constraintHorizontal_bias = 657;

        public static final int layout_constraintHorizontal_chainStyle = 658;

        public static final int layout_constraintHorizontal_weight = 659;

        public static final int layout_constraintLeft_creator = 660;

        public static final int layout_constraintLeft_toLeftOf = 661;

        public static final int layout_constraintLeft_toRightOf = 662;

        public static final int layout_constraintRight_creator = 663;

        public static final int layout_constraintRight_toLeftOf = 664;

        public static final int layout_constraintRight_toRightOf = 665;

        public static final int layout_constraintStart_toEndOf = 666;

        public static final int layout_constraintStart_toStartOf = 667;

        public static final int layout_constraintTop_creator = 668;

        public static final int layout_constraintTop_toBottomOf = 669;

        public static final int layout_constraintTop_toTopOf = 670;

        public static final int layout_constraintVertical_bias = 671;

        public static final int layout_constraintVertical_chainStyle = 672;

        public static final int layout_constraintVertical_weight = 673;

        public static final int layout_constraintWidth_default = 674;

        public static final int layout_constraintWidth_max = 675;

        public static final int layout_constraintWidth_min = 676;

        public static final int layout_constraintWidth_percent = 677;

        public static final int layout_dodgeInsetEdges = 678;

        public static final int layout_editor_absoluteX = 679;

        public static final int layout_editor_absoluteY = 680;

        public static final int layout_goneMarginBottom = 681;

        public static final int layout_goneMarginEnd = 682;

        public static final int layout_goneMarginLeft = 683;

        public static final int layout_goneMarginRight = 684;

        public static final int layout_goneMarginStart = 685;

        public static final int layout_goneMarginTop = 686;

        public static final int layout_insetEdge = 687;

        public static final int layout_keyline = 688;

        public static final int layout_optimizationLevel = 689;

        public static final int layout_scrollFlags = 690;

        public static final int layout_scrollInterpolator = 691;

        public static final int lensFacing = 692;

        public static final int liftOnScroll = 693;

        public static final int liftOnScrollTargetViewId = 694;

        public static final int lineHeight = 695;

        public static final int lineSpacing = 696;

        public static final int listChoiceBackgroundIndicator = 697;

        public static final int listChoiceIndicatorMultipleAnimated = 698;

        public static final int listChoiceIndicatorSingleAnimated = 699;

        public static final int listDividerAlertDialog = 700;

        public static final int listItemLayout = 701;

        public static final int listLayout = 702;

        public static final int listMenuViewStyle = 703;

        public static final int listPopupWindowStyle = 704;

        public static final int listPreferredItemHeight = 705;

        public static final int listPreferredItemHeightLarge = 706;

        public static final int listPreferredItemHeightSmall = 707;

        public static final int listPreferredItemPaddingEnd = 708;

        public static final int listPreferredItemPaddingLeft = 709;

        public static final int listPreferredItemPaddingRight = 710;

        public static final int listPreferredItemPaddingStart = 711;

        public static final int logo = 712;

        public static final int logoDescription = 713;

        public static final int materialAlertDialogBodyTextStyle = 714;

        public static final int materialAlertDialogTheme = 715;

        public static final int materialAlertDialogTitleIconStyle = 716;

        public static final int materialAlertDialogTitlePanelStyle = 717;

        public static final int materialAlertDialogTitleTextStyle = 718;

        public static final int materialButtonOutlinedStyle = 719;

        public static final int materialButtonStyle = 720;

        public static final int materialButtonToggleGroupStyle = 721;

        public static final int materialCalendarDay = 722;

        public static final int materialCalendarFullscreenTheme = 723;

        public static final int materialCalendarHeaderConfirmButton = 724;

        public static final int materialCalendarHeaderDivider = 725;

        public static final int materialCalendarHeaderLayout = 726;

        public static final int materialCalendarHeaderSelection = 727;

        public static final int materialCalendarHeaderTitle = 728;

        public static final int materialCalendarHeaderToggleButton = 729;

        public static final int materialCalendarStyle = 730;

        public static final int materialCalendarTheme = 731;

        public static final int materialCardViewStyle = 732;

        public static final int materialThemeOverlay = 733;

        public static final int maxActionInlineWidth = 734;

        public static final int maxButtonHeight = 735;

        public static final int maxCharacterCount = 736;

        public static final int maxImageSize = 737;

        public static final int maxLines = 738;

        public static final int maxSelectSize = 739;

        public static final int measureWithLargestChild = 740;

        public static final int menu = 741;

        public static final int mimeType = 742;

        public static final int minTouchTargetSize = 743;

        public static final int multiChoiceItemLayout = 744;

        public static final int navGraph = 745;

        public static final int navigationContentDescription = 746;

        public static final int navigationIcon = 747;

        public static final int navigationMode = 748;

        public static final int navigationViewStyle = 749;

        public static final int nullable = 750;

        public static final int number = 751;

        public static final int numberIndicatorBacgroud = 752;

        public static final int numericModifiers = 753;

        public static final int overlapAnchor = 754;

        public static final int paddingBottomNoButtons = 755;

        public static final int paddingEnd = 756;

        public static final int paddingStart = 757;

        public static final int paddingTopNoTitle = 758;

        public static final int pageChangeDuration = 759;

        public static final int panEnabled = 760;

        public static final int panelBackground = 761;

        public static final int panelMenuListTheme = 762;

        public static final int panelMenuListWidth = 763;

        public static final int passwordToggleContentDescription = 764;

        public static final int passwordToggleDrawable = 765;

        public static final int passwordToggleEnabled = 766;

        public static final int passwordToggleTint = 767;

        public static final int passwordToggleTintMode = 768;

        public static final int picture_ac_preview_bottom_bg = 769;

        public static final int picture_ac_preview_complete_textColor = 770;

        public static final int picture_ac_preview_title_bg = 771;

        public static final int picture_ac_preview_title_textColor = 772;

        public static final int picture_arrow_down_icon = 773;

        public static final int picture_arrow_up_icon = 774;

        public static final int picture_bottom_bg = 775;

        public static final int picture_checked_style = 776;

        public static final int picture_complete_textColor = 777;

        public static final int picture_crop_status_color = 778;

        public static final int picture_crop_title_color = 779;

        public static final int picture_crop_toolbar_bg = 780;

        public static final int picture_folder_checked_dot = 781;

        public static final int picture_leftBack_icon = 782;

        public static final int picture_num_style = 783;

        public static final int picture_preview_leftBack_icon = 784;

        public static final int picture_preview_textColor = 785;

        public static final int picture_right_textColor = 786;

        public static final int picture_status_color = 787;

        /**
         * This entry (788) comes right after picture_status_color (787), even though a plain
         * character-code sort would put 'F' (70) before '_' (95). Together with the array
         * ordering, this shows that values cannot be rebuilt by sorting the names. Look each one
         * up here instead.
         */
        public static final int picture_statusFontColor = 788;

        public static final int picture_style_checkNumMode = 789;

        public static final int picture_style_numComplete = 790;

        public static final int picture_title_textColor = 791;

        public static final int pinchToZoomEnabled = 792;

        public static final int placeholderDrawable = 793;

        public static final int pointContainerLeftRightPadding = 794;

        public static final int pointContainerPosition = 795;

        public static final int pointLeftRightPadding = 796;

        public static final int pointNormal = 797;

        public static final int pointSelect = 798;

        public static final int pointTopBottomPadding = 799;

        public static final int pointsContainerBackground = 800;

        public static final int pointsPosition = 801;

        public static final int pointsVisibility = 802;

        public static final int popEnterAnim = 803;

        public static final int popExitAnim = 804;

        public static final int popUpTo = 805;

        public static final int popUpToInclusive = 806;

        public static final int popupMenuBackground = 807;

        public static final int popupMenuStyle = 808;

        public static final int popupTheme = 809;

        public static final int popupWindowStyle = 810;

        public static final int preserveIconSpacing = 811;

        public static final int pressedTranslationZ = 812;

        public static final int primaryText = 813;

        public static final int progressBarPadding = 814;

        public static final int progressBarStyle = 815;

        public static final int queryBackground = 816;

        public static final int queryHint = 817;

        public static final int quickScaleEnabled = 818;

        public static final int radioButtonStyle = 819;

        public static final int rangeFillColor = 820;

        public static final int ratingBarStyle = 821;

        public static final int ratingBarStyleIndicator = 822;

        public static final int ratingBarStyleSmall = 823;

        public static final int recyclerViewStyle = 824;

        public static final int required = 825;

        public static final int reverseLayout = 826;

        public static final int rippleColor = 827;

        public static final int riv_border_color = 828;

        public static final int riv_border_width = 829;

        public static final int riv_corner_radius = 830;

        public static final int riv_corner_radius_bottom_left = 831;

        public static final int riv_corner_radius_bottom_right = 832;

        public static final int riv_corner_radius_top_left = 833;

        public static final int riv_corner_radius_top_right = 834;

        public static final int riv_mutate_background = 835;

        public static final int riv_oval = 836;

        public static final int riv_tile_mode = 837;

        public static final int riv_tile_mode_x = 838;

        public static final int riv_tile_mode_y = 839;

        public static final int scaleType = 840;

        public static final int scrimAnimationDuration = 841;

        public static final int scrimBackground = 842;

        public static final int scrimVisibleHeightTrigger = 843;

        public static final int searchHintIcon = 844;

        public static final int searchIcon = 845;

        public static final int searchViewStyle = 846;

        public static final int secondaryText = 847;

        public static final int seekBarStyle = 848;

        public static final int selectableItemBackground = 849;

        public static final int selectableItemBackgroundBorderless = 850;

        public static final int shapeAppearance = 851;

        public static final int shapeAppearanceLargeComponent = 852;

        public static final int shapeAppearanceMediumComponent = 853;

        public static final int shapeAppearanceOverlay = 854;

        public static final int shapeAppearanceSmallComponent = 855;

        public static final int showAsAction = 856;

        public static final int showDividers = 857;

        public static final int showHistory = 858;

        public static final int showIndicatorInCenter = 859;

        public static final int showMotionSpec = 860;

        public static final int showText = 861;

        public static final int showTitle = 862;

        public static final int shrinkMotionSpec = 863;

        public static final int singleChoiceItemLayout = 864;

        public static final int singleLine = 865;

        public static final int singleSelection = 866;

        public static final int snackbarButtonStyle = 867;

        public static final int snackbarStyle = 868;

        public static final int spanCount = 869;

        public static final int spinBars = 870;

        public static final int spinnerDropDownItemStyle = 871;

        public static final int spinnerStyle = 872;

        public static final int splitTrack = 873;

        public static final int src = 874;

        public static final int srcCompat = 875;

        public static final int stackFromEnd = 876;

        public static final int startDestination = 877;

        public static final int startIconCheckable = 878;

        public static final int startIconContentDescription = 879;

        public static final int startIconDrawable = 880;

        public static final int startIconTint = 881;

        public static final int startIconTintMode = 882;

        public static final int state_above_anchor = 883;

        public static final int state_collapsed = 884;

        public static final int state_collapsible = 885;

        public static final int state_dragged = 886;

        public static final int state_liftable = 887;

        public static final int state_lifted = 888;

        public static final int statusBarBackground = 889;

        public static final int statusBarForeground = 890;

        public static final int statusBarScrim = 891;

        public static final int strokeColor = 892;

        public static final int strokeWidth = 893;

        public static final int subMenuArrow = 894;

        public static final int submitBackground = 895;

        public static final int subtitle = 896;

        public static final int subtitleTextAppearance = 897;

        public static final int subtitleTextColor = 898;

        public static final int subtitleTextStyle = 899;

        public static final int suggestionRowLayout = 900;

        public static final int swipeRefreshLayoutProgressSpinnerBackgroundColor = 901;

        public static final int switchMinWidth = 902;

        public static final int switchPadding = 903;

        public static final int switchStyle = 904;

        public static final int switchTextAppearance = 905;

        public static final int tabBackground = 906;

        public static final int tabContentStart = 907;

        public static final int tabGravity = 908;

        public static final int tabIconTint = 909;

        public static final int tabIconTintMode = 910;

        public static final int tabIndicator = 911;

        public static final int tabIndicatorAnimationDuration = 912;

        public static final int tabIndicatorColor = 913;

        public static final int tabIndicatorFullWidth = 914;

        public static final int tabIndicatorGravity = 915;

        public static final int tabIndicatorHeight = 916;

        public static final int tabInlineLabel = 917;

        public static final int tabMaxWidth = 918;

        public static final int tabMinWidth = 919;

        public static final int tabMode = 920;

        public static final int tabPadding = 921;

        public static final int tabPaddingBottom = 922;

        public static final int tabPaddingEnd = 923;

        public static final int tabPaddingStart = 924;

        public static final int tabPaddingTop = 925;

        public static final int tabRippleColor = 926;

        public static final int tabSelectedTextColor = 927;

        public static final int tabStyle = 928;

        public static final int tabTextAppearance = 929;

        public static final int tabTextColor = 930;

        public static final int tabUnboundedRipple = 931;

        public static final int targetPackage = 932;

        public static final int text = 933;

        public static final int textAllCaps = 934;

        public static final int textAppearanceBody1 = 935;

        public static final int textAppearanceBody2 = 936;

        public static final int textAppearanceButton = 937;

        public static final int textAppearanceCaption = 938;

        public static final int textAppearanceHeadline1 = 939;

        public static final int textAppearanceHeadline2 = 940;

        public static final int textAppearanceHeadline3 = 941;

        public static final int textAppearanceHeadline4 = 942;

        public static final int textAppearanceHeadline5 = 943;

        public static final int textAppearanceHeadline6 = 944;

        public static final int textAppearanceLargePopupMenu = 945;

        public static final int textAppearanceLineHeightEnabled = 946;

        public static final int textAppearanceListItem = 947;

        public static final int textAppearanceListItemSecondary = 948;

        public static final int textAppearanceListItemSmall = 949;

        public static final int textAppearanceOverline = 950;

        public static final int textAppearancePopupMenuHeader = 951;

        public static final int textAppearanceSearchResultSubtitle = 952;

        public static final int textAppearanceSearchResultTitle = 953;

        public static final int textAppearanceSmallPopupMenu = 954;

        public static final int textAppearanceSubtitle1 = 955;

        public static final int textAppearanceSubtitle2 = 956;

        public static final int textColor = 957;

        public static final int textColorAlertDialogListItem = 958;

        public static final int textColorSearchUrl = 959;

        public static final int textEndPadding = 960;

        public static final int textInputStyle = 961;

        public static final int textLocale = 962;

        public static final int textSize = 963;

        public static final int textStartPadding = 964;

        public static final int theme = 965;

        public static final int themeLineHeight = 966;

        public static final int thickness = 967;

        public static final int thumbTextPadding = 968;

        public static final int thumbTint = 969;

        public static final int thumbTintMode = 970;

        public static final int tickMark = 971;

        public static final int tickMarkTint = 972;

        public static final int tickMarkTintMode = 973;

        public static final int tileBackgroundColor = 974;

        public static final int tint = 975;

        public static final int tintMode = 976;

        public static final int tipTextColor = 977;

        public static final int tipTextSize = 978;

        public static final int tips = 979;

        public static final int tipsColor = 980;

        public static final int title = 981;

        public static final int titleEnabled = 982;

        public static final int titleMargin = 983;

        public static final int titleMarginBottom = 984;

        public static final int titleMarginEnd = 985;

        public static final int titleMarginStart = 986;

        public static final int titleMarginTop = 987;

        public static final int titleMargins = 988;

        public static final int titleTextAppearance = 989;

        public static final int titleTextColor = 990;

        public static final int titleTextStyle = 991;

        public static final int toolbarId = 992;

        public static final int toolbarNavigationButtonStyle = 993;

        public static final int toolbarStyle = 994;

        public static final int tooltipForegroundColor = 995;

        public static final int tooltipFrameBackground = 996;

        public static final int tooltipText = 997;

        public static final int track = 998;

        public static final int trackTint = 999;

        public static final int trackTintMode = 1000;

        public static final int ttcIndex = 1001;

        public static final int ucrop_artv_ratio_title = 1002;

        public static final int ucrop_artv_ratio_x = 1003;

        public static final int ucrop_artv_ratio_y = 1004;

        public static final int ucrop_aspect_ratio_x = 1005;

        public static final int ucrop_aspect_ratio_y = 1006;

        public static final int ucrop_circle_dimmed_layer = 1007;

        public static final int ucrop_dimmed_color = 1008;

        public static final int ucrop_frame_color = 1009;

        public static final int ucrop_frame_stroke_size = 1010;

        public static final int ucrop_grid_color = 1011;

        public static final int ucrop_grid_column_count = 1012;

        public static final int ucrop_grid_row_count = 1013;

        public static final int ucrop_grid_stroke_size = 1014;

        public static final int ucrop_show_frame = 1015;

        public static final int ucrop_show_grid = 1016;

        public static final int ucrop_show_oval_crop_frame = 1017;

        public static final int uri = 1018;

        public static final int useCompatPadding = 1019;

        public static final int useMaterialThemeColors = 1020;

        public static final int value = 1021;

        public static final int valueColor = 1022;

        public static final int valueSize = 1023;

        public static final int valueText = 1024;

        public static final int viewInflaterClass = 1025;

        public static final int viewpagerMargin = 1026;

        public static final int voiceIcon = 1027;

        public static final int wheel_atmospheric = 1028;

        public static final int wheel_curtain = 1029;

        public static final int wheel_curtain_color = 1030;

        public static final int wheel_curved = 1031;

        public static final int wheel_cyclic = 1032;

        public static final int wheel_data = 1033;

        public static final int wheel_font_path = 1034;

        public static final int wheel_indicator = 1035;

        public static final int wheel_indicator_color = 1036;

        public static final int wheel_indicator_size = 1037;

        public static final int wheel_item_align = 1038;

        public static final int wheel_item_space = 1039;

        public static final int wheel_item_text_color = 1040;

        public static final int wheel_item_text_size = 1041;

        public static final int wheel_maximum_width_text = 1042;

        public static final int wheel_maximum_width_text_position = 1043;

        public static final int wheel_same_width = 1044;

        public static final int wheel_selected_item_position = 1045;

        public static final int wheel_selected_item_text_color = 1046;

        public static final int wheel_visible_item_count = 1047;

        public static final int windowActionBar = 1048;

        public static final int windowActionBarOverlay = 1049;

        public static final int windowActionModeOverlay = 1050;

        public static final int windowFixedHeightMajor = 1051;

        public static final int windowFixedHeightMinor = 1052;

        public static final int windowFixedWidthMajor = 1053;

        public static final int windowFixedWidthMinor = 1054;

        public static final int windowMinWidthMajor = 1055;

        public static final int windowMinWidthMinor = 1056;

        public static final int windowNoTitle = 1057;

        public static final int yearSelectedStyle = 1058;

        public static final int yearStyle = 1059;

        public static final int yearTodayStyle = 1060;

        /**
         * 1061 is the highest value in this class. A new identifier placed after it will not
         * collide with anything here.
         */
        public static final int zoomEnabled = 1061;
    }
}
