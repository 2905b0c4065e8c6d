/*
 * Holds named integer constants in nested classes, one class per kind: anim, array, attr, id,
 * integer, layout, menu, plurals, string, style and styleable. Each field is a public static final
 * int set from a literal. The compiler therefore copies the value into every class that reads it,
 * so callers keep the number they were compiled with and must be recompiled after any value here
 * changes. There are no methods, no instance state and no call order to respect. The value ranges
 * of the classes do not overlap: anim 1–57, array 58–66, attr 653–1061, id 2270–2340, integer
 * 3348–3370, layout 3371–3723, menu 3724–3726, plurals 3727, string 3728–4030, style 4031–4748,
 * styleable 4749–6044.
 */
package com.cyderia.ydt.consignor;

/**
 * Being final, R2 cannot be subclassed. It declares no constructor, so Java supplies a public
 * no-argument one, but every member is static and is read as R2.kind.name, for example
 * R2.string.app_name. The order of the nested classes inside R2 has no effect.
 */
public final class R2 {
  /**
   * Names here join a group name and an attribute name with underscores, as in
   * ActionBar_background or ucrop_UCropView_ucrop_show_grid. Values run from 4749 to 6044, above
   * every value in the other nested classes. Inside a group the numbering sometimes differs from
   * the order of declaration, so read each value from its own literal rather than from its
   * neighbours.
   */
  public static final class styleable {
    /**
     * The 29 ActionBar_ constants count up by one per line from 4749 to 4777. ActionBar_title, the
     * 28th line of the run, is therefore 4749 + 27 = 4776.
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
     * ActionBarLayout_ and ActionMenuItemView_ have one entry each, taking 4778 and 4779, the next
     * two values after ActionBar_titleTextStyle (4777).
     */
    public static final int ActionBarLayout_android_layout_gravity = 4778;
    public static final int ActionMenuItemView_android_minWidth = 4779;
    /**
     * ActionMode_ repeats attribute names used by ActionBar_ (background, backgroundSplit, height,
     * titleTextStyle) but has its own values, 4780–4785. ActionMode_height is 4783 while
     * ActionBar_height is 4762, so changing the group prefix in a reference also changes the
     * number.
     */
    public static final int ActionMode_background = 4780;
    public static final int ActionMode_backgroundSplit = 4781;
    public static final int ActionMode_closeItemLayout = 4782;
    public static final int ActionMode_height = 4783;
    public static final int ActionMode_subtitleTextStyle = 4784;
    public static final int ActionMode_titleTextStyle = 4785;
    /**
     * ActivityChooserView_ holds 4786 and 4787, one above the last ActionMode_ value.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 4786;
    public static final int ActivityChooserView_initialActivityCount = 4787;
    /**
     * The lines are in name order, but the numbering puts android_name first.
     * ActivityNavigator_android_name is 4788 and ActivityNavigator_action is 4789, so the first
     * line of this group is not its lowest value. The run ends at targetPackage 4792.
     */
    public static final int ActivityNavigator_action = 4789;
    /**
     * This is the lowest value of the ActivityNavigator_ group even though it is the second line.
     */
    public static final int ActivityNavigator_android_name = 4788;
    public static final int ActivityNavigator_data = 4790;
    public static final int ActivityNavigator_dataPattern = 4791;
    public static final int ActivityNavigator_targetPackage = 4792;
    /**
     * AlertDialog_ counts up one per line from android_layout 4793 to singleChoiceItemLayout 4800.
     * Here the android_ entry happens to be both first in the text and lowest in value.
     */
    public static final int AlertDialog_android_layout = 4793;
    public static final int AlertDialog_buttonIconDimen = 4794;
    public static final int AlertDialog_buttonPanelSideLayout = 4795;
    public static final int AlertDialog_listItemLayout = 4796;
    public static final int AlertDialog_listLayout = 4797;
    public static final int AlertDialog_multiChoiceItemLayout = 4798;
    public static final int AlertDialog_showTitle = 4799;
    public static final int AlertDialog_singleChoiceItemLayout = 4800;
    /**
     * The six android_ attributes of AnimatedStateListDrawableCompat_ fill 4801–4806 in an order
     * unrelated to their names: dither 4801, visible 4802, variablePadding 4803, constantSize
     * 4804, enterFadeDuration 4805, exitFadeDuration 4806. constantSize, the first line, is 4804.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 4804;
    public static final int AnimatedStateListDrawableCompat_android_dither = 4801;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 4805;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 4806;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 4803;
    public static final int AnimatedStateListDrawableCompat_android_visible = 4802;
    /**
     * AnimatedStateListDrawableItem_ numbers android_id 4807 before android_drawable 4808, the
     * reverse of the order in the text.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable = 4808;
    public static final int AnimatedStateListDrawableItem_android_id = 4807;
    /**
     * AnimatedStateListDrawableTransition_ is numbered drawable 4809, toId 4810, fromId 4811,
     * reversible 4812. toId is the last line but the second value, so values here cannot be found
     * by position.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 4809;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 4811;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 4812;
    public static final int AnimatedStateListDrawableTransition_android_toId = 4810;
    /**
     * AppBarLayoutStates_ and AppBarLayout_Layout_ come before AppBarLayout_ in the text but after
     * it in value. AppBarLayout_ spans 4813–4820, AppBarLayoutStates_ 4821–4824 and
     * AppBarLayout_Layout_ 4825–4826. The state_ names also exist in attr with unrelated values,
     * for example attr.state_collapsed is 884 against 4821 here.
     */
    public static final int AppBarLayoutStates_state_collapsed = 4821;
    public static final int AppBarLayoutStates_state_collapsible = 4822;
    public static final int AppBarLayoutStates_state_liftable = 4823;
    public static final int AppBarLayoutStates_state_lifted = 4824;
    /**
     * AppBarLayout_Layout_layout_scrollFlags (4825) and attr.layout_scrollFlags (690) share the
     * attribute name but are separate literals in separate classes. Code that switches from one to
     * the other gets a different number.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 4825;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 4826;
    /**
     * Inside AppBarLayout_, the android_ entries take the lowest values but not in name order:
     * background 4813, touchscreenBlocksFocus 4814, keyboardNavigationCluster 4815. The plain
     * names then count from elevation 4816 to statusBarForeground 4820.
     */
    public static final int AppBarLayout_android_background = 4813;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 4815;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 4814;
    /**
     * AppBarLayout_elevation (4816) is distinct from ActionBar_elevation (4761) and
     * BottomAppBar_elevation (5001). The same attribute name gets a new value in each group that
     * lists it.
     */
    public static final int AppBarLayout_elevation = 4816;
    public static final int AppBarLayout_expanded = 4817;
    /**
     * liftOnScroll is 4818 here. In attr, liftOnScroll is 693 and liftOnScrollTargetViewId is 694,
     * so the styleable and attr values for the same name are far apart.
     */
    public static final int AppBarLayout_liftOnScroll = 4818;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 4819;
    public static final int AppBarLayout_statusBarForeground = 4820;
    /**
     * AppCompatImageView_ runs 4827–4830 with android_src first. AppCompatImageView_tint (4829)
     * and attr.tint (975) are unrelated numbers.
     */
    public static final int AppCompatImageView_android_src = 4827;
    public static final int AppCompatImageView_srcCompat = 4828;
    public static final int AppCompatImageView_tint = 4829;
    public static final int AppCompatImageView_tintMode = 4830;
    /**
     * AppCompatSeekBar_ takes 4831–4834. Its tickMark entries mirror attr.tickMark (971),
     * attr.tickMarkTint (972) and attr.tickMarkTintMode (973), but with their own values.
     */
    public static final int AppCompatSeekBar_android_thumb = 4831;
    public static final int AppCompatSeekBar_tickMark = 4832;
    public static final int AppCompatSeekBar_tickMarkTint = 4833;
    public static final int AppCompatSeekBar_tickMarkTintMode = 4834;
    /**
     * AppCompatTextHelper_ is numbered textAppearance 4835, drawableTop 4836, drawableBottom 4837,
     * drawableLeft 4838, drawableRight 4839, drawableStart 4840, drawableEnd 4841. The
     * alphabetical order of the lines gives no clue to the value: drawableBottom, the first line,
     * is the third value.
     */
    public static final int AppCompatTextHelper_android_drawableBottom = 4837;
    public static final int AppCompatTextHelper_android_drawableEnd = 4841;
    public static final int AppCompatTextHelper_android_drawableLeft = 4838;
    public static final int AppCompatTextHelper_android_drawableRight = 4839;
    public static final int AppCompatTextHelper_android_drawableStart = 4840;
    public static final int AppCompatTextHelper_android_drawableTop = 4836;
    /**
     * Although it is the last line of AppCompatTextHelper_, android_textAppearance holds the
     * group's lowest value, 4835.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 4835;
    /**
     * AppCompatTextView_ counts up one per line from 4842 to 4862. Its android_textAppearance
     * (4842) differs from AppCompatTextHelper_android_textAppearance (4835) and
     * Chip_android_textAppearance (5050), though all three carry the same attribute name.
     */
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
    /**
     * From firstBaselineToTopHeight 4856 onward, the remaining AppCompatTextView_ lines continue
     * the one-per-line count to textLocale 4862.
     */
    public static final int AppCompatTextView_firstBaselineToTopHeight = 4856;
    public static final int AppCompatTextView_fontFamily = 4857;
    public static final int AppCompatTextView_fontVariationSettings = 4858;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 4859;
    /**
     * AppCompatTextView_lineHeight is 4860. attr.lineHeight is 695, and attr.themeLineHeight, a
     * separate name, is 966.
     */
    public static final int AppCompatTextView_lineHeight = 4860;
    /**
     * textAllCaps is 4861 here and 934 in attr.
     */
    public static final int AppCompatTextView_textAllCaps = 4861;
    public static final int AppCompatTextView_textLocale = 4862;
    /**
     * AppCompatTheme_ is the largest group: 127 constants from 4863 to 4989. Its two android_
     * entries sit in the middle of the alphabetical text but hold the two lowest values.
     * actionBarDivider, the first line, is therefore 4865 rather than 4863.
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
    /**
     * The action* entries keep counting one per line from actionBarDivider (4865) to
     * actionOverflowMenuStyle (4896). A line's value is 4865 plus its distance from that first
     * line.
     */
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
    /**
     * From activityChooserViewStyle (4897) to alertDialogTheme (4901) the count continues. The run
     * then pauses for the two android_ lines, whose values lie below the group's start.
     */
    public static final int AppCompatTheme_activityChooserViewStyle = 4897;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 4898;
    public static final int AppCompatTheme_alertDialogCenterButtons = 4899;
    public static final int AppCompatTheme_alertDialogStyle = 4900;
    public static final int AppCompatTheme_alertDialogTheme = 4901;
    /**
     * These two lines are numbered in reverse: android_windowIsFloating is 4863 and
     * android_windowAnimationStyle is 4864. Both are below actionBarDivider (4865), the first line
     * of the group.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle = 4864;
    public static final int AppCompatTheme_android_windowIsFloating = 4863;
    /**
     * After the android_ pair, numbering resumes at autoCompleteTextViewStyle 4902, one above
     * alertDialogTheme (4901). It then counts up by one per line to the end of the group.
     */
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
    /**
     * The color* entries span colorAccent 4913 to colorSwitchThumbNormal 4922. Each name exists
     * only in this group among the styleable names shown.
     */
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
    /**
     * AppCompatTheme_homeAsUpIndicator (4934) and ActionBar_homeAsUpIndicator (4764) are separate
     * constants for the same attribute name in two groups.
     */
    public static final int AppCompatTheme_homeAsUpIndicator = 4934;
    public static final int AppCompatTheme_imageButtonStyle = 4935;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 4936;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 4937;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 4938;
    public static final int AppCompatTheme_listDividerAlertDialog = 4939;
    public static final int AppCompatTheme_listMenuViewStyle = 4940;
    public static final int AppCompatTheme_listPopupWindowStyle = 4941;
    /**
     * The listPreferredItem* entries run 4942–4948 and match attr names listPreferredItemHeight
     * (705) to listPreferredItemPaddingStart (711). The styleable values sit 4237 above those attr
     * values, but the two sets are independent literals.
     */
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
    /**
     * The window* entries take 4980–4989 and close the group at windowNoTitle 4989.
     * attr.windowActionBar through attr.windowNoTitle hold 1048–1057 for the same names.
     */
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
     * AreaGroupItemView_ holds five values, 4990–4994, starting one above
     * AppCompatTheme_windowNoTitle.
     */
    public static final int AreaGroupItemView_areaBtnIcon = 4990;
    public static final int AreaGroupItemView_areaIcon = 4991;
    public static final int AreaGroupItemView_areaNameHint = 4992;
    public static final int AreaGroupItemView_detailNameHint = 4993;
    public static final int AreaGroupItemView_detailNameHintColor = 4994;
    /**
     * Badge_ spans 4995–4999. Badge_maxCharacterCount (4998), attr.maxCharacterCount (736) and
     * integer.mtrl_badge_max_character_count (3358) are three unrelated constants.
     */
    public static final int Badge_backgroundColor = 4995;
    public static final int Badge_badgeGravity = 4996;
    public static final int Badge_badgeTextColor = 4997;
    public static final int Badge_maxCharacterCount = 4998;
    public static final int Badge_number = 4999;
    /**
     * BottomAppBar_ counts 5000–5007, from backgroundTint to hideOnScroll.
     */
    public static final int BottomAppBar_backgroundTint = 5000;
    public static final int BottomAppBar_elevation = 5001;
    public static final int BottomAppBar_fabAlignmentMode = 5002;
    public static final int BottomAppBar_fabAnimationMode = 5003;
    public static final int BottomAppBar_fabCradleMargin = 5004;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 5005;
    public static final int BottomAppBar_fabCradleVerticalOffset = 5006;
    public static final int BottomAppBar_hideOnScroll = 5007;
    /**
     * BottomNavigationView_ takes 5008–5019. Its menu entry (5019) is distinct from Toolbar_menu
     * (5785), attr.menu (741) and the nested class R2.menu.
     */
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
    /**
     * BottomSheetBehavior_Layout_ counts 5020–5030, with android_elevation first and lowest. The
     * behavior_ entries follow in text order.
     */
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
    /**
     * ButtonBarLayout_ has one entry, 5031.
     */
    public static final int ButtonBarLayout_allowStacking = 5031;
    /**
     * CameraView_ takes 5032–5036. Each name also exists in attr with a different value:
     * lensFacing 5034 against 692, pinchToZoomEnabled 5035 against 792, scaleType 5036 against
     * 840.
     */
    public static final int CameraView_captureMode = 5032;
    public static final int CameraView_flash = 5033;
    public static final int CameraView_lensFacing = 5034;
    public static final int CameraView_pinchToZoomEnabled = 5035;
    public static final int CameraView_scaleType = 5036;
    /**
     * The two android_ entries of CardView_ are numbered against their text order:
     * android_minWidth is 5037 and android_minHeight, declared first, is 5038.
     */
    public static final int CardView_android_minHeight = 5038;
    public static final int CardView_android_minWidth = 5037;
    /**
     * After the android_ pair, CardView_ counts up one per line from cardBackgroundColor 5039 to
     * contentPaddingTop 5049.
     */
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
     * Chip_'s six android_ entries fill 5050–5055 in an order unrelated to their names:
     * textAppearance 5050, textColor 5051, ellipsize 5052, maxWidth 5053, text 5054, checkable
     * 5055. android_checkable, the first line, is the highest of the six.
     */
    public static final int Chip_android_checkable = 5055;
    public static final int Chip_android_ellipsize = 5052;
    public static final int Chip_android_maxWidth = 5053;
    public static final int Chip_android_text = 5054;
    public static final int Chip_android_textAppearance = 5050;
    public static final int Chip_android_textColor = 5051;
    /**
     * The rest of Chip_ counts up one per line from checkedIcon 5056 to ensureMinTouchTargetSize
     * 5080. Chip_chipIconSize, for example, is 5056 + 8 = 5064.
     */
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
     * ChipGroup_ comes right after Chip_ in the text and starts at 5090, ten above
     * Chip_ensureMinTouchTargetSize (5080). It runs to singleSelection 5095.
     */
    public static final int ChipGroup_checkedChip = 5090;
    public static final int ChipGroup_chipSpacing = 5091;
    public static final int ChipGroup_chipSpacingHorizontal = 5092;
    public static final int ChipGroup_chipSpacingVertical = 5093;
    public static final int ChipGroup_singleLine = 5094;
    public static final int ChipGroup_singleSelection = 5095;
    /**
     * From ThemeEnforcement_enforceMaterialTheme (5769) to the end of this class, each line's
     * value is exactly one above the previous. Any value from here down equals 5769 plus the
     * number of constants between it and this line.
     */
    public static final int ThemeEnforcement_enforceMaterialTheme = 5769;

