/*
 * Binds over two thousand names to fixed int values, sorted into nested classes called styleable,
 * style, drawable, id, dimen, attr, bool and color, and holds nothing else: there are no methods,
 * no state that changes and no call order to keep. Every field is public static final with a
 * literal initializer, so each one is a compile-time constant that javac copies into every class
 * that reads it, and that can serve as a switch case label or an annotation argument. The number
 * ranges the nested classes use do not overlap, and within a class no value appears twice. A name
 * and its number are tied only by these declarations, and nothing here checks them against
 * anything else.
 */
package com.cyderia.ydt.library;

/**
 * R2 is final and declares no constructor, so Java gives it an implicit public one that nothing
 * here calls. Callers reach the values only as static fields through a nested class, for example
 * R2.id.ok_btn for 7023. Because the values are inlined at compile time, a class compiled against
 * an old number keeps that old number until it is itself recompiled; editing a value here has no
 * effect on already built callers.
 */
public final class R2 {
  /**
   * Values in styleable run from 4660 to 6015, but not without breaks: no constant here takes 4994
   * through 5000, 5007 through 5319 or 5321 through 5324. Names join a group prefix and an
   * attribute name with an underscore. Listing order and number order part ways in several places,
   * so a value cannot be worked out from its neighbours: ActionBarLayout_android_layout_gravity is
   * listed first yet holds 4689, after ActionBar_titleTextStyle's 4688. Read each value from its
   * own declaration.
   */
  public static final class styleable {
        /**
         * Listed ahead of the ActionBar_ run but numbered after it: the ActionBar_ constants hold
         * 4660 through 4688, this one holds 4689, and ActionMenuItemView_android_minWidth
         * continues with 4690. If new entries are sorted by listing position, this constant is
         * where that ordering breaks.
         */
        public static final int ActionBarLayout_android_layout_gravity = 4689;
        /**
         * The ActionBar_ group has 29 constants at 4660 through 4688, one per attribute name, with
         * values rising by one in listing order. Their suffixes match attr constants of the same
         * name, yet the numbers differ: ActionBar_background is 4660, attr.background is 134.
         */
        public static final int ActionBar_background = 4660;
        public static final int ActionBar_backgroundSplit = 4661;
        public static final int ActionBar_backgroundStacked = 4662;
        /**
         * The six contentInset names here (4663 to 4668) recur in the Toolbar_ group as 5732 to
         * 5737. Each group keeps its own number for the same attribute suffix, so a Toolbar_ value
         * cannot stand in for an ActionBar_ one.
         */
        public static final int ActionBar_contentInsetEnd = 4663;
        public static final int ActionBar_contentInsetEndWithActions = 4664;
        public static final int ActionBar_contentInsetLeft = 4665;
        public static final int ActionBar_contentInsetRight = 4666;
        public static final int ActionBar_contentInsetStart = 4667;
        public static final int ActionBar_contentInsetStartWithNavigation = 4668;
        public static final int ActionBar_customNavigationLayout = 4669;
        public static final int ActionBar_displayOptions = 4670;
        public static final int ActionBar_divider = 4671;
        /**
         * ActionBar_elevation is 4672; the same suffix appears as AppBarLayout_elevation 4727,
         * BottomAppBar_elevation 4912, BottomNavigationView_elevation 4920,
         * MaterialButton_elevation 5344, NavigationView_elevation 5497 and
         * SnackbarLayout_elevation 5600. The group prefix, not the suffix, picks the number.
         */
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
         * A group of one: ActionMenuItemView has the single constant 4690, right after the
         * out-of-place 4689 above.
         */
        public static final int ActionMenuItemView_android_minWidth = 4690;
        /**
         * ActionMode takes six values, 4691 through 4696. Its background, backgroundSplit, height,
         * subtitleTextStyle and titleTextStyle suffixes repeat ActionBar_ names but carry separate
         * numbers, for example ActionMode_height 4694 against ActionBar_height 4673.
         */
        public static final int ActionMode_background = 4691;
        public static final int ActionMode_backgroundSplit = 4692;
        public static final int ActionMode_closeItemLayout = 4693;
        public static final int ActionMode_height = 4694;
        public static final int ActionMode_subtitleTextStyle = 4695;
        public static final int ActionMode_titleTextStyle = 4696;
        /**
         * ActivityChooserView holds two values, 4697 and 4698, between ActionMode's last (4696)
         * and ActivityNavigator's first (4699).
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4697;
        public static final int ActivityChooserView_initialActivityCount = 4698;
        /**
         * ActivityNavigator holds five constants, 4699 through 4703. ActivityNavigator_action is
         * 4699, while attr.action, with the same suffix, is 73.
         */
        public static final int ActivityNavigator_action = 4699;
        public static final int ActivityNavigator_android_name = 4700;
        public static final int ActivityNavigator_data = 4701;
        public static final int ActivityNavigator_dataPattern = 4702;
        public static final int ActivityNavigator_targetPackage = 4703;
        /**
         * AlertDialog uses eight values, 4704 through 4711, in name order;
         * AlertDialog_android_layout (4704) sorts first because "android_" comes before
         * "buttonIconDimen" in plain string order.
         */
        public static final int AlertDialog_android_layout = 4704;
        public static final int AlertDialog_buttonIconDimen = 4705;
        public static final int AlertDialog_buttonPanelSideLayout = 4706;
        public static final int AlertDialog_listItemLayout = 4707;
        public static final int AlertDialog_listLayout = 4708;
        public static final int AlertDialog_multiChoiceItemLayout = 4709;
        public static final int AlertDialog_showTitle = 4710;
        public static final int AlertDialog_singleChoiceItemLayout = 4711;
        /**
         * AnimatedStateListDrawableCompat takes 4712 to 4717, its Item group 4718 and 4719, and
         * its Transition group 4720 to 4723, so the three prefixes form one unbroken run of twelve
         * values. The six Compat suffixes match StateListDrawable_ exactly, which sits 895 higher:
         * constantSize is 4712 here and 5607 there.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 4712;
        public static final int AnimatedStateListDrawableCompat_android_dither = 4713;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4714;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4715;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4716;
        public static final int AnimatedStateListDrawableCompat_android_visible = 4717;
        /**
         * The Item group's two values (4718, 4719) sit between the Compat and Transition groups
         * because "Item" sorts before "Transition".
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 4718;
        public static final int AnimatedStateListDrawableItem_android_id = 4719;
        /**
         * The Transition group ends at 4723; the next number, 4724, goes to
         * AppBarLayout_android_background six lines below, not to the line that follows.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 4720;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 4721;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 4722;
        public static final int AnimatedStateListDrawableTransition_android_toId = 4723;
        /**
         * Listed before the other AppBarLayout constants but numbered after them: AppBarLayout_
         * takes 4724 to 4731 and AppBarLayoutStates_ takes 4732 to 4735, so these two Layout_
         * entries come last as 4736 and 4737. AppCompatImageView then resumes at 4738.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 4736;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4737;
        /**
         * AppBarLayout's own eight constants run 4724 through 4731; the android_-prefixed ones
         * come first in both listing and value.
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
         * AppBarLayoutStates has four state_ constants, 4732 to 4735, filling the gap between
         * AppBarLayout_statusBarForeground (4731) and AppBarLayout_Layout_layout_scrollFlags
         * (4736).
         */
        public static final int AppBarLayoutStates_state_collapsed = 4732;
        public static final int AppBarLayoutStates_state_collapsible = 4733;
        public static final int AppBarLayoutStates_state_liftable = 4734;
        public static final int AppBarLayoutStates_state_lifted = 4735;
        /**
         * AppCompatImageView takes 4738 through 4741. AppCompatImageView_tint (4740) and _tintMode
         * (4741) are separate from any other group's tint constants.
         */
        public static final int AppCompatImageView_android_src = 4738;
        public static final int AppCompatImageView_srcCompat = 4739;
        public static final int AppCompatImageView_tint = 4740;
        public static final int AppCompatImageView_tintMode = 4741;
        /**
         * AppCompatSeekBar holds four values, 4742 to 4745.
         */
        public static final int AppCompatSeekBar_android_thumb = 4742;
        public static final int AppCompatSeekBar_tickMark = 4743;
        public static final int AppCompatSeekBar_tickMarkTint = 4744;
        public static final int AppCompatSeekBar_tickMarkTintMode = 4745;
        /**
         * AppCompatTextHelper has seven constants, 4746 to 4752; its android_textAppearance (4752)
         * and AppCompatTextView_android_textAppearance (4753) are neighbours with different
         * numbers.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 4746;
        public static final int AppCompatTextHelper_android_drawableEnd = 4747;
        public static final int AppCompatTextHelper_android_drawableLeft = 4748;
        public static final int AppCompatTextHelper_android_drawableRight = 4749;
        public static final int AppCompatTextHelper_android_drawableStart = 4750;
        public static final int AppCompatTextHelper_android_drawableTop = 4751;
        public static final int AppCompatTextHelper_android_textAppearance = 4752;
        /**
         * AppCompatTextView is 21 constants, 4753 through 4773. The autoSize names rise 4754 to
         * 4758 and the drawable names 4759 to 4766, in string order, not by meaning.
         */
        public static final int AppCompatTextView_android_textAppearance = 4753;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 4754;
        public static final int AppCompatTextView_autoSizeMinTextSize = 4755;
        public static final int AppCompatTextView_autoSizePresetSizes = 4756;
        public static final int AppCompatTextView_autoSizeStepGranularity = 4757;
        public static final int AppCompatTextView_autoSizeTextType = 4758;
        /**
         * Because names sort as strings, drawableTint (4764) and drawableTintMode (4765) fall
         * between drawableStartCompat (4763) and drawableTopCompat (4766).
         */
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
         * AppCompatTheme is the largest group shown in styleable: 127 constants, 4774 through
         * 4900. Each suffix also appears in the attr class with a different number;
         * AppCompatTheme_actionBarDivider is 4774, attr.actionBarDivider is 74.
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
         * AppCompatTheme's two android_ entries (4811, 4812) are not grouped at the start the way
         * other groups place them; they fall by string order between alertDialogTheme (4810) and
         * autoCompleteTextViewStyle (4813).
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
        /**
         * The color names in AppCompatTheme (4824 to 4833) also appear in MaterialComponentsTheme
         * (colorAccent 5394, colorPrimary 5396) and in the color class (colorAccent 1156); all
         * three are distinct constants.
         */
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
        /**
         * AppCompatTheme_viewInflaterClass is 4890; the window names that close the group run 4891
         * to 4900.
         */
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
        /**
         * AppCompatTheme_windowNoTitle, 4900, is the group's last value; AreaGroupItemView picks
         * up at 4901.
         */
        public static final int AppCompatTheme_windowNoTitle = 4900;
        /**
         * AreaGroupItemView takes five values, 4901 to 4905. Its areaBtnIcon, areaIcon and
         * areaNameHint suffixes match attr constants 121, 122 and 123.
         */
        public static final int AreaGroupItemView_areaBtnIcon = 4901;
        public static final int AreaGroupItemView_areaIcon = 4902;
        public static final int AreaGroupItemView_areaNameHint = 4903;
        public static final int AreaGroupItemView_detailNameHint = 4904;
        public static final int AreaGroupItemView_detailNameHintColor = 4905;
        /**
         * Badge holds five values, 4906 to 4910; Badge_backgroundColor is 4906 while
         * attr.backgroundColor is 135.
         */
        public static final int Badge_backgroundColor = 4906;
        public static final int Badge_badgeGravity = 4907;
        public static final int Badge_badgeTextColor = 4908;
        public static final int Badge_maxCharacterCount = 4909;
        public static final int Badge_number = 4910;
        /**
         * BottomNavigationView is listed before BottomAppBar, yet BottomAppBar holds 4911 to 4918
         * and this group follows with twelve values, 4919 to 4930. The two orders disagree here,
         * as they do at the top of the class.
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
         * BottomSheetBehavior_Layout has eleven values, 4931 to 4941, directly after
         * BottomNavigationView_menu (4930). Its android_elevation and backgroundTint are separate
         * from the other elevation and backgroundTint constants.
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
         * BottomAppBar's eight constants, 4911 to 4918, are the lowest numbers among the three
         * Bottom groups even though they are listed last of the three.
         */
        public static final int BottomAppBar_backgroundTint = 4911;
        public static final int BottomAppBar_elevation = 4912;
        public static final int BottomAppBar_fabAlignmentMode = 4913;
        public static final int BottomAppBar_fabAnimationMode = 4914;
        public static final int BottomAppBar_fabCradleMargin = 4915;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 4916;
        public static final int BottomAppBar_fabCradleVerticalOffset = 4917;
        public static final int BottomAppBar_hideOnScroll = 4918;
        /**
         * ButtonBarLayout is a single value, 4942, after BottomAppBar_hideOnScroll's 4918 in
         * listing but after BottomSheetBehavior_Layout_shapeAppearanceOverlay's 4941 in number.
         */
        public static final int ButtonBarLayout_allowStacking = 4942;
        /**
         * CameraView holds five values, 4943 to 4947. CameraView_scaleType (4947) differs from
         * PreviewView_scaleType (5528), RoundedImageView_android_scaleType (5550) and
         * XBanner_android_scaleType (5790).
         */
        public static final int CameraView_captureMode = 4943;
        public static final int CameraView_flash = 4944;
        public static final int CameraView_lensFacing = 4945;
        public static final int CameraView_pinchToZoomEnabled = 4946;
        public static final int CameraView_scaleType = 4947;
        /**
         * CardView has thirteen constants, 4948 to 4960, with android_minHeight and
         * android_minWidth first.
         */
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
         * Chip has 33 constants, 4961 to 4993, the end of the first unbroken styleable run; no
         * constant here takes 4994 through 5000.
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
         * ChipGroup restarts at 5001 and holds six values through 5006. The listing goes straight
         * from Chip to ChipGroup, so the jump from 4993 to 5001 cannot be seen from position.
         */
        public static final int ChipGroup_checkedChip = 5001;
        public static final int ChipGroup_chipSpacing = 5002;
        public static final int ChipGroup_chipSpacingHorizontal = 5003;
        public static final int ChipGroup_chipSpacingVertical = 5004;
        public static final int ChipGroup_singleLine = 5005;
        public static final int ChipGroup_singleSelection = 5006;
    /**
     * From here the fields are indented less, but they still belong to styleable, whose closing
     * brace follows the zface_ constants. The value jumps from ChipGroup's 5006 to 5320, and the
     * next entry below is 5325.
     */
    public static final int LinearLayoutCompat_showDividers = 5320;

