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
    public boolean onAPIError(String message, int code) {
        if (code == APIUtils.ERROR_CODE_TOKEN_INVALID) {
            AccountStore.get().saveUserToken(null);
            if (mContext instanceof BaseActivity && !((BaseActivity) mContext).isDestroyed()) {
                ((BaseActivity) mContext).hideLoading();
            }
            LibApp.getStarter().startLogin(mContext);
            return true;
        }
        return false;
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
