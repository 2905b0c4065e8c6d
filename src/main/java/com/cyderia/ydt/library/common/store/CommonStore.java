/*
 * Keeps app-wide flags in common.xml on top of BaseStore, mostly once-per-day flags stored as a
 * date string. A setter writes today's date formatted with TimeUtils.SDF_YMD, and the matching
 * check compares it with today's date, so a flag set today stops counting once the date changes.
 * Tips are tracked per account by prefixing the key with AccountStore's user id. Constants reads
 * the location keys defined here when it builds request parameters.
 */
package com.cyderia.ydt.library.common.store;

import com.cyderia.ydt.library.common.util.TimeUtils;

import java.util.Date;

public class CommonStore extends BaseStore {

  private static final String CONFIG_FILE_NAME = "common.xml";

  private static final String KEY_LAST_CLOSE_BANNER = "com.cyderia.ydt.last_close_banner";
  private static final String KEY_LAST_NOTIFY_SAFE_APY = "last_notify_safe_pay";

  private static final String KEY_LAST_CLOSE_TIPS = "com.cyderia.ydt.last_close_tips";


  public static final String KEY_LOCATION_AREA_ID = "area_id";
  public static final String KEY_PLAY_VOICE = "play_voice";
  public static final String KEY_START_LIST = "start_list";//起点城市列表的 SharedPreferences key
  public static final String KEY_TO_LIST = "to_list";//终点城市列表的 SharedPreferences key
  public static final String TRUCKLOCATION_SEARCH_HISTORY = "trucklocation_searchhistory";

  private static CommonStore sInstance;

  private String KEY_WECHAT_NICKNAME = "wechat_nickname";//微信昵称
  public static final String KEY_LATITUDE = "latitude";//纬度
  public static final String KEY_LONGITUDE = "longitude";//经度
  private String KEY_PRIVACY_DIALOG_SHOWED = "privacy_dialog_showed";

  public synchronized static CommonStore get() {
    if (null == sInstance) {
      sInstance = new CommonStore(CONFIG_FILE_NAME);
    }
    return sInstance;
  }

  private CommonStore(String configFileName) {
    super(configFileName);
  }

  //关闭今日banner
  public void setBannerClose() {
    saveStringPreference(KEY_LAST_CLOSE_BANNER, TimeUtils.getTime(TimeUtils.SDF_YMD, new Date()));
  }

  //今日是否显示banner,默认为显示
  public boolean isShowBanner() {
    // True unless the saved close date equals today; the "" default lets a banner that was never
    // closed show. Closing it on one day hides it only until the date changes.
    return !TimeUtils.getTime(TimeUtils.SDF_YMD, new Date())
        .equals(getStringPreference(KEY_LAST_CLOSE_BANNER, ""));
  }

  //记录是否提醒安全交易
  public void setSafePayNotified() {
    saveStringPreference(KEY_LAST_NOTIFY_SAFE_APY, TimeUtils.getTime(TimeUtils.SDF_YMD, new Date()));
  }

  //今日是否提醒安全交易
  public boolean isSafePayNotified() {
    // Opposite sense to isShowBanner: true only when a reminder was recorded today, and false by
    // default.
    return TimeUtils.getTime(TimeUtils.SDF_YMD, new Date())
        .equals(getStringPreference(KEY_LAST_NOTIFY_SAFE_APY, ""));
  }

  public void setWechatNickName(String wechatNickName) {
    saveStringPreference(KEY_WECHAT_NICKNAME, wechatNickName);
  }

  public String getWechatNickName(){
    return getStringPreference(KEY_WECHAT_NICKNAME,null);
  }

  /**
   * Nothing in this class sets the flag back to false once setPrivacyDialogShowed has stored it.
   */
  public boolean isPrivacyDialogShowed(){
    return getBoolPreference(KEY_PRIVACY_DIALOG_SHOWED, false);
  }

  public void setPrivacyDialogShowed(){
    saveBoolPreference(KEY_PRIVACY_DIALOG_SHOWED, true);
  }

  //关闭今日tips
  public void setTipsClose() {
    // 带上userid的key
    String keyName = addUserIdPrefix(KEY_LAST_CLOSE_TIPS);
    // Stored under the user-specific key, so closing tips for one account leaves them shown for
    // another.
    String time = TimeUtils.getTime(TimeUtils.SDF_YMD, new Date());
    saveStringPreference(keyName, time);
  }

  //今日是否显示tips，默认为显示
  public boolean isShowTips() {
    // 带上userid的key
    String keyName = addUserIdPrefix(KEY_LAST_CLOSE_TIPS);
    String now = TimeUtils.getTime(TimeUtils.SDF_YMD, new Date());
    String lastTime = getStringPreference(keyName, "");
    return !now.equals(lastTime);
  }

  /**
   * Each account gets its own key: user id 42 gives "42_com.cyderia.ydt.last_close_tips". With no user
   * id the prefix is "null_".
   */
  private String addUserIdPrefix(String key) {
    return AccountStore.get().getUserId() + "_" + key;
  }
}
