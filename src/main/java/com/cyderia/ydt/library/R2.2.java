package com.cyderia.ydt.library;

/**
 * Holds only int constants and no behaviour. Each field is public static final with a literal
 * value, so it is a compile-time constant. Java copies such values into every class that reads
 * them when that class is compiled. Changing a number here has no effect on already-compiled
 * callers until they are rebuilt too.
 */
public final class R2 {
  /**
   * Grouped by a name prefix before the first underscore, such as MaterialButton or TabLayout. The
   * listing is alphabetical by full name, but the numbers follow a different order. Read each
   * value from its own line rather than assuming it is the previous line's value plus one.
   */
  public static final class styleable {
    /**
     * Because these are constant expressions, they can be used as switch case labels and
     * annotation element values. Two case labels with the same value in one switch do not compile,
     * so every number in this class must stay distinct from the others.
     */
    public static final int LinearLayoutCompat_showDividers = 5320;

    /**
     * From here through the last field the values run consecutively from 5325 to 5678, with each
     * number used exactly once. The listing order is not the numeric order in several places,
     * noted below.
     */
    public static final int ListPopupWindow_android_dropDownHorizontalOffset = 5325;

    public static final int ListPopupWindow_android_dropDownVerticalOffset = 5326;

    public static final int MaterialAlertDialog_backgroundInsetBottom = 5327;

    public static final int MaterialAlertDialog_backgroundInsetEnd = 5328;

    public static final int MaterialAlertDialog_backgroundInsetStart = 5329;

    public static final int MaterialAlertDialog_backgroundInsetTop = 5330;

    public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 5331;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 5332;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 5333;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 5334;

    public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 5335;

    /**
     * The toggle group entries (5356, 5357) come after all MaterialButton entries numerically
     * (5336 to 5355), even though they are listed first. A check that assumes sorted names give
     * sorted values would fail on this pair of groups.
     */
    public static final int MaterialButtonToggleGroup_checkedButton = 5356;

    public static final int MaterialButtonToggleGroup_singleSelection = 5357;

    /**
     * Inset constants with and without the android prefix belong to different groups.
     * MaterialButton_android_insetTop is 5340 and MaterialCalendarItem_android_insetTop is 5370.
     * Matching on the attribute part of the name alone picks the wrong one.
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

    public static final int MaterialButton_icon = 5345;

    public static final int MaterialButton_iconGravity = 5346;

    public static final int MaterialButton_iconPadding = 5347;

    public static final int MaterialButton_iconSize = 5348;

    public static final int MaterialButton_iconTint = 5349;

    public static final int MaterialButton_iconTintMode = 5350;

    /**
     * MaterialButton_rippleColor (5351) and MaterialCardView_rippleColor (5381) share a suffix but
     * are separate constants. The same holds for shapeAppearance, strokeColor and strokeWidth
     * across these two groups.
     */
    public static final int MaterialButton_rippleColor = 5351;

    public static final int MaterialButton_shapeAppearance = 5352;

    public static final int MaterialButton_shapeAppearanceOverlay = 5353;

    public static final int MaterialButton_strokeColor = 5354;

    public static final int MaterialButton_strokeWidth = 5355;

    /**
     * The MaterialCalendarItem block (5367 to 5376) is listed before MaterialCalendar but numbered
     * after it. MaterialCalendar runs from 5358 to 5366 further down.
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
     * This block fills the numbers between the toggle group (5357) and MaterialCalendarItem
     * (5367).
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

    public static final int MaterialCardView_android_checkable = 5377;

    public static final int MaterialCardView_cardForegroundColor = 5378;

    public static final int MaterialCardView_checkedIcon = 5379;

    public static final int MaterialCardView_checkedIconTint = 5380;

    public static final int MaterialCardView_rippleColor = 5381;

    public static final int MaterialCardView_shapeAppearance = 5382;

    public static final int MaterialCardView_shapeAppearanceOverlay = 5383;

    public static final int MaterialCardView_state_dragged = 5384;

    public static final int MaterialCardView_strokeColor = 5385;

    public static final int MaterialCardView_strokeWidth = 5386;

    public static final int MaterialCheckBox_buttonTint = 5387;

    public static final int MaterialCheckBox_useMaterialThemeColors = 5388;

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

    public static final int MaterialRadioButton_useMaterialThemeColors = 5421;

    public static final int MaterialShape_shapeAppearance = 5422;

    public static final int MaterialShape_shapeAppearanceOverlay = 5423;

    /**
     * The android-prefixed and plain lineHeight fields are distinct values within each group: 5424
     * and 5425 here, 5426 and 5428 in MaterialTextView. Swapping one for the other reads a
     * different constant.
     */
    public static final int MaterialTextAppearance_android_lineHeight = 5424;

