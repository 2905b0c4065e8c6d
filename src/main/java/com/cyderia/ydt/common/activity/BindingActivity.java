/*
 * Binds a mobile number to an account using an SMS check code. The caller passes an optional
 * username through startActivity, and onSaveInstanceState keeps it across recreation. The get-code
 * button is enabled only while exactly 11 characters are entered. binding() checks the number and
 * code, then binds either by username or, when none is given, by the logged-in user's ident. On
 * success the number and check code go back to the caller, readable with parseBindingMobile() and
 * parseBindingCheckCode().
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class BindingActivity extends BaseActivity<BindingViewFinder> implements TextWatcher {

    private static final String FIELD_USERNAME = "username_field";
    private static final String FIELD_BINDING_MOBILE = " binding_mobile_field";
    private static final String FIELD_BINDING_CHECK_CODE = " binding_check_code_field";
    /**
     * Account to bind; null or empty means the logged-in user.
     */
    private String username;

    @Auto
    public SystemCore systemCore;

    @Auto
    public UserCore userCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        // Saved state is preferred over the launch intent, so the username survives recreation.
        if (savedInstanceState != null)
            username = savedInstanceState.getString(FIELD_USERNAME);
        else
            username = getIntent().getStringExtra(FIELD_USERNAME);

        finder.titleView.setText("绑定手机");

        finder.mobileView.addTextChangedListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString(FIELD_USERNAME, username);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after every edit and checks only length: 10 characters disable the button, 11 enable
     * it, 12 disable it again.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String mobile = finder.mobileView.getText().toString();
        finder.getCheckCodeButton.setEnabled(mobile.length() == 11);
    }

    public void getCheckCode(View view) {
        String mobile = finder.mobileView.getText().toString();
        showWaiting();

        systemCore.getCheckCode(mobile, SystemCore.CHECK_CODE_BINDING, getCheckCodeListener);
    }

    /**
     * A result of 0 means the code was sent; any other value is shown as the seconds to wait
     * before asking again.
     */
    private ActionListener<Long> getCheckCodeListener = new ActionListener<Long>() {
        @Override
        public void onSuccess(Long data) {
            hideWaiting();

            if (data == 0) {
                toast("验证码已经发到" + finder.mobileView.getText().toString() + "\n请注意查收");
            } else {
                toast("请在" + data + "秒后重新获取");
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            toast("验证码发送失败\n请重新获取");
        }
    };

    public void binding(View view) {
        String mobile = finder.mobileView.getText().toString();

        // Same 11-character rule as the get-code button; the code only has to be non-empty.
        if (mobile.length() != 11) {
            toast("手机号码不正确");
            return;
        }

        String checkCode = finder.checkCodeView.getText().toString();

        if (checkCode.length() == 0) {
            toast("验证码不正确");
            return;
        }

        showWaiting();

        // An empty username falls back to the logged-in user, and with no user the screen closes
        // after a failure toast.
        if (TextUtils.isEmpty(username)) {
            if (UserManager.getUser() == null) {
                toast("绑定失败");
                finish();
            } else {
                userCore.bindMobile(UserManager.getUser().userident, mobile, checkCode, bindingMobileListener);
            }
        } else {
            userCore.bindMobileWithUsername(username, mobile, checkCode, bindingMobileListener);
        }
    }

    private ActionListener<Void> bindingMobileListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            toast("绑定手机成功");

            Intent intent = new Intent();
            // Values are read from the views when the call succeeds, i.e. whatever the fields hold
            // then.
            intent.putExtra(FIELD_BINDING_CHECK_CODE, finder.checkCodeView.getText().toString());
            intent.putExtra(FIELD_BINDING_MOBILE, finder.mobileView.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(BindingActivity.this)
                    .setTitle("绑定手机失败")
                    .setContent(message)
                    .show();
        }
    };

    /**
     * Started for result so the caller's onActivityResult receives the bound number and code.
     */
    public static void startActivity(Activity activity, String username, int requestCode) {
        Intent intent = new Intent(activity, BindingActivity.class);
        intent.putExtra(FIELD_USERNAME, username);
        activity.startActivityForResult(intent, requestCode);
    }

    public static String parseBindingMobile(Intent data) {
        return data.getStringExtra(FIELD_BINDING_MOBILE);
    }

    public static String parseBindingCheckCode(Intent data) {
        return data.getStringExtra(FIELD_BINDING_CHECK_CODE);
    }
}
