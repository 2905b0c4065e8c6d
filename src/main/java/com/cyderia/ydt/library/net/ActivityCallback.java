package com.cyderia.ydt.library.net;

import android.content.Context;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * An APICallback tied to the screen that made the request: a failure hides that screen's loading
 * and shows the message, and an expired login clears the token and opens the login screen.
 * Nothing is shown once the screen is gone.
 */
public abstract class ActivityCallback<T> extends APICallback<T> {

    private final Context mContext;

    public ActivityCallback(Context context) {
        this.mContext = context;
    }

    @Override
    protected void onTokenInvalid() {
        if (AccountStore.get().hasToken()) {
            AccountStore.get().clear();
            LibApp.getStarter().startLogin(mContext);
        }
    }

    @Override
    public void onFail(String message) {
        if (mContext instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) mContext;
            if (activity.isDestroyed()) {
                return;
            }
            activity.hideLoading();
            activity.showError(message);
        } else {
            super.onFail(message);
        }
    }
}