    /**
     * ListPopupWindow holds 5325 and 5326; numbers 5321 to 5324 are not taken by any constant
     * here.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5325;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5326;

    /**
     * MaterialAlertDialog has four backgroundInset values, 5327 to 5330. They share suffixes with
     * attr.backgroundInsetBottom (136) through attr.backgroundInsetTop (139) but not their
     * numbers.
     */
    public static final int MaterialAlertDialog_backgroundInsetBottom = 5327;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 5328;

    public static final int MaterialAlertDialog_backgroundInsetStart = 5329;

    public static final int MaterialAlertDialog_backgroundInsetTop = 5330;

    /**
     * MaterialAlertDialogTheme holds five values, 5331 to 5335, just before MaterialButton's 5336.
     */
    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5331;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5332;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5333;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5334;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5335;

    /**
     * Listed ahead of MaterialButton but numbered after it: MaterialButton takes 5336 to 5355,
     * then these two ToggleGroup values take 5356 and 5357. MaterialCalendar follows at 5358.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5356;

    public static final int MaterialButtonToggleGroup_singleSelection = 5357;

    /**
     * MaterialButton has twenty constants, 5336 through 5355, the five android_inset and checkable
     * ones first.
     */
    public static final int MaterialButton_android_checkable = 5336;

    public static final int MaterialButton_android_insetBottom = 5337;

    public static final int MaterialButton_android_insetLeft = 5338;

    public static final int MaterialButton_android_insetRight = 5339;

    public static final int MaterialButton_android_insetTop = 5340;

    public static final int MaterialButton_backgroundTint = 5341;

    public static final int MaterialButton_backgroundTintMode = 5342;

    public static final int MaterialButton_cornerRadius = 5343;

    public static final int MaterialButton_elevation = 5344;

    /**
     * MaterialButton_icon is 5345; ActionBar_icon (4677) and attr constants of other names are
     * separate values.
     */
    public static final int MaterialButton_icon = 5345;

    public static final int MaterialButton_iconGravity = 5346;

    public static final int MaterialButton_iconPadding = 5347;

    public static final int MaterialButton_iconSize = 5348;

    public static final int MaterialButton_iconTint = 5349;

    public static final int MaterialButton_iconTintMode = 5350;

    public static final int MaterialButton_rippleColor = 5351;

    public static final int MaterialButton_shapeAppearance = 5352;

    public static final int MaterialButton_shapeAppearanceOverlay = 5353;

    /**
     * MaterialButton_strokeColor (5354) and strokeWidth (5355) close the group; MaterialCardView
     * has its own strokeColor (5385) and strokeWidth (5386).
     */
    public static final int MaterialButton_strokeColor = 5354;

    public static final int MaterialButton_strokeWidth = 5355;

    /**
     * MaterialCalendarItem is listed before MaterialCalendar but numbered after it:
     * MaterialCalendar holds 5358 to 5366, then these ten Item values hold 5367 to 5376.
     */
    public static final int MaterialCalendarItem_android_insetBottom = 5367;

    public static final int MaterialCalendarItem_android_insetLeft = 5368;

    public static final int MaterialCalendarItem_android_insetRight = 5369;

    public static final int MaterialCalendarItem_android_insetTop = 5370;

    public static final int MaterialCalendarItem_itemFillColor = 5371;

    public static final int MaterialCalendarItem_itemShapeAppearance = 5372;

    public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 5373;

    public static final int MaterialCalendarItem_itemStrokeColor = 5374;

    public static final int MaterialCalendarItem_itemStrokeWidth = 5375;

    public static final int MaterialCalendarItem_itemTextColor = 5376;

    /**
     * MaterialCalendar's nine constants run 5358 to 5366, right after
     * MaterialButtonToggleGroup_singleSelection (5357).
     */
    public static final int MaterialCalendar_android_windowFullscreen = 5358;

    public static final int MaterialCalendar_dayInvalidStyle = 5359;

    public static final int MaterialCalendar_daySelectedStyle = 5360;

    public static final int MaterialCalendar_dayStyle = 5361;

    public static final int MaterialCalendar_dayTodayStyle = 5362;

    public static final int MaterialCalendar_rangeFillColor = 5363;

    public static final int MaterialCalendar_yearSelectedStyle = 5364;

    public static final int MaterialCalendar_yearStyle = 5365;

    public static final int MaterialCalendar_yearTodayStyle = 5366;

    /**
     * MaterialCardView holds ten values, 5377 to 5386, after MaterialCalendarItem_itemTextColor
     * (5376).
     */
    public static final int MaterialCardView_android_checkable = 5377;

    public static final int MaterialCardView_cardForegroundColor = 5378;

    public static final int MaterialCardView_checkedIcon = 5379;

    public static final int MaterialCardView_checkedIconTint = 5380;

    public static final int MaterialCardView_rippleColor = 5381;

    public static final int MaterialCardView_shapeAppearance = 5382;

    public static final int MaterialCardView_shapeAppearanceOverlay = 5383;

    /**
     * MaterialCardView_state_dragged is 5384 and sits among the card's other values by string
     * order, between shapeAppearanceOverlay (5383) and strokeColor (5385).
     */
    public static final int MaterialCardView_state_dragged = 5384;

    public static final int MaterialCardView_strokeColor = 5385;

    public static final int MaterialCardView_strokeWidth = 5386;

    /**
     * MaterialCheckBox has two values, 5387 and 5388. Its useMaterialThemeColors suffix repeats in
     * MaterialRadioButton (5421) and SwitchMaterial (5629) with different numbers.
     */
    public static final int MaterialCheckBox_buttonTint = 5387;

    public static final int MaterialCheckBox_useMaterialThemeColors = 5388;

    /**
     * MaterialComponentsTheme is 32 constants, 5389 through 5420, in string order: bottomSheet
     * names first, textAppearance names from 5407 to 5419, textInputStyle last.
     */
    public static final int MaterialComponentsTheme_bottomSheetDialogTheme = 5389;

    public static final int MaterialComponentsTheme_bottomSheetStyle = 5390;

    public static final int MaterialComponentsTheme_chipGroupStyle = 5391;

    public static final int MaterialComponentsTheme_chipStandaloneStyle = 5392;

    public static final int MaterialComponentsTheme_chipStyle = 5393;

    public static final int MaterialComponentsTheme_colorAccent = 5394;

    public static final int MaterialComponentsTheme_colorBackgroundFloating = 5395;

    public static final int MaterialComponentsTheme_colorPrimary = 5396;

    public static final int MaterialComponentsTheme_colorPrimaryDark = 5397;

    public static final int MaterialComponentsTheme_colorSecondary = 5398;

    public static final int MaterialComponentsTheme_editTextStyle = 5399;

    public static final int MaterialComponentsTheme_floatingActionButtonStyle = 5400;

    public static final int MaterialComponentsTheme_materialButtonStyle = 5401;

    public static final int MaterialComponentsTheme_materialCardViewStyle = 5402;

    public static final int MaterialComponentsTheme_navigationViewStyle = 5403;

    public static final int MaterialComponentsTheme_scrimBackground = 5404;

    public static final int MaterialComponentsTheme_snackbarButtonStyle = 5405;

    public static final int MaterialComponentsTheme_tabStyle = 5406;

    public static final int MaterialComponentsTheme_textAppearanceBody1 = 5407;

    public static final int MaterialComponentsTheme_textAppearanceBody2 = 5408;

    public static final int MaterialComponentsTheme_textAppearanceButton = 5409;

