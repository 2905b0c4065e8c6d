package com.cyderia.ydt.consignor;

/**
 * Every field here is a static final int set to a constant, so the Java compiler copies the number
 * into each class that reads it instead of reading the field at run time. Changing a value here
 * without recompiling every class that reads it leaves those classes holding the old number.
 */
public final class R2 {
  /**
   * Style ids run from 0x1232 (4658) to 0x128c (4748). That is 0x128c - 0x1232 + 1 = 91 values,
   * one for each of the 91 fields, with no gaps or repeats. A new entry needs a value outside this
   * range and outside the string and plurals ranges below, or two names will share one id.
   */
  public static final class style {
    /**
     * A dotted style name maps to a field by replacing each dot with an underscore. For example, a
     * style named Widget.MaterialComponents.Button.TextButton.Dialog.Flush is read here as
     * Widget_MaterialComponents_Button_TextButton_Dialog_Flush.
     */
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=0x1232;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=0x1233;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon=0x1234;
    public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=0x1235;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton=0x1236;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=0x1237;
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
    public static final int Widget_MaterialComponents_Light_ActionBar_Solid=0x1245;
    public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=0x1246;
    public static final int Widget_MaterialComponents_MaterialCalendar=0x1247;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day=0x1248;
    /**
     * This entry is declared before the three Day_ entries but has the higher id, 0x124c, while
     * they hold 0x1249 to 0x124b. Declaration order is not id order, so code must not assume that
     * neighbouring fields differ by one.
     */
    public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=0x124c;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=0x1249;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=0x124a;
    public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=0x124b;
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
    public static final int Widget_Support_CoordinatorLayout=0x1274;
    /**
     * The leading underscore is a legal Java identifier start, so this field is referenced exactly
     * as written. Renaming it changes every reference but not its value.
     */
    public static final int _XPopup_TransparentDialog=0x1275;
    public static final int authsdk_activity_dialog=0x1276;
    public static final int authsdk_app_theme=0x1277;
    public static final int authsdk_dialog=0x1278;
    public static final int authsdk_loading_dialog=0x1279;
    public static final int normal_button_style=0x127a;
    public static final int picture_WeChat_style=0x127b;
    public static final int picture_default_style=0x127c;
    public static final int primary_button_style=0x127d;
    public static final int primary_button_style2=0x127e;
    public static final int search_edit_style=0x127f;
    public static final int secondary_button_style=0x1280;
    public static final int small_secondary_button_style=0x1281;
    public static final int theme_dialog_base=0x1282;
    public static final int theme_dialog_bottom=0x1283;
    public static final int theme_dialog_bottom_resize=0x1284;
    public static final int theme_dialog_bottom_transparent=0x1285;
    public static final int theme_dialog_loading=0x1286;
    public static final int ucrop_ImageViewWidgetIcon=0x1287;
    public static final int ucrop_TextViewCropAspectRatio=0x1288;
    public static final int ucrop_TextViewWidget=0x1289;
    public static final int ucrop_TextViewWidgetText=0x128a;
    public static final int ucrop_WrapperIconState=0x128b;
    public static final int ucrop_WrapperRotateButton=0x128c;
  }
  /**
   * String ids run from 0x0e90 (3728) to 0x0fbe (4030). That is 0x0fbe - 0x0e90 + 1 = 303 values,
   * one for each of the 303 fields, in the same order as declared. Inserting a field in the middle
   * with the next free number would break that ordering, so new values have to be chosen against
   * the whole range, not just a neighbour.
   */
  public static final class string {
    /**
     * These three names start with capitals, and Java field names are case-sensitive. Day is a
     * different field from any lowercase day, and references must match the case exactly.
     */
    public static final int Day=0x0e90;
    public static final int Month=0x0e91;
    public static final int Year=0x0e92;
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
     * This field is an int id, not the text itself. Code that needs the characters has to resolve
     * the id to a string first. Concatenating the field directly yields its number, 0x0eaf (3759).
     */
    public static final int app_name=0x0eaf;
    public static final int appbar_scrolling_view_behavior=0x0eb0;
    public static final int authsdk_app_name=0x0eb1;
    public static final int bottom_sheet_behavior=0x0eb2;
    public static final int cancel=0x0eb3;
    public static final int car_number=0x0eb4;
    public static final int cargo_information=0x0eb5;
    public static final int carrier_driver=0x0eb6;
    public static final int character_counter_content_description=0x0eb7;
    public static final int character_counter_overflowed_content_description=0x0eb8;
    public static final int character_counter_pattern=0x0eb9;
    public static final int chip_text=0x0eba;
    public static final int clear_text_end_icon_content_description=0x0ebb;
    public static final int confirm=0x0ebc;
    public static final int confirm_submission=0x0ebd;
    public static final int contact_way=0x0ebe;
    public static final int default_filedownloader_notification_content=0x0ebf;
    public static final int default_filedownloader_notification_title=0x0ec0;
    public static final int define_roundedimageview=0x0ec1;
    public static final int deposit=0x0ec2;
    public static final int error_icon_content_description=0x0ec3;
    public static final int exposed_dropdown_menu_content_description=0x0ec4;
    public static final int fab_transformation_scrim_behavior=0x0ec5;
    public static final int fab_transformation_sheet_behavior=0x0ec6;
    public static final int freight_payable=0x0ec7;
    public static final int hello_blank_fragment=0x0ec8;
    public static final int hide_bottom_view_on_scroll_behavior=0x0ec9;
    public static final int hint_invite_tip=0x0eca;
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
    public static final int label_car_length=0x0ee9;
    public static final int label_car_mode=0x0eea;
    public static final int label_goods_weight_scope=0x0eeb;
    public static final int label_required=0x0eec;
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
    public static final int picture_play_audio=0x0f4b;
    public static final int picture_please=0x0f4c;
    public static final int picture_please_select=0x0f4d;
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
     * Like every field in this class, this one holds only an id. Any formatting arguments the text
     * expects are not visible here, so callers must match them to the resolved text, not to this
     * field.
     */
    public static final int second_formatter=0x0f6a;
    public static final int shipper=0x0f6b;
    public static final int source_information=0x0f6c;
    public static final int status_bar_notification_info_overflow=0x0f6d;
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
    public static final int tab_find_car=0x0f89;
    public static final int tab_me=0x0f8a;
    public static final int tab_order=0x0f8b;
    public static final int tab_order_add=0x0f8c;
    public static final int tab_trade=0x0f8d;
    public static final int text_get_code=0x0f8e;
    public static final int toplace=0x0f8f;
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
    public static final int xpopup_cancel=0x0fbb;
    public static final int xpopup_ok=0x0fbc;
    public static final int xpopup_save=0x0fbd;
    public static final int year_formatter=0x0fbe;
  }
  /**
   * The single plurals id, 0x0e8f (3727), sits directly below the first string id, 0x0e90 (3728).
   * Adding another plurals entry with the next number up would collide with the string Day.
   */
  public static final class plurals {
    /**
     * A plurals id names a quantity-dependent set of texts, not one string. Passing it where a
     * plain string id is expected compiles, since both are ints, but refers to a different kind of
     * resource.
     */
    public static final int mtrl_badge_content_description=0x0e8f;
  }
}
