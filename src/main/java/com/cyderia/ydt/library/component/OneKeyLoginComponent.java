/*
 * Runs a one-tap phone-number login through PhoneNumberAuthHelper for its host activity. On create
 * it registers with EventBus and calls sdkInit(2000), which builds the helper with a token
 * listener, configures the auth page, and requests a token after the delay. Code "600000" hands
 * the token to callOneKeyLoginAPI, which calls phoneLogin and, on success, stores the account
 * fields, starts the main screen, and closes the auth page and host. Other codes, or parse errors,
 * mostly fall back to LoginActivity. A NormalLoginSuccessEvent from another screen also closes the
 * flow. Destroy unregisters and cancels the pending token request.
 */
package com.cyderia.ydt.library.component;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.activity.AccountDisableActivity;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.NormalLoginSuccessEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.widget.SingleToast;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneKeyLoginComponent implements LifecycleObserver {
    public static String TAG = "OneKeyLogin";
    /**
     * Created without a Looper, so it binds to the constructing thread's looper; the delayed token
     * request runs there.
     */
    Handler mMainHandler = new Handler();
    /**
     * Cleared in onLoginSuccess once the activity is finished.
     */
    private AppCompatActivity mActivity;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;

    public OneKeyLoginComponent(AppCompatActivity activity) {
        mActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        EventBus.getDefault().register(this);
        sdkInit(2000);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Drops the delayed getLoginToken call if the host is destroyed before the delay elapses.
        mMainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Receives events while the host lives: registered with EventBus from ON_CREATE to ON_DESTROY.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNormalLoginSuccessEvent(NormalLoginSuccessEvent event) {
        onLoginSuccess();
    }

    private void onLoginSuccess() {
        // Acts only once sdkInit has built the helper; the listener is detached before the page is
        // quit, so no later token result reaches this component.
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
            mPhoneNumberAuthHelper.quitLoginPage();
            if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                mActivity.finish();
                mActivity = null;
            }
        }
    }

    /**
     * delay is in milliseconds before the token request is made.
     */
    public void sdkInit(int delay) {
        TokenResultListener listener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                // the result carries the login token, so it is not logged
                LogUtils.i(TAG, "onTokenSuccess");
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // "600001" returns with no action, and "600000" passes the token on; any other
                    // code, or an exception while parsing, falls through to switchToNormalLogin.
                    if ("600001".equals(ret.getCode())) {
                        return;
                    } else if ("600000".equals(ret.getCode())) {
                        callOneKeyLoginAPI(ret.getToken());
                        return;
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "onTokenSuccess", e);
                }
                switchToNormalLogin();
            }

            @Override
            public void onTokenFailed(String s) {
                try {
                    LogUtils.i(TAG, "onTokenFailed s: " + s);
                    TokenRet ret = TokenRet.fromJson(s);
                    // "700000" only finishes the host without opening LoginActivity; the listener
                    // is cleared afterwards in every case, including after a parse exception.
                    if ("700000".equals(ret.getCode())) {
                        mActivity.finish();
                    } else {
                        switchToNormalLogin();
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "onTokenFailed", e);
                }
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(mActivity, listener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true); //打开日志
        //设置鉴权信息
        mPhoneNumberAuthHelper.setAuthSDKInfo(AppConfig.ALIYUN_AUTH_SECRET);
        OneKeyLoginUIConfig.configAuthPage(mActivity, mPhoneNumberAuthHelper);
        // The second argument is the token request timeout in milliseconds.
        mMainHandler.postDelayed(() -> mPhoneNumberAuthHelper.getLoginToken(mActivity, 10000), delay);
    }

    private void switchToNormalLogin() {
        // LoginActivity is started before finishing, so it replaces this screen in the task.
        LoginActivity.start(mActivity);
        mActivity.finish();
    }

    public void callOneKeyLoginAPI(final String token) {
        RetrofitJsonBody body = RetrofitJsonBody.create().add("token", token);
        Area locationCity = AreaManager.get(mActivity).getLocationCity();
        // area_code is sent only when a located city is known.
        if (locationCity != null) {
            body.add("area_code", locationCity.getCode());
        }
        APIBuilder.getSoulAPI()
                .phoneLogin(body.build())
                .enqueue(new APICallback<LoginData>() {
                    @Override
                    public void onData(LoginData userInfo) {
                        // The auth page's loading state is hidden on every outcome of the request.
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        String eovasid = userInfo.getEovasid();
                        UserInfo user = userInfo.getUserInfo();
                        // Needs both a non-empty eovasid and a user; all four account fields are
                        // saved before the main screen starts.
                        if (!Utils.isEmpty(eovasid) && user != null) {
                            AccountStore.get().saveLoginName(user.getLoginId());
                            AccountStore.get().saveUserToken(eovasid);
                            AccountStore.get().saveUserId(user.getUid());
                            AccountStore.get().saveUserIdExt(user.getUserIdExt());
                            LibApp.getStarter().startMain(mActivity);
                            onLoginSuccess();
                        } else {
                            showError("登录失败，请重试");
                        }
                    }

                    @Override
                    public boolean onAPIError(String errMsg, int errCode) {
                        // Codes 205 and 204 are handled here and return true; any other code
                        // returns false.
                        if (errCode == 205) {
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            // The tip depends on AppConfig.IS_DRIVER.
                            String tip = AppConfig.IS_DRIVER ? "您已注册货站端，请打开一点通货站端登录，如需修改身份，请点击下方的更改身份。" : "您已注册司机端，请打开一点通司机端登录，如需修改身份，请点击下方的更改身份。";
                            showError(tip);
                            return true;
                        } else if (errCode == 204) {
                            mPhoneNumberAuthHelper.hideLoginLoading();
                            AccountDisableActivity.start(mActivity);
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onFail(String errMsg) {
                        mPhoneNumberAuthHelper.hideLoginLoading();
                        showError(errMsg);
                    }
                });
    }

    private void showError(String errMsg) {
        SingleToast.showToast(mActivity, errMsg);
    }

    private void showInfo(String info) {
        SingleToast.showToast(mActivity, info);
    }
}