    public static final int MaterialComponentsTheme_textAppearanceCaption = 5410;

    /**
     * Headline1 through Headline6 get 5411 to 5416; with only single digits after "Headline",
     * string order and numeric order agree here.
     */
    public static final int MaterialComponentsTheme_textAppearanceHeadline1 = 5411;

    public static final int MaterialComponentsTheme_textAppearanceHeadline2 = 5412;

    public static final int MaterialComponentsTheme_textAppearanceHeadline3 = 5413;

    public static final int MaterialComponentsTheme_textAppearanceHeadline4 = 5414;

    public static final int MaterialComponentsTheme_textAppearanceHeadline5 = 5415;

    public static final int MaterialComponentsTheme_textAppearanceHeadline6 = 5416;

    public static final int MaterialComponentsTheme_textAppearanceOverline = 5417;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle1 = 5418;

    public static final int MaterialComponentsTheme_textAppearanceSubtitle2 = 5419;

    public static final int MaterialComponentsTheme_textInputStyle = 5420;

    /**
     * MaterialRadioButton is one value, 5421; MaterialShape, MaterialTextAppearance and
     * MaterialTextView below add seven more, 5422 to 5428.
     */
    public static final int MaterialRadioButton_useMaterialThemeColors = 5421;

    public static final int MaterialShape_shapeAppearance = 5422;

    public static final int MaterialShape_shapeAppearanceOverlay = 5423;

    /**
     * MaterialTextAppearance (5424, 5425) and MaterialTextView (5426 to 5428) both carry
     * android_lineHeight and lineHeight, each under its own number.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5424;

    public static final int MaterialTextAppearance_lineHeight = 5425;

    public static final int MaterialTextView_android_lineHeight = 5426;

    public static final int MaterialTextView_android_textAppearance = 5427;

    public static final int MaterialTextView_lineHeight = 5428;

    /**
     * MenuGroup holds six android_ values, 5429 to 5434.
     */
    public static final int MenuGroup_android_checkableBehavior = 5429;

    public static final int MenuGroup_android_enabled = 5430;

    public static final int MenuGroup_android_id = 5431;

    public static final int MenuGroup_android_menuCategory = 5432;

    public static final int MenuGroup_android_orderInCategory = 5433;

    public static final int MenuGroup_android_visible = 5434;

    /**
     * MenuItem has 23 constants, 5435 through 5457; the non-android names sort among the android_
     * ones by string order, so actionLayout (5435) comes before android_alphabeticShortcut (5439).
     */
    public static final int MenuItem_actionLayout = 5435;

    public static final int MenuItem_actionProviderClass = 5436;

    public static final int MenuItem_actionViewClass = 5437;

    public static final int MenuItem_alphabeticModifiers = 5438;

    public static final int MenuItem_android_alphabeticShortcut = 5439;

    public static final int MenuItem_android_checkable = 5440;

    public static final int MenuItem_android_checked = 5441;

    public static final int MenuItem_android_enabled = 5442;

    public static final int MenuItem_android_icon = 5443;

    public static final int MenuItem_android_id = 5444;

    public static final int MenuItem_android_menuCategory = 5445;

    public static final int MenuItem_android_numericShortcut = 5446;

    public static final int MenuItem_android_onClick = 5447;

    public static final int MenuItem_android_orderInCategory = 5448;

    public static final int MenuItem_android_title = 5449;

    public static final int MenuItem_android_titleCondensed = 5450;

    public static final int MenuItem_android_visible = 5451;

    public static final int MenuItem_contentDescription = 5452;

    public static final int MenuItem_iconTint = 5453;

    public static final int MenuItem_iconTintMode = 5454;

    public static final int MenuItem_numericModifiers = 5455;

    public static final int MenuItem_showAsAction = 5456;

    public static final int MenuItem_tooltipText = 5457;

    /**
     * MenuView holds nine values, 5458 to 5466, ending with preserveIconSpacing and subMenuArrow.
     */
    public static final int MenuView_android_headerBackground = 5458;

    public static final int MenuView_android_horizontalDivider = 5459;

    public static final int MenuView_android_itemBackground = 5460;

    public static final int MenuView_android_itemIconDisabledAlpha = 5461;

    public static final int MenuView_android_itemTextAppearance = 5462;

    public static final int MenuView_android_verticalDivider = 5463;

    public static final int MenuView_android_windowAnimationStyle = 5464;

    public static final int MenuView_preserveIconSpacing = 5465;

    public static final int MenuView_subMenuArrow = 5466;

    /**
     * MultiAreaLayout has two values, 5467 and 5468; SingleAreaLayout uses the same two suffixes,
     * forStart and showHistory, as 5592 and 5593.
     */
    public static final int MultiAreaLayout_forStart = 5467;

    public static final int MultiAreaLayout_showHistory = 5468;

    /**
     * MultiRequiredDictLayout holds four values, 5469 to 5472; MultiRequiredDictLayout_addNoLimit
     * is 5469 and attr.addNoLimit is 111.
     */
    public static final int MultiRequiredDictLayout_addNoLimit = 5469;

    public static final int MultiRequiredDictLayout_dictField = 5470;

    public static final int MultiRequiredDictLayout_label = 5471;

    public static final int MultiRequiredDictLayout_maxSelectSize = 5472;

    /**
     * NavAction is nine constants, 5473 through 5481.
     */
    public static final int NavAction_android_id = 5473;

    public static final int NavAction_destination = 5474;

    public static final int NavAction_enterAnim = 5475;

    public static final int NavAction_exitAnim = 5476;

    public static final int NavAction_launchSingleTop = 5477;

    public static final int NavAction_popEnterAnim = 5478;

    public static final int NavAction_popExitAnim = 5479;

    public static final int NavAction_popUpTo = 5480;

    public static final int NavAction_popUpToInclusive = 5481;

    /**
     * NavArgument has four values, 5482 to 5485, and NavDeepLink four more, 5486 to 5489.
     */
    public static final int NavArgument_android_defaultValue = 5482;

    public static final int NavArgument_android_name = 5483;

    public static final int NavArgument_argType = 5484;

    public static final int NavArgument_nullable = 5485;

    public static final int NavDeepLink_action = 5486;

    public static final int NavDeepLink_android_autoVerify = 5487;

    public static final int NavDeepLink_mimeType = 5488;

    public static final int NavDeepLink_uri = 5489;

    /**
     * NavGraphNavigator is the single value 5490.
     */
    public static final int NavGraphNavigator_startDestination = 5490;

    /**
     * NavHostFragment_defaultNavHost is listed before NavHost_navGraph yet holds the higher
     * number, 5492 against 5491; the sort behind the numbers puts "NavHost_" ahead of
     * "NavHostFragment".
     */
    public static final int NavHostFragment_defaultNavHost = 5492;

    public static final int NavHost_navGraph = 5491;

    /**
     * NavInclude_graph is 5493, the last Nav-prefixed value before NavigationView starts at 5494.
     */
    public static final int NavInclude_graph = 5493;

    /**
     * NavigationView has 21 constants, 5494 through 5514. The four itemShapeInset names (5508 to
     * 5511) sort Bottom, End, Start, Top, by string order.
     */
    public static final int NavigationView_android_background = 5494;

    public static final int NavigationView_android_fitsSystemWindows = 5495;

    public static final int NavigationView_android_maxWidth = 5496;

    public static final int NavigationView_elevation = 5497;

    public static final int NavigationView_headerLayout = 5498;

    public static final int NavigationView_itemBackground = 5499;

    public static final int NavigationView_itemHorizontalPadding = 5500;

    public static final int NavigationView_itemIconPadding = 5501;

    public static final int NavigationView_itemIconSize = 5502;

    public static final int NavigationView_itemIconTint = 5503;

    public static final int NavigationView_itemMaxLines = 5504;

    public static final int NavigationView_itemShapeAppearance = 5505;

    public static final int NavigationView_itemShapeAppearanceOverlay = 5506;

    public static final int NavigationView_itemShapeFillColor = 5507;

    public static final int NavigationView_itemShapeInsetBottom = 5508;

    public static final int NavigationView_itemShapeInsetEnd = 5509;

    public static final int NavigationView_itemShapeInsetStart = 5510;

    public static final int NavigationView_itemShapeInsetTop = 5511;

    public static final int NavigationView_itemTextAppearance = 5512;

    public static final int NavigationView_itemTextColor = 5513;

    public static final int NavigationView_menu = 5514;

    /**
     * Navigator holds two values, 5515 and 5516.
     */
    public static final int Navigator_android_id = 5515;

    public static final int Navigator_android_label = 5516;

    /**
     * PictureLongScaleImageView has six constants, 5517 to 5522. PictureLongScaleImageView_src
     * (5520) and QrGraphView_src (5529) are separate values for the same suffix.
     */
    public static final int PictureLongScaleImageView_assetName = 5517;

    public static final int PictureLongScaleImageView_panEnabled = 5518;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 5519;

    public static final int PictureLongScaleImageView_src = 5520;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 5521;

    public static final int PictureLongScaleImageView_zoomEnabled = 5522;

    /**
     * Listed ahead of PopupWindow but numbered after it: PopupWindow holds 5523 to 5525 and this
     * single state constant holds 5526.
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5526;

    /**
     * PopupWindow's three values run 5523 to 5525; the group's overlapAnchor (5525) is its only
     * non-android_ name.
     */
    public static final int PopupWindow_android_popupAnimationStyle = 5523;

    public static final int PopupWindow_android_popupBackground = 5524;

    public static final int PopupWindow_overlapAnchor = 5525;

    /**
     * PreviewView holds 5527 and 5528, and QrGraphView the single value 5529.
     */
    public static final int PreviewView_implementationMode = 5527;

    public static final int PreviewView_scaleType = 5528;

    public static final int QrGraphView_src = 5529;

    /**
     * RectMaskView has six values, 5530 to 5535, in string order: rectHCenter, rectHeight,
     * rectLeft, rectTop, rectVCenter, rectWidth.
     */
    public static final int RectMaskView_rectHCenter = 5530;

    public static final int RectMaskView_rectHeight = 5531;

    public static final int RectMaskView_rectLeft = 5532;

    public static final int RectMaskView_rectTop = 5533;

    public static final int RectMaskView_rectVCenter = 5534;

    public static final int RectMaskView_rectWidth = 5535;

    /**
     * RecycleListView (5536, 5537) and RecyclerView (5538 to 5549) are separate prefixes differing
     * by one letter; using one for the other compiles but yields a different number.
     */
    public static final int RecycleListView_paddingBottomNoButtons = 5536;

    public static final int RecycleListView_paddingTopNoTitle = 5537;

    /**
     * RecyclerView has twelve constants, 5538 through 5549.
     */
    public static final int RecyclerView_android_clipToPadding = 5538;

    public static final int RecyclerView_android_descendantFocusability = 5539;

    public static final int RecyclerView_android_orientation = 5540;

    public static final int RecyclerView_fastScrollEnabled = 5541;

    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 5542;

    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5543;

    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5544;

    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 5545;

    public static final int RecyclerView_layoutManager = 5546;

