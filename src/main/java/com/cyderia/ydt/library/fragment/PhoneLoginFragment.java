/*
 * Signs a user in with a phone number and an SMS code. Each edit to either field recolors the
 * get-code link, enables the login button only for a valid number plus a non-empty code, and hides
 * the error line. Requesting a code posts the number and, on success, starts a 60-second countdown
 * that keeps the link unclickable. Logging in checks the privacy checkbox and the inputs, posts
 * them with the located area code if there is one, saves the returned token and ids, opens the
 * main screen, closes the host activity and records a login or register analytics event.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.AccountDisableActivity;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.RegexUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.NormalLoginSuccessEvent;
import com.cyderia.ydt.library.model.Area;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.DriverELogin;
import com.cyderia.ydt.library.statics.DriverERegister;
import com.cyderia.ydt.library.statics.ShipperELogin;
import com.cyderia.ydt.library.statics.ShipperERegister;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.URLSpanNoUnderline;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class PhoneLoginFragment extends BaseFragment {

    /**
     * The fields annotated here are set by PhoneLoginFragment_ViewBinding when ButterKnife.bind
     * runs in onCreateView, and are null until then.
     */
    @BindView(R2.id.phone_text)
    EditText mPhoneText;
    @BindView(R2.id.code_text)
    EditText mCodeText;
    @BindView(R2.id.get_code_text)
    TextView mGetCodeText;
    @BindView(R2.id.error_text)
    TextView mErrorText;
    @BindView(R2.id.privacy_checkbox)
    CheckBox mPrivacyCheckbox;
    @BindView(R2.id.privacy_text)
    TextView mPrivacyText;
    @BindView(R2.id.login_btn)
    Button mLoginBtn;

    /**
     * Set in onAttach by casting the context, so the host must be a LoginActivity or attaching
     * throws ClassCastException.
     */
    private LoginActivity mLoginActivity;
    /**
     * Kept so that onDestroyView can cancel a countdown that is still running.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLoginActivity = (LoginActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phone_login, container, false);
        // Binding must come before the listener setup below, because the view fields are null
        // until it runs.
        ButterKnife.bind(this, view);
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only afterTextChanged does any work, so the form state is re-evaluated after
                // every edit to either field.
                onFormChanged();
            }
        };
        mPhoneText.addTextChangedListener(textWatcher);
        mCodeText.addTextChangedListener(textWatcher);
        mGetCodeText.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                getVerifyCode();
            }
        });

        initPrivacyText();
        return view;
    }

    /**
     * Builds the agreement line with two clickable spans, one for each agreement link from
     * Constants.
     */
    private void initPrivacyText() {
        String agreetText = "同意《注册协议》和《隐私协议》";
        SpannableString ss = new SpannableString(agreetText);

        addUrlSpan(ss, Constants.getUserAgreement(), agreetText, "《注册协议》");
        addUrlSpan(ss, Constants.getPrivacyAgreement(), agreetText, "《隐私协议》");

        mPrivacyText.setText(ss);
        mPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Covers the first occurrence of text inside fulltext. For the registration phrase, indexOf
     * gives 2 and its length is 6, so the span is [2, 8); the privacy phrase gives [9, 15). If
     * text is absent, indexOf returns -1 and setSpan throws.
     */
    private void addUrlSpan(SpannableString ss, String link, String fulltext, String text) {
        ss.setSpan(new URLSpanNoUnderline(link, text),
                fulltext.indexOf(text),
                fulltext.indexOf(text) + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onFormChanged() {
        String phone = mPhoneText.getText().toString();
        String code = mCodeText.getText().toString();
        if (RegexUtils.isValidPhoneNumber(phone)) {
            // ARGB color literals: the first is used when the number passes validation, the second
            // otherwise.
            mGetCodeText.setTextColor(0xFF17A84A);
        } else {
            mGetCodeText.setTextColor(0xFFB2B2B2);
        }
        // The privacy checkbox plays no part here; it is checked only when the button is clicked.
        if (RegexUtils.isValidPhoneNumber(phone) && Utils.isNotEmpty(code)) {
            mLoginBtn.setEnabled(true);
        } else {
            mLoginBtn.setEnabled(false);
        }
        // Any edit hides the last error, so a stale message does not stay next to changed input.
        mErrorText.setVisibility(View.INVISIBLE);
    }

    @OnClick(R2.id.login_btn)
    public void onClick() {

        // Checks run in this order: privacy consent, empty phone, phone format, empty code. The
        // first failure shows its message and stops the login.
        if (!mPrivacyCheckbox.isChecked()) {
            showError("请同意条款和隐私政策");
            return;
        }
        final String phone = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            showError("请输入正确的手机号");
            return;
        }
        final String code = mCodeText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showError("验证码不能为空");
            return;
        }
        mErrorText.setVisibility(View.INVISIBLE);
        showLoading();

        // The area code is added only when AreaManager has a located city; otherwise the request
        // has just the phone and the code.
        RetrofitJsonBody body = RetrofitJsonBody.create().add("login_id", phone).add("sms_captcha", code);

        Area area = AreaManager.get(getContext()).getLocationCity();
        if (area != null) {
            body.add("area_code", area.getCode());
        }

        APIBuilder.getSoulAPI().phoneLogin(body.build()).enqueue(new APICallback<LoginData>() {
            @Override
            public void onData(LoginData loginData) {
                hideLoading();

                // A reply counts as a success only with a non-empty token and non-null user info;
                // otherwise the user stays on this screen with an error.
                final String loginId = loginData.getEovasid();
                UserInfo userInfo = loginData.getUserInfo();
                if (Utils.isEmpty(loginId) || userInfo == null) {
                    showError("登录失败，请重试");
                } else {
                    // Credentials are stored before the main screen is started and the login
                    // activity is finished.
                    AccountStore.get().saveLoginName(phone);
                    AccountStore.get().saveUserToken(loginId);
                    AccountStore.get().saveUserId(userInfo.getUid());
                    AccountStore.get().saveUserIdExt(userInfo.getUserIdExt());
                    LibApp.getStarter().startMain(getSafeActivity());

                    mLoginActivity.finishActivity();
                    EventBus.getDefault().post(new NormalLoginSuccessEvent());

                    // a "registration complete" sub message means a new account was created
                    boolean isLogin = true;
                    // A null sub message counts as a plain login.
                    if (loginData.subMsg != null) {
                        if (loginData.subMsg.contains("注册完成")) {
                            isLogin = false;
                        }
                    }

                    // Chooses one of four analytics events, by app role (driver or shipper) and by
                    // login versus new registration.
                    if (AppConfig.IS_DRIVER) {
                        if (isLogin) {
                            BuryPointHelper.INSTANCE.buryEvent(DriverELogin.INSTANCE);
                        } else {
                            BuryPointHelper.INSTANCE.buryEvent(DriverERegister.INSTANCE);
                        }
                    } else {
                        if (isLogin) {
                            BuryPointHelper.INSTANCE.buryEvent(ShipperELogin.INSTANCE);
                        } else {
                            BuryPointHelper.INSTANCE.buryEvent(ShipperERegister.INSTANCE);
                        }
                    }
                }
            }

            // Returning true marks the error as handled here; any other code returns false and is
            // left to APICallback's default handling.
            @Override
            public boolean onAPIError(String msg, int errCode) {
                // Code 205 shows a role-specific tip, chosen by AppConfig.IS_DRIVER, in the error
                // line.
                if (errCode == 205) {
                    String tip = AppConfig.IS_DRIVER ? "您已注册货站端，请打开一点通货站端登录，如需修改身份，请点击下方的更改身份。" : "您已注册司机端，请打开一点通司机端登录，如需修改身份，请点击下方的更改身份。";
                    hideLoading();
                    showError(tip);
                    return true;
                }
                // Code 204 opens AccountDisableActivity from the host login activity.
                if (errCode == 204) {
                    hideLoading();
                    AccountDisableActivity.start(mLoginActivity);
                    return true;
                }
                return false;
            }

            @Override
            public void onFail(String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    /**
     * Uses the same phone checks as login but skips the privacy checkbox; the request asks for a
     * code for the login use type.
     */
    public void getVerifyCode() {
        final String phone = mPhoneText.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showError("手机号不能为空");
            return;
        }
        if (!RegexUtils.isValidPhoneNumber(phone)) {
            showError("请输入正确的手机号");
            return;
        }

        RequestBody body = RetrofitJsonBody.create()
                .add("phone", phone)
                .add("use_type", "login")
                .build();

        showLoading();
        APIBuilder.getSoulAPI().getVerifyCode(body).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement jsonElement) {
                hideLoading();
                showInfo("验证码已发送");
                startCountDown();
            }

            @Override
            public void onFail(String errMsg) {
                hideLoading();
                showError(errMsg);
            }
        });
    }

    /**
     * Runs for 60000 ms with ticks every 1000 ms. The label shows whole seconds left by integer
     * division, so 59400 ms shows 59. When the countdown finishes, the link's text and
     * clickability are restored.
     */
    private void startCountDown() {
        mGetCodeText.setClickable(false);
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                long time = millisUntilFinished / 1000;
                mGetCodeText.setText(time + "s后重新获取");
            }

            public void onFinish() {
                mGetCodeText.setText(R.string.text_get_code);
                mGetCodeText.setClickable(true);
            }
        }.start();
    }

    /**
     * Cancelling here stops ticks from writing to views after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroyView();
    }

    /**
     * Shows the message in the inline error line, which onFormChanged hides again on the next
     * edit.
     */
    @Override
    public void showError(String error) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(error);
    }
}