    public static final int ThemeEnforcement_enforceTextAppearance = 5770;

    /**
     * Toolbar_ holds 30 constants, 5771–5800. Many share names with ActionBar_ but not values:
     * Toolbar_contentInsetEnd is 5776 while ActionBar_contentInsetEnd is 4752.
     */
    public static final int Toolbar_android_gravity = 5771;

    /**
     * Toolbar_android_minHeight (5772) and CardView_android_minHeight (5038) belong to different
     * groups and are unrelated numbers.
     */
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

    /**
     * Toolbar_logo is 5782, ActionBar_logo is 4769 and attr.logo is 712. A reference picks its
     * number by the class and group it names.
     */
    public static final int Toolbar_logo = 5782;

    public static final int Toolbar_logoDescription = 5783;

    public static final int Toolbar_maxButtonHeight = 5784;

    /**
     * Toolbar_menu (5785) is the third menu-named value, after BottomNavigationView_menu (5019)
     * and attr.menu (741).
     */
    public static final int Toolbar_menu = 5785;

    public static final int Toolbar_navigationContentDescription = 5786;

    public static final int Toolbar_navigationIcon = 5787;

    /**
     * Toolbar_popupTheme (5788) and ActionBar_popupTheme (4771) differ, as do their counterpart
     * attr.popupTheme (809).
     */
    public static final int Toolbar_popupTheme = 5788;

    public static final int Toolbar_subtitle = 5789;

    public static final int Toolbar_subtitleTextAppearance = 5790;

    public static final int Toolbar_subtitleTextColor = 5791;

    /**
     * Toolbar_title is 5792, ActionBar_title is 4776 and attr.title is 981.
     */
    public static final int Toolbar_title = 5792;

    public static final int Toolbar_titleMargin = 5793;

    public static final int Toolbar_titleMarginBottom = 5794;

    public static final int Toolbar_titleMarginEnd = 5795;

    public static final int Toolbar_titleMarginStart = 5796;

    public static final int Toolbar_titleMarginTop = 5797;

    /**
     * Toolbar_titleMargins (5798) sits after titleMarginTop (5797) because of its place in the
     * text. In attr the same pair is titleMarginTop 987 and titleMargins 988.
     */
    public static final int Toolbar_titleMargins = 5798;

    public static final int Toolbar_titleTextAppearance = 5799;

    /**
     * Toolbar_titleTextColor closes the Toolbar_ run at 5800.
     */
    public static final int Toolbar_titleTextColor = 5800;

    /**
     * View_ holds android_theme 5801, android_focusable 5802, paddingEnd 5803, paddingStart 5804
     * and theme 5805. View_theme and View_android_theme are different constants, and both differ
     * from attr.theme (965).
     */
    public static final int View_android_theme = 5801;

    public static final int View_android_focusable = 5802;

    public static final int View_paddingEnd = 5803;

    public static final int View_paddingStart = 5804;

    public static final int View_theme = 5805;

    /**
     * ViewBackgroundHelper_ takes 5806–5808, with its android_background entry lowest.
     */
    public static final int ViewBackgroundHelper_android_background = 5806;

    public static final int ViewBackgroundHelper_backgroundTint = 5807;

    public static final int ViewBackgroundHelper_backgroundTintMode = 5808;

    /**
     * ViewPager2_ has one entry, 5809. The digit in its group name is part of the identifier.
     */
    public static final int ViewPager2_android_orientation = 5809;

    /**
     * ViewStubCompat_ is numbered android_id 5810, android_layout 5811, android_inflatedId 5812.
     * Here the text order matches the values.
     */
    public static final int ViewStubCompat_android_id = 5810;

    public static final int ViewStubCompat_android_layout = 5811;

    public static final int ViewStubCompat_android_inflatedId = 5812;

    /**
     * WheelPicker_ holds 20 constants, 5813–5832. Each has an attr counterpart with the same
     * wheel_ name exactly 4785 lower: wheel_atmospheric is 5813 here and 1028 in attr. The two
     * runs are separate literals, so renumbering one leaves the other unchanged.
     */
    public static final int WheelPicker_wheel_atmospheric = 5813;

    public static final int WheelPicker_wheel_curtain = 5814;

    public static final int WheelPicker_wheel_curtain_color = 5815;

    public static final int WheelPicker_wheel_curved = 5816;

    public static final int WheelPicker_wheel_cyclic = 5817;

    /**
     * WheelPicker_wheel_data is 5818. In attr, wheel_data is 5818 - 4785 = 1033.
     */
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

    /**
     * WheelPicker_wheel_selected_item_position (5830) and attr.wheel_selected_item_position (1045)
     * keep the same 4785 distance as the rest of the group.
     */
    public static final int WheelPicker_wheel_selected_item_position = 5830;

    public static final int WheelPicker_wheel_selected_item_text_color = 5831;

    /**
     * wheel_visible_item_count closes WheelPicker_ at 5832. XBanner_ starts at the next value.
     */
    public static final int WheelPicker_wheel_visible_item_count = 5832;

    /**
     * XBanner_ holds 32 constants, 5833–5864. android_scaleType comes first and lowest, then
     * AutoPlayTime (5834), whose capitalised name sits before the lowercase names. Every later
     * line adds one.
     */
    public static final int XBanner_android_scaleType = 5833;

    public static final int XBanner_AutoPlayTime = 5834;

    public static final int XBanner_bannerBottomMargin = 5835;

    public static final int XBanner_clipChildrenLeftMargin = 5836;

    public static final int XBanner_clipChildrenRightMargin = 5837;

