/*
 * Keeps one process-wide cache of the user's settings, fetched from the remote API on first use or
 * when refresh is requested. getUserSettings and isVoiceOn only read the cache, so they reflect
 * the server only after loadUserSetting has succeeded.
 */
package com.cyderia.ydt.library.service;

import android.content.Context;

import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.model.UserSettings;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

public class UserSettingsManager {

    private static UserSettingsManager manager;
    private final Context mContext;
    private UserSettings mUserSettings;

    private UserSettingsManager(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized static UserSettingsManager get(Context context) {
        if (manager == null)
            manager = new UserSettingsManager(context);
        return manager;
    }

    public UserSettings getUserSettings() {
        return mUserSettings;
    }

    public boolean isVoiceOn() {
        // Returns false until settings have been loaded, and also after a load that returned null.
        return mUserSettings != null && mUserSettings.isVoiceOn();
    }

    public void loadUserSetting(final APICallback<UserSettings> callback,
                                boolean refresh) {
        // With a cached value and refresh false, the callback fires synchronously and no request
        // is made.
        if (mUserSettings != null && !refresh) {
            if (callback != null)
                callback.onData(mUserSettings);
            return;
        }

        APIBuilder.getSoulAPI().userSettings(RetrofitJsonBody.create().build())
                .enqueue(new APICallback<UserSettings>() {

                    @Override
                    public void onData(UserSettings data) {
                        mUserSettings = data;
                        if (callback != null)
                            callback.onData(mUserSettings);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        if (callback != null)
                            callback.onFail(errorMsg);
                    }

                    @Override
                    protected void onTokenInvalid() {
                        // Clears the stored account and opens the login screen from the
                        // application context, but only if a token is still present.
                        if (AccountStore.get().hasToken()) {
                            AccountStore.get().clear();
                            LoginActivity.start(mContext);
                        }
                    }
                });
    }
}
