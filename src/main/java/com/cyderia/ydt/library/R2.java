package com.cyderia.ydt.library;

/**
 * Holds only compile-time int constants. Because each field is static final with a constant
 * initializer, javac copies the value into every class that reads it. Any change here only reaches
 * callers that are recompiled.
 */
public final class R2 {
    /**
     * The values can be used where Java demands constant expressions, such as annotation arguments
     * and switch case labels. Every value in this class is distinct, which a switch over several
     * of them needs, because duplicate case labels do not compile.
     */
    public static final class styleable {
        /**
         * Listed first but numbered 4689, one past ActionBar_titleTextStyle (4688). The numbers
         * run in group blocks, not in the textual order of the declarations, so never infer a
         * value from where a line sits.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4689;
        /**
         * The ActionBar group takes one contiguous block, 4660 through 4688. That is 29 entries,
         * each one higher than the entry listed before it.
         */
        public static final int ActionBar_background = 4660;
        public static final int ActionBar_backgroundSplit = 4661;
        public static final int ActionBar_backgroundStacked = 4662;
        public static final int ActionBar_contentInsetEnd = 4663;
        public static final int ActionBar_contentInsetEndWithActions = 4664;
        public static final int ActionBar_contentInsetLeft = 4665;
        public static final int ActionBar_contentInsetRight = 4666;
        public static final int ActionBar_contentInsetStart = 4667;
        public static final int ActionBar_contentInsetStartWithNavigation = 4668;
        public static final int ActionBar_customNavigationLayout = 4669;
        public static final int ActionBar_displayOptions = 4670;
        public static final int ActionBar_divider = 4671;
        public static final int ActionBar_elevation = 4672;
        public static final int ActionBar_height = 4673;
        public static final int ActionBar_hideOnContentScroll = 4674;
        public static final int ActionBar_homeAsUpIndicator = 4675;
        public static final int ActionBar_homeLayout = 4676;
        public static final int ActionBar_icon = 4677;
        public static final int ActionBar_indeterminateProgressStyle = 4678;
        public static final int ActionBar_itemPadding = 4679;
        public static final int ActionBar_logo = 4680;
        public static final int ActionBar_navigationMode = 4681;
        public static final int ActionBar_popupTheme = 4682;
        public static final int ActionBar_progressBarPadding = 4683;
        public static final int ActionBar_progressBarStyle = 4684;
        public static final int ActionBar_subtitle = 4685;
        public static final int ActionBar_subtitleTextStyle = 4686;
        public static final int ActionBar_title = 4687;
        public static final int ActionBar_titleTextStyle = 4688;
        /**
         * A single-entry group, 4690, which sits between the ActionBarLayout value (4689) and the
         * ActionMode block (4691 to 4696).
         */
        public static final int ActionMenuItemView_android_minWidth = 4690;
        public static final int ActionMode_background = 4691;
        public static final int ActionMode_backgroundSplit = 4692;
        public static final int ActionMode_closeItemLayout = 4693;
        public static final int ActionMode_height = 4694;
        public static final int ActionMode_subtitleTextStyle = 4695;
        public static final int ActionMode_titleTextStyle = 4696;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4697;
        public static final int ActivityChooserView_initialActivityCount = 4698;
        /**
         * The ActivityNavigator block runs 4699 to 4703. Entries with the android_ infix carry a
         * framework attribute name inside the group, and they are numbered in line with the
         * group's other entries.
         */
        public static final int ActivityNavigator_action = 4699;
        public static final int ActivityNavigator_android_name = 4700;
        public static final int ActivityNavigator_data = 4701;
        public static final int ActivityNavigator_dataPattern = 4702;
        public static final int ActivityNavigator_targetPackage = 4703;
        public static final int AlertDialog_android_layout = 4704;
        public static final int AlertDialog_buttonIconDimen = 4705;
        public static final int AlertDialog_buttonPanelSideLayout = 4706;
        public static final int AlertDialog_listItemLayout = 4707;
        public static final int AlertDialog_listLayout = 4708;
        public static final int AlertDialog_multiChoiceItemLayout = 4709;
        public static final int AlertDialog_showTitle = 4710;
        public static final int AlertDialog_singleChoiceItemLayout = 4711;
        /**
         * The three AnimatedStateListDrawable groups follow each other without overlap. Compat
         * runs 4712 to 4717, Item 4718 to 4719, and Transition 4720 to 4723.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4712;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4713;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4714;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4715;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4716;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4717;
        public static final int AnimatedStateListDrawableItem_android_drawable = 4718;
        public static final int AnimatedStateListDrawableItem_android_id = 4719;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4720;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4721;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4722;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4723;
        /**
         * These two AppBarLayout_Layout entries are declared before AppBarLayout but take the
         * highest numbers of the three AppBarLayout-named groups, 4736 and 4737. AppBarLayout
         * itself runs 4724 to 4731 and AppBarLayoutStates 4732 to 4735.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4736;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4737;
        /**
         * This is the start of the AppBarLayout block, 4724 through 4731, with the android_
         * entries first. It stays clear of AppBarLayoutStates even though the group names share a
         * prefix.
         */
        public static final int AppBarLayout_android_background = 4724;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 4725;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 4726;
        public static final int AppBarLayout_elevation = 4727;
        public static final int AppBarLayout_expanded = 4728;
        public static final int AppBarLayout_liftOnScroll = 4729;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 4730;
        public static final int AppBarLayout_statusBarForeground = 4731;
        /**
         * The AppBarLayoutStates block runs 4732 to 4735. It is numbered after AppBarLayout and
         * before AppBarLayout_Layout, even though it is a separate group name.
         */
        public static final int AppBarLayoutStates_state_collapsed = 4732;
        public static final int AppBarLayoutStates_state_collapsible = 4733;
        public static final int AppBarLayoutStates_state_liftable = 4734;
        public static final int AppBarLayoutStates_state_lifted = 4735;
        public static final int AppCompatImageView_android_src = 4738;
        public static final int AppCompatImageView_srcCompat = 4739;
        public static final int AppCompatImageView_tint = 4740;
        public static final int AppCompatImageView_tintMode = 4741;
        public static final int AppCompatSeekBar_android_thumb = 4742;
        public static final int AppCompatSeekBar_tickMark = 4743;
        public static final int AppCompatSeekBar_tickMarkTint = 4744;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4745;
        /**
         * The AppCompatTextHelper block, 4746 to 4752, and the AppCompatTextView block, 4753 to
         * 4773, each carry their own android_textAppearance entry. The two names differ by group,
         * and so do the values, 4752 and 4753.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4746;
        public static final int AppCompatTextHelper_android_drawableEnd = 4747;
        public static final int AppCompatTextHelper_android_drawableLeft = 4748;
        public static final int AppCompatTextHelper_android_drawableRight = 4749;
        public static final int AppCompatTextHelper_android_drawableStart = 4750;
        public static final int AppCompatTextHelper_android_drawableTop = 4751;
        public static final int AppCompatTextHelper_android_textAppearance = 4752;
        public static final int AppCompatTextView_android_textAppearance = 4753;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4754;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4755;
        public static final int AppCompatTextView_autoSizePresetSizes = 4756;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4757;
        public static final int AppCompatTextView_autoSizeTextType = 4758;
        public static final int AppCompatTextView_drawableBottomCompat = 4759;
        public static final int AppCompatTextView_drawableEndCompat = 4760;
        public static final int AppCompatTextView_drawableLeftCompat = 4761;
        public static final int AppCompatTextView_drawableRightCompat = 4762;
        public static final int AppCompatTextView_drawableStartCompat = 4763;
        public static final int AppCompatTextView_drawableTint = 4764;
        public static final int AppCompatTextView_drawableTintMode = 4765;
        public static final int AppCompatTextView_drawableTopCompat = 4766;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 4767;
        public static final int AppCompatTextView_fontFamily = 4768;
        public static final int AppCompatTextView_fontVariationSettings = 4769;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 4770;
        public static final int AppCompatTextView_lineHeight = 4771;
        public static final int AppCompatTextView_textAllCaps = 4772;
        public static final int AppCompatTextView_textLocale = 4773;
        /**
         * AppCompatTheme is the largest group here. It runs 4774 through 4900, which is 127
         * consecutive values in declared order.
         */
        public static final int AppCompatTheme_actionBarDivider = 4774;
        public static final int AppCompatTheme_actionBarItemBackground = 4775;
        public static final int AppCompatTheme_actionBarPopupTheme = 4776;
        public static final int AppCompatTheme_actionBarSize = 4777;
        public static final int AppCompatTheme_actionBarSplitStyle = 4778;
        public static final int AppCompatTheme_actionBarStyle = 4779;
        public static final int AppCompatTheme_actionBarTabBarStyle = 4780;
        public static final int AppCompatTheme_actionBarTabStyle = 4781;
        public static final int AppCompatTheme_actionBarTabTextStyle = 4782;
        public static final int AppCompatTheme_actionBarTheme = 4783;
        public static final int AppCompatTheme_actionBarWidgetTheme = 4784;
        public static final int AppCompatTheme_actionButtonStyle = 4785;
        public static final int AppCompatTheme_actionDropDownStyle = 4786;
        public static final int AppCompatTheme_actionMenuTextAppearance = 4787;
        public static final int AppCompatTheme_actionMenuTextColor = 4788;
        public static final int AppCompatTheme_actionModeBackground = 4789;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 4790;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 4791;
        public static final int AppCompatTheme_actionModeCloseDrawable = 4792;
        public static final int AppCompatTheme_actionModeCopyDrawable = 4793;
        public static final int AppCompatTheme_actionModeCutDrawable = 4794;
        public static final int AppCompatTheme_actionModeFindDrawable = 4795;
        public static final int AppCompatTheme_actionModePasteDrawable = 4796;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 4797;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 4798;
        public static final int AppCompatTheme_actionModeShareDrawable = 4799;
        public static final int AppCompatTheme_actionModeSplitBackground = 4800;
        public static final int AppCompatTheme_actionModeStyle = 4801;
        public static final int AppCompatTheme_actionModeTheme = 4802;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 4803;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 4804;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 4805;
        public static final int AppCompatTheme_activityChooserViewStyle = 4806;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4807;
        public static final int AppCompatTheme_alertDialogCenterButtons = 4808;
        public static final int AppCompatTheme_alertDialogStyle = 4809;
        public static final int AppCompatTheme_alertDialogTheme = 4810;
        /**
         * The android_ entries sit inside the AppCompatTheme run at 4811 and 4812 rather than in a
         * separate block. Inserting a value here would collide with its neighbours at 4810 and
         * 4813.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 4811;
        public static final int AppCompatTheme_android_windowIsFloating = 4812;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 4813;
        public static final int AppCompatTheme_borderlessButtonStyle = 4814;
        public static final int AppCompatTheme_buttonBarButtonStyle = 4815;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 4816;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 4817;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 4818;
        public static final int AppCompatTheme_buttonBarStyle = 4819;
        public static final int AppCompatTheme_buttonStyle = 4820;
        public static final int AppCompatTheme_buttonStyleSmall = 4821;
        public static final int AppCompatTheme_checkboxStyle = 4822;
        public static final int AppCompatTheme_checkedTextViewStyle = 4823;
        public static final int AppCompatTheme_colorAccent = 4824;
        public static final int AppCompatTheme_colorBackgroundFloating = 4825;
        public static final int AppCompatTheme_colorButtonNormal = 4826;
        public static final int AppCompatTheme_colorControlActivated = 4827;
        public static final int AppCompatTheme_colorControlHighlight = 4828;
        public static final int AppCompatTheme_colorControlNormal = 4829;
        public static final int AppCompatTheme_colorError = 4830;
        public static final int AppCompatTheme_colorPrimary = 4831;
        public static final int AppCompatTheme_colorPrimaryDark = 4832;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 4833;
        public static final int AppCompatTheme_controlBackground = 4834;
        public static final int AppCompatTheme_dialogCornerRadius = 4835;
        public static final int AppCompatTheme_dialogPreferredPadding = 4836;
        public static final int AppCompatTheme_dialogTheme = 4837;
        public static final int AppCompatTheme_dividerHorizontal = 4838;
        public static final int AppCompatTheme_dividerVertical = 4839;
        public static final int AppCompatTheme_dropDownListViewStyle = 4840;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 4841;
        public static final int AppCompatTheme_editTextBackground = 4842;
        public static final int AppCompatTheme_editTextColor = 4843;
        public static final int AppCompatTheme_editTextStyle = 4844;
        public static final int AppCompatTheme_homeAsUpIndicator = 4845;
        public static final int AppCompatTheme_imageButtonStyle = 4846;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4847;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4848;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4849;
        public static final int AppCompatTheme_listDividerAlertDialog = 4850;
        public static final int AppCompatTheme_listMenuViewStyle = 4851;
        public static final int AppCompatTheme_listPopupWindowStyle = 4852;
        public static final int AppCompatTheme_listPreferredItemHeight = 4853;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 4854;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 4855;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 4856;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 4857;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 4858;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 4859;
        public static final int AppCompatTheme_panelBackground = 4860;
        public static final int AppCompatTheme_panelMenuListTheme = 4861;
        public static final int AppCompatTheme_panelMenuListWidth = 4862;
        public static final int AppCompatTheme_popupMenuStyle = 4863;
        public static final int AppCompatTheme_popupWindowStyle = 4864;
        public static final int AppCompatTheme_radioButtonStyle = 4865;
        public static final int AppCompatTheme_ratingBarStyle = 4866;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 4867;
        public static final int AppCompatTheme_ratingBarStyleSmall = 4868;
        public static final int AppCompatTheme_searchViewStyle = 4869;
        public static final int AppCompatTheme_seekBarStyle = 4870;
        public static final int AppCompatTheme_selectableItemBackground = 4871;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 4872;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 4873;
        public static final int AppCompatTheme_spinnerStyle = 4874;
        public static final int AppCompatTheme_switchStyle = 4875;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 4876;
        public static final int AppCompatTheme_textAppearanceListItem = 4877;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 4878;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 4879;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 4880;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 4881;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 4882;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 4883;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 4884;
        public static final int AppCompatTheme_textColorSearchUrl = 4885;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 4886;
        public static final int AppCompatTheme_toolbarStyle = 4887;
        public static final int AppCompatTheme_tooltipForegroundColor = 4888;
        public static final int AppCompatTheme_tooltipFrameBackground = 4889;
        public static final int AppCompatTheme_viewInflaterClass = 4890;
        public static final int AppCompatTheme_windowActionBar = 4891;
        public static final int AppCompatTheme_windowActionBarOverlay = 4892;
        public static final int AppCompatTheme_windowActionModeOverlay = 4893;
        public static final int AppCompatTheme_windowFixedHeightMajor = 4894;
        public static final int AppCompatTheme_windowFixedHeightMinor = 4895;
        public static final int AppCompatTheme_windowFixedWidthMajor = 4896;
        public static final int AppCompatTheme_windowFixedWidthMinor = 4897;
        public static final int AppCompatTheme_windowMinWidthMajor = 4898;
        public static final int AppCompatTheme_windowMinWidthMinor = 4899;
        public static final int AppCompatTheme_windowNoTitle = 4900;
        /**
         * The AreaGroupItemView block runs 4901 to 4905 and sits directly after AppCompatTheme's
         * last value, 4900.
         */
        public static final int AreaGroupItemView_areaBtnIcon = 4901;
        public static final int AreaGroupItemView_areaIcon = 4902;
        public static final int AreaGroupItemView_areaNameHint = 4903;
        public static final int AreaGroupItemView_detailNameHint = 4904;
        public static final int AreaGroupItemView_detailNameHintColor = 4905;
        /**
         * The Badge block runs 4906 to 4910. The next value, 4911, belongs to BottomAppBar, which
         * is declared further down.
         */
        public static final int Badge_backgroundColor = 4906;
        public static final int Badge_badgeGravity = 4907;
        public static final int Badge_badgeTextColor = 4908;
        public static final int Badge_maxCharacterCount = 4909;
        public static final int Badge_number = 4910;
        /**
         * BottomNavigationView is declared before BottomAppBar but numbered after it. BottomAppBar
         * takes 4911 to 4918, this group 4919 to 4930, and BottomSheetBehavior_Layout 4931 to
         * 4941.
         */
        public static final int BottomNavigationView_backgroundTint = 4919;
        public static final int BottomNavigationView_elevation = 4920;
        public static final int BottomNavigationView_itemBackground = 4921;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 4922;
        public static final int BottomNavigationView_itemIconSize = 4923;
        public static final int BottomNavigationView_itemIconTint = 4924;
        public static final int BottomNavigationView_itemRippleColor = 4925;
        public static final int BottomNavigationView_itemTextAppearanceActive = 4926;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 4927;
        public static final int BottomNavigationView_itemTextColor = 4928;
        public static final int BottomNavigationView_labelVisibilityMode = 4929;
        public static final int BottomNavigationView_menu = 4930;
        /**
         * The BottomSheetBehavior_Layout block runs 4931 to 4941 and ends just below
         * ButterBarLayout's 4942. Its android_elevation entry is separate from the
         * BottomNavigationView_elevation value, 4920.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 4931;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 4932;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 4933;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 4934;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 4935;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 4936;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 4937;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 4938;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 4939;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 4940;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 4941;
        /**
         * BottomAppBar fills 4911 through 4918, the gap between Badge (ending at 4910) and
         * BottomNavigationView (starting at 4919), despite being declared after both.
         */
        public static final int BottomAppBar_backgroundTint = 4911;
        public static final int BottomAppBar_elevation = 4912;
        public static final int BottomAppBar_fabAlignmentMode = 4913;
        public static final int BottomAppBar_fabAnimationMode = 4914;
        public static final int BottomAppBar_fabCradleMargin = 4915;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4916;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4917;
        public static final int BottomAppBar_hideOnScroll = 4918;
        public static final int ButtonBarLayout_allowStacking = 4942;
        /**
         * The CameraView block runs 4943 to 4947 and the CardView block 4948 to 4960. Each group
         * is numbered in the order its entries are listed.
         */
        public static final int CameraView_captureMode = 4943;
        public static final int CameraView_flash = 4944;
        public static final int CameraView_lensFacing = 4945;
        public static final int CameraView_pinchToZoomEnabled = 4946;
        public static final int CameraView_scaleType = 4947;
        public static final int CardView_android_minHeight = 4948;
        public static final int CardView_android_minWidth = 4949;
        public static final int CardView_cardBackgroundColor = 4950;
        public static final int CardView_cardCornerRadius = 4951;
        public static final int CardView_cardElevation = 4952;
        public static final int CardView_cardMaxElevation = 4953;
        public static final int CardView_cardPreventCornerOverlap = 4954;
        public static final int CardView_cardUseCompatPadding = 4955;
        public static final int CardView_contentPadding = 4956;
        public static final int CardView_contentPaddingBottom = 4957;
        public static final int CardView_contentPaddingLeft = 4958;
        public static final int CardView_contentPaddingRight = 4959;
        public static final int CardView_contentPaddingTop = 4960;
        /**
         * The Chip block starts at 4961 with its six android_ entries, 4961 to 4966. The remaining
         * entries continue from 4967 to 4993 in declared order.
         */
        public static final int Chip_android_checkable = 4961;
        public static final int Chip_android_ellipsize = 4962;
        public static final int Chip_android_maxWidth = 4963;
        public static final int Chip_android_text = 4964;
        public static final int Chip_android_textAppearance = 4965;
        public static final int Chip_android_textColor = 4966;
        public static final int Chip_checkedIcon = 4967;
        public static final int Chip_checkedIconEnabled = 4968;
        public static final int Chip_checkedIconVisible = 4969;
        public static final int Chip_chipBackgroundColor = 4970;
        public static final int Chip_chipCornerRadius = 4971;
        public static final int Chip_chipEndPadding = 4972;
        public static final int Chip_chipIcon = 4973;
        public static final int Chip_chipIconEnabled = 4974;
        public static final int Chip_chipIconSize = 4975;
        public static final int Chip_chipIconTint = 4976;
        public static final int Chip_chipIconVisible = 4977;
        public static final int Chip_chipMinHeight = 4978;
        public static final int Chip_chipMinTouchTargetSize = 4979;
        public static final int Chip_chipStartPadding = 4980;
        public static final int Chip_chipStrokeColor = 4981;
        public static final int Chip_chipStrokeWidth = 4982;
        public static final int Chip_chipSurfaceColor = 4983;
        public static final int Chip_closeIcon = 4984;
        public static final int Chip_closeIconEnabled = 4985;
        public static final int Chip_closeIconEndPadding = 4986;
        public static final int Chip_closeIconSize = 4987;
        public static final int Chip_closeIconStartPadding = 4988;
        public static final int Chip_closeIconTint = 4989;
        public static final int Chip_closeIconVisible = 4990;
        public static final int Chip_ensureMinTouchTargetSize = 4991;
        public static final int Chip_hideMotionSpec = 4992;
        public static final int Chip_iconEndPadding = 4993;
        /**
         * The ChipGroup block runs 5001 to 5006. It has its own values, distinct from every Chip
         * entry even though the group names share a prefix.
         */
        public static final int ChipGroup_checkedChip = 5001;
        public static final int ChipGroup_chipSpacing = 5002;
        public static final int ChipGroup_chipSpacingHorizontal = 5003;
        public static final int ChipGroup_chipSpacingVertical = 5004;
        public static final int ChipGroup_singleLine = 5005;
        public static final int ChipGroup_singleSelection = 5006;
    }
}