    public static final int XBanner_clipChildrenTopBottomMargin = 5838;

    public static final int XBanner_indicatorDrawable = 5839;

    /**
     * XBanner_isAutoPlay is 5840 and XBanner_AutoPlayTime is 5834. Despite the similar words they
     * are distinct names and values.
     */
    public static final int XBanner_isAutoPlay = 5840;

    public static final int XBanner_isClickSide = 5841;

    public static final int XBanner_isClipChildrenMode = 5842;

    public static final int XBanner_isClipChildrenModeLessThree = 5843;

    public static final int XBanner_isHandLoop = 5844;

    public static final int XBanner_isShowIndicatorOnlyOne = 5845;

    public static final int XBanner_isShowNumberIndicator = 5846;

    public static final int XBanner_isShowTips = 5847;

    public static final int XBanner_isTipsMarquee = 5848;

    /**
     * XBanner_numberIndicatorBacgroud (5849) has an attr counterpart spelled the same way,
     * attr.numberIndicatorBacgroud (752). References must use the name exactly as declared.
     */
    public static final int XBanner_numberIndicatorBacgroud = 5849;

    /**
     * pageChangeDuration is 5850 here and 759 in attr.
     */
    public static final int XBanner_pageChangeDuration = 5850;

    public static final int XBanner_placeholderDrawable = 5851;

    public static final int XBanner_pointContainerLeftRightPadding = 5852;

    public static final int XBanner_pointContainerPosition = 5853;

    public static final int XBanner_pointLeftRightPadding = 5854;

    /**
     * The point* entries of XBanner_ run 5852–5857. attr holds the same names at 794–799, a fixed
     * 5058 lower in each pair.
     */
    public static final int XBanner_pointNormal = 5855;

    public static final int XBanner_pointSelect = 5856;

    public static final int XBanner_pointTopBottomPadding = 5857;

    public static final int XBanner_pointsContainerBackground = 5858;

    public static final int XBanner_pointsPosition = 5859;

    public static final int XBanner_pointsVisibility = 5860;

    public static final int XBanner_showIndicatorInCenter = 5861;

    public static final int XBanner_tipTextColor = 5862;

    public static final int XBanner_tipTextSize = 5863;

    /**
     * XBanner_viewpagerMargin closes the group at 5864, against attr.viewpagerMargin at 1026.
     */
    public static final int XBanner_viewpagerMargin = 5864;

    /**
     * The background_bl_ group holds 53 constants, 5865–5917, one per line. Most names pair a
     * state with solid_color and stroke_color, so each solid entry is followed by its stroke
     * partner one higher: checkable_solid_color 5865, checkable_stroke_color 5866.
     */
    public static final int background_bl_checkable_solid_color = 5865;

    public static final int background_bl_checkable_stroke_color = 5866;

    public static final int background_bl_checked_solid_color = 5867;

    public static final int background_bl_checked_stroke_color = 5868;

    /**
     * The corners_ entries run 5869–5873. corners_radius (5871) sits between bottomRightRadius
     * (5870) and topLeftRadius (5872) because of its place in the text.
     */
    public static final int background_bl_corners_bottomLeftRadius = 5869;

    public static final int background_bl_corners_bottomRightRadius = 5870;

    public static final int background_bl_corners_radius = 5871;

    public static final int background_bl_corners_topLeftRadius = 5872;

    public static final int background_bl_corners_topRightRadius = 5873;

    public static final int background_bl_enabled_solid_color = 5874;

    public static final int background_bl_enabled_stroke_color = 5875;

    public static final int background_bl_focused_solid_color = 5876;

    public static final int background_bl_focused_stroke_color = 5877;

    /**
     * The gradient_ entries take 5878–5886, from angle to useLevel.
     */
    public static final int background_bl_gradient_angle = 5878;

    public static final int background_bl_gradient_centerColor = 5879;

    public static final int background_bl_gradient_centerX = 5880;

    public static final int background_bl_gradient_centerY = 5881;

    public static final int background_bl_gradient_endColor = 5882;

    public static final int background_bl_gradient_gradientRadius = 5883;

    public static final int background_bl_gradient_startColor = 5884;

    public static final int background_bl_gradient_type = 5885;

    public static final int background_bl_gradient_useLevel = 5886;

    /**
     * padding_bottom, left, right and top take 5887–5890.
     */
    public static final int background_bl_padding_bottom = 5887;

    public static final int background_bl_padding_left = 5888;

    public static final int background_bl_padding_right = 5889;

    public static final int background_bl_padding_top = 5890;

    public static final int background_bl_pressed_solid_color = 5891;

    public static final int background_bl_pressed_stroke_color = 5892;

    /**
     * ripple_color (5893) and ripple_enable (5894) sit inside the state pairs, between pressed and
     * selected.
     */
    public static final int background_bl_ripple_color = 5893;

    public static final int background_bl_ripple_enable = 5894;

    public static final int background_bl_selected_solid_color = 5895;

    public static final int background_bl_selected_stroke_color = 5896;

    /**
     * The single-value entries shape, size_height, size_width, solid_color and stroke_* run
     * 5897–5905. The state-free solid_color (5900) is separate from every state-specific solid
     * color.
     */
    public static final int background_bl_shape = 5897;

    public static final int background_bl_size_height = 5898;

    public static final int background_bl_size_width = 5899;

    public static final int background_bl_solid_color = 5900;

    public static final int background_bl_stroke_color = 5901;

    public static final int background_bl_stroke_dashGap = 5902;

    public static final int background_bl_stroke_dashWidth = 5903;

    public static final int background_bl_stroke_position = 5904;

    public static final int background_bl_stroke_width = 5905;

    /**
     * Each un- state is numbered later than its plain state. unCheckable_solid_color is 5906, 41
     * above checkable_solid_color (5865).
     */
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

    /**
     * background_bl_unSelected_stroke_color is the last of the group, at 5917.
     */
    public static final int background_bl_unSelected_stroke_color = 5917;

    /**
     * background_button_drawable_ holds two values, checked 5918 and unChecked 5919.
     */
    public static final int background_button_drawable_bl_checked_button_drawable = 5918;

    public static final int background_button_drawable_bl_unChecked_button_drawable = 5919;

    /**
     * background_multi_selector_ takes 5920–5925 for selectors 1 to 6. Selector n is 5919 + n.
     */
    public static final int background_multi_selector_bl_multi_selector1 = 5920;

    public static final int background_multi_selector_bl_multi_selector2 = 5921;

    public static final int background_multi_selector_bl_multi_selector3 = 5922;

    public static final int background_multi_selector_bl_multi_selector4 = 5923;

    public static final int background_multi_selector_bl_multi_selector5 = 5924;

    public static final int background_multi_selector_bl_multi_selector6 = 5925;

    /**
     * background_multi_selector_text_ continues at 5926–5931 for text selectors 1 to 6. Text
     * selector n is 5925 + n.
     */
    public static final int background_multi_selector_text_bl_multi_text_selector1 = 5926;

    public static final int background_multi_selector_text_bl_multi_text_selector2 = 5927;

    public static final int background_multi_selector_text_bl_multi_text_selector3 = 5928;

    public static final int background_multi_selector_text_bl_multi_text_selector4 = 5929;

    public static final int background_multi_selector_text_bl_multi_text_selector5 = 5930;

    public static final int background_multi_selector_text_bl_multi_text_selector6 = 5931;

    /**
     * background_press_ takes pressed 5932 and unpressed 5933.
     */
    public static final int background_press_bl_pressed_color = 5932;

    public static final int background_press_bl_unpressed_color = 5933;

    /**
     * background_selector_ holds 16 constants, 5934–5949. focused_activated (5937) and
     * focused_hovered (5939) sit on either side of focused_drawable (5938) because of their place
     * in the text.
     */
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
     * background_selector_pre_21_ holds 24 constants, 5950–5973. It repeats the state names of
     * background_bl_ with new values: checked_solid_color is 5952 here and 5867 in background_bl_.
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
     * bl_anim_ holds 33 constants, 5974–6006. Its numbered names are ordered as text, not as
     * numbers, so duration_item10 (5978) comes right after duration_item1 (5977) and before
     * duration_item2 (5983). For n from 2 to 9, duration_itemN is 5981 + n. For n from 10 to 14 it
     * is 5968 + n.
     */
    public static final int bl_anim_bl_anim_auto_start = 5974;

    public static final int bl_anim_bl_duration = 5975;

    /**
     * Items 0 and 1 are the only duration_item entries whose value rises with the plain number:
     * 5976 and 5977.
     */
    public static final int bl_anim_bl_duration_item0 = 5976;

    public static final int bl_anim_bl_duration_item1 = 5977;

    public static final int bl_anim_bl_duration_item10 = 5978;

    public static final int bl_anim_bl_duration_item11 = 5979;

    public static final int bl_anim_bl_duration_item12 = 5980;

    public static final int bl_anim_bl_duration_item13 = 5981;

    public static final int bl_anim_bl_duration_item14 = 5982;

    /**
     * duration_item2 is 5983, not 5978. The item10 to item14 lines take 5978–5982 before it.
     */
    public static final int bl_anim_bl_duration_item2 = 5983;

    public static final int bl_anim_bl_duration_item3 = 5984;

    public static final int bl_anim_bl_duration_item4 = 5985;

    public static final int bl_anim_bl_duration_item5 = 5986;

    public static final int bl_anim_bl_duration_item6 = 5987;

    public static final int bl_anim_bl_duration_item7 = 5988;

    public static final int bl_anim_bl_duration_item8 = 5989;

    public static final int bl_anim_bl_duration_item9 = 5990;

    /**
     * The frame_drawable_item entries follow the same text ordering. item0 is 5991 and item1 is
     * 5992, items 10 to 14 take 5993–5997, and items 2 to 9 take 5998–6005. Thus
     * frame_drawable_itemN is 5996 + n for n from 2 to 9.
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

    /**
     * bl_anim_bl_oneshot closes the group at 6006, after every frame_drawable entry.
     */
    public static final int bl_anim_bl_oneshot = 6006;

    /**
     * bl_other_ holds function 6007 and position 6008.
     */
    public static final int bl_other_bl_function = 6007;

    public static final int bl_other_bl_position = 6008;

    /**
     * text_selector_ holds 18 constants, 6009–6026: nine plain states (activated, active,
     * checkable, checked, enabled, expanded, focused, pressed, selected), then their un- forms in
     * the same order. Each un- state is therefore its plain state plus 9, for example checked 6012
     * and unChecked 6021.
     */
    public static final int text_selector_bl_activated_textColor = 6009;

    public static final int text_selector_bl_active_textColor = 6010;

    public static final int text_selector_bl_checkable_textColor = 6011;

    public static final int text_selector_bl_checked_textColor = 6012;

    public static final int text_selector_bl_enabled_textColor = 6013;

    public static final int text_selector_bl_expanded_textColor = 6014;

    public static final int text_selector_bl_focused_textColor = 6015;

    public static final int text_selector_bl_pressed_textColor = 6016;

    public static final int text_selector_bl_selected_textColor = 6017;

    /**
     * The un- half of text_selector_ starts here at 6018, nine above activated_textColor (6009).
     */
    public static final int text_selector_bl_unActivated_textColor = 6018;