    public static final int MaterialTextAppearance_lineHeight = 5425;

    public static final int MaterialTextView_android_lineHeight = 5426;

    public static final int MaterialTextView_android_textAppearance = 5427;

    public static final int MaterialTextView_lineHeight = 5428;

    public static final int MenuGroup_android_checkableBehavior = 5429;

    public static final int MenuGroup_android_enabled = 5430;

    public static final int MenuGroup_android_id = 5431;

    public static final int MenuGroup_android_menuCategory = 5432;

    public static final int MenuGroup_android_orderInCategory = 5433;

    public static final int MenuGroup_android_visible = 5434;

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
     * MultiAreaLayout and SingleAreaLayout both define forStart and showHistory, with different
     * values (5467 and 5468 against 5592 and 5593). Code that handles both layouts has to use the
     * constant of the matching group.
     */
    public static final int MultiAreaLayout_forStart = 5467;

    public static final int MultiAreaLayout_showHistory = 5468;

    public static final int MultiRequiredDictLayout_addNoLimit = 5469;

    public static final int MultiRequiredDictLayout_dictField = 5470;

    public static final int MultiRequiredDictLayout_label = 5471;

    public static final int MultiRequiredDictLayout_maxSelectSize = 5472;

    public static final int NavAction_android_id = 5473;

    public static final int NavAction_destination = 5474;

    public static final int NavAction_enterAnim = 5475;

    public static final int NavAction_exitAnim = 5476;

    public static final int NavAction_launchSingleTop = 5477;

    public static final int NavAction_popEnterAnim = 5478;

    public static final int NavAction_popExitAnim = 5479;

    public static final int NavAction_popUpTo = 5480;

    public static final int NavAction_popUpToInclusive = 5481;

    public static final int NavArgument_android_defaultValue = 5482;

    public static final int NavArgument_android_name = 5483;

    public static final int NavArgument_argType = 5484;

    public static final int NavArgument_nullable = 5485;

    public static final int NavDeepLink_action = 5486;

    public static final int NavDeepLink_android_autoVerify = 5487;

    public static final int NavDeepLink_mimeType = 5488;

    public static final int NavDeepLink_uri = 5489;

    public static final int NavGraphNavigator_startDestination = 5490;

    /**
     * NavHostFragment_defaultNavHost is 5492 while NavHost_navGraph on the next line is 5491. The
     * name order and the numeric order are reversed for this pair.
     */
    public static final int NavHostFragment_defaultNavHost = 5492;

    public static final int NavHost_navGraph = 5491;

    public static final int NavInclude_graph = 5493;

    /**
     * NavigationView_android_maxWidth (5496), SearchView_android_maxWidth (5568) and
     * SnackbarLayout_android_maxWidth (5597) are three separate constants despite the identical
     * suffix.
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

    public static final int Navigator_android_id = 5515;

    public static final int Navigator_android_label = 5516;

    public static final int PictureLongScaleImageView_assetName = 5517;

    public static final int PictureLongScaleImageView_panEnabled = 5518;

    public static final int PictureLongScaleImageView_quickScaleEnabled = 5519;

    public static final int PictureLongScaleImageView_src = 5520;

    public static final int PictureLongScaleImageView_tileBackgroundColor = 5521;

    public static final int PictureLongScaleImageView_zoomEnabled = 5522;

    /**
     * This field is listed before the PopupWindow entries but carries 5526, one past
     * PopupWindow_overlapAnchor (5525).
     */
    public static final int PopupWindowBackgroundState_state_above_anchor = 5526;

    public static final int PopupWindow_android_popupAnimationStyle = 5523;

