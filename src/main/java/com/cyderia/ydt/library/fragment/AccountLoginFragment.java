/*
 * Runs an account-and-password login form hosted by a LoginActivity. Edits to either field
 * re-enable or disable the login button and clear the error line; a tap checks the privacy box and
 * both fields, then sends the credentials as a JSON body and waits on an async callback. On
 * success it either moves to phone binding, or saves the token and ids and starts the main screen,
 * then finishes the host and posts NormalLoginSuccessEvent on EventBus. Error codes 205 and 204
 * get dedicated handling, and the eye icon flips password masking through isShowPassword.
 */
package com.cyderia.ydt.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.activity.AccountDisableActivity;
import com.cyderia.ydt.library.activity.BindPhoneActivity;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.common.Constants;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.event.NormalLoginSuccessEvent;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.model.UserInfo;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.statics.BuryPointHelper;
import com.cyderia.ydt.library.statics.DriverELogin;
import com.cyderia.ydt.library.statics.ShipperELogin;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.widget.URLSpanNoUnderline;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class AccountLoginFragment extends BaseFragment {
    @BindView(R2.id.login_text)
    EditText mLoginText;
    @BindView(R2.id.password_text)
    EditText mPasswordText;
    @BindView(R2.id.error_text)
    TextView mErrorText;
    @BindView(R2.id.login_btn)
    Button mLoginBtn;
    @BindView(R2.id.password_toggle)
    ImageView mPasswordToggle;
    @BindView(R2.id.privacy_checkbox)
    CheckBox mPrivacyCheckbox;
    @BindView(R2.id.privacy_text)
    TextView mPrivacyText;
    /**
     * Set in onAttach and later used both to finish the host and to launch the disabled-account
     * screen.
     */
    private LoginActivity mLoginActivity;

    /**
     * Starts false to match a masked field; only onPasswordToggle changes it.
     */
    private boolean isShowPassword = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a LoginActivity.
        mLoginActivity = (LoginActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_login, container, false);
        // Binding must run before the listener setup below, because it fills the view fields that
        // setup uses.
        ButterKnife.bind(this, view);

        // One watcher is shared by both fields, so any edit to either reruns onFormChanged.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                onFormChanged();
            }
        };
        mLoginText.addTextChangedListener(watcher);
        mPasswordText.addTextChangedListener(watcher);

        initPrivacyText();
        return view;
    }

    /**
     * The button is enabled only when both fields are non-empty per Utils.isNotEmpty; for example,
     * account "abc" with an empty password leaves it disabled. Any visible error is hidden on
     * every edit.
     */
    private void onFormChanged() {
        String loginName = mLoginText.getText().toString();
        String password = mPasswordText.getText().toString();

        if (Utils.isNotEmpty(loginName) && Utils.isNotEmpty(password)) {
            mLoginBtn.setEnabled(true);
        } else {
            mLoginBtn.setEnabled(false);
        }

        mErrorText.setVisibility(View.INVISIBLE);
    }

    /**
     * Turns the two bracketed titles in the consent sentence into links to the agreement URLs from
     * Constants; LinkMovementMethod is what lets the TextView pass taps through to those spans.
     */
    private void initPrivacyText() {
        String source = "同意《注册协议》和《隐私协议》";

        SpannableString spannableString = new SpannableString(source);
        addUrlSpan(spannableString, Constants.getUserAgreement(), source, "《注册协议》");
        addUrlSpan(spannableString, Constants.getPrivacyAgreement(), source, "《隐私协议》");

        mPrivacyText.setText(spannableString);
        mPrivacyText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void addUrlSpan(SpannableString spanString, String url, String source, String key) {
        URLSpanNoUnderline urlSpan = new URLSpanNoUnderline(url, key);
        // The key must occur in source, and only its first occurrence gets the span.
        spanString.setSpan(urlSpan, source.indexOf(key), source.indexOf(key) + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @OnClick(R2.id.login_btn)
    public void onClick() {
        // Checks run in the order privacy box, account, password; the first failure shows its
        // message and returns before any request is made.
        if (!mPrivacyCheckbox.isChecked()) {
            showError("请同意条款和隐私政策");
            return;
        }

        final String loginName = mLoginText.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            showError("登录账号不能为空");
            return;
        }

        String password = mPasswordText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showError("密码不能为空");
            return;
        }

        // Clears any earlier error and shows loading before the async call; onData, onFail and the
        // two handled error codes each call hideLoading.
        mErrorText.setVisibility(View.INVISIBLE);
        showLoading();
        // Credentials go out under the keys user_name and user_pwd.
        RequestBody body = RetrofitJsonBody.create()
                .add("user_name", loginName)
                .add("user_pwd", password)
                .build();
        APIBuilder.getSoulAPI().accountLogin(body).enqueue(new APICallback<LoginData>() {
            @Override
            public void onData(LoginData data) {
                hideLoading();
                String eovasid = data.getEovasid();
                UserInfo userInfo = data.getUserInfo();
                // Rejected when the user info is missing and either the token is missing too or no
                // phone binding is needed, since the main-screen path reads the user info.
                if (userInfo == null && (Utils.isEmpty(eovasid) || !data.needBindPhone())) {
                    showError("登录失败，请重试");
                    return;
                }

                onLoginSuccess(loginName, data);
                // The analytics event is recorded only after onLoginSuccess, and
                // AppConfig.IS_DRIVER picks the driver or shipper variant.
                if (AppConfig.IS_DRIVER) {
                    BuryPointHelper.INSTANCE.buryEvent(DriverELogin.INSTANCE);
                } else {
                    BuryPointHelper.INSTANCE.buryEvent(ShipperELogin.INSTANCE);
                }
            }

            @Override
            public boolean onAPIError(String error, int errorCode) {
                // Returns true only for codes 205 and 204, marking them handled here; every other
                // code returns false.
                if (errorCode == 205) {
                    // The message text is chosen by AppConfig.IS_DRIVER, with one string for each
                    // app role.
                    String errorMessage = AppConfig.IS_DRIVER ?
                            "您已注册货主端，同一手机号只能注册一个身份，请打开一点通货主端登录。" :
                            "您已注册司机端，同一手机号只能注册一个身份，请打开一点通司机端登录。";
                    hideLoading();
                    showError(errorMessage);
                    return true;
                } else if (errorCode == 204) {
                    // account has been disabled
                    hideLoading();
                    // Code 204 opens AccountDisableActivity from the host without showing an
                    // inline error.
                    AccountDisableActivity.start(mLoginActivity);
                    return true;
                }

                return false;
            }

            @Override
            public void onFail(String error) {
                // The failure text is shown unchanged in the error line.
                hideLoading();
                showError(error);
            }
        });
    }

    /**
     * The save branch runs only when needBindPhone is false, and onData has already rejected a
     * null user info in that case, so getUserInfo() is non-null there. The login name, token, user
     * id and extended id are all saved before startMain is called.
     */
    private void onLoginSuccess(String loginName, LoginData data) {
        if (data.needBindPhone()) {
            //跳转到绑定手机号
            BindPhoneActivity.start(getSafeActivity(), loginName, data);
        } else {
            //跳转到首页
            AccountStore.get().saveLoginName(loginName);
            AccountStore.get().saveUserToken(data.getEovasid());
            AccountStore.get().saveUserId(data.getUserInfo().getUid());
            AccountStore.get().saveUserIdExt(data.getUserInfo().getUserIdExt());
            LibApp.getStarter().startMain(getSafeActivity());
        }
        // Runs after either branch, once the next screen has been started, and is followed by the
        // NormalLoginSuccessEvent post.
        mLoginActivity.finishActivity();
        EventBus.getDefault().post(new NormalLoginSuccessEvent());
    }

    /**
     * Overrides the BaseFragment version to show the message inline; onFormChanged hides it again
     * on the next edit.
     */
    @Override
    public void showError(String error) {
        mErrorText.setVisibility(View.VISIBLE);
        mErrorText.setText(error);
    }

    @OnClick(R2.id.password_toggle)
    public void onPasswordToggle() {
        // The shown state uses HideReturnsTransformationMethod, which displays plain text. Each
        // tap swaps the method and the icon together, so they stay in step with isShowPassword.
        if (isShowPassword) {
            isShowPassword = false;
            mPasswordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPasswordToggle.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            isShowPassword = true;
            mPasswordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPasswordToggle.setImageResource(R.drawable.ic_pwd_show);
        }
    }
}