    public static final int text_selector_bl_unActive_textColor = 6019;

    public static final int text_selector_bl_unCheckable_textColor = 6020;

    public static final int text_selector_bl_unChecked_textColor = 6021;

    public static final int text_selector_bl_unEnabled_textColor = 6022;

    public static final int text_selector_bl_unExpanded_textColor = 6023;

    public static final int text_selector_bl_unFocused_textColor = 6024;

    public static final int text_selector_bl_unPressed_textColor = 6025;

    public static final int text_selector_bl_unSelected_textColor = 6026;

    /**
     * ucrop_AspectRatioTextView_ takes 6027–6029. Its attr counterparts ucrop_artv_ratio_title, _x
     * and _y are 1002–1004, 5025 lower in each pair.
     */
    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 6027;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 6028;

    public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 6029;

    /**
     * ucrop_UCropView_ holds 13 constants, 6030–6042. Each has an attr counterpart with the
     * trailing ucrop_ name, 5025 lower: ucrop_show_grid is 6041 here and 1016 in attr.
     */
    public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 6030;

    public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 6031;

    public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 6032;

    public static final int ucrop_UCropView_ucrop_dimmed_color = 6033;

    public static final int ucrop_UCropView_ucrop_frame_color = 6034;

    public static final int ucrop_UCropView_ucrop_frame_stroke_size = 6035;

    public static final int ucrop_UCropView_ucrop_grid_color = 6036;

    /**
     * grid_column_count (6037) is numbered before grid_row_count (6038), matching their text
     * order.
     */
    public static final int ucrop_UCropView_ucrop_grid_column_count = 6037;

    public static final int ucrop_UCropView_ucrop_grid_row_count = 6038;

    public static final int ucrop_UCropView_ucrop_grid_stroke_size = 6039;

    public static final int ucrop_UCropView_ucrop_show_frame = 6040;

    public static final int ucrop_UCropView_ucrop_show_grid = 6041;

    public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 6042;

    /**
     * wheelViewPicker_ holds textColor 6043 and textSize 6044, the last and highest value of the
     * class. In attr the same names are 957 and 963.
     */
    public static final int wheelViewPicker_textColor = 6043;

    public static final int wheelViewPicker_textSize = 6044;
  }

  /**
   * Style names hold values 4031–4748. The first block uses decimal literals and the last uses
   * hexadecimal ones, which Java reads as ordinary int values, so 0x1232 equals 4658.
   */
  public static final class style {
    /**
     * ActivityTranslucent is 4031, one above the last string value, year_formatter at 0x0fbe
     * (4030). The two classes share no value.
     */
    public static final int ActivityTranslucent = 4031;

    public static final int AlertDialog_AppCompat = 4032;

    public static final int AlertDialog_AppCompat_Light = 4033;

    public static final int Animation_AppCompat_Dialog = 4034;

    public static final int Animation_AppCompat_DropDownUp = 4035;

    public static final int Animation_AppCompat_Tooltip = 4036;

    public static final int Animation_Design_BottomSheetDialog = 4037;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 4038;

    /**
     * AppBaseTheme 4039, AppTheme 4040, AppThemeFullscreen 4041 and AppThemeNoActionBar 4042 are
     * consecutive.
     */
    public static final int AppBaseTheme = 4039;

    public static final int AppTheme = 4040;

    public static final int AppThemeFullscreen = 4041;

    public static final int AppThemeNoActionBar = 4042;

    /**
     * The Base_ entries count up one per line from 4043. Base_AlertDialog_AppCompat is 4043 while
     * the unprefixed AlertDialog_AppCompat is 4032.
     */
    public static final int Base_AlertDialog_AppCompat = 4043;

    public static final int Base_AlertDialog_AppCompat_Light = 4044;

    public static final int Base_Animation_AppCompat_Dialog = 4045;

    public static final int Base_Animation_AppCompat_DropDownUp = 4046;

    public static final int Base_Animation_AppCompat_Tooltip = 4047;

    /**
     * Base_CardView (4048) in style is unrelated to the CardView_ entries of styleable (5037–5049)
     * and to Widget_MaterialComponents_CardView (0x1238, 4664).
     */
    public static final int Base_CardView = 4048;

    public static final int Base_DialogWindowTitle_AppCompat = 4049;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 4050;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 4051;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 4052;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 4053;

    /**
     * The Base_TextAppearance_AppCompat entries start at 4054, and each variant adds one per line,
     * for example Body1 4055 and Body2 4056.
     */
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

