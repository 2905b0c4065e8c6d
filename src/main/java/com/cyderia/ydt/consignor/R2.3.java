package com.cyderia.ydt.consignor;

/**
 * Every field in R2 is a public static final int set from a literal, so each one is a compile-time
 * constant. javac copies the number itself into every class that reads it, not a reference to the
 * field. If a value changes here, a caller sees the new number only after that caller is
 * recompiled. If a field is renamed or removed, callers fail at compile time rather than at run
 * time.
 */
public final class R2 {

    /**
     * The lowercase nested class name follows the Android R convention, so a reference reads
     * R2.style.Theme_AppCompat. Under that convention a style name has its dots replaced by
     * underscores, so Theme.AppCompat.Light is written Theme_AppCompat_Light.
     */
    public static final class style {
        /**
         * This is the lowest value in the class, 4374. Each later field is its predecessor plus
         * one.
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
         * The order follows the dotted style names, not the underscored field names, because '.'
         * sorts before letters while '_' sorts after uppercase ones. So every Theme_ entry
         * (Theme.) comes before the ThemeOverlay_ block that starts at 4502. Sorting the Java
         * names directly would put ThemeOverlay first, since 'O' sorts before '_'.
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
        /**
         * This is the same ordering rule on a smaller scale. Theme_AppCompat_Dialog_MinWidth at
         * 4436 comes before Theme_AppCompat_DialogWhenLarge at 4437, because "Dialog.MinWidth"
         * sorts before "DialogWhenLarge" ('.' before 'W').
         */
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
         * The ThemeOverlay_ entries run from 4502 to 4546, directly after the last Theme_ entry at
         * 4501.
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
         * The Widget_ entries start at 4547, one past the last ThemeOverlay_ entry. They keep the
         * same order rule as the rest of the class.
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
        /**
         * Widget_AppCompat_ButtonBar at 4564 follows Widget_AppCompat_Button_Small at 4563 for the
         * same reason. "Button.Small" sorts before "ButtonBar" because '.' comes before 'B', even
         * though Button_Small would sort after ButtonBar.
         */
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
        public static final int Widget_Compat_NotificationActionContainer = 4620;
        public static final int Widget_Compat_NotificationActionText = 4621;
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
         * This is the highest value in the class, 4657. Appending a new entry would continue the
         * sequence at 4658. Inserting one in the middle keeps the gap-free, name-ordered run only
         * if every later value moves up by one. Since the numbers are inlined, each moved value
         * reaches existing callers only after those callers are recompiled.
         */
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 4657;
    }
}
