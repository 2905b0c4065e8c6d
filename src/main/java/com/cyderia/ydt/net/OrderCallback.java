/*
 * Reacts to order API outcomes for one activity. Each outcome clears the loading indicator and
 * shows a message. Success and the server's refresh code also post an OrderRefreshEvent on the
 * default EventBus so that listeners reload their orders. Each handler first checks whether the
 * activity is destroyed and, if it is, touches no UI.
 */
package com.cyderia.ydt.net;

import com.cyderia.ydt.event.OrderRefreshEvent;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class OrderCallback<T> extends ActivityCallback<T> {
    private final BaseActivity mBaseActivity;
    /**
     * When this is empty, success shows no info message but still posts the refresh event.
     */
    private final String mSuccessMsg;

    public OrderCallback(BaseActivity activity, String successMsg) {
        super(activity);
        this.mBaseActivity = activity;
        this.mSuccessMsg = successMsg;
    }

    @Override
    public void onData(T t) {
        if (mBaseActivity.isDestroyed()) {
            return;
        }
        mBaseActivity.hideLoading();
        if (Utils.isNotEmpty(mSuccessMsg)) {
            mBaseActivity.showInfo(mSuccessMsg);
        }
        EventBus.getDefault().post(new OrderRefreshEvent());
    }

    @Override
    public void onFail(String msg) {
        if (mBaseActivity.isDestroyed()) {
            return;
        }
        mBaseActivity.hideLoading();
        mBaseActivity.showError(msg);
    }

    @Override
    public boolean onAPIError(String msg, int code) {
        if (mBaseActivity.isDestroyed()) {
            // Returns true, as the refresh case does, instead of passing the error on to the
            // parent handler.
            return true;
        }
        // The order changed on the server: show the message and refresh instead of reporting an error
        if (APIUtils.ERROR_CODE_NEED_REFRESH == code) {
            mBaseActivity.hideLoading();
            mBaseActivity.showInfo(msg);
            EventBus.getDefault().post(new OrderRefreshEvent());
            return true;
        }
        // Every other code goes to ActivityCallback's default handling.
        return super.onAPIError(msg, code);
    }
}
