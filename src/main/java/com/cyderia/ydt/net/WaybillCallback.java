/*
 * Network callback for waybill actions on a BaseActivity. On success, or on the need-refresh API
 * error, it hides the loading indicator, shows a message and posts a WaybillUpdateEvent so
 * subscribers reload; plain failures show the error instead. Every handler returns early once the
 * activity is destroyed.
 */
package com.cyderia.ydt.net;

import com.cyderia.ydt.event.WaybillUpdateEvent;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class WaybillCallback<T> extends ActivityCallback<T> {

    private final BaseActivity mBaseActivity;
    private final String mSuccessMsg;

    public WaybillCallback(BaseActivity baseActivity, String successMsg) {
        super(baseActivity);
        this.mBaseActivity = baseActivity;
        this.mSuccessMsg = successMsg;
    }

    @Override
    public void onData(T data) {
        // Skip all UI work once the activity is gone.
        if (mBaseActivity.isDestroyed()) {
            return;
        }
        mBaseActivity.hideLoading();
        // When Utils.isNotEmpty rejects the message, no info is shown, but the update event is
        // still posted.
        if (Utils.isNotEmpty(mSuccessMsg)) {
            mBaseActivity.showInfo(mSuccessMsg);
        }

        EventBus.getDefault().post(new WaybillUpdateEvent());
    }

    @Override
    public void onFail(String errMsg) {
        if (mBaseActivity.isDestroyed()) {
            return;
        }
        mBaseActivity.hideLoading();
        mBaseActivity.showError(errMsg);
    }

    @Override
    public boolean onAPIError(String errMsg, int errCode) {
        if (mBaseActivity.isDestroyed()) {
            // Reports the error as handled, as the refresh branch does, so the superclass handler
            // never runs for a destroyed activity.
            return true;
        }
        if (APIUtils.ERROR_CODE_NEED_REFRESH == errCode) {
            mBaseActivity.hideLoading();
            mBaseActivity.showInfo(errMsg);
            EventBus.getDefault().post(new WaybillUpdateEvent());
            return true;
        }
        return super.onAPIError(errMsg, errCode);
    }
}