    public static final int RecyclerView_reverseLayout = 5547;

    public static final int RecyclerView_spanCount = 5548;

    public static final int RecyclerView_stackFromEnd = 5549;

    /**
     * RoundedImageView holds thirteen values, 5550 to 5562; apart from android_scaleType, each
     * suffix keeps its riv_ prefix as it stands.
     */
    public static final int RoundedImageView_android_scaleType = 5550;

    public static final int RoundedImageView_riv_border_color = 5551;

    public static final int RoundedImageView_riv_border_width = 5552;

    public static final int RoundedImageView_riv_corner_radius = 5553;

    public static final int RoundedImageView_riv_corner_radius_bottom_left = 5554;

    public static final int RoundedImageView_riv_corner_radius_bottom_right = 5555;

    public static final int RoundedImageView_riv_corner_radius_top_left = 5556;

    public static final int RoundedImageView_riv_corner_radius_top_right = 5557;

    public static final int RoundedImageView_riv_mutate_background = 5558;

    public static final int RoundedImageView_riv_oval = 5559;

    public static final int RoundedImageView_riv_tile_mode = 5560;

    public static final int RoundedImageView_riv_tile_mode_x = 5561;

    public static final int RoundedImageView_riv_tile_mode_y = 5562;

    /**
     * ScrimInsetsFrameLayout (5563) and ScrollingViewBehavior_Layout (5564) are single-value
     * groups.
     */
    public static final int ScrimInsetsFrameLayout_insetForeground = 5563;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5564;

    /**
     * SearchView has seventeen constants, 5565 through 5581. SearchView_closeIcon (5569) differs
     * from Chip_closeIcon (4984).
     */
    public static final int SearchView_android_focusable = 5565;

    public static final int SearchView_android_imeOptions = 5566;

    public static final int SearchView_android_inputType = 5567;

    public static final int SearchView_android_maxWidth = 5568;

    public static final int SearchView_closeIcon = 5569;

    public static final int SearchView_commitIcon = 5570;

    public static final int SearchView_defaultQueryHint = 5571;

    public static final int SearchView_goIcon = 5572;

    public static final int SearchView_iconifiedByDefault = 5573;

    public static final int SearchView_layout = 5574;

    public static final int SearchView_queryBackground = 5575;

    public static final int SearchView_queryHint = 5576;

    public static final int SearchView_searchHintIcon = 5577;

    public static final int SearchView_searchIcon = 5578;

    public static final int SearchView_submitBackground = 5579;

    public static final int SearchView_suggestionRowLayout = 5580;

    public static final int SearchView_voiceIcon = 5581;

    /**
     * ShapeAppearance holds ten values, 5582 to 5591: five cornerFamily names and then five
     * cornerSize names, each set in string order.
     */
    public static final int ShapeAppearance_cornerFamily = 5582;

    public static final int ShapeAppearance_cornerFamilyBottomLeft = 5583;

    public static final int ShapeAppearance_cornerFamilyBottomRight = 5584;

    public static final int ShapeAppearance_cornerFamilyTopLeft = 5585;

    public static final int ShapeAppearance_cornerFamilyTopRight = 5586;

    public static final int ShapeAppearance_cornerSize = 5587;

    public static final int ShapeAppearance_cornerSizeBottomLeft = 5588;

    public static final int ShapeAppearance_cornerSizeBottomRight = 5589;

    public static final int ShapeAppearance_cornerSizeTopLeft = 5590;

    public static final int ShapeAppearance_cornerSizeTopRight = 5591;

    /**
     * SingleAreaLayout's two values, 5592 and 5593, mirror MultiAreaLayout's suffixes at 5467 and
     * 5468.
     */
    public static final int SingleAreaLayout_forStart = 5592;

    public static final int SingleAreaLayout_showHistory = 5593;

    /**
     * Snackbar holds 5594 and 5595, and SnackbarLayout six more, 5596 to 5601.
     */
    public static final int Snackbar_snackbarButtonStyle = 5594;

    public static final int Snackbar_snackbarStyle = 5595;

    public static final int SnackbarLayout_actionTextColorAlpha = 5596;

    public static final int SnackbarLayout_android_maxWidth = 5597;

    public static final int SnackbarLayout_animationMode = 5598;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5599;

    public static final int SnackbarLayout_elevation = 5600;

    public static final int SnackbarLayout_maxActionInlineWidth = 5601;

    /**
     * Spinner has five values, 5602 to 5606; Spinner_popupTheme (5606) is distinct from
     * ActionBar_popupTheme (4682) and Toolbar_popupTheme (5744).
     */
    public static final int Spinner_android_dropDownWidth = 5602;

    public static final int Spinner_android_entries = 5603;

    public static final int Spinner_android_popupBackground = 5604;

    public static final int Spinner_android_prompt = 5605;

    public static final int Spinner_popupTheme = 5606;

    /**
     * StateListDrawableItem is listed first but holds 5613, one above StateListDrawable's last
     * value, 5612.
     */
    public static final int StateListDrawableItem_android_drawable = 5613;

    /**
     * StateListDrawable's six constants, 5607 to 5612, have the same suffixes in the same order as
     * AnimatedStateListDrawableCompat's 4712 to 4717, offset by 895.
     */
    public static final int StateListDrawable_android_constantSize = 5607;

    public static final int StateListDrawable_android_dither = 5608;

    public static final int StateListDrawable_android_enterFadeDuration = 5609;

    public static final int StateListDrawable_android_exitFadeDuration = 5610;

    public static final int StateListDrawable_android_variablePadding = 5611;

    public static final int StateListDrawable_android_visible = 5612;

    /**
     * SwipeRefreshLayout is one value, 5614.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 5614;

    /**
     * SwitchCompat holds fourteen values, 5615 through 5628.
     */
    public static final int SwitchCompat_android_textOff = 5615;

    public static final int SwitchCompat_android_textOn = 5616;

    public static final int SwitchCompat_android_thumb = 5617;

    public static final int SwitchCompat_showText = 5618;

    public static final int SwitchCompat_splitTrack = 5619;

    public static final int SwitchCompat_switchMinWidth = 5620;

    public static final int SwitchCompat_switchPadding = 5621;

    public static final int SwitchCompat_switchTextAppearance = 5622;

    public static final int SwitchCompat_thumbTextPadding = 5623;

    public static final int SwitchCompat_thumbTint = 5624;

    public static final int SwitchCompat_thumbTintMode = 5625;

    public static final int SwitchCompat_track = 5626;

    public static final int SwitchCompat_trackTint = 5627;

    public static final int SwitchCompat_trackTintMode = 5628;

    /**
     * SwitchMaterial is 5629 and TabItem takes 5630 to 5632.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 5629;

    public static final int TabItem_android_icon = 5630;

    public static final int TabItem_android_layout = 5631;

    public static final int TabItem_android_text = 5632;

    /**
     * TabLayout has 25 constants, 5633 through 5657.
     */
    public static final int TabLayout_tabBackground = 5633;

    public static final int TabLayout_tabContentStart = 5634;

    public static final int TabLayout_tabGravity = 5635;

    public static final int TabLayout_tabIconTint = 5636;

    public static final int TabLayout_tabIconTintMode = 5637;

    public static final int TabLayout_tabIndicator = 5638;

    public static final int TabLayout_tabIndicatorAnimationDuration = 5639;

    public static final int TabLayout_tabIndicatorColor = 5640;

    public static final int TabLayout_tabIndicatorFullWidth = 5641;

    public static final int TabLayout_tabIndicatorGravity = 5642;

    public static final int TabLayout_tabIndicatorHeight = 5643;

    public static final int TabLayout_tabInlineLabel = 5644;

    public static final int TabLayout_tabMaxWidth = 5645;

    public static final int TabLayout_tabMinWidth = 5646;

    public static final int TabLayout_tabMode = 5647;

    public static final int TabLayout_tabPadding = 5648;

    public static final int TabLayout_tabPaddingBottom = 5649;

    public static final int TabLayout_tabPaddingEnd = 5650;

    public static final int TabLayout_tabPaddingStart = 5651;

    public static final int TabLayout_tabPaddingTop = 5652;

    public static final int TabLayout_tabRippleColor = 5653;

    public static final int TabLayout_tabSelectedTextColor = 5654;

    public static final int TabLayout_tabTextAppearance = 5655;

    public static final int TabLayout_tabTextColor = 5656;

    public static final int TabLayout_tabUnboundedRipple = 5657;

    /**
     * TextAppearance holds sixteen values, 5658 to 5673; the twelve android_ names come first,
     * then fontFamily, fontVariationSettings, textAllCaps and textLocale.
     */
    public static final int TextAppearance_android_fontFamily = 5658;

    public static final int TextAppearance_android_shadowColor = 5659;

    public static final int TextAppearance_android_shadowDx = 5660;

    public static final int TextAppearance_android_shadowDy = 5661;

    public static final int TextAppearance_android_shadowRadius = 5662;

    public static final int TextAppearance_android_textColor = 5663;

    public static final int TextAppearance_android_textColorHint = 5664;

    public static final int TextAppearance_android_textColorLink = 5665;

    public static final int TextAppearance_android_textFontWeight = 5666;

    public static final int TextAppearance_android_textSize = 5667;

    public static final int TextAppearance_android_textStyle = 5668;

    public static final int TextAppearance_android_typeface = 5669;

    /**
     * TextAppearance_fontFamily (5670) and TextAppearance_android_fontFamily (5658) are two
     * constants, as are AppCompatTextView_fontFamily (4768) and the others with that suffix.
     */
    public static final int TextAppearance_fontFamily = 5670;

    public static final int TextAppearance_fontVariationSettings = 5671;

    public static final int TextAppearance_textAllCaps = 5672;

    public static final int TextAppearance_textLocale = 5673;

    /**
     * TextInputLayout has fifty constants, 5674 through 5723, the largest styleable group after
     * AppCompatTheme. The indentation changes partway through the group without affecting it.
     */
    public static final int TextInputLayout_android_hint = 5674;

    public static final int TextInputLayout_android_textColorHint = 5675;

    public static final int TextInputLayout_boxBackgroundColor = 5676;

    public static final int TextInputLayout_boxBackgroundMode = 5677;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 5678;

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

        /**
         * The error names take 5698 to 5703 and the helperText names 5704 to 5707, both in string
         * order.
         */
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

        /**
         * The five passwordToggle names hold 5712 to 5716, between hintTextColor (5711) and
         * shapeAppearance (5717).
         */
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

        /**
         * ThemeEnforcement holds three values, 5724 to 5726.
         */
        public static final int ThemeEnforcement_android_textAppearance = 5724;

        public static final int ThemeEnforcement_enforceMaterialTheme = 5725;

        public static final int ThemeEnforcement_enforceTextAppearance = 5726;

        /**
         * Toolbar has thirty constants, 5727 through 5756.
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

        /**
         * Toolbar_titleMargin (5749) through Toolbar_titleMargins (5754) show string order:
         * titleMarginBottom, End, Start and Top sit between the singular and plural names.
         */
        public static final int Toolbar_titleMargin = 5749;

