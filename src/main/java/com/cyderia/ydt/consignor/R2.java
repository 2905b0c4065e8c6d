package com.cyderia.ydt.consignor;

/**
 * Every field here is a static final int initialised with a literal, so Java treats it as a
 * compile-time constant and copies its value into each class that reads it. Changing a number here
 * does not reach callers until they are recompiled. Because they are constants, the fields can
 * also be used as switch case labels and annotation arguments.
 */
public final class R2 {

  /**
   * Values run from 4749 to 5095, and no two fields share a value. Keep them distinct: two
   * constants with the same number in one switch statement will not compile. The fields are
   * grouped by the prefix before the first underscore, and each group takes one unbroken block of
   * numbers.
   */
  public static final class styleable {
    /**
     * ActionBar holds 4749 through 4777, which is 29 fields. A field's place in its group is its
     * value minus the group's lowest value; for example, ActionBar_title is 4776 - 4749 = 27. No
     * group starts at zero, so a raw value here is never a zero-based position.
     */
    public static final int ActionBar_background = 4749;
    public static final int ActionBar_backgroundSplit = 4750;
    public static final int ActionBar_backgroundStacked = 4751;
    public static final int ActionBar_contentInsetEnd = 4752;
    public static final int ActionBar_contentInsetEndWithActions = 4753;
    public static final int ActionBar_contentInsetLeft = 4754;
    public static final int ActionBar_contentInsetRight = 4755;
    public static final int ActionBar_contentInsetStart = 4756;
    public static final int ActionBar_contentInsetStartWithNavigation = 4757;
    public static final int ActionBar_customNavigationLayout = 4758;
    public static final int ActionBar_displayOptions = 4759;
    public static final int ActionBar_divider = 4760;
    public static final int ActionBar_elevation = 4761;
    public static final int ActionBar_height = 4762;
    public static final int ActionBar_hideOnContentScroll = 4763;
    public static final int ActionBar_homeAsUpIndicator = 4764;
    public static final int ActionBar_homeLayout = 4765;
    public static final int ActionBar_icon = 4766;
    public static final int ActionBar_indeterminateProgressStyle = 4767;
    public static final int ActionBar_itemPadding = 4768;
    public static final int ActionBar_logo = 4769;
    public static final int ActionBar_navigationMode = 4770;
    public static final int ActionBar_popupTheme = 4771;
    public static final int ActionBar_progressBarPadding = 4772;
    public static final int ActionBar_progressBarStyle = 4773;
    public static final int ActionBar_subtitle = 4774;
    public static final int ActionBar_subtitleTextStyle = 4775;
    public static final int ActionBar_title = 4776;
    public static final int ActionBar_titleTextStyle = 4777;
    /**
     * ActionBarLayout is a separate group from ActionBar and has only one field, 4778. It follows
     * directly after ActionBar_titleTextStyle at 4777.
     */
    public static final int ActionBarLayout_android_layout_gravity = 4778;
    public static final int ActionMenuItemView_android_minWidth = 4779;
    public static final int ActionMode_background = 4780;
    public static final int ActionMode_backgroundSplit = 4781;
    public static final int ActionMode_closeItemLayout = 4782;
    public static final int ActionMode_height = 4783;
    public static final int ActionMode_subtitleTextStyle = 4784;
    public static final int ActionMode_titleTextStyle = 4785;
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4786;
    public static final int ActivityChooserView_initialActivityCount = 4787;
    /**
     * Within a group, the numbers do not follow the alphabetical order of the field names. Here
     * android_name is 4788 and sits below action at 4789. Do not reorder values to match the
     * source order of the lines.
     */
    public static final int ActivityNavigator_action = 4789;
    public static final int ActivityNavigator_android_name = 4788;
    public static final int ActivityNavigator_data = 4790;
    public static final int ActivityNavigator_dataPattern = 4791;
    public static final int ActivityNavigator_targetPackage = 4792;
    public static final int AlertDialog_android_layout = 4793;
    public static final int AlertDialog_buttonIconDimen = 4794;
    public static final int AlertDialog_buttonPanelSideLayout = 4795;
    public static final int AlertDialog_listItemLayout = 4796;
    public static final int AlertDialog_listLayout = 4797;
    public static final int AlertDialog_multiChoiceItemLayout = 4798;
    public static final int AlertDialog_showTitle = 4799;
    public static final int AlertDialog_singleChoiceItemLayout = 4800;
    /**
     * In this group, constantSize is 4804, yet it is listed before dither at 4801 and visible at
     * 4802. Always look up the value by field name; never assume a field's value from the line it
     * is on.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4804;
    public static final int AnimatedStateListDrawableCompat_android_dither = 4801;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4805;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4806;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4803;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4802;
    public static final int AnimatedStateListDrawableItem_android_drawable = 4808;
    public static final int AnimatedStateListDrawableItem_android_id = 4807;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4809;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4811;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4812;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4810;
    /**
     * AppBarLayoutStates (4821 to 4824) and AppBarLayout_Layout (4825, 4826) are numbered above
     * AppBarLayout (4813 to 4820), even though they are listed before it. Group order in the
     * listing is not numeric order either.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4821;
    public static final int AppBarLayoutStates_state_collapsible = 4822;
    public static final int AppBarLayoutStates_state_liftable = 4823;
    public static final int AppBarLayoutStates_state_lifted = 4824;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4825;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4826;
    /**
     * The AppBarLayout block starts at 4813 with android_background. The android_-prefixed fields
     * take the lowest numbers in their group here, as they do in most groups below.
     */
    public static final int AppBarLayout_android_background = 4813;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4815;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4814;
    public static final int AppBarLayout_elevation = 4816;
    public static final int AppBarLayout_expanded = 4817;
    public static final int AppBarLayout_liftOnScroll = 4818;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 4819;
    public static final int AppBarLayout_statusBarForeground = 4820;
    public static final int AppCompatImageView_android_src = 4827;
    public static final int AppCompatImageView_srcCompat = 4828;
    public static final int AppCompatImageView_tint = 4829;
    public static final int AppCompatImageView_tintMode = 4830;
    public static final int AppCompatSeekBar_android_thumb = 4831;
    public static final int AppCompatSeekBar_tickMark = 4832;
    public static final int AppCompatSeekBar_tickMarkTint = 4833;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4834;
    /**
     * AppCompatTextHelper has seven fields, 4835 to 4841, and all of them carry the android_
     * prefix. textAppearance is the lowest at 4835, and drawableEnd is the highest at 4841.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 4837;
    public static final int AppCompatTextHelper_android_drawableEnd = 4841;
    public static final int AppCompatTextHelper_android_drawableLeft = 4838;
    public static final int AppCompatTextHelper_android_drawableRight = 4839;
    public static final int AppCompatTextHelper_android_drawableStart = 4840;
    public static final int AppCompatTextHelper_android_drawableTop = 4836;
    public static final int AppCompatTextHelper_android_textAppearance = 4835;
    public static final int AppCompatTextView_android_textAppearance = 4842;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 4843;
    public static final int AppCompatTextView_autoSizeMinTextSize = 4844;
    public static final int AppCompatTextView_autoSizePresetSizes = 4845;
    public static final int AppCompatTextView_autoSizeStepGranularity = 4846;
    public static final int AppCompatTextView_autoSizeTextType = 4847;
    public static final int AppCompatTextView_drawableBottomCompat = 4848;
    public static final int AppCompatTextView_drawableEndCompat = 4849;
    public static final int AppCompatTextView_drawableLeftCompat = 4850;
    public static final int AppCompatTextView_drawableRightCompat = 4851;
    public static final int AppCompatTextView_drawableStartCompat = 4852;
    public static final int AppCompatTextView_drawableTint = 4853;
    public static final int AppCompatTextView_drawableTintMode = 4854;
    public static final int AppCompatTextView_drawableTopCompat = 4855;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4856;
    public static final int AppCompatTextView_fontFamily = 4857;
    public static final int AppCompatTextView_fontVariationSettings = 4858;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4859;
    public static final int AppCompatTextView_lineHeight = 4860;
    public static final int AppCompatTextView_textAllCaps = 4861;
    public static final int AppCompatTextView_textLocale = 4862;
    /**
     * AppCompatTheme is the largest group: 4863 to 4989, or 127 fields. Its first real value is
     * not on this line. actionBarDivider is 4865, because the two android_ fields listed further
     * down take 4863 and 4864.
     */
    public static final int AppCompatTheme_actionBarDivider = 4865;
    public static final int AppCompatTheme_actionBarItemBackground = 4866;
    public static final int AppCompatTheme_actionBarPopupTheme = 4867;
    public static final int AppCompatTheme_actionBarSize = 4868;
    public static final int AppCompatTheme_actionBarSplitStyle = 4869;
    public static final int AppCompatTheme_actionBarStyle = 4870;
    public static final int AppCompatTheme_actionBarTabBarStyle = 4871;
    public static final int AppCompatTheme_actionBarTabStyle = 4872;
    public static final int AppCompatTheme_actionBarTabTextStyle = 4873;
    public static final int AppCompatTheme_actionBarTheme = 4874;
    public static final int AppCompatTheme_actionBarWidgetTheme = 4875;
    public static final int AppCompatTheme_actionButtonStyle = 4876;
    public static final int AppCompatTheme_actionDropDownStyle = 4877;
    public static final int AppCompatTheme_actionMenuTextAppearance = 4878;
    public static final int AppCompatTheme_actionMenuTextColor = 4879;
    public static final int AppCompatTheme_actionModeBackground = 4880;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 4881;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 4882;
    public static final int AppCompatTheme_actionModeCloseDrawable = 4883;
    public static final int AppCompatTheme_actionModeCopyDrawable = 4884;
    public static final int AppCompatTheme_actionModeCutDrawable = 4885;
    public static final int AppCompatTheme_actionModeFindDrawable = 4886;
    public static final int AppCompatTheme_actionModePasteDrawable = 4887;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 4888;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 4889;
    public static final int AppCompatTheme_actionModeShareDrawable = 4890;
    public static final int AppCompatTheme_actionModeSplitBackground = 4891;
    public static final int AppCompatTheme_actionModeStyle = 4892;
    public static final int AppCompatTheme_actionModeTheme = 4893;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 4894;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 4895;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 4896;
    public static final int AppCompatTheme_activityChooserViewStyle = 4897;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4898;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4899;
    public static final int AppCompatTheme_alertDialogStyle = 4900;
    public static final int AppCompatTheme_alertDialogTheme = 4901;
    /**
     * This field and windowIsFloating on the next line hold the two lowest AppCompatTheme values.
     * They appear in the middle of the group only because of where their names fall.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 4864;
    public static final int AppCompatTheme_android_windowIsFloating = 4863;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 4902;
    public static final int AppCompatTheme_borderlessButtonStyle = 4903;
    public static final int AppCompatTheme_buttonBarButtonStyle = 4904;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4905;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4906;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4907;
    public static final int AppCompatTheme_buttonBarStyle = 4908;
    public static final int AppCompatTheme_buttonStyle = 4909;
    public static final int AppCompatTheme_buttonStyleSmall = 4910;
    public static final int AppCompatTheme_checkboxStyle = 4911;
    public static final int AppCompatTheme_checkedTextViewStyle = 4912;
    public static final int AppCompatTheme_colorAccent = 4913;
    public static final int AppCompatTheme_colorBackgroundFloating = 4914;
    public static final int AppCompatTheme_colorButtonNormal = 4915;
    public static final int AppCompatTheme_colorControlActivated = 4916;
    public static final int AppCompatTheme_colorControlHighlight = 4917;
    public static final int AppCompatTheme_colorControlNormal = 4918;
    public static final int AppCompatTheme_colorError = 4919;
    public static final int AppCompatTheme_colorPrimary = 4920;
    public static final int AppCompatTheme_colorPrimaryDark = 4921;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 4922;
    public static final int AppCompatTheme_controlBackground = 4923;
    public static final int AppCompatTheme_dialogCornerRadius = 4924;
    public static final int AppCompatTheme_dialogPreferredPadding = 4925;
    public static final int AppCompatTheme_dialogTheme = 4926;
    public static final int AppCompatTheme_dividerHorizontal = 4927;
    public static final int AppCompatTheme_dividerVertical = 4928;
    public static final int AppCompatTheme_dropDownListViewStyle = 4929;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4930;
    public static final int AppCompatTheme_editTextBackground = 4931;
    public static final int AppCompatTheme_editTextColor = 4932;
    public static final int AppCompatTheme_editTextStyle = 4933;
    public static final int AppCompatTheme_homeAsUpIndicator = 4934;
    public static final int AppCompatTheme_imageButtonStyle = 4935;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4936;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4937;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4938;
    public static final int AppCompatTheme_listDividerAlertDialog = 4939;
    public static final int AppCompatTheme_listMenuViewStyle = 4940;
    public static final int AppCompatTheme_listPopupWindowStyle = 4941;
    public static final int AppCompatTheme_listPreferredItemHeight = 4942;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 4943;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 4944;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4945;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4946;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 4947;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 4948;
    public static final int AppCompatTheme_panelBackground = 4949;
    public static final int AppCompatTheme_panelMenuListTheme = 4950;
    public static final int AppCompatTheme_panelMenuListWidth = 4951;
    public static final int AppCompatTheme_popupMenuStyle = 4952;
    public static final int AppCompatTheme_popupWindowStyle = 4953;
    public static final int AppCompatTheme_radioButtonStyle = 4954;
    public static final int AppCompatTheme_ratingBarStyle = 4955;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 4956;
    public static final int AppCompatTheme_ratingBarStyleSmall = 4957;
    public static final int AppCompatTheme_searchViewStyle = 4958;
    public static final int AppCompatTheme_seekBarStyle = 4959;
    public static final int AppCompatTheme_selectableItemBackground = 4960;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4961;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 4962;
    public static final int AppCompatTheme_spinnerStyle = 4963;
    public static final int AppCompatTheme_switchStyle = 4964;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4965;
    public static final int AppCompatTheme_textAppearanceListItem = 4966;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 4967;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 4968;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4969;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4970;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4971;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4972;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 4973;
    public static final int AppCompatTheme_textColorSearchUrl = 4974;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4975;
    public static final int AppCompatTheme_toolbarStyle = 4976;
    public static final int AppCompatTheme_tooltipForegroundColor = 4977;
    public static final int AppCompatTheme_tooltipFrameBackground = 4978;
    public static final int AppCompatTheme_viewInflaterClass = 4979;
    public static final int AppCompatTheme_windowActionBar = 4980;
    public static final int AppCompatTheme_windowActionBarOverlay = 4981;
    public static final int AppCompatTheme_windowActionModeOverlay = 4982;
    public static final int AppCompatTheme_windowFixedHeightMajor = 4983;
    public static final int AppCompatTheme_windowFixedHeightMinor = 4984;
    public static final int AppCompatTheme_windowFixedWidthMajor = 4985;
    public static final int AppCompatTheme_windowFixedWidthMinor = 4986;
    public static final int AppCompatTheme_windowMinWidthMajor = 4987;
    public static final int AppCompatTheme_windowMinWidthMinor = 4988;
    public static final int AppCompatTheme_windowNoTitle = 4989;
    /**
     * AreaGroupItemView (4990 to 4994) follows AppCompatTheme without a gap. Adding a field to any
     * earlier group would need a free number, and every number from 4749 to 5080 is already taken.
     */
    public static final int AreaGroupItemView_areaBtnIcon = 4990;
    public static final int AreaGroupItemView_areaIcon = 4991;
    public static final int AreaGroupItemView_areaNameHint = 4992;
    public static final int AreaGroupItemView_detailNameHint = 4993;
    public static final int AreaGroupItemView_detailNameHintColor = 4994;
    public static final int Badge_backgroundColor = 4995;
    public static final int Badge_badgeGravity = 4996;
    public static final int Badge_badgeTextColor = 4997;
    public static final int Badge_maxCharacterCount = 4998;
    public static final int Badge_number = 4999;
    public static final int BottomAppBar_backgroundTint = 5000;
    public static final int BottomAppBar_elevation = 5001;
    public static final int BottomAppBar_fabAlignmentMode = 5002;
    public static final int BottomAppBar_fabAnimationMode = 5003;
    public static final int BottomAppBar_fabCradleMargin = 5004;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5005;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5006;
    public static final int BottomAppBar_hideOnScroll = 5007;
    public static final int BottomNavigationView_backgroundTint = 5008;
    public static final int BottomNavigationView_elevation = 5009;
    public static final int BottomNavigationView_itemBackground = 5010;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 5011;
    public static final int BottomNavigationView_itemIconSize = 5012;
    public static final int BottomNavigationView_itemIconTint = 5013;
    public static final int BottomNavigationView_itemRippleColor = 5014;
    public static final int BottomNavigationView_itemTextAppearanceActive = 5015;
    public static final int BottomNavigationView_itemTextAppearanceInactive = 5016;
    public static final int BottomNavigationView_itemTextColor = 5017;
    public static final int BottomNavigationView_labelVisibilityMode = 5018;
    public static final int BottomNavigationView_menu = 5019;
    public static final int BottomSheetBehavior_Layout_android_elevation = 5020;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 5021;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 5022;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 5023;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 5024;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 5025;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 5026;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 5027;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 5028;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 5029;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 5030;
    public static final int ButtonBarLayout_allowStacking = 5031;
    public static final int CameraView_captureMode = 5032;
    public static final int CameraView_flash = 5033;
    public static final int CameraView_lensFacing = 5034;
    public static final int CameraView_pinchToZoomEnabled = 5035;
    public static final int CameraView_scaleType = 5036;
    /**
     * CardView gives android_minWidth 5037 and android_minHeight 5038. That is the reverse of the
     * order in which the two lines appear.
     */
    public static final int CardView_android_minHeight = 5038;
    public static final int CardView_android_minWidth = 5037;
    public static final int CardView_cardBackgroundColor = 5039;
    public static final int CardView_cardCornerRadius = 5040;
    public static final int CardView_cardElevation = 5041;
    public static final int CardView_cardMaxElevation = 5042;
    public static final int CardView_cardPreventCornerOverlap = 5043;
    public static final int CardView_cardUseCompatPadding = 5044;
    public static final int CardView_contentPadding = 5045;
    public static final int CardView_contentPaddingBottom = 5046;
    public static final int CardView_contentPaddingLeft = 5047;
    public static final int CardView_contentPaddingRight = 5048;
    public static final int CardView_contentPaddingTop = 5049;
    /**
     * Chip spans 5050 to 5080, which is 31 fields. android_textAppearance (5050) and
     * android_textColor (5051) come first, and android_checkable is 5055.
     */
    public static final int Chip_android_checkable = 5055;
    public static final int Chip_android_ellipsize = 5052;
    public static final int Chip_android_maxWidth = 5053;
    public static final int Chip_android_text = 5054;
    public static final int Chip_android_textAppearance = 5050;
    public static final int Chip_android_textColor = 5051;
    public static final int Chip_checkedIcon = 5056;
    public static final int Chip_checkedIconEnabled = 5057;
    public static final int Chip_checkedIconVisible = 5058;
    public static final int Chip_chipBackgroundColor = 5059;
    public static final int Chip_chipCornerRadius = 5060;
    public static final int Chip_chipEndPadding = 5061;
    public static final int Chip_chipIcon = 5062;
    public static final int Chip_chipIconEnabled = 5063;
    public static final int Chip_chipIconSize = 5064;
    public static final int Chip_chipIconTint = 5065;
    public static final int Chip_chipIconVisible = 5066;
    public static final int Chip_chipMinHeight = 5067;
    public static final int Chip_chipMinTouchTargetSize = 5068;
    public static final int Chip_chipStartPadding = 5069;
    public static final int Chip_chipStrokeColor = 5070;
    public static final int Chip_chipStrokeWidth = 5071;
    public static final int Chip_chipSurfaceColor = 5072;
    public static final int Chip_closeIcon = 5073;
    public static final int Chip_closeIconEnabled = 5074;
    public static final int Chip_closeIconEndPadding = 5075;
    public static final int Chip_closeIconSize = 5076;
    public static final int Chip_closeIconStartPadding = 5077;
    public static final int Chip_closeIconTint = 5078;
    public static final int Chip_closeIconVisible = 5079;
    public static final int Chip_ensureMinTouchTargetSize = 5080;
    /**
     * ChipGroup starts at 5090, so 5081 to 5089 belong to no field in this class. The first nine
     * numbers after Chip's last value therefore match none of these constants.
     */
    public static final int ChipGroup_checkedChip = 5090;
    public static final int ChipGroup_chipSpacing = 5091;
    public static final int ChipGroup_chipSpacingHorizontal = 5092;
    public static final int ChipGroup_chipSpacingVertical = 5093;
    public static final int ChipGroup_singleLine = 5094;
    /**
     * This is the highest value in the class, 5095. ChipGroup has six fields, 5090 to 5095.
     */
    public static final int ChipGroup_singleSelection = 5095;
  }
}