    /**
     * Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse is 4086. The unprefixed
     * TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse further down is 4374, a different
     * constant.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4086;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4087;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 4088;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 4089;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4090;

    /**
     * Base_TextAppearance_AppCompat_Widget_Button_Colored (4091) is the last decimal value in this
     * block. The next line starts a new run at 4374.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 4091;
        /**
         * From here to Widget_MaterialComponents_Button_TextButton_Dialog the values count up by
         * one per line from 4374 to 4657, 284 constants in all. Any line in that stretch equals
         * 4374 plus its distance from this line.
         */
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 4374;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 4375;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 4376;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 4377;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 4378;
        public static final int TextAppearance_AppCompat_Widget_Button = 4379;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 4380;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 4381;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 4382;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 4383;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 4384;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 4385;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 4386;
        public static final int TextAppearance_AppCompat_Widget_Switch = 4387;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 4388;
        /**
         * The TextAppearance_Compat_Notification entries run 4389–4398, with each _Media variant
         * directly after its base name.
         */
        public static final int TextAppearance_Compat_Notification = 4389;
        public static final int TextAppearance_Compat_Notification_Info = 4390;
        public static final int TextAppearance_Compat_Notification_Info_Media = 4391;
        public static final int TextAppearance_Compat_Notification_Line2 = 4392;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 4393;
        public static final int TextAppearance_Compat_Notification_Media = 4394;
        public static final int TextAppearance_Compat_Notification_Time = 4395;
        public static final int TextAppearance_Compat_Notification_Time_Media = 4396;
        public static final int TextAppearance_Compat_Notification_Title = 4397;
        public static final int TextAppearance_Compat_Notification_Title_Media = 4398;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 4399;
        public static final int TextAppearance_Design_Counter = 4400;
        public static final int TextAppearance_Design_Counter_Overflow = 4401;
        public static final int TextAppearance_Design_Error = 4402;
        public static final int TextAppearance_Design_HelperText = 4403;
        public static final int TextAppearance_Design_Hint = 4404;
        public static final int TextAppearance_Design_Snackbar_Message = 4405;
        public static final int TextAppearance_Design_Tab = 4406;
        /**
         * The TextAppearance_MaterialComponents entries span Badge 4407 to Subtitle2 4421.
         * Headline1 to Headline6 are 4413–4418, so HeadlineN is 4412 + N.
         */
        public static final int TextAppearance_MaterialComponents_Badge = 4407;
        public static final int TextAppearance_MaterialComponents_Body1 = 4408;
        public static final int TextAppearance_MaterialComponents_Body2 = 4409;
        public static final int TextAppearance_MaterialComponents_Button = 4410;
        public static final int TextAppearance_MaterialComponents_Caption = 4411;
        public static final int TextAppearance_MaterialComponents_Chip = 4412;
        public static final int TextAppearance_MaterialComponents_Headline1 = 4413;
        public static final int TextAppearance_MaterialComponents_Headline2 = 4414;
        public static final int TextAppearance_MaterialComponents_Headline3 = 4415;
        public static final int TextAppearance_MaterialComponents_Headline4 = 4416;
        public static final int TextAppearance_MaterialComponents_Headline5 = 4417;
        public static final int TextAppearance_MaterialComponents_Headline6 = 4418;
        public static final int TextAppearance_MaterialComponents_Overline = 4419;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 4420;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 4421;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 4422;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 4423;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 4424;
        /**
         * The Theme_ entries run from Theme_AppCompat 4425 to
         * Theme_MaterialComponents_NoActionBar_Bridge 4501.
         */
        public static final int Theme_AppCompat = 4425;
        public static final int Theme_AppCompat_CompactMenu = 4426;
        public static final int Theme_AppCompat_DayNight = 4427;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 4428;
        public static final int Theme_AppCompat_DayNight_Dialog = 4429;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 4430;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 4431;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 4432;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 4433;
        public static final int Theme_AppCompat_Dialog = 4434;
        public static final int Theme_AppCompat_Dialog_Alert = 4435;
        public static final int Theme_AppCompat_Dialog_MinWidth = 4436;
        public static final int Theme_AppCompat_DialogWhenLarge = 4437;
        public static final int Theme_AppCompat_Empty = 4438;
        public static final int Theme_AppCompat_Light = 4439;
        public static final int Theme_AppCompat_Light_DarkActionBar = 4440;
        public static final int Theme_AppCompat_Light_Dialog = 4441;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 4442;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 4443;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 4444;
        public static final int Theme_AppCompat_Light_NoActionBar = 4445;
        public static final int Theme_AppCompat_NoActionBar = 4446;
        public static final int Theme_Design = 4447;
        public static final int Theme_Design_BottomSheetDialog = 4448;
        public static final int Theme_Design_Light = 4449;
        public static final int Theme_Design_Light_BottomSheetDialog = 4450;
        public static final int Theme_Design_Light_NoActionBar = 4451;
        public static final int Theme_Design_NoActionBar = 4452;
        /**
         * Theme_MaterialComponents (4453) starts a stretch where many names have a _Bridge twin
         * one higher. For example, Theme_MaterialComponents_Dialog is 4473 and
         * Theme_MaterialComponents_Dialog_Bridge is 4476, with the Alert variants between them.
         */
        public static final int Theme_MaterialComponents = 4453;
        public static final int Theme_MaterialComponents_BottomSheetDialog = 4454;
        public static final int Theme_MaterialComponents_Bridge = 4455;
        public static final int Theme_MaterialComponents_CompactMenu = 4456;
        public static final int Theme_MaterialComponents_DayNight = 4457;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog = 4458;
        public static final int Theme_MaterialComponents_DayNight_Bridge = 4459;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar = 4460;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge = 4461;
        public static final int Theme_MaterialComponents_DayNight_Dialog = 4462;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert = 4463;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge = 4464;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge = 4465;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize = 4466;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge = 4467;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth = 4468;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge = 4469;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge = 4470;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar = 4471;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge = 4472;
        public static final int Theme_MaterialComponents_Dialog = 4473;
        public static final int Theme_MaterialComponents_Dialog_Alert = 4474;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge = 4475;
        public static final int Theme_MaterialComponents_Dialog_Bridge = 4476;
        public static final int Theme_MaterialComponents_Dialog_FixedSize = 4477;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge = 4478;
        public static final int Theme_MaterialComponents_Dialog_MinWidth = 4479;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge = 4480;
        public static final int Theme_MaterialComponents_DialogWhenLarge = 4481;
        public static final int Theme_MaterialComponents_Light = 4482;
        public static final int Theme_MaterialComponents_Light_BarSize = 4483;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog = 4484;
        public static final int Theme_MaterialComponents_Light_Bridge = 4485;
        public static final int Theme_MaterialComponents_Light_DarkActionBar = 4486;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge = 4487;
        public static final int Theme_MaterialComponents_Light_Dialog = 4488;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert = 4489;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge = 4490;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge = 4491;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize = 4492;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge = 4493;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth = 4494;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge = 4495;
        public static final int Theme_MaterialComponents_Light_DialogWhenLarge = 4496;
        public static final int Theme_MaterialComponents_Light_LargeTouch = 4497;
        public static final int Theme_MaterialComponents_Light_NoActionBar = 4498;
        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge = 4499;
        public static final int Theme_MaterialComponents_NoActionBar = 4500;
        public static final int Theme_MaterialComponents_NoActionBar_Bridge = 4501;
        /**
         * ThemeOverlay_ entries take 4502–4546, from ThemeOverlay_AppCompat to
         * ThemeOverlay_MaterialComponents_Toolbar_Surface.
         */
        public static final int ThemeOverlay_AppCompat = 4502;
        public static final int ThemeOverlay_AppCompat_ActionBar = 4503;
        public static final int ThemeOverlay_AppCompat_Dark = 4504;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 4505;
        public static final int ThemeOverlay_AppCompat_DayNight = 4506;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 4507;
        public static final int ThemeOverlay_AppCompat_Dialog = 4508;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 4509;
        public static final int ThemeOverlay_AppCompat_Light = 4510;
        public static final int ThemeOverlay_Design_TextInputEditText = 4511;
        public static final int ThemeOverlay_MaterialComponents = 4512;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 4513;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 4514;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 4515;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView = 4516;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox = 4517;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4518;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4519;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4520;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary = 4521;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface = 4522;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog = 4523;
        public static final int ThemeOverlay_MaterialComponents_Dark = 4524;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar = 4525;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog = 4526;
        public static final int ThemeOverlay_MaterialComponents_Dialog = 4527;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert = 4528;
        public static final int ThemeOverlay_MaterialComponents_Light = 4529;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog = 4530;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog = 4531;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered = 4532;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date = 4533;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar = 4534;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text = 4535;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day = 4536;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner = 4537;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar = 4538;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen = 4539;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText = 4540;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox = 4541;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense = 4542;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox = 4543;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 4544;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary = 4545;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface = 4546;
        /**
         * Widget_AppCompat_ entries count 4547–4619. The Light_ variants (4573–4594) sit inside
         * this range because of their place in the text.
         */
        public static final int Widget_AppCompat_ActionBar = 4547;
        public static final int Widget_AppCompat_ActionBar_Solid = 4548;
        public static final int Widget_AppCompat_ActionBar_TabBar = 4549;
        public static final int Widget_AppCompat_ActionBar_TabText = 4550;
        public static final int Widget_AppCompat_ActionBar_TabView = 4551;
        public static final int Widget_AppCompat_ActionButton = 4552;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 4553;
        public static final int Widget_AppCompat_ActionButton_Overflow = 4554;
        public static final int Widget_AppCompat_ActionMode = 4555;
        public static final int Widget_AppCompat_ActivityChooserView = 4556;
        public static final int Widget_AppCompat_AutoCompleteTextView = 4557;
        public static final int Widget_AppCompat_Button = 4558;
        public static final int Widget_AppCompat_Button_Borderless = 4559;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 4560;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 4561;
        public static final int Widget_AppCompat_Button_Colored = 4562;
        public static final int Widget_AppCompat_Button_Small = 4563;
        public static final int Widget_AppCompat_ButtonBar = 4564;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 4565;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 4566;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 4567;
        public static final int Widget_AppCompat_CompoundButton_Switch = 4568;
        public static final int Widget_AppCompat_DrawerArrowToggle = 4569;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 4570;
        public static final int Widget_AppCompat_EditText = 4571;
        public static final int Widget_AppCompat_ImageButton = 4572;
        public static final int Widget_AppCompat_Light_ActionBar = 4573;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 4574;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 4575;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 4576;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 4577;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 4578;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 4579;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 4580;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 4581;
        public static final int Widget_AppCompat_Light_ActionButton = 4582;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 4583;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 4584;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 4585;
        public static final int Widget_AppCompat_Light_ActivityChooserView = 4586;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 4587;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 4588;
        public static final int Widget_AppCompat_Light_ListPopupWindow = 4589;
        public static final int Widget_AppCompat_Light_ListView_DropDown = 4590;
        public static final int Widget_AppCompat_Light_PopupMenu = 4591;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 4592;
        public static final int Widget_AppCompat_Light_SearchView = 4593;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 4594;
        public static final int Widget_AppCompat_ListMenuView = 4595;
        public static final int Widget_AppCompat_ListPopupWindow = 4596;
        public static final int Widget_AppCompat_ListView = 4597;
        public static final int Widget_AppCompat_ListView_DropDown = 4598;
        public static final int Widget_AppCompat_ListView_Menu = 4599;
        public static final int Widget_AppCompat_PopupMenu = 4600;
        public static final int Widget_AppCompat_PopupMenu_Overflow = 4601;
        public static final int Widget_AppCompat_PopupWindow = 4602;
        public static final int Widget_AppCompat_ProgressBar = 4603;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = 4604;
        public static final int Widget_AppCompat_RatingBar = 4605;
        public static final int Widget_AppCompat_RatingBar_Indicator = 4606;
        public static final int Widget_AppCompat_RatingBar_Small = 4607;
        public static final int Widget_AppCompat_SearchView = 4608;
        public static final int Widget_AppCompat_SearchView_ActionBar = 4609;
        public static final int Widget_AppCompat_SeekBar = 4610;
        public static final int Widget_AppCompat_SeekBar_Discrete = 4611;
        public static final int Widget_AppCompat_Spinner = 4612;
        public static final int Widget_AppCompat_Spinner_DropDown = 4613;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 4614;
        public static final int Widget_AppCompat_Spinner_Underlined = 4615;
        public static final int Widget_AppCompat_TextView = 4616;
        public static final int Widget_AppCompat_TextView_SpinnerItem = 4617;
        public static final int Widget_AppCompat_Toolbar = 4618;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 4619;
        /**
         * Widget_Compat_ has two entries, 4620 and 4621.
         */
        public static final int Widget_Compat_NotificationActionContainer = 4620;
        public static final int Widget_Compat_NotificationActionText = 4621;
        /**
         * Widget_Design_ takes 4622–4631.
         */
        public static final int Widget_Design_AppBarLayout = 4622;
        public static final int Widget_Design_BottomNavigationView = 4623;
        public static final int Widget_Design_BottomSheet_Modal = 4624;
        public static final int Widget_Design_CollapsingToolbar = 4625;
        public static final int Widget_Design_FloatingActionButton = 4626;
        public static final int Widget_Design_NavigationView = 4627;
        public static final int Widget_Design_ScrimInsetsFrameLayout = 4628;
        public static final int Widget_Design_Snackbar = 4629;
        public static final int Widget_Design_TabLayout = 4630;
        public static final int Widget_Design_TextInputLayout = 4631;
        /**
         * Widget_MaterialComponents_ starts at 4632 and continues past the switch to hexadecimal
         * literals without a break.
         */
        public static final int Widget_MaterialComponents_ActionBar_Primary = 4632;
        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 4633;
        public static final int Widget_MaterialComponents_ActionBar_Solid = 4634;
        public static final int Widget_MaterialComponents_ActionBar_Surface = 4635;
        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 4636;
        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 4637;
        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 4638;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 4639;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 4640;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 4641;
        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 4642;
        public static final int Widget_MaterialComponents_Badge = 4643;
        public static final int Widget_MaterialComponents_BottomAppBar = 4644;
        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 4645;
        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 4646;
        public static final int Widget_MaterialComponents_BottomNavigationView = 4647;
        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 4648;
        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 4649;
        public static final int Widget_MaterialComponents_BottomSheet = 4650;
        public static final int Widget_MaterialComponents_BottomSheet_Modal = 4651;
        public static final int Widget_MaterialComponents_Button = 4652;
        public static final int Widget_MaterialComponents_Button_Icon = 4653;
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 4654;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 4655;
        public static final int Widget_MaterialComponents_Button_TextButton = 4656;
        /**
         * Widget_MaterialComponents_Button_TextButton_Dialog holds 4657, the last decimal literal
         * of the class.
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4657;
    /**
     * 0x1232 is 4658, one above the 4657 on the line before, so the count runs on unbroken across
     * the change of notation. Each later hex value is 4658 plus its distance from 0x1232.
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1232;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1233;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1234;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x1235;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1236;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1237;
    /**
     * Widget_MaterialComponents_CardView is 0x1238, that is 4658 + 6 = 4664.
     */
    public static final int Widget_MaterialComponents_CardView=0x1238;
    public static final int Widget_MaterialComponents_CheckedTextView=0x1239;
    public static final int Widget_MaterialComponents_Chip_Action=0x123a;
    public static final int Widget_MaterialComponents_Chip_Choice=0x123b;
    public static final int Widget_MaterialComponents_Chip_Entry=0x123c;
    public static final int Widget_MaterialComponents_Chip_Filter=0x123d;
    public static final int Widget_MaterialComponents_ChipGroup=0x123e;
    public static final int Widget_MaterialComponents_CompoundButton_CheckBox=0x123f;
    public static final int Widget_MaterialComponents_CompoundButton_RadioButton=0x1240;
    public static final int Widget_MaterialComponents_CompoundButton_Switch=0x1241;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=0x1242;
    public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=0x1243;
    public static final int Widget_MaterialComponents_FloatingActionButton=0x1244;
    /**
     * Widget_MaterialComponents_Light_ActionBar_Solid is 0x1245 (4677).
     * Widget_MaterialComponents_ActionBar_Solid is 4634 and Widget_AppCompat_Light_ActionBar_Solid
     * is 4574, three unrelated values.
     */
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1245;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1246;
    public static final int Widget_MaterialComponents_MaterialCalendar=0x1247;
    /**
     * Widget_MaterialComponents_MaterialCalendar_Day is 0x1248 (4680). Its Day_ variants take the
     * next three values, 0x1249–0x124b.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1248;
    /**
     * DayTextView comes before the Day_ lines in the text but holds 0x124c (4684), after
     * Day_Invalid 0x1249, Day_Selected 0x124a and Day_Today 0x124b. This is one place in the class
     * where value order and line order differ.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x124c;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x1249;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x124a;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x124b;
    /**
     * Numbering resumes in line order at MaterialCalendar_Fullscreen, 0x124d (4685), one above
     * DayTextView.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=0x124d;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=0x124e;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=0x124f;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=0x1250;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=0x1251;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=0x1252;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=0x1253;
    public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=0x1254;
    public static final int Widget_MaterialComponents_MaterialCalendar_Item=0x1255;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year=0x1256;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=0x1257;
    public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=0x1258;
    /**
     * Widget_MaterialComponents_NavigationView is 0x1259, 4658 + 39 = 4697.
     */
    public static final int Widget_MaterialComponents_NavigationView=0x1259;
    public static final int Widget_MaterialComponents_PopupMenu=0x125a;
    public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=0x125b;
    public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=0x125c;
    public static final int Widget_MaterialComponents_PopupMenu_Overflow=0x125d;
    public static final int Widget_MaterialComponents_Snackbar=0x125e;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth=0x125f;
    public static final int Widget_MaterialComponents_TabLayout=0x1260;
    public static final int Widget_MaterialComponents_TabLayout_Colored=0x1261;
    public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=0x1262;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=0x1263;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=0x1264;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=0x1265;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=0x1266;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=0x1267;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=0x1268;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=0x1269;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=0x126a;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=0x126b;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=0x126c;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=0x126d;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=0x126e;
    public static final int Widget_MaterialComponents_TextView=0x126f;
    public static final int Widget_MaterialComponents_Toolbar=0x1270;
    public static final int Widget_MaterialComponents_Toolbar_Primary=0x1271;
    public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=0x1272;
    public static final int Widget_MaterialComponents_Toolbar_Surface=0x1273;
    /**
     * Widget_Support_CoordinatorLayout is 0x1274 (4724), the last Widget_ entry.
     */
    public static final int Widget_Support_CoordinatorLayout=0x1274;
    /**
     * The leading underscore is legal in a Java identifier. _XPopup_TransparentDialog holds 0x1275
     * (4725).
     */
    public static final int _XPopup_TransparentDialog=0x1275;
    /**
     * The authsdk_ styles take 0x1276–0x1279 (4726–4729).
     */
    public static final int authsdk_activity_dialog=0x1276;
    public static final int authsdk_app_theme=0x1277;
    public static final int authsdk_dialog=0x1278;
    public static final int authsdk_loading_dialog=0x1279;
    public static final int normal_button_style=0x127a;
    public static final int picture_WeChat_style=0x127b;
    public static final int picture_default_style=0x127c;
    /**
     * primary_button_style (0x127d, 4733) and primary_button_style2 (0x127e, 4734) are separate
     * names with consecutive values.
     */
    public static final int primary_button_style=0x127d;
    public static final int primary_button_style2=0x127e;
    public static final int search_edit_style=0x127f;
    public static final int secondary_button_style=0x1280;
    public static final int small_secondary_button_style=0x1281;
    /**
     * The theme_dialog_ entries take 0x1282–0x1286 (4738–4742).
     */
    public static final int theme_dialog_base=0x1282;
    public static final int theme_dialog_bottom=0x1283;
    public static final int theme_dialog_bottom_resize=0x1284;
    public static final int theme_dialog_bottom_transparent=0x1285;
    public static final int theme_dialog_loading=0x1286;
    /**
     * The ucrop_ styles take 0x1287–0x128c (4743–4748). ucrop_WrapperRotateButton, at 4748, is the
     * highest style value and one below the lowest styleable value, 4749.
     */
    public static final int ucrop_ImageViewWidgetIcon=0x1287;
    public static final int ucrop_TextViewCropAspectRatio=0x1288;
    public static final int ucrop_TextViewWidget=0x1289;
    public static final int ucrop_TextViewWidgetText=0x128a;
    public static final int ucrop_WrapperIconState=0x128b;
    public static final int ucrop_WrapperRotateButton=0x128c;
  }