        public static final int Toolbar_titleMarginBottom = 5750;

        public static final int Toolbar_titleMarginEnd = 5751;

        public static final int Toolbar_titleMarginStart = 5752;

        public static final int Toolbar_titleMarginTop = 5753;

        public static final int Toolbar_titleMargins = 5754;

        public static final int Toolbar_titleTextAppearance = 5755;

        public static final int Toolbar_titleTextColor = 5756;

        /**
         * View holds five values, 5757 to 5761; View_android_theme (5758) and View_theme (5761)
         * are separate constants.
         */
        public static final int View_android_focusable = 5757;

        public static final int View_android_theme = 5758;

        public static final int View_paddingEnd = 5759;

        public static final int View_paddingStart = 5760;

        public static final int View_theme = 5761;

        /**
         * ViewBackgroundHelper takes 5762 to 5764, ViewPager2 the single 5765, and ViewStubCompat
         * 5766 to 5768.
         */
        public static final int ViewBackgroundHelper_android_background = 5762;

        public static final int ViewBackgroundHelper_backgroundTint = 5763;

        public static final int ViewBackgroundHelper_backgroundTintMode = 5764;

        public static final int ViewPager2_android_orientation = 5765;

        public static final int ViewStubCompat_android_id = 5766;

        public static final int ViewStubCompat_android_inflatedId = 5767;

        public static final int ViewStubCompat_android_layout = 5768;

        /**
         * WheelPicker has twenty constants, 5769 through 5788, with the wheel_ prefix kept as part
         * of each suffix.
         */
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
         * XBanner holds 32 values, 5789 through 5820. XBanner_AutoPlayTime sorts first because
         * uppercase letters come before lowercase in string order; attr.AutoPlayTime is a separate
         * value, 72.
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
         * The lowercase group prefixes begin here, after every capitalised one, because lowercase
         * letters sort after uppercase. background_bl_ holds 53 values, 5821 through 5873.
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

        /**
         * background_button_drawable has two values, 5874 and 5875.
         */
        public static final int background_button_drawable_bl_checked_button_drawable = 5874;

        public static final int background_button_drawable_bl_unChecked_button_drawable = 5875;

        /**
         * background_multi_selector takes six values, 5876 to 5881, and
         * background_multi_selector_text the next six, 5882 to 5887, with suffixes numbered 1 to 6
         * in the same order.
         */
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

        /**
         * background_press holds 5888 and 5889.
         */
        public static final int background_press_bl_pressed_color = 5888;

        public static final int background_press_bl_unpressed_color = 5889;

        /**
         * background_selector has sixteen values, 5890 to 5905, with no repeat of the solid_color
         * and stroke_color names that background_bl_ uses.
         */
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
         * background_selector_pre_21 has 24 values, 5906 to 5929, and repeats the solid_color and
         * stroke_color names of background_bl_ under different numbers: pressed_solid_color is
         * 5914 here and 5847 there.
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
         * bl_anim holds 33 values, 5930 through 5962. The item suffixes sort as text, not as
         * numbers, so bl_duration_item0 is 5932, item1 5933, item10 5934 and item2 only 5939.
         */
        public static final int bl_anim_bl_anim_auto_start = 5930;

        public static final int bl_anim_bl_duration = 5931;

        /**
         * Working out an item's value from its index fails: bl_anim_bl_duration_item9 is 5946, not
         * 5932 + 9 = 5941, because item10 through item14 sort between item1 and item2.
         */
        public static final int bl_anim_bl_duration_item0 = 5932;

        public static final int bl_anim_bl_duration_item1 = 5933;

        public static final int bl_anim_bl_duration_item10 = 5934;

        public static final int bl_anim_bl_duration_item11 = 5935;

        public static final int bl_anim_bl_duration_item12 = 5936;

        public static final int bl_anim_bl_duration_item13 = 5937;

        public static final int bl_anim_bl_duration_item14 = 5938;

        public static final int bl_anim_bl_duration_item2 = 5939;

        public static final int bl_anim_bl_duration_item3 = 5940;

        public static final int bl_anim_bl_duration_item4 = 5941;

        public static final int bl_anim_bl_duration_item5 = 5942;

        public static final int bl_anim_bl_duration_item6 = 5943;

        public static final int bl_anim_bl_duration_item7 = 5944;

        public static final int bl_anim_bl_duration_item8 = 5945;

        public static final int bl_anim_bl_duration_item9 = 5946;

        /**
         * The same text order applies to the frame drawable items: item0 is 5947, item10 is 5949,
         * item2 is 5954 and item9 is 5961.
         */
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

        /**
         * bl_anim_bl_oneshot, 5962, closes the group; bl_other follows with 5963 and 5964.
         */
        public static final int bl_anim_bl_oneshot = 5962;

        public static final int bl_other_bl_function = 5963;

        public static final int bl_other_bl_position = 5964;

        /**
         * text_selector holds eighteen textColor values, 5965 through 5982: nine states and their
         * un-prefixed opposites, in string order.
         */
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
         * ucrop_AspectRatioTextView holds three values, 5983 to 5985, and ucrop_UCropView
         * thirteen, 5986 to 5998.
         */
        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 5983;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 5984;

        public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 5985;

        /**
         * ucrop_UCropView_ucrop_aspect_ratio_x (5986) and
         * ucrop_AspectRatioTextView_ucrop_artv_ratio_x (5984) are different constants despite
         * their similar names.
         */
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

        /**
         * wheelViewPicker has two values, 5999 and 6000; it is a separate prefix from WheelPicker
         * (5769 to 5788).
         */
        public static final int wheelViewPicker_textColor = 5999;

        public static final int wheelViewPicker_textSize = 6000;

        /**
         * zface_round_progressBar holds fifteen values, 6001 through 6015. Its last constant,
         * 6015, is the highest styleable value; the id class's second run starts at 6017.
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
   * style holds thirteen constants, 3926 through 3938, rising by one in listing order. The range
   * sits between the id class's 3023 to 3242 run and styleable's first value, 4660.
   */
  public static final class style {

        /**
         * ActivityTranslucent, 3926, is the lowest style value and sorts first because its name
         * starts with an uppercase "Ac".
         */
        public static final int ActivityTranslucent = 3926;

        /**
         * AlertDialog_AppCompat (3927) and AlertDialog_AppCompat_Light (3928) are distinct
         * constants; the longer name sorts directly after the shorter.
         */
        public static final int AlertDialog_AppCompat = 3927;

        public static final int AlertDialog_AppCompat_Light = 3928;

        /**
         * The Animation_ names hold 3929 to 3933.
         */
        public static final int Animation_AppCompat_Dialog = 3929;

        public static final int Animation_AppCompat_DropDownUp = 3930;

        public static final int Animation_AppCompat_Tooltip = 3931;

        public static final int Animation_Design_BottomSheetDialog = 3932;

        public static final int Animation_MaterialComponents_BottomSheetDialog = 3933;

        /**
         * The App theme names take 3934 to 3937: AppBaseTheme, AppTheme, AppThemeFullscreen,
         * AppThemeNoActionBar.
         */
        public static final int AppBaseTheme = 3934;

        public static final int AppTheme = 3935;

        public static final int AppThemeFullscreen = 3936;

        public static final int AppThemeNoActionBar = 3937;

        /**
         * Base_AlertDialog_AppCompat, 3938, is the last style value.
         */
        public static final int Base_AlertDialog_AppCompat = 3938;

  }

  /**
   * drawable holds 521 constants, 1831 through 2351, rising by one in listing order; several carry
   * Javadoc remarks of their own. Names sort as text, so names with a leading underscore come
   * first and a number inside a name does not set its place.
   */
  public static final class drawable {
        /**
         * The six _xpopup_ constants, 1831 to 1836, come first because an underscore sorts before
         * any lowercase letter.
         */
        public static final int _xpopup_loading_bg=1831;
        public static final int _xpopup_round3_bg=1832;
        public static final int _xpopup_round3_dark_bg=1833;
        public static final int _xpopup_round3_top_bg=1834;
        public static final int _xpopup_round3_top_dark_bg=1835;
        public static final int _xpopup_shadow=1836;
        /**
         * abc_ names hold 102 values, 1837 through 1938.
         */
        public static final int abc_ab_share_pack_mtrl_alpha=1837;
        public static final int abc_action_bar_item_background_material=1838;
        public static final int abc_btn_borderless_material=1839;
        public static final int abc_btn_check_material=1840;
        public static final int abc_btn_check_material_anim=1841;
        /**
         * The mtrl_000 and mtrl_015 suffix pairs (1842/1843, 1848/1849, 1908/1909 with _005) sort
         * as text; the digits are part of each name.
         */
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
        /**
         * abc_vector_test, 1938, is the last abc_ value; alert_round_shape follows at 1939.
         */
        public static final int abc_vector_test=1938;
        public static final int alert_round_shape=1939;
        public static final int anim_loading=1940;
        /**
         * authsdk_ holds eight values, 1941 to 1948.
         */
        public static final int authsdk_bg_loading_dialog=1941;
        public static final int authsdk_checkbox_checked_bg=1942;
        public static final int authsdk_checkbox_uncheck_bg=1943;
        public static final int authsdk_dialog_login_btn_bg=1944;
        public static final int authsdk_dialog_shape_corner=1945;
        public static final int authsdk_load_dot_white=1946;
        public static final int authsdk_return_bg=1947;
        public static final int authsdk_waiting_icon=1948;
        /**
         * avd_hide_password (1949) and avd_show_password (1950) pair up; design_password_eye
         * (2034) and ic_pwd_hide/ic_pwd_show (2122/2123) are separate constants.
         */
        public static final int avd_hide_password=1949;
        public static final int avd_show_password=1950;
        /**
         * banner_ holds four values, 1951 to 1954.
         */
        public static final int banner_indicator_normal=1951;
        public static final int banner_indicator_selected=1952;
        public static final int banner_me_ad=1953;
        public static final int banner_ty=1954;
        /**
         * bg_ names hold 66 values, 1955 through 2020.
         */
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
        /**
         * bg_dialog_base10 (1969) and bg_dialog_base16 (1970) follow bg_dialog_base (1968): a
         * shorter name sorts before any longer name that starts with it.
         */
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
        /**
         * bg_primary_btn2 (1986) comes right after bg_primary_btn (1985) and before
         * bg_primary_btn_disable (1987), because the digit "2" sorts before "_".
         */
        public static final int bg_primary_btn2=1986;
        public static final int bg_primary_btn_disable=1987;
        public static final int bg_primary_btn_disable2=1988;
        public static final int bg_primary_btn_normal=1989;
        public static final int bg_primary_btn_normal2=1990;
        public static final int bg_primary_btn_onekey=1991;
        /**
         * bg_red_packet_cover1 to cover3 take 1992 to 1994.
         */
        public static final int bg_red_packet_cover1=1992;
        public static final int bg_red_packet_cover2=1993;
        public static final int bg_red_packet_cover3=1994;
        /**
         * The bg_round values follow text order: round10 1995, round16 1996, round20 1997, round4
         * 1998, round4_f7 1999, round5 2000, round8 2001. A new round value lands where its name
         * sorts, not where its number would.
         */
        public static final int bg_round10=1995;
        public static final int bg_round16=1996;
        public static final int bg_round20=1997;
        public static final int bg_round4=1998;
        public static final int bg_round4_f7=1999;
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
        /**
         * btn_ holds nine values, 2021 to 2029: four checkbox, btn_open_packet, four radio.
         */
        public static final int btn_checkbox_checked_mtrl=2021;
        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=2022;
        public static final int btn_checkbox_unchecked_mtrl=2023;
        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=2024;
        public static final int btn_open_packet=2025;
        public static final int btn_radio_off_mtrl=2026;
        public static final int btn_radio_off_to_on_mtrl_animation=2027;
        public static final int btn_radio_on_mtrl=2028;
        public static final int btn_radio_on_to_off_mtrl_animation=2029;
        /**
         * design_ holds six values, 2030 to 2035.
         */
        public static final int design_bottom_navigation_item_background=2030;
        public static final int design_fab_background=2031;
        public static final int design_ic_visibility=2032;
        public static final int design_ic_visibility_off=2033;
        public static final int design_password_eye=2034;
        public static final int design_snackbar_background=2035;
        /**
         * dialog_bind_wechat (2036) through dialog_notify_open_head (2039) hold four values;
         * dialog_btn_clode1 and dialog_btn_close are distinct names, 2037 and 2038.
         */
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
        /**
         * ic_ names hold 115 values, 2047 through 2161; icon_ follows at 2162 because "ic_" sorts
         * before "icon".
         */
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
        public static final int ic_clear_black_24dp=2062;
        public static final int ic_clode_dialog=2063;

