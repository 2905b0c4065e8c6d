/*
 * Lets the user bind a phone number after a login that came back without one: the login name and
 * that login's data arrive as extras, getVerifyCode asks for an SMS code for the typed number, and
 * bindPhone sends number, code and the login's bind token. A complete answer is stored in
 * AccountStore before the main screen opens and this screen finishes. A 60-second countdown blocks
 * the code button after each sent code, and showError writes every validation or server message
 * into the errorText view.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.RegexUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.databinding.ActivityBindPhoneBinding;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

/**
 * An account login whose account has no phone yet ends here: the user binds a phone with an SMS
 * code, sent with the bind token of that login. The answer is the login itself, which is stored
 * before the main screen opens.
 */
public class BindPhoneActivity extends BaseActivity {
    /**
     * Keys for the extras that start writes and onCreate reads back; both sides must use the same
     * pair.
     */
    private static final String EXTRA_LOGIN_NAME = "login_name";
    private static final String EXTRA_LOGIN_DATA = "login_data";

    private ActivityBindPhoneBinding mBinding;
    private String mLoginName;
    /**
     * Null if the extra was absent; bindPhone then sends a null bind token.
     */
    private LoginData mLoginData;
    /**
     * Kept so onDestroy can cancel a running countdown; null before the first code is sent and
     * after cancellation.
     */
    private CountDownTimer mCountDownTimer;

    public static void start(Context context, String loginName, LoginData loginData) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra(EXTRA_LOGIN_NAME, loginName);
        intent.putExtra(EXTRA_LOGIN_DATA, loginData);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("绑定手机号");

        mLoginName = getIntent().getStringExtra(EXTRA_LOGIN_NAME);
        mLoginData = getIntent().getParcelableExtra(EXTRA_LOGIN_DATA);

        mBinding.getCodeText.setOnClickListener(v -> getVerifyCode());
        mBinding.submitBtn.setOnClickListener(v -> bindPhone());
    }

    @Override
    protected boolean enableHomeAsUp() {
        return true;
    }

    /**
     * Checks the typed number locally first: an empty or badly formed number stops with an error
     * and no request. The request asks for a code with use_type "bind".
     */
    private void getVerifyCode() {
        String phone = mBinding.phoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            showError("请输入正确的手机号");
            return;
        }
        showLoading();
        APIBuilder.getSoulAPI().getVerifyCode(RetrofitJsonBody.create()
                .add("phone", phone)
                .add("use_type", "bind")
                .build()).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement data) {
                hideLoading();
                showInfo("验证码已发送");
                // The countdown starts only after a successful send, so after a failure the button
                // stays clickable for an immediate retry.
                startCountDown();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showError(message);
            }
        });
    }

    /**
     * Validates in order (phone present, phone well formed, code present) and stops at the first
     * failure with no request.
     */
    private void bindPhone() {
        String phone = mBinding.phoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            showError("请输入正确的手机号");
            return;
        }
        String code = mBinding.codeText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError("验证码不能为空");
            return;
        }
        // Hides the previous error before sending, so any message seen afterwards belongs to this
        // attempt.
        mBinding.errorText.setVisibility(View.INVISIBLE);
        showLoading();
        String bindToken = mLoginData == null ? null : mLoginData.getBindToken();
        APIBuilder.getSoulAPI().bindPhone(bindToken, RetrofitJsonBody.create()
                .add("phone", phone)
                .add("sms_captcha", code)
                .build()).enqueue(new APICallback<LoginData>() {
            @Override
            public void onData(LoginData data) {
                hideLoading();
                UserInfo userInfo = data == null ? null : data.getUserInfo();
                // An answer counts as a login only with both a non-empty eovasid and user info;
                // anything else, including a null body, reports failure and stores nothing.
                if (Utils.isEmpty(data == null ? null : data.getEovasid()) || userInfo == null) {
                    showError("绑定失败，请重试");
                    return;
                }
                // All account fields are stored before the main screen opens; the name comes from
                // the extra, the token and both user ids from the answer.
                AccountStore.get().saveLoginName(mLoginName);
                AccountStore.get().saveUserToken(data.getEovasid());
                AccountStore.get().saveUserId(userInfo.getUid());
                AccountStore.get().saveUserIdExt(userInfo.getUserIdExt());
                LibApp.getStarter().startMain(BindPhoneActivity.this);
                finishActivity();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showError(message);
            }
        });
    }

    private void startCountDown() {
        // Unclickable while counting, so further taps send no new request until onFinish restores
        // it.
        mBinding.getCodeText.setClickable(false);
        // 60 000 ms in 1 000 ms ticks; the label shows the remaining whole seconds by integer
        // division, e.g. 59 500 ms left shows "59s".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                mBinding.getCodeText.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            public void onFinish() {
                mBinding.getCodeText.setText(R.string.text_get_code);
                mBinding.getCodeText.setClickable(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to this screen's views after it
        // is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * Overrides the base error display: messages go to errorText, which bindPhone hides again at
     * the start of each attempt.
     */
    @Override
    public void showError(String message) {
        mBinding.errorText.setVisibility(View.VISIBLE);
        mBinding.errorText.setText(message);
    }
}