  /**
   * String names hold 303 consecutive hexadecimal values, 0x0e90 to 0x0fbe (3728–4030), one per
   * line in text order. Value = 3728 + position, counting from 0 at Day.
   */
  public static final class string {
    /**
     * Day, Month and Year take 0x0e90–0x0e92 (3728–3730). Their capitalised names sit ahead of all
     * lowercase names. string.Day is unrelated to array.day_picker (61).
     */
    public static final int Day=0x0e90;
    public static final int Month=0x0e91;
    public static final int Year=0x0e92;
    /**
     * The abc_ strings run 0x0e93–0x0ead (3731–3757).
     */
    public static final int abc_action_bar_home_description=0x0e93;
    public static final int abc_action_bar_up_description=0x0e94;
    public static final int abc_action_menu_overflow_description=0x0e95;
    public static final int abc_action_mode_done=0x0e96;
    public static final int abc_activity_chooser_view_see_all=0x0e97;
    public static final int abc_activitychooserview_choose_application=0x0e98;
    public static final int abc_capital_off=0x0e99;
    public static final int abc_capital_on=0x0e9a;
    public static final int abc_menu_alt_shortcut_label=0x0e9b;
    public static final int abc_menu_ctrl_shortcut_label=0x0e9c;
    public static final int abc_menu_delete_shortcut_label=0x0e9d;
    public static final int abc_menu_enter_shortcut_label=0x0e9e;
    public static final int abc_menu_function_shortcut_label=0x0e9f;
    public static final int abc_menu_meta_shortcut_label=0x0ea0;
    public static final int abc_menu_shift_shortcut_label=0x0ea1;
    public static final int abc_menu_space_shortcut_label=0x0ea2;
    public static final int abc_menu_sym_shortcut_label=0x0ea3;
    public static final int abc_prepend_shortcut_label=0x0ea4;
    public static final int abc_search_hint=0x0ea5;
    public static final int abc_searchview_description_clear=0x0ea6;
    public static final int abc_searchview_description_query=0x0ea7;
    public static final int abc_searchview_description_search=0x0ea8;
    public static final int abc_searchview_description_submit=0x0ea9;
    public static final int abc_searchview_description_voice=0x0eaa;
    public static final int abc_shareactionprovider_share_with=0x0eab;
    public static final int abc_shareactionprovider_share_with_application=0x0eac;
    public static final int abc_toolbar_collapse_description=0x0ead;
    public static final int androidx_camera_default_config_provider=0x0eae;
    /**
     * app_name is 0x0eaf (3759), and authsdk_app_name is 0x0eb1 (3761), two lines later.
     */
    public static final int app_name=0x0eaf;
    public static final int appbar_scrolling_view_behavior=0x0eb0;
    public static final int authsdk_app_name=0x0eb1;
    public static final int bottom_sheet_behavior=0x0eb2;
    /**
     * cancel (0x0eb3, 3763) is one of several cancel strings with separate values. Others are
     * hms_cancel 0x0ed0, mtrl_picker_cancel 0x0eff, picture_cancel 0x0f2c (3884), upsdk_cancel
     * 0x0fa6 and xpopup_cancel 0x0fbb (4027).
     */
    public static final int cancel=0x0eb3;
    public static final int car_number=0x0eb4;
    public static final int cargo_information=0x0eb5;
    public static final int carrier_driver=0x0eb6;
    public static final int character_counter_content_description=0x0eb7;
    public static final int character_counter_overflowed_content_description=0x0eb8;
    public static final int character_counter_pattern=0x0eb9;
    public static final int chip_text=0x0eba;
    public static final int clear_text_end_icon_content_description=0x0ebb;
    /**
     * confirm (0x0ebc, 3772) and confirm_submission (0x0ebd, 3773) are adjacent, separate
     * constants.
     */
    public static final int confirm=0x0ebc;
    public static final int confirm_submission=0x0ebd;
    public static final int contact_way=0x0ebe;
    public static final int default_filedownloader_notification_content=0x0ebf;
    public static final int default_filedownloader_notification_title=0x0ec0;
    public static final int define_roundedimageview=0x0ec1;
    /**
     * deposit is 0x0ec2 (3778). refund_deposit further down is 0x0f66 (3942).
     */
    public static final int deposit=0x0ec2;
    public static final int error_icon_content_description=0x0ec3;
    public static final int exposed_dropdown_menu_content_description=0x0ec4;
    public static final int fab_transformation_scrim_behavior=0x0ec5;
    public static final int fab_transformation_sheet_behavior=0x0ec6;
    public static final int freight_payable=0x0ec7;
    public static final int hello_blank_fragment=0x0ec8;
    public static final int hide_bottom_view_on_scroll_behavior=0x0ec9;
    public static final int hint_invite_tip=0x0eca;
    /**
     * The 29 hms_ strings run 0x0ecb–0x0ee7 (3787–3815) in text order.
     */
    public static final int hms_abort=0x0ecb;
    public static final int hms_abort_message=0x0ecc;
    public static final int hms_base_vmall=0x0ecd;
    public static final int hms_bindfaildlg_message=0x0ece;
    public static final int hms_bindfaildlg_title=0x0ecf;
    public static final int hms_cancel=0x0ed0;
    public static final int hms_check_failure=0x0ed1;
    public static final int hms_check_no_update=0x0ed2;
    public static final int hms_checking=0x0ed3;
    public static final int hms_confirm=0x0ed4;
    public static final int hms_download_failure=0x0ed5;
    public static final int hms_download_no_space=0x0ed6;
    public static final int hms_download_retry=0x0ed7;
    public static final int hms_downloading=0x0ed8;
    public static final int hms_downloading_loading=0x0ed9;
    public static final int hms_downloading_new=0x0eda;
    public static final int hms_gamebox_name=0x0edb;
    public static final int hms_install=0x0edc;
    public static final int hms_install_message=0x0edd;
    public static final int hms_push_channel=0x0ede;
    public static final int hms_push_google=0x0edf;
    public static final int hms_push_vmall=0x0ee0;
    public static final int hms_retry=0x0ee1;
    public static final int hms_update=0x0ee2;
    public static final int hms_update_continue=0x0ee3;
    public static final int hms_update_message=0x0ee4;
    public static final int hms_update_message_new=0x0ee5;
    public static final int hms_update_nettype=0x0ee6;
    public static final int hms_update_title=0x0ee7;
    public static final int icon_content_description=0x0ee8;
    /**
     * The label_ strings take 0x0ee9–0x0eec.
     */
    public static final int label_car_length=0x0ee9;
    public static final int label_car_mode=0x0eea;
    public static final int label_goods_weight_scope=0x0eeb;
    public static final int label_required=0x0eec;
    /**
     * The nine library_roundedimageview_ strings take 0x0eed–0x0ef5.
     */
    public static final int library_roundedimageview_author=0x0eed;
    public static final int library_roundedimageview_authorWebsite=0x0eee;
    public static final int library_roundedimageview_isOpenSource=0x0eef;
    public static final int library_roundedimageview_libraryDescription=0x0ef0;
    public static final int library_roundedimageview_libraryName=0x0ef1;
    public static final int library_roundedimageview_libraryVersion=0x0ef2;
    public static final int library_roundedimageview_libraryWebsite=0x0ef3;
    public static final int library_roundedimageview_licenseId=0x0ef4;
    public static final int library_roundedimageview_repositoryLink=0x0ef5;
    public static final int load_time=0x0ef6;
    public static final int load_unload_number=0x0ef7;
    public static final int loading_place=0x0ef8;
    /**
     * The mtrl_ strings run 0x0ef9–0x0f1a. Within them the count crosses from 0x0eff (3839,
     * mtrl_picker_cancel) to 0x0f00 (3840, mtrl_picker_confirm) as an ordinary increment of one.
     */
    public static final int mtrl_badge_numberless_content_description=0x0ef9;
    public static final int mtrl_chip_close_icon_content_description=0x0efa;
    public static final int mtrl_exceed_max_badge_number_suffix=0x0efb;
    public static final int mtrl_picker_a11y_next_month=0x0efc;
    public static final int mtrl_picker_a11y_prev_month=0x0efd;
    public static final int mtrl_picker_announce_current_selection=0x0efe;
    public static final int mtrl_picker_cancel=0x0eff;
    public static final int mtrl_picker_confirm=0x0f00;
    public static final int mtrl_picker_date_header_selected=0x0f01;
    public static final int mtrl_picker_date_header_title=0x0f02;
    public static final int mtrl_picker_date_header_unselected=0x0f03;
    public static final int mtrl_picker_day_of_week_column_header=0x0f04;
    public static final int mtrl_picker_invalid_format=0x0f05;
    public static final int mtrl_picker_invalid_format_example=0x0f06;
    public static final int mtrl_picker_invalid_format_use=0x0f07;
    public static final int mtrl_picker_invalid_range=0x0f08;
    public static final int mtrl_picker_navigate_to_year_description=0x0f09;
    public static final int mtrl_picker_out_of_range=0x0f0a;
    public static final int mtrl_picker_range_header_only_end_selected=0x0f0b;
    public static final int mtrl_picker_range_header_only_start_selected=0x0f0c;
    public static final int mtrl_picker_range_header_selected=0x0f0d;
    public static final int mtrl_picker_range_header_title=0x0f0e;
    public static final int mtrl_picker_range_header_unselected=0x0f0f;
    public static final int mtrl_picker_save=0x0f10;
    public static final int mtrl_picker_text_input_date_hint=0x0f11;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x0f12;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x0f13;
    public static final int mtrl_picker_text_input_day_abbr=0x0f14;
    public static final int mtrl_picker_text_input_month_abbr=0x0f15;
    public static final int mtrl_picker_text_input_year_abbr=0x0f16;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x0f17;
    public static final int mtrl_picker_toggle_to_day_selection=0x0f18;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x0f19;
    public static final int mtrl_picker_toggle_to_year_selection=0x0f1a;
    /**
     * name is 0x0f1b (3867). A string field called name is legal because the nested class gives it
     * its own scope.
     */
    public static final int name=0x0f1b;
    public static final int nav_app_bar_navigate_up_description=0x0f1c;
    public static final int nav_app_bar_open_drawer_description=0x0f1d;
    public static final int other_requirements=0x0f1e;
    public static final int password_toggle_content_description=0x0f1f;
    public static final int path_password_eye=0x0f20;
    public static final int path_password_eye_mask_strike_through=0x0f21;
    public static final int path_password_eye_mask_visible=0x0f22;
    public static final int path_password_strike_through=0x0f23;
    public static final int pc_publish_tips1=0x0f24;
    /**
     * The 61 picture_ strings run 0x0f25–0x0f61 (3877–3937).
     */
    public static final int picture_all_audio=0x0f25;
    public static final int picture_audio=0x0f26;
    public static final int picture_audio_empty=0x0f27;
    public static final int picture_audio_error=0x0f28;
    public static final int picture_camera=0x0f29;
    public static final int picture_camera_roll=0x0f2a;
    public static final int picture_camera_roll_num=0x0f2b;
    public static final int picture_cancel=0x0f2c;
    public static final int picture_choose_limit_seconds=0x0f2d;
    public static final int picture_choose_max_seconds=0x0f2e;
    public static final int picture_choose_min_seconds=0x0f2f;
    public static final int picture_completed=0x0f30;
    public static final int picture_confirm=0x0f31;
    public static final int picture_data_exception=0x0f32;
    public static final int picture_data_null=0x0f33;
    public static final int picture_done=0x0f34;
    public static final int picture_done_front_num=0x0f35;
    /**
     * string.picture_empty is 0x0f36 (3894), while layout.picture_empty is 3656. The nested class
     * in the reference decides which number is used.
     */
    public static final int picture_empty=0x0f36;
    public static final int picture_empty_audio_title=0x0f37;
    public static final int picture_empty_title=0x0f38;
    public static final int picture_error=0x0f39;
    public static final int picture_gif_tag=0x0f3a;
    public static final int picture_go_setting=0x0f3b;
    public static final int picture_jurisdiction=0x0f3c;
    public static final int picture_know=0x0f3d;
    public static final int picture_long_chart=0x0f3e;
    public static final int picture_message_audio_max_num=0x0f3f;
    public static final int picture_message_max_num=0x0f40;
    public static final int picture_message_video_max_num=0x0f41;
    public static final int picture_min_img_num=0x0f42;
    public static final int picture_min_video_num=0x0f43;
    public static final int picture_not_crop_data=0x0f44;
    public static final int picture_original_image=0x0f45;
    public static final int picture_pause_audio=0x0f46;
    public static final int picture_photo_camera=0x0f47;
    public static final int picture_photo_pictures=0x0f48;
    public static final int picture_photo_recording=0x0f49;
    public static final int picture_photograph=0x0f4a;
    /**
     * string.picture_play_audio (0x0f4b, 3915) and layout.picture_play_audio (3660) share a name
     * but not a value.
     */
    public static final int picture_play_audio=0x0f4b;
    public static final int picture_please=0x0f4c;
    public static final int picture_please_select=0x0f4d;
    /**
     * string.picture_preview (0x0f4e, 3918) differs from layout.picture_preview (3661).
     */
    public static final int picture_preview=0x0f4e;
    public static final int picture_preview_image_num=0x0f4f;
    public static final int picture_preview_num=0x0f50;
    public static final int picture_prompt=0x0f51;
    public static final int picture_prompt_content=0x0f52;
    public static final int picture_quit_audio=0x0f53;
    public static final int picture_record_video=0x0f54;
    public static final int picture_recording_time_is_short=0x0f55;
    public static final int picture_rule=0x0f56;
    public static final int picture_save_error=0x0f57;
    public static final int picture_save_success=0x0f58;
    public static final int picture_select=0x0f59;
    public static final int picture_send=0x0f5a;
    public static final int picture_send_num=0x0f5b;
    public static final int picture_stop_audio=0x0f5c;
    public static final int picture_take_picture=0x0f5d;
    public static final int picture_tape=0x0f5e;
    public static final int picture_video_error=0x0f5f;
    public static final int picture_video_toast=0x0f60;
    public static final int picture_warning=0x0f61;
    public static final int prompt_password=0x0f62;
    public static final int prompt_phone=0x0f63;
    public static final int push_cat_body=0x0f64;
    public static final int push_cat_head=0x0f65;
    public static final int refund_deposit=0x0f66;
    public static final int refund_deposit_reason_select=0x0f67;
    public static final int refuse_refund_deposit_reason_select=0x0f68;
    public static final int search_menu_title=0x0f69;
    /**
     * second_formatter is 0x0f6a (3946). year_formatter at the end of the class is 0x0fbe (4030).
     */
    public static final int second_formatter=0x0f6a;
    public static final int shipper=0x0f6b;
    public static final int source_information=0x0f6c;
    public static final int status_bar_notification_info_overflow=0x0f6d;
    /**
     * The str strings run 0x0f6e–0x0f85 (3950–3973). Capital letters inside these names order them
     * in the text, so strToastCheckUpgradeError (0x0f7a) comes before strToastCheckingUpgrade
     * (0x0f7b).
     */
    public static final int strNetworkTipsCancelBtn=0x0f6e;
    public static final int strNetworkTipsConfirmBtn=0x0f6f;
    public static final int strNetworkTipsMessage=0x0f70;
    public static final int strNetworkTipsTitle=0x0f71;
    public static final int strNotificationClickToContinue=0x0f72;
    public static final int strNotificationClickToInstall=0x0f73;
    public static final int strNotificationClickToRetry=0x0f74;
    public static final int strNotificationClickToView=0x0f75;
    public static final int strNotificationDownloadError=0x0f76;
    public static final int strNotificationDownloadSucc=0x0f77;
    public static final int strNotificationDownloading=0x0f78;
    public static final int strNotificationHaveNewVersion=0x0f79;
    public static final int strToastCheckUpgradeError=0x0f7a;
    public static final int strToastCheckingUpgrade=0x0f7b;
    public static final int strToastYourAreTheLatestVersion=0x0f7c;
    public static final int strUpgradeDialogCancelBtn=0x0f7d;
    public static final int strUpgradeDialogContinueBtn=0x0f7e;
    public static final int strUpgradeDialogFeatureLabel=0x0f7f;
    public static final int strUpgradeDialogFileSizeLabel=0x0f80;
    public static final int strUpgradeDialogInstallBtn=0x0f81;
    public static final int strUpgradeDialogRetryBtn=0x0f82;
    public static final int strUpgradeDialogUpdateTimeLabel=0x0f83;
    public static final int strUpgradeDialogUpgradeBtn=0x0f84;
    public static final int strUpgradeDialogVersionLabel=0x0f85;
    public static final int submit_apply=0x0f86;
    public static final int submit_apply_hint=0x0f87;
    public static final int system_default_channel=0x0f88;
    /**
     * The tab_ strings take 0x0f89–0x0f8d.
     */
    public static final int tab_find_car=0x0f89;
    public static final int tab_me=0x0f8a;
    public static final int tab_order=0x0f8b;
    public static final int tab_order_add=0x0f8c;
    public static final int tab_trade=0x0f8d;
    public static final int text_get_code=0x0f8e;
    public static final int toplace=0x0f8f;
    /**
     * The ucrop_ strings take 0x0f90–0x0f98. ucrop_menu_crop (0x0f95) is separate from
     * menu.ucrop_menu_activity (3726).
     */
    public static final int ucrop_crop=0x0f90;
    public static final int ucrop_error_input_data_is_absent=0x0f91;
    public static final int ucrop_gif_tag=0x0f92;
    public static final int ucrop_label_edit_photo=0x0f93;
    public static final int ucrop_label_original=0x0f94;
    public static final int ucrop_menu_crop=0x0f95;
    public static final int ucrop_mutate_exception_hint=0x0f96;
    public static final int ucrop_rotate=0x0f97;
    public static final int ucrop_scale=0x0f98;
    public static final int update_content_info=0x0f99;
    public static final int update_info=0x0f9a;
    public static final int update_next=0x0f9b;
    public static final int update_title_info=0x0f9c;
    public static final int upload_photos=0x0f9d;
    public static final int upload_photos_hint=0x0f9e;
    /**
     * The 25 upsdk_ strings run 0x0f9f–0x0fb7 (3999–4023).
     */
    public static final int upsdk_app_dl_installing=0x0f9f;
    public static final int upsdk_app_download_info_new=0x0fa0;
    public static final int upsdk_app_download_installing=0x0fa1;
    public static final int upsdk_app_size=0x0fa2;
    public static final int upsdk_app_version=0x0fa3;
    public static final int upsdk_appstore_install=0x0fa4;
    public static final int upsdk_apptouch_store_url=0x0fa5;
    public static final int upsdk_cancel=0x0fa6;
    public static final int upsdk_checking_update_prompt=0x0fa7;
    public static final int upsdk_choice_update=0x0fa8;
    public static final int upsdk_connect_server_fail_prompt_toast=0x0fa9;
    public static final int upsdk_detail=0x0faa;
    public static final int upsdk_getting_message_fail_prompt_toast=0x0fab;
    public static final int upsdk_no_available_network_prompt_toast=0x0fac;
    public static final int upsdk_ota_app_name=0x0fad;
    public static final int upsdk_ota_cancel=0x0fae;
    public static final int upsdk_ota_force_cancel_new=0x0faf;
    public static final int upsdk_ota_notify_updatebtn=0x0fb0;
    public static final int upsdk_ota_title=0x0fb1;
    public static final int upsdk_storage_utils=0x0fb2;
    public static final int upsdk_store_url=0x0fb3;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x0fb4;
    public static final int upsdk_third_app_dl_install_failed=0x0fb5;
    public static final int upsdk_third_app_dl_sure_cancel_download=0x0fb6;
    public static final int upsdk_update_check_no_new_version=0x0fb7;
    public static final int vehicle_length_modle=0x0fb8;
    public static final int waybill_cancel=0x0fb9;
    public static final int waybill_cancel_reason_select=0x0fba;
    /**
     * The xpopup_ strings take 0x0fbb–0x0fbd (4027–4029).
     */
    public static final int xpopup_cancel=0x0fbb;
    public static final int xpopup_ok=0x0fbc;
    public static final int xpopup_save=0x0fbd;
    /**
     * year_formatter, at 0x0fbe (4030), is the highest string value and one below
     * style.ActivityTranslucent (4031).
     */
    public static final int year_formatter=0x0fbe;
  }

