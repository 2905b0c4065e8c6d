/*
 * Keeps the last login credentials, the current User as JSON and a one-shot "new" flag in the
 * shared preferences through PreferencesHelper, each under a fixed key.
 */
package com.cyderia.data.local.preferences;

import com.cyderia.data.module.User;

public class UserData {

    private static final String KEY_LAST_USERNAME = "com.cyderia.ydt.username";
    private static final String KEY_LAST_PASSWORD = "com.cyderia.ydt.password";
    private static final String KEY_LAST_USER = "com.cyderia.ydt.user";
    private static final String KEY_LAST_NEW = "com.cyderia.ydt.new";

    public static void saveUserInfo(String username, String password) {
        PreferencesHelper.save(KEY_LAST_USERNAME, username);
        PreferencesHelper.save(KEY_LAST_PASSWORD, password);
    }

    /**
     * Null, the String default, is the only value that counts as missing, so credentials saved as
     * empty strings still count as present.
     */
    public static boolean hasUserInfo() {
        String username = PreferencesHelper.load(KEY_LAST_USERNAME, String.class);
        String password = PreferencesHelper.load(KEY_LAST_PASSWORD, String.class);
        return username != null && password != null;
    }

    public static String getUsername() {
        return PreferencesHelper.load(KEY_LAST_USERNAME, String.class);
    }

    public static String getPassword() {
        return PreferencesHelper.load(KEY_LAST_PASSWORD, String.class);
    }

    /**
     * formatSelf changes the caller's object in place, turning its null strings into "". The
     * stored JSON then carries empty strings where there were nulls.
     */
    public static void saveUser(User user) {
        user.formatSelf();
        PreferencesHelper.saveObject(KEY_LAST_USER, user);
    }

    /**
     * Null when no user was saved or the stored JSON fails to parse.
     */
    public static User getUser() {
        return PreferencesHelper.loadObject(KEY_LAST_USER, User.class);
    }

    public static void setNew() {
        PreferencesHelper.save(KEY_LAST_NEW, true);
    }

    /**
     * Reads the flag and then clears it in a second commit, so after each setNew only the first
     * isNew call returns true.
     */
    public static boolean isNew() {
        Boolean isNew = PreferencesHelper.load(KEY_LAST_NEW, false, Boolean.class);
        PreferencesHelper.save(KEY_LAST_NEW, false);
        return isNew != null ? isNew : false;
    }
}