        /**
         *  提示
         */
        public static final int ic_close_tips=2064;
        /**
         * ic_detail_share is 2065, one above the Javadoc-marked ic_close_tips (2064).
         */
        public static final int ic_detail_share=2065;
        public static final int ic_dict_less=2066;
        public static final int ic_dict_more=2067;
        public static final int ic_down_place=2068;

        /**
         *  运单状态
         */
        public static final int ic_driver_waybill_state_blue=2069;
        /**
         * The driver waybill state names run 2069 to 2072: blue, gray, orange, orange_long.
         */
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
        /**
         * The ic_goods_order_ names take 2077 to 2081.
         */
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
        /**
         * ic_keyboard_arrow_right_black_24dp, 2091, follows its left counterpart at 2090.
         */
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
        /**
         * ic_me_authorized is 2095 and ic_me_unauthorized 2105; the other ic_me_ names sort
         * between them.
         */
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
        /**
         * ic_me_unauthorized (2105) and ic_me_wallet (2106) sit between ic_me_redpacket (2104) and
         * the Javadoc-marked ic_me_wechat_bind (2107).
         */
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
        /**
         * ic_onekey_checked (2115) and ic_onekey_unchecked (2116) are a pair; ic_checkbox_checked
         * (2060) and ic_checkbox_unchecked (2061) form another.
         */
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
        /**
         * ic_pwd_show, 2123, pairs with ic_pwd_hide at 2122.
         */
        public static final int ic_pwd_show=2123;
        public static final int ic_qrcode_moments=2124;
        public static final int ic_qrcode_save=2125;
        public static final int ic_qrcode_wechat=2126;
        public static final int ic_remove=2127;
        public static final int ic_remove2=2128;

        /**
         *  搜索
         */
        public static final int ic_search_remove=2129;

        /**
         *  发货时间
         */
        public static final int ic_shipping_time=2130;
        /**
         * The tab icons take 2131 to 2145. Each of me, order, publish and waybill has a bare name
         * plus _normal and _selected, in that order; ic_tab_find_car has _checked and _unchecked
         * instead.
         */
        public static final int ic_tab_find_car_checked=2131;
        public static final int ic_tab_find_car_unchecked=2132;
        public static final int ic_tab_findcar=2133;

        /**
         *  我
         */
        public static final int ic_tab_me=2134;
        /**
         * ic_tab_me_normal (2135) and ic_tab_me_selected (2136) follow ic_tab_me (2134).
         */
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
        /**
         * ic_welcome_logo_big (2158) and ic_welcome_tip1 to tip3 (2159 to 2161) close the ic_ run.
         */
        public static final int ic_welcome_logo_big=2158;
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
        /**
         * icon_conscience_platform_ok, 2166, follows icon_conscience_platform (2165).
         */
        public static final int icon_conscience_platform_ok=2166;

        /**
         *  空的熟车辆
         */
        public static final int icon_empty_familar_car=2167;

        /**
         *  搜索运次数不足
         */
        public static final int icon_empty_query_times=2168;
        /**
         * icon_familar_car_checked is 2169 but icon_familar_car_unchecked is 2173; the del, gps
         * and search_empty names sort between them.
         */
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
        /**
         * icon_familar_car_unchecked, 2173; icon_truck_going (2174) starts the icon_truck names.
         */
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
        /**
         * image_close, 2180, stands alone between the icon_trucklocation names and the
         * line_divider names.
         */
        public static final int image_close=2180;
        /**
         * The line_divider names take 2181 to 2183.
         */
        public static final int line_divider=2181;
        public static final int line_divider_vertical=2182;
        public static final int line_divider_vertical_accent=2183;

        /**
         *  Android二维码里面的logo
         */
        public static final int logo_qrcode=2184;
        /**
         * mtrl_ holds ten values, 2185 to 2194, after the Javadoc-marked logo_qrcode at 2184.
         */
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
        /**
         * navigation_empty_icon is 2195.
         */
        public static final int navigation_empty_icon=2195;
        /**
         * notification_ holds eleven values, 2196 to 2206, and notify_panel_notification_icon_bg
         * takes 2207.
         */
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
        /**
         * picture_ holds 74 values, 2208 through 2281.
         */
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
        /**
         * picture_icon_org_normal (2247) and picture_icon_org_selected (2248) follow the
         * Javadoc-marked picture_icon_no_data at 2246.
         */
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
        /**
         * red_packet_line_ takes four values, 2282 to 2285, with left2 right after left and right2
         * right after right.
         */
        public static final int red_packet_line_left=2282;
        public static final int red_packet_line_left2=2283;
        public static final int red_packet_line_right=2284;
        public static final int red_packet_line_right2=2285;
        /**
         * shape_ holds 24 values, 2286 through 2309.
         */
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
        /**
         * shape_point_normal (2296) and shape_point_select (2297) are a pair.
         */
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
        /**
         * shape_truck_number_unselected, 2306, pairs with the Javadoc-marked
         * shape_truck_number_selected at 2305; truck_number_selector is a separate value, 2323.
         */
        public static final int shape_truck_number_unselected=2306;
        public static final int shape_white_corners_10=2307;
        public static final int shape_white_update_bottom_10bg=2308;
        public static final int shape_white_update_top_10bg=2309;

        /**
         *  高度
         */
        public static final int space_h10=2310;
        /**
         * The space_h names follow text order: h10 2310, h12 2311, h15 2312, h6 2313, h8 2314.
         */
        public static final int space_h12=2311;
        public static final int space_h15=2312;
        public static final int space_h6=2313;
        public static final int space_h8=2314;

        /**
         *  宽度
         */
        public static final int space_w10=2315;
        /**
         * space_w12 (2316) and space_w8 (2317) follow space_w10 (2315) in text order.
         */
        public static final int space_w12=2316;
        public static final int space_w8=2317;
        /**
         * test_custom_background through truck_number_selector take 2318 to 2323.
         */
        public static final int test_custom_background=2318;
        public static final int text_cursor_shape=2319;
        public static final int toast_back=2320;
        public static final int tooltip_frame_dark=2321;
        public static final int tooltip_frame_light=2322;
        public static final int truck_number_selector=2323;
        /**
         * ucrop_ holds 22 values, 2324 through 2345.
         */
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
        /**
         * upsdk_ holds six values, 2346 to 2351, ending the drawable class at 2351.
         */
        public static final int upsdk_btn_emphasis_normal_layer=2346;
        public static final int upsdk_cancel_bg=2347;
        public static final int upsdk_cancel_normal=2348;
        public static final int upsdk_cancel_pressed_bg=2349;
        public static final int upsdk_third_download_bg=2350;
        public static final int upsdk_update_all_button=2351;
  }