  /**
   * plurals has one entry, 0x0e8f (3727), one below string.Day (0x0e90). It is separate from
   * string.mtrl_badge_numberless_content_description (0x0ef9).
   */
  public static final class plurals {
    public static final int mtrl_badge_content_description=0x0e8f;
  }

  /**
   * menu holds 3724–3726, between layout (ending 3723) and plurals (3727). R2.menu is a class,
   * while R2.attr.menu is an int field, and the two names do not clash.
   */
  public static final class menu {
        public static final int menu_order = 3724;
        public static final int menu_order_detail = 3725;
        public static final int ucrop_menu_activity = 3726;
  }

  /**
   * layout holds 353 constants counting up by one per line from 3371 to 3723. Java forbids two
   * fields of the same name in one class, so a duplicate layout name fails to compile rather than
   * shadowing the first.
   */
  public static final class layout {
        /**
         * The _xpopup_ layouts with a leading underscore take 3371–3384. xpopup_adapter_text_match
         * without the underscore is a different constant, 3722.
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
        /**
         * The abc_ layouts run 3385–3412.
         */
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
        /**
         * The activity_ layouts run 3415–3459, from activity_about_us to activity_welcome.
         */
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
        /**
         * activity_goods_order_detail_new (3425) follows activity_goods_order_detail (3424) as a
         * separate constant.
         */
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
        /**
         * custom_dialog is 3462.
         */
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
        /**
         * The dialog_ layouts run 3478–3511.
         */
        public static final int dialog_add_contact = 3478;
        public static final int dialog_bind_wechat = 3479;
        public static final int dialog_bugly_tips = 3480;
        public static final int dialog_car_card_confirm = 3481;
        public static final int dialog_car_goods_info = 3482;
        public static final int dialog_choose_area = 3483;
        /**
         * dialog_choose_car (3484) and dialog_choose_car1 (3485) are distinct names with
         * consecutive values.
         */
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
        /**
         * The empty_ layouts take 3512–3519.
         */
        public static final int empty_contact_driver = 3512;
        public static final int empty_item_list = 3513;
        public static final int empty_order_history = 3514;
        public static final int empty_order_list = 3515;
        public static final int empty_route_order_list = 3516;
        public static final int empty_route_order_list2 = 3517;
        public static final int empty_shipping_oning_order = 3518;
        public static final int empty_waybill_list = 3519;
        /**
         * The fragment_ layouts run 3520–3547.
         */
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
        /**
         * The item_ layouts run 3550–3587.
         */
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
        /**
         * The layout_ layouts take 3588–3604.
         */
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
        /**
         * The mtrl_ layouts run 3605–3632.
         */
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
        /**
         * The notification_ layouts take 3633–3647.
         */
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
        /**
         * The picture_ layouts run 3649–3672.
         */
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
        /**
         * The test_ layouts take 3680–3686.
         */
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
        /**
         * The ucrop_ layouts take 3693–3699.
         */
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
        /**
         * The widget_ layouts run 3704–3720.
         */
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
         * This xpopup_adapter_text_match (3722) has no leading underscore, unlike
         * _xpopup_adapter_text_match (3372).
         */
        public static final int xpopup_adapter_text_match = 3722;
        /**
         * xpopup_truck_location is 3723, the highest layout value. menu.menu_order follows at
         * 3724.
         */
        public static final int xpopup_truck_location = 3723;
  }

