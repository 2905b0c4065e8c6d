/*
 * Login screen that hosts a phone-login fragment and an account-password fragment declared in the
 * layout, showing one at a time. onCreate registers with EventBus, sets the title from the app
 * role, and skips straight to the main screen when AccountStore already holds a token. isPhoneMode
 * tracks which fragment is visible; the switch text toggles it, and a ChangePhoneLoginEvent forces
 * phone mode. The help, forgot-password and change-identity texts open NormalWebActivity pages.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.event.ChangePhoneLoginEvent;
import com.cyderia.ydt.library.fragment.AccountLoginFragment;
import com.cyderia.ydt.library.fragment.PhoneLoginFragment;
import com.cyderia.ydt.library.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Extra key written by both start methods and read back in enableHomeAsUp.
     */
    private static String EXTRA_WITH_BACK_BTN;

    @BindView(R2.id.switch_text)
    TextView mSwitchText;

    @BindView(R2.id.forget_password_text)
    TextView mForgetPasswordText;

    PhoneLoginFragment mPhoneLoginFragment;
    AccountLoginFragment mAccountLoginFragment;

    /**
     * Tracks which fragment is shown; only toPhoneMode and toAccountMode write it.
     */
    private boolean isPhoneMode = true;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_WITH_BACK_BTN, false);
        // Clears the existing task and starts this screen as the new task root, with no back
        // arrow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithBackBtn(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(EXTRA_WITH_BACK_BTN, true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the early return for a saved token, and onDestroy
        // unregisters on both paths.
        EventBus.getDefault().register(this);
        if (AppConfig.IS_DRIVER) {
            setTitle("司机版");
        } else {
            setTitle("货站版");
        }

        // With a saved token, the screen opens the main screen and finishes without setting a
        // content view.
        if (AccountStore.get().hasToken()) {
            LibApp.getStarter().startMain(this);
            finish();
            return;
        }

        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The fragments come from the layout, so they can be found only after setContentView, and
        // toPhoneMode needs both of them.
        mPhoneLoginFragment = (PhoneLoginFragment) getSupportFragmentManager().findFragmentById(R.id.phone_login_fragment);
        mAccountLoginFragment = (AccountLoginFragment) getSupportFragmentManager().findFragmentById(R.id.account_login_fragment);
        toPhoneMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean enableHomeAsUp() {
        // The back arrow shows only when the extra is true; a missing intent or extra gives false.
        Intent intent = getIntent();
        if (intent == null) {
            return false;
        }

        return intent.getBooleanExtra(EXTRA_WITH_BACK_BTN, false);
    }

    private void toPhoneMode() {
        getSupportFragmentManager()
                .beginTransaction()
                .show(mPhoneLoginFragment)
                .hide(mAccountLoginFragment)
                .commit();
        // The switch label names the other mode, and forgot-password is hidden while phone mode is
        // active.
        mSwitchText.setText("账号密码登录");
        mForgetPasswordText.setVisibility(View.GONE);
        isPhoneMode = true;
    }

    private void toAccountMode() {
        getSupportFragmentManager()
                .beginTransaction()
                .show(mAccountLoginFragment)
                .hide(mPhoneLoginFragment)
                .commit();
        mSwitchText.setText("短信验证码登录");
        mForgetPasswordText.setVisibility(View.VISIBLE);
        isPhoneMode = false;
    }

    /**
     * Delivered on the main thread because the handler changes fragments and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangePhoneLoginEvent(ChangePhoneLoginEvent event) {
        toPhoneMode();
    }

    @OnClick(R2.id.switch_text)
    public void onLoginModeSwitch() {
        if (isPhoneMode) {
            toAccountMode();
        } else {
            toPhoneMode();
        }
    }


    @OnClick(R2.id.help_text)
    public void onHelpClick() {
        NormalWebActivity.start(this, "https://support.qq.com/products/321727", "帮助中心");
    }

    @OnClick(R2.id.forget_password_text)
    public void onForgetPasswordClick() {
        NormalWebActivity.start(this, AppConfig.H5_URL + "#/h5/forgotPassword", "忘记密码");
    }

    @OnClick(R2.id.change_identity_text)
    public void onChangeIdentityClick() {
        // The identity query value is "1" for the driver build and "2" otherwise, so a driver
        // build opens the page with identity=1.
        String value = AppConfig.IS_DRIVER ? "1" : "2";
        NormalWebActivity.start(this, AppConfig.H5_URL + "#/h5/changeIdentity?identity=" + value, "更改身份");
    }
}