  /**
   * id holds 390 constants in three separate value runs: 7001 to 7043 split over two listings,
   * 3023 to 3242 with no gaps, and 6017 to 6171 with 28 numbers skipped. No value repeats across
   * the runs, so any two ids can share one switch; two case labels with the same value would not
   * compile. Several names look alike but hold different numbers, for example order_no_text 7024,
   * order_number_text 6124 and tv_order_detail_order_no 6164.
   */
  public static final class id {
        /**
         * This listing covers 29 of the values 7001 to 7043 in name order; the fourteen others sit
         * in the second listing below. Together the two fill 7001 through 7043 with no gap and no
         * repeat.
         */
        public static final int add_btn = 7001;
        /**
         * cancel_btn is 7003, not 7002: btn_copy_no holds 7002 in the other listing. It is also
         * separate from tv_cancel (3127).
         */
        public static final int cancel_btn = 7003;
        public static final int cancel_layout = 7004;
        public static final int car_length_dict = 7006;
        public static final int car_method_dict = 7007;
        public static final int car_model_dict = 7008;
        public static final int choose_area_layout = 7009;
        public static final int code_text = 7010;
        public static final int dialog_title = 7011;
        public static final int empty_layout = 7012;
        public static final int get_code_text = 7013;
        /**
         * label_text is 7016 because 7014 and 7015 belong to goods_info_item and info_fee_item
         * below.
         */
        public static final int label_text = 7016;
        public static final int length_edit_view = 7017;
        public static final int list_view1 = 7018;
        public static final int list_view2 = 7019;
        public static final int list_view3 = 7020;
        /**
         * ok_btn is 7023; tv_ok (3152) is a different id.
         */
        public static final int ok_btn = 7023;
        public static final int phone_group = 7027;
        public static final int phone_layout = 7028;
        public static final int phone_text = 7029;
        /**
         * primary_button (7031) and primary_text (6136) are different ids, as are secondary_button
         * (7038) and secondary_text (6155).
         */
        public static final int primary_button = 7031;
        public static final int recycler_view = 7032;
        public static final int remove_btn = 7033;
        public static final int search_area_layout = 7035;
        public static final int search_edit = 7036;
        public static final int search_remove_view = 7037;
        public static final int secondary_button = 7038;
        public static final int share_moments_btn = 7039;
        /**
         * share_wechat_btn, 7040, is the top value in this listing; 7041 to 7043 belong to the
         * shipping names below. btn_share_wx (6028) and btn_share_wx_friend (6029) are separate
         * ids.
         */
        public static final int share_wechat_btn = 7040;
        // ids of the order screens (publish, areas, contacts, order detail), 7001 on
        public static final int btn_copy_no = 7002;
        /**
         * car_info_item is 7005; car_info_text is a separate id, 6033.
         */
        public static final int car_info_item = 7005;
        public static final int goods_info_item = 7014;
        public static final int info_fee_item = 7015;
        /**
         * Three ids have load distance names: load_distance_text 7021,
         * item_order_detail_load_distance 6092 and tv_order_detail_load_distance 6163. Choosing
         * the wrong one compiles but points at a different number.
         */
        public static final int load_distance_text = 7021;
        public static final int load_layout = 7022;
        /**
         * order_no_text (7024) is distinct from order_number_text (6124) and
         * tv_order_detail_order_no (6164).
         */
        public static final int order_no_text = 7024;
        public static final int other_require_item = 7025;
        /**
         * pay_tips_text (7026) and tv_order_detail_pay_tips (6165) are different ids.
         */
        public static final int pay_tips_text = 7026;
        /**
         * place_list_view (7030) and rv_order_detail_place_list (6148) are different ids.
         */
        public static final int place_list_view = 7030;
        /**
         * rl_conscience_platform (7034) and ll_conscience_platform (6105) differ only in their
         * first letter and hold different numbers.
         */
        public static final int rl_conscience_platform = 7034;
        /**
         * shipping_info_text (7041) and tv_order_detail_shipping_info (6166) are distinct, as are
         * shipping_time_item (7043), shipping_time_dict (6159) and gv_order_detail_shipping_time
         * (6081).
         */
        public static final int shipping_info_text = 7041;
        public static final int shipping_price_item = 7042;
        public static final int shipping_time_item = 7043;
        /**
         * This run holds 220 values, 3023 through 3242, rising by one in name order from
         * start_place_text to xpopup_divider_h.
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
        /**
         * submit_area (3032) and submit_btn (3033) are neighbours in both name and value.
         */
        public static final int submit_area=3032;
        public static final int submit_btn=3033;
        /**
         * subscribe_btn 3034, subscribe_from_text 3035, subscribe_layout 3036 and
         * subscribe_to_text 3037 differ from tv_order_detail_subscribe (6167),
         * tv_order_detail_subscribe_from (6168), tv_order_detail_subscribe_to (6169) and
         * layout_order_detail_subscribe (6097).
         */
        public static final int subscribe_btn=3034;
        public static final int subscribe_from_text=3035;
        public static final int subscribe_layout=3036;
        public static final int subscribe_to_text=3037;
        public static final int surfaceView=3038;
        public static final int sweep=3039;
        public static final int swipe_layout=3040;
        public static final int switch_text=3041;
        /**
         * tabMode (3042) sorts before tab_group (3043) because uppercase "M" comes before "_" in
         * string order.
         */
        public static final int tabMode=3042;
        public static final int tab_group=3043;
        public static final int tab_icon_view=3044;
        public static final int tab_layout=3045;
        public static final int tab_name_view=3046;
        /**
         * The tag_ names hold thirteen consecutive values, 3047 through 3059.
         */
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
         * text (3064), text1 (3065), text2 (3066), text_view (3073), textview (3081) and tv_text
         * (3162) are six different ids.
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
         * title is 3090; tvTitle (3123), tv_title (3164), toolbar_title (3105) and dialog_title
         * (7011) are all separate ids.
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
        /**
         * The toyger_ names take 3110 to 3112; toger_main_scan_frame is a separate name at 3103.
         */
        public static final int toyger_face_circle_hole_view=3110;
        public static final int toyger_face_eye_loading_page=3111;
        public static final int toyger_main_page=3112;
        public static final int transition_current_scene=3113;
        public static final int transition_layout_save=3114;
        public static final int transition_position=3115;
        public static final int transition_scene_layoutid_cache=3116;
        public static final int transition_transform=3117;
        /**
         * transport_distance_text (3118), item_order_detail_transport_distance (6093) and
         * tv_order_detail_transport_distance (6170) are three distinct ids.
         */
        public static final int transport_distance_text=3118;
        public static final int transport_layout=3119;
        /**
         * The camel-cased tv names (tvCamera 3120 to tvTitle 3123) come before the tv_ names
         * because uppercase letters sort before "_".
         */
        public static final int tvCamera=3120;
        public static final int tvCheck=3121;
        public static final int tvMediaNum=3122;
        public static final int tvTitle=3123;
        public static final int tv_PlayPause=3124;
        public static final int tv_Quit=3125;
        public static final int tv_Stop=3126;
        /**
         * tv_cancel is 3127, distinct from cancel_btn (7003).
         */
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
        /**
         * tv_ok is 3152, distinct from ok_btn (7023).
         */
        public static final int tv_ok=3152;
        public static final int tv_pager_indicator=3153;
        public static final int tv_price=3154;
        public static final int tv_price_unit=3155;
        public static final int tv_remaind_time_promt=3156;
        /**
         * tv_save is 3157; btn_save (6027) and save_btn (6149) are two more separate ids.
         */
        public static final int tv_save=3157;
        public static final int tv_second=3158;
        public static final int tv_selected=3159;
        public static final int tv_set_attention=3160;
        public static final int tv_sign=3161;
        public static final int tv_text=3162;
        public static final int tv_tip_title=3163;
        /**
         * tv_title is 3164, one of several title ids with different numbers.
         */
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
        /**
         * unload_middle_item1 (3178) and unload_middle_item2 (3179) precede unload_place_item
         * (3180).
         */
        public static final int unload_middle_item1=3178;
        public static final int unload_middle_item2=3179;
        public static final int unload_place_item=3180;
        public static final int up=3181;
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
        /**
         * The wheel_date_picker names take 3221 to 3226, pairing day, month and year each with a
         * _tv name.
         */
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
        /**
         * xbanner (3239) and xbanner_pointId (3240) keep their case as written.
         */
        public static final int xbanner=3239;
        public static final int xbanner_pointId=3240;
        public static final int xpopup_divider=3241;
        /**
         * xpopup_divider_h, 3242, closes the consecutive run; the next id in the listing jumps to
         * 6017.
         */
        public static final int xpopup_divider_h=3242;

        // Ids that the library's ButterKnife annotations name and that the merged pieces lacked;
        // the values continue after the highest one in this class file.
        public static final int arrow_view = 6017;
        /**
         * This run starts at arrow_view (6017) and rises in name order to web_fragment (6171), but
         * not by one each time: 127 constants span 155 numbers, so 28 numbers go unused. For
         * example btn_truck_navigation is 6030 and the next entry, car_info_text, is 6033.
         */
        public static final int avatar_view = 6018;
        public static final int back_text = 6019;
        public static final int background_enable_btn = 6020;
        public static final int banner_layout = 6021;
        public static final int battery_optimize_btn = 6022;
        public static final int battery_optimize_layout = 6023;
        public static final int bottom_btn_layout = 6024;
        /**
         * btn_close (6025), close_btn (6045), close_layout (6046) and close_view (6047) are four
         * separate ids.
         */
        public static final int btn_close = 6025;
        public static final int btn_group = 6026;
        public static final int btn_save = 6027;
        public static final int btn_share_wx = 6028;
        public static final int btn_share_wx_friend = 6029;
        public static final int btn_truck_navigation = 6030;
        /**
         * car_info_text is 6033, after a skip from 6030; it differs from car_info_item (7005).
         */
        public static final int car_info_text = 6033;
        public static final int change_identity_text = 6037;
        public static final int choose_filter = 6039;
        public static final int choosed_group = 6040;
        public static final int choosed_label = 6041;
        public static final int choosed_layout = 6042;
        public static final int city_text = 6043;
        public static final int clear_text = 6044;
        /**
         * close_btn is 6045; contact_time_text then skips to 6049.
         */
        public static final int close_btn = 6045;
        public static final int close_layout = 6046;
        public static final int close_view = 6047;
        public static final int contact_time_text = 6049;
        public static final int content_text = 6050;
        /**
         * dialog_message is 6051; dialog_title, in the first listing, is 7011.
         */
        public static final int dialog_message = 6051;
        public static final int distinct_text = 6053;
        public static final int driver_avatar_view = 6054;
        public static final int driver_name_text = 6055;
        public static final int driver_waybill_status = 6056;
        public static final int error_text = 6058;
        public static final int filter_clear_view = 6059;
        public static final int filter_group = 6060;
        public static final int filter_layout = 6061;
        public static final int follow_view = 6062;
        public static final int forget_password_text = 6063;
        public static final int from_place_filter = 6064;
        public static final int from_to_arrow = 6065;
        public static final int goods_info_text = 6067;
        public static final int goods_name_text = 6068;
        public static final int goods_num_text = 6069;
        public static final int goods_price_text = 6070;
        public static final int goods_weight_end_edit = 6071;
        public static final int goods_weight_scope_dcit = 6072;
        public static final int goods_weight_start_edit = 6073;
        public static final int graph_view = 6074;
        public static final int grid_view = 6075;
        /**
         * The gv_order_detail_ names take 6076 to 6081 with no gap.
         */
        public static final int gv_order_detail_car = 6076;
        public static final int gv_order_detail_goods = 6077;
        public static final int gv_order_detail_info_fee = 6078;
        public static final int gv_order_detail_price = 6079;
        public static final int gv_order_detail_remark = 6080;
        public static final int gv_order_detail_shipping_time = 6081;
        public static final int has_verified_text = 6082;
        public static final int help_text = 6083;
        public static final int history_label = 6084;
        public static final int history_layout = 6085;
        public static final int history_view = 6086;
        public static final int image_view = 6087;
        public static final int info_fee_text = 6088;
        public static final int invite_all_count = 6089;
        public static final int invite_code_text = 6090;
        public static final int invite_verified_count = 6091;
        /**
         * item_order_detail_load_distance (6092) and item_order_detail_transport_distance (6093)
         * are followed by layout1 at 6095, skipping 6094.
         */
        public static final int item_order_detail_load_distance = 6092;
        public static final int item_order_detail_transport_distance = 6093;
        /**
         * layout1 (6095) and layout2 (6096) are consecutive.
         */
        public static final int layout1 = 6095;
        public static final int layout2 = 6096;
        public static final int layout_order_detail_subscribe = 6097;
        public static final int left_wheel = 6098;
        public static final int link_view = 6100;
        public static final int list = 6101;
        /**
         * ll_conscience_platform is 6105, after list at 6101; 6102 to 6104 are skipped.
         */
        public static final int ll_conscience_platform = 6105;
        public static final int location_layout = 6106;
        public static final int location_text = 6107;
        public static final int login_btn = 6108;
        public static final int login_text = 6109;
        public static final int login_time_text = 6110;
        public static final int logout_item_view = 6111;
        public static final int mFrameLayout = 6112;
        public static final int message_text = 6113;
        public static final int multi_area_layout = 6114;
        public static final int name_item_view = 6115;
        public static final int need_pay_text = 6116;
        public static final int no_more_layout = 6117;
        public static final int none_verified_text = 6118;
        public static final int notify_enable_btn = 6119;
        public static final int notify_enable_layout = 6120;
        public static final int open_btn = 6122;
        public static final int order_filter_layout = 6123;
        /**
         * order_number_text is 6124 and order_time_text 6125; order_no_text (7024) is separate.
         */
        public static final int order_number_text = 6124;
        public static final int order_time_text = 6125;
        public static final int password_text = 6126;
        public static final int password_toggle = 6127;
        public static final int pay_amount_text = 6128;
        public static final int phone_item_view = 6130;
        /**
         * phone_view is 6133, after phone_item_view at 6130; phone_group (7027), phone_layout
         * (7028) and phone_text (7029) are separate.
         */
        public static final int phone_view = 6133;
        public static final int place_filter = 6134;
        public static final int primary_text = 6136;
        public static final int privacy_checkbox = 6137;
        public static final int privacy_text = 6138;
        public static final int province_text = 6139;
        public static final int qrcode_img = 6140;
        public static final int quit_btn = 6141;
        public static final int red_packet_pay_text = 6143;
        public static final int register_time_text = 6144;
        public static final int reward_tips_text = 6146;
        public static final int right_wheel = 6147;
        public static final int rv_order_detail_place_list = 6148;
        /**
         * save_btn is 6149; search_type_spinner then skips to 6153.
         */
        public static final int save_btn = 6149;
        public static final int search_type_spinner = 6153;
        public static final int secondary_text = 6155;
        public static final int shipper_name_text = 6158;
        public static final int shipping_time_dict = 6159;
        public static final int sort_filter = 6160;
        public static final int start_detail_text = 6161;
        /**
         * The tv_order_detail_ names take 6162 to 6170 with no gap.
         */
        public static final int tv_order_detail_copy = 6162;
        public static final int tv_order_detail_load_distance = 6163;
        public static final int tv_order_detail_order_no = 6164;
        public static final int tv_order_detail_pay_tips = 6165;
        public static final int tv_order_detail_shipping_info = 6166;
        public static final int tv_order_detail_subscribe = 6167;
        public static final int tv_order_detail_subscribe_from = 6168;
        public static final int tv_order_detail_subscribe_to = 6169;
        public static final int tv_order_detail_transport_distance = 6170;
        /**
         * web_fragment, 6171, is the highest value in this run.
         */
        public static final int web_fragment = 6171;
  }