  /**
   * integer holds 23 constants, 3348–3370, ending one below the first layout value (3371).
   */
  public static final class integer {
        public static final int abc_config_activityDefaultDur = 3348;
        public static final int abc_config_activityShortDur = 3349;
        public static final int app_bar_elevation_anim_duration = 3350;
        public static final int bottom_sheet_slide_duration = 3351;
        public static final int cancel_button_image_alpha = 3352;
        public static final int config_navAnimTime = 3353;
        public static final int config_tooltipAnimTime = 3354;
        public static final int design_snackbar_text_max_lines = 3355;
        public static final int design_tab_indicator_anim_duration_ms = 3356;
        public static final int hide_password_duration = 3357;
        /**
         * integer.mtrl_badge_max_character_count (3358) is unrelated to attr.maxCharacterCount
         * (736) and styleable Badge_maxCharacterCount (4998).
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
   * id holds 71 constants counting up by one per line from 2270 to 2340.
   */
  public static final class id {
        /**
         * The 15 uppercase ids, ALT to TOP_START, take 2270–2284 and sit ahead of every lowercase
         * name.
         */
        public static final int ALT = 2270;
        public static final int BOTTOM = 2271;
        public static final int BOTTOM_END = 2272;
        public static final int BOTTOM_START = 2273;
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
        /**
         * accessibility_action_clickable_span is 2285, just before the custom action run.
         */
        public static final int accessibility_action_clickable_span = 2285;
        /**
         * The 32 accessibility_custom_action_N ids (N from 0 to 31) run 2286–2317 in text order,
         * not numeric order. _10 is 2288, right after _1 (2287), and _2 is 2298. For N from 4 to 9
         * the value is 2308 + N, for example _5 is 2313.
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
        /**
         * accessibility_custom_action_2 is 2298, not 2288. The ten lines _10 to _19 come before
         * it.
         */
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
         * account_login_fragment is 2318, right after accessibility_custom_action_9 (2317).
         */
        public static final int account_login_fragment = 2318;
        /**
         * action (2319) and action0 (2320) are separate ids.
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
        public static final int actions = 2338;
        public static final int activity_chooser_view_content = 2339;
        /**
         * add, at 2340, is the highest id value.
         */
        public static final int add = 2340;
  }

  /**
   * anim holds 57 constants, 1–57, one per line, so each value equals the line's position in the
   * class. abc_fade_in = 1 is the lowest value in R2.
   */
  public static final class anim {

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

        /**
         * authsdk_anim_loading is 13.
         */
        public static final int authsdk_anim_loading = 13;

        /**
         * The btn_checkbox_ animations take 14–19 and the btn_radio_ ones take 20–25.
         */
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

        /**
         * The nav_default_ animations take 34–37.
         */
        public static final int nav_default_enter_anim = 34;

        public static final int nav_default_exit_anim = 35;

        public static final int nav_default_pop_enter_anim = 36;

        public static final int nav_default_pop_exit_anim = 37;

        /**
         * The picture_anim_ animations take 38–49.
         */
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

        /**
         * The ucrop_ animations take 52–57, closing the class.
         */
        public static final int ucrop_anim_fade_in = 52;

        public static final int ucrop_close = 53;

        public static final int ucrop_item_animation_fall_down = 54;

        public static final int ucrop_layout_animation_fall_down = 55;

        public static final int ucrop_loader_circle_path = 56;

        public static final int ucrop_loader_circle_scale = 57;
  }

  /**
   * array holds 58–66, starting one past anim's last value, 57.
   */
  public static final class array {

        public static final int WheelArrayDefault = 58;

        public static final int WheelArrayWeek = 59;

        public static final int all_month = 60;

        public static final int day_picker = 61;

        public static final int month_picker = 62;

        /**
         * truck_letter (63), truck_number_letter (64) and truck_number_provice (65) are separate
         * arrays with consecutive values.
         */
        public static final int truck_letter = 63;

        public static final int truck_number_letter = 64;

        public static final int truck_number_provice = 65;

        public static final int twenty_four_hour_minute_picker = 66;
  }

  /**
   * attr holds 409 constants counting up by one per line from 653 to 1061. Many names reappear in
   * styleable under a group prefix with much larger values, for example attr.title 981 against
   * Toolbar_title 5792.
   */
  public static final class attr {

        /**
         * The layout_constraint entries take 653–677.
         */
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

        /**
         * attr.layout_scrollFlags (690) and attr.layout_scrollInterpolator (691) pair with
         * AppBarLayout_Layout_ entries 4825 and 4826 in styleable.
         */
        public static final int layout_scrollFlags = 690;

        public static final int layout_scrollInterpolator = 691;

        /**
         * attr.lensFacing is 692. CameraView_lensFacing in styleable is 5034.
         */
        public static final int lensFacing = 692;

        public static final int liftOnScroll = 693;

        public static final int liftOnScrollTargetViewId = 694;

        /**
         * attr.lineHeight is 695, separate from attr.themeLineHeight (966) and
         * AppCompatTextView_lineHeight (4860).
         */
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

        /**
         * attr.menu (741) is an int field inside attr, while R2.menu is a nested class. Both can
         * be named because the field lives in attr's scope.
         */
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

        /**
         * attr.numberIndicatorBacgroud (752) is spelled the same as
         * XBanner_numberIndicatorBacgroud (5849).
         */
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

        /**
         * The picture_ attrs take 769–791.
         */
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

        public static final int picture_statusFontColor = 788;

        public static final int picture_style_checkNumMode = 789;

        public static final int picture_style_numComplete = 790;

        public static final int picture_title_textColor = 791;

        /**
         * attr.pinchToZoomEnabled is 792 and CameraView_pinchToZoomEnabled is 5035.
         */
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

        /**
         * The riv_ attrs take 828–839.
         */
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

        /**
         * attr.scaleType (840) differs from CameraView_scaleType (5036) and
         * XBanner_android_scaleType (5833).
         */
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

        /**
         * The state_ attrs take 883–888. attr.state_collapsed is 884, while
         * AppBarLayoutStates_state_collapsed is 4821.
         */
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

        /**
         * attr.text is 933. Chip_android_text in styleable is 5054.
         */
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

        /**
         * attr.theme (965) is separate from View_theme (5805) and View_android_theme (5801).
         */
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

        /**
         * The 16 ucrop_ attrs take 1002–1017. Each is 5025 below the styleable entry ending in the
         * same name, for example ucrop_show_grid 1016 against 6041. The two runs are independent
         * literals.
         */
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

        /**
         * The wheel_ attrs take 1028–1047. Each sits 4785 below the WheelPicker_ styleable entry
         * of the same name.
         */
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

        /**
         * The window attrs take 1048–1057, matching the names of AppCompatTheme_windowActionBar
         * through windowNoTitle (4980–4989) in styleable.
         */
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
         * attr.zoomEnabled, at 1061, is the highest attr value.
         */
        public static final int zoomEnabled = 1061;
  }
}
