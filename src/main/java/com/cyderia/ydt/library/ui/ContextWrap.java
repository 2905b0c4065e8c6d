/*
 * Wraps a Context so callers can show loading, show toasts and start activities through one
 * object. Loading calls reach a BaseActivity only when the wrapped context is one.
 */
package com.cyderia.ydt.library.ui;

import android.content.Context;
import android.content.Intent;

import com.cyderia.ydt.library.ui.widget.SingleToast;

public class ContextWrap {
    private final Context mContext;
    private BaseActivity mBaseActivity;

    public static ContextWrap wrap(Context context) {
        return new ContextWrap(context);
    }

    public ContextWrap(Context context) {
        mContext = context;
        // Any other context, such as an application context, leaves this null, so showLoading and
        // hideLoading do nothing.
        if (context instanceof BaseActivity) {
            mBaseActivity = (BaseActivity) context;
        }
    }

    public void showLoading() {
        if (mBaseActivity != null) {
            mBaseActivity.showLoading();
        }
    }

    public void hideLoading() {
        if (mBaseActivity != null) {
            mBaseActivity.hideLoading();
        }
    }

    public void showError(String message) {
        SingleToast.showToast(mContext, message);
    }

    public void showInfo(String message) {
        SingleToast.showToast(mContext, message);
    }

    public void startActivity(Intent i) {
        mContext.startActivity(i);
    }

    public Context getContext() {
        return mContext;
    }
}
