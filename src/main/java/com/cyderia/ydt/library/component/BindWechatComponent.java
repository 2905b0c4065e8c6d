/*
 * Lifecycle observer that asks the user to bind a Wechat account and completes the binding for its
 * host BaseActivity. On create it registers with EventBus and loads the user info, showing
 * BindWechatDialog when no info comes back or the account is unbound. A WXAuthSuccessEvent with
 * state "BIND" sends its code to the bindWechat API, and success posts WXBindChangeEvent. This
 * component also handles that event, reloading the user and broadcasting UserInfoChangeEvent and
 * UserAvatarEvent. It unregisters on destroy.
 */
package com.cyderia.ydt.library.component;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.dialog.BindWechatDialog;
import com.cyderia.ydt.library.event.UserAvatarEvent;
import com.cyderia.ydt.library.event.UserInfoChangeEvent;
import com.cyderia.ydt.library.event.WXAuthSuccessEvent;
import com.cyderia.ydt.library.event.WXBindChangeEvent;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.UserManager;
import com.cyderia.ydt.library.ui.BaseActivity;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindWechatComponent implements LifecycleObserver {
    private final BaseActivity mActivity;

    /**
     * Holds the last dialog shown, so a repeat check can tell whether it is still attached.
     */
    private BindWechatDialog mBindWechatDialog;

    public BindWechatComponent(BaseActivity activity) {
        this.mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registration comes before the bind check, so events posted while the check runs are not
        // missed.
        EventBus.getDefault().register(this);

        checkWechatBind();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    private void checkWechatBind() {
        // Prevents a second dialog from stacking while an earlier one is still added.
        if (mBindWechatDialog != null && mBindWechatDialog.isAdded()) {
            return;
        }

        UserManager.get(mActivity).loadData(new APICallback<UserInfo>() {
            @Override
            public void onData(UserInfo data) {
                // A null result counts as unbound, so the dialog is also shown when no user data
                // comes back.
                if (data == null || !data.isBindWechat()) {
                    mBindWechatDialog = BindWechatDialog.newInstance();
                    mActivity.showDialogFragment(mBindWechatDialog);
                }
            }

            @Override
            public void onFail(String error) {

            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXAuthSuccessEvent(WXAuthSuccessEvent event) {
        // Auth results carrying any other state value belong to other flows and are ignored.
        if (!"BIND".equals(event.state)) {
            return;
        }
        // Skips the request when the host is going away, since the callbacks would drive its
        // loading and toast UI.
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }

        RequestBody body = RetrofitJsonBody.create()
                .add("code", event.wxCode)
                .build();

        mActivity.showLoading();

        APIBuilder.getSoulAPI().bindWechat(body)
                .enqueue(new ActivityCallback<JsonElement>(mActivity) {
                    @Override
                    public void onData(JsonElement data) {
                        mActivity.hideLoading();
                        mActivity.showInfo("绑定成功");
                        // Posting this event reaches onWXBindChangeEvent below and any other
                        // subscriber.
                        EventBus.getDefault().post(new WXBindChangeEvent());
                    }

                    @Override
                    public void onFail(String error) {
                        // Loading is hidden on both outcomes, and the failure message is shown as
                        // given by the callback.
                        mActivity.hideLoading();
                        mActivity.showInfo(error);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXBindChangeEvent(WXBindChangeEvent event) {
        // Events are posted only on success; a failed reload leaves subscribers with the old user
        // data.
        UserManager.get(mActivity).loadData(new APICallback<UserInfo>() {
            @Override
            public void onData(UserInfo data) {
                EventBus.getDefault().post(new UserInfoChangeEvent(data));
                EventBus.getDefault().post(new UserAvatarEvent());
            }

            @Override
            public void onFail(String error) {

            }
        }, true);
    }

}
