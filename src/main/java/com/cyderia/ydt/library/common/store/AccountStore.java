/*
 * Keeps the logged-in account's token, login name and user ids both in memory and in account.xml.
 * The singleton loads all four from preferences once, when it is created. After that, getters read
 * only the fields. Each save method updates the field before persisting, so reads see the new
 * value right away.
 */
package com.cyderia.ydt.library.common.store;

import android.text.TextUtils;

public class AccountStore extends BaseStore {

  private static final String CONFIG_FILE_NAME = "account.xml";

  public static final String KEY_TOKEN = "token";
  public static final String KEY_LOGIN_NAME = "login_name";
  public static final String KEY_USER_AVATAR = "user_avatar";
  public static final String KEY_USER_ID = "user_id";
  public static final String KEY_USER_ID_EXT = "user_id_ext";

  private static AccountStore sInstance;

  private String mToken;
  private String mLoginName;
  private String mUserId;
  private String mUserIdExt;

  /**
   * Lazily creates the single instance; synchronized so that concurrent first calls build it only
   * once.
   */
  public synchronized static AccountStore get() {
    if (null == sInstance) {
      sInstance = new AccountStore(CONFIG_FILE_NAME);
    }
    return sInstance;
  }

  private AccountStore(String configFileName) {
    super(configFileName);
    synchronized (this) {
      this.mToken = getStringPreference(KEY_TOKEN);
      this.mLoginName = getStringPreference(KEY_LOGIN_NAME);
      this.mUserId = getStringPreference(KEY_USER_ID);
      this.mUserIdExt = getStringPreference(KEY_USER_ID_EXT);
    }
  }

  /**
   * A null or empty token removes the stored key, but the field keeps the value passed in. For
   * example, saveUserToken("") makes hasToken false now, and after a restart the field reloads as
   * null.
   */
  public synchronized void saveUserToken(String token) {
    this.mToken = token;
    if (!TextUtils.isEmpty(token)) {
      saveStringPreference(KEY_TOKEN, token);
    } else {
      removePreference(KEY_TOKEN);
    }
  }

  public String getLoginName() {
    return this.mLoginName;
  }

  public synchronized void saveLoginName(String loginName) {
    this.mLoginName = loginName;
    if (!TextUtils.isEmpty(loginName)) {
      saveStringPreference(KEY_LOGIN_NAME, loginName);
    } else {
      removePreference(KEY_LOGIN_NAME);
    }
  }

  public String getUserId() {
    return this.mUserId;
  }

  public synchronized void saveUserId(String userId) {
    this.mUserId = userId;
    if (!TextUtils.isEmpty(userId)) {
      saveStringPreference(KEY_USER_ID, mUserId);
    } else {
      removePreference(KEY_USER_ID);
    }
  }

  public String getUserIdExt() {
    return this.mUserIdExt;
  }

  public synchronized void saveUserIdExt(String userIdExt) {
    this.mUserIdExt = userIdExt;
    if (!TextUtils.isEmpty(userIdExt)) {
      saveStringPreference(KEY_USER_ID_EXT, userIdExt);
    } else {
      removePreference(KEY_USER_ID_EXT);
    }
  }


  public String getUserToken() {
    return this.mToken;
  }

  public boolean hasToken() {
    return !TextUtils.isEmpty(getUserToken());
  }

  /**
   * Drops the cached fields and wipes every key in account.xml, including keys that are not
   * mirrored in fields.
   */
  public void clear() {
    mToken = null;
    mLoginName = null;
    mUserId = null;
    mUserIdExt = null;

    removeAll();
  }
}