    public static final int PopupWindow_android_popupBackground = 5524;

    public static final int PopupWindow_overlapAnchor = 5525;

    public static final int PreviewView_implementationMode = 5527;

    public static final int PreviewView_scaleType = 5528;

    /**
     * QrGraphView_src (5529) and PictureLongScaleImageView_src (5520) are different values. Use
     * the one whose prefix matches the group being handled.
     */
    public static final int QrGraphView_src = 5529;

    /**
     * The six RectMaskView fields occupy 5530 to 5535 in name order. No relation between their
     * values is implied beyond being distinct.
     */
    public static final int RectMaskView_rectHCenter = 5530;

    public static final int RectMaskView_rectHeight = 5531;

    public static final int RectMaskView_rectLeft = 5532;

    public static final int RectMaskView_rectTop = 5533;

    public static final int RectMaskView_rectVCenter = 5534;

    public static final int RectMaskView_rectWidth = 5535;

    public static final int RecycleListView_paddingBottomNoButtons = 5536;

    public static final int RecycleListView_paddingTopNoTitle = 5537;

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
     * RoundedImageView_riv_tile_mode (5560) is separate from the _x (5561) and _y (5562) variants.
     * Each one is its own constant rather than a base plus an offset that callers can compute.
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

    public static final int ScrimInsetsFrameLayout_insetForeground = 5563;

    public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 5564;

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

    public static final int SingleAreaLayout_forStart = 5592;

    public static final int SingleAreaLayout_showHistory = 5593;

    public static final int Snackbar_snackbarButtonStyle = 5594;

    public static final int Snackbar_snackbarStyle = 5595;

    public static final int SnackbarLayout_actionTextColorAlpha = 5596;

    public static final int SnackbarLayout_android_maxWidth = 5597;

    public static final int SnackbarLayout_animationMode = 5598;

    public static final int SnackbarLayout_backgroundOverlayColorAlpha = 5599;

    public static final int SnackbarLayout_elevation = 5600;

    public static final int SnackbarLayout_maxActionInlineWidth = 5601;

    public static final int Spinner_android_dropDownWidth = 5602;

    public static final int Spinner_android_entries = 5603;

    public static final int Spinner_android_popupBackground = 5604;

    public static final int Spinner_android_prompt = 5605;

    public static final int Spinner_popupTheme = 5606;

    /**
     * StateListDrawableItem_android_drawable is 5613, after every StateListDrawable field (5607 to
     * 5612), even though it is listed first.
     */
    public static final int StateListDrawableItem_android_drawable = 5613;

    public static final int StateListDrawable_android_constantSize = 5607;

    public static final int StateListDrawable_android_dither = 5608;

    public static final int StateListDrawable_android_enterFadeDuration = 5609;

    public static final int StateListDrawable_android_exitFadeDuration = 5610;

    public static final int StateListDrawable_android_variablePadding = 5611;

    public static final int StateListDrawable_android_visible = 5612;

    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 5614;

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

    public static final int SwitchMaterial_useMaterialThemeColors = 5629;

    public static final int TabItem_android_icon = 5630;

    public static final int TabItem_android_layout = 5631;

    public static final int TabItem_android_text = 5632;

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
     * TextAppearance has both android_fontFamily (5658) and fontFamily (5670). They are twelve
     * apart, so neither can be derived from the other.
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

    public static final int TextAppearance_fontFamily = 5670;

    public static final int TextAppearance_fontVariationSettings = 5671;

    public static final int TextAppearance_textAllCaps = 5672;

    public static final int TextAppearance_textLocale = 5673;

    public static final int TextInputLayout_android_hint = 5674;

    /**
     * TextInputLayout_android_textColorHint (5675) differs from
     * TextAppearance_android_textColorHint (5664). The group prefix decides which value applies.
     */
    public static final int TextInputLayout_android_textColorHint = 5675;

    public static final int TextInputLayout_boxBackgroundColor = 5676;

    public static final int TextInputLayout_boxBackgroundMode = 5677;

    /**
     * This is the highest value in the class. A new field needs a number not already used above,
     * or any switch that lists both constants stops compiling.
     */
    public static final int TextInputLayout_boxCollapsedPaddingTop = 5678;
  }
}