  /**
   * dimen holds 140 constants, 1412 through 1551, rising by one in listing order; its first value
   * is one above the color class's last, 1411.
   */
  public static final class dimen {
        /**
         * The four Wheel names (1412 to 1415) come first because uppercase letters sort before
         * lowercase.
         */
        public static final int WheelIndicatorSize=1412;
        public static final int WheelItemSpace=1413;
        public static final int WheelItemTextSize=1414;
        public static final int WheelMargins=1415;
        /**
         * abc_ holds 84 values, 1416 through 1499, up to the Javadoc-marked action_bar_size at
         * 1500.
         */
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
         * activity_vertical_margin is 1502, after the Javadoc-marked activity_horizontal_margin at
         * 1501.
         */
        public static final int activity_vertical_margin=1502;
        public static final int appcompat_dialog_background_inset=1503;
        public static final int cardview_compat_inset_shadow=1504;
        public static final int cardview_default_elevation=1505;
        public static final int cardview_default_radius=1506;
        /**
         * comm_ holds fourteen values, 1507 through 1520.
         */
        public static final int comm_action_bar_height=1507;
        /**
         * For comm_margin_size the text order of 10, 20, 30, 40, 60, 80 matches their numeric
         * order, so the values 1508 to 1513 rise with the suffix.
         */
        public static final int comm_margin_size_10=1508;
        public static final int comm_margin_size_20=1509;
        public static final int comm_margin_size_30=1510;
        public static final int comm_margin_size_40=1511;
        public static final int comm_margin_size_60=1512;
        public static final int comm_margin_size_80=1513;
        /**
         * comm_normal_font_size (1514), comm_normal_mid_font_size (1515) and
         * comm_normal_small_font_size (1516) follow text order.
         */
        public static final int comm_normal_font_size=1514;
        public static final int comm_normal_mid_font_size=1515;
        public static final int comm_normal_small_font_size=1516;
        /**
         * The comm_ocr_button names sort large (1517), size (1518), small (1519) as text.
         */
        public static final int comm_ocr_button_large_size=1517;
        public static final int comm_ocr_button_size=1518;
        public static final int comm_ocr_button_small_size=1519;
        public static final int comm_title_font_size=1520;
        /**
         * compat_ holds seven values, 1521 to 1527.
         */
        public static final int compat_button_inset_horizontal_material=1521;
        public static final int compat_button_inset_vertical_material=1522;
        public static final int compat_button_padding_horizontal_material=1523;
        public static final int compat_button_padding_vertical_material=1524;
        public static final int compat_control_corner_material=1525;
        public static final int compat_notification_large_icon_max_height=1526;
        public static final int compat_notification_large_icon_max_width=1527;
        public static final int def_drawer_elevation=1528;
        public static final int default_dimension=1529;
        /**
         * design_ holds 22 values, 1530 through 1551.
         */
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
        /**
         * The design_fab names take 1545 to 1551; design_fab_translation_z_pressed, 1551, is the
         * last dimen value.
         */
        public static final int design_fab_border_width=1545;
        public static final int design_fab_elevation=1546;
        public static final int design_fab_image_size=1547;
        public static final int design_fab_size_mini=1548;
        public static final int design_fab_size_normal=1549;
        public static final int design_fab_translation_z_hovered_focused=1550;
        public static final int design_fab_translation_z_pressed=1551;
  }

  /**
   * attr holds 114 constants, 72 through 185, rising by one in listing order. Many names match
   * styleable suffixes, but the numbers are unrelated: attr.background is 134,
   * ActionBar_background is 4660.
   */
  public static final class attr {
        /**
         * AutoPlayTime, 72, is the lowest value in the file and sorts first because it starts with
         * an uppercase letter.
         */
        public static final int AutoPlayTime = 72;
        /**
         * action is 73; action-prefixed names then run to actionViewClass at 109.
         */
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
        /**
         * background (134) and backgroundColor (135) through backgroundTintMode (144) hold eleven
         * values.
         */
        public static final int background = 134;
        public static final int backgroundColor = 135;
        public static final int backgroundInsetBottom = 136;
        public static final int backgroundInsetEnd = 137;
        public static final int backgroundInsetStart = 138;
        public static final int backgroundInsetTop = 139;
        public static final int backgroundOverlayColorAlpha = 140;
        public static final int backgroundSplit = 141;
        public static final int backgroundStacked = 142;
        /**
         * attr.backgroundTint is 143; the styleable constants ending in backgroundTint, such as
         * BottomAppBar's 4911 and MaterialButton's 5341, each hold their own number.
         */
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
        /**
         * bg is 162, a separate name from background (134).
         */
        public static final int bg = 162;
        /**
         * bl_ names start at 163 and fill the rest of attr, through 185.
         */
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
         * The duration items follow text order: item0 181, item1 182, item10 183, item11 184,
         * item12 185. This mirrors the styleable bl_anim group, under different numbers.
         */
        public static final int bl_duration_item0 = 181;
        public static final int bl_duration_item1 = 182;
        public static final int bl_duration_item10 = 183;
        public static final int bl_duration_item11 = 184;
        /**
         * bl_duration_item12, 185, is the highest attr value.
         */
        public static final int bl_duration_item12 = 185;
  }

  /**
   * bool holds ten constants, 1093 to 1102, just below the color class's first value, 1103.
   */
  public static final class bool {
        /**
         * The eight abc_ names take 1093 to 1100.
         */
        public static final int abc_action_bar_embed_tabs = 1093;
        public static final int abc_action_bar_embed_tabs_pre_jb = 1094;
        public static final int abc_action_bar_expanded_action_views_exclusive = 1095;
        public static final int abc_allow_stacked_button_bar = 1096;
        public static final int abc_config_actionMenuItemAllCaps = 1097;
        public static final int abc_config_allowActionMenuItemTextWithIcon = 1098;
        public static final int abc_config_closeDialogWhenTouchOutside = 1099;
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 1100;
        /**
         * mtrl_btn_textappearance_all_caps is 1101.
         */
        public static final int mtrl_btn_textappearance_all_caps = 1101;
        /**
         * tbrest_test, 1102, is the last bool value.
         */
        public static final int tbrest_test = 1102;
  }

  /**
   * color holds 309 constants, 1103 through 1411, rising by one in listing order, between bool's
   * 1102 and dimen's 1412.
   */
  public static final class color {
        /**
         * The six _xpopup_ names take 1103 to 1108 and sort first because of their leading
         * underscore.
         */
        public static final int _xpopup_content_color = 1103;
        public static final int _xpopup_dark_color = 1104;
        public static final int _xpopup_list_dark_divider = 1105;
        public static final int _xpopup_list_divider = 1106;
        public static final int _xpopup_title_color = 1107;
        public static final int _xpopup_white_color = 1108;
        /**
         * abc_ holds 26 values, 1109 to 1134.
         */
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
        /**
         * colorAccent, colorPrimary and colorPrimaryDark take 1156 to 1158; the AppCompatTheme_
         * and MaterialComponentsTheme_ constants with the same suffixes are separate values.
         */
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
        /**
         * design_ holds 38 values, 1166 through 1203, then design_tint_password_toggle adds 1204.
         */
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
         * emui_color_gray follows text order: _1 is 1209, _10 is 1210, _7 is 1211.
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
        /**
         * material_grey follows text order too: 100 is 1226, 300 1227, 50 1228, 600 1229, 800
         * 1230, 850 1231, 900 1232.
         */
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
        /**
         * mtrl_ holds 53 values, 1242 through 1294.
         */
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
        /**
         * ocr_ holds six values, 1298 to 1303.
         */
        public static final int ocr_background_gray = 1298;
        public static final int ocr_black_text = 1299;
        public static final int ocr_gray_line = 1300;
        public static final int ocr_gray_text = 1301;
        public static final int ocr_orange = 1302;
        public static final int ocr_white = 1303;
        /**
         * picture_ holds 38 values, 1304 through 1341, in text order of their suffixes.
         */
        public static final int picture_color_20 = 1304;
        public static final int picture_color_20c064 = 1305;
        public static final int picture_color_394a3e = 1306;
        public static final int picture_color_4d = 1307;
        public static final int picture_color_4e4d4e = 1308;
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
        /**
         * pns_action_bar_background is 1342.
         */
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
        /**
         * toyger_ holds nine values, 1370 to 1378.
         */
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
         * ucrop_ holds 27 values, 1379 through 1405.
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
        /**
         * upsdk_ holds six values, 1406 to 1411.
         */
        public static final int upsdk_blue_text_007dff = 1406;
        public static final int upsdk_category_button_select_pressed = 1407;
        public static final int upsdk_color_gray_1 = 1408;
        public static final int upsdk_color_gray_10 = 1409;
        public static final int upsdk_color_gray_7 = 1410;
        /**
         * upsdk_white, 1411, is the last color value; dimen's first constant takes 1412.
         */
        public static final int upsdk_white = 1411;
  }
}
