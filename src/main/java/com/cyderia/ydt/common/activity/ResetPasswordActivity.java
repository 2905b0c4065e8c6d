/*
 * Runs a two-step password reset screen. The user name is sent first, and the bound mobile that
 * comes back reveals the mobile, check-code and password rows. The reset button then sends the new
 * password together with that mobile and a check code. The check code is either requested here
 * through systemCore or taken from a BindingActivity result, which sets passCheckCode and hides
 * the check-code row. Every network call shows the waiting indicator, and its listener hides it
 * before acting on the outcome.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.SystemCore;
import com.cyderia.core.UserCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class ResetPasswordActivity extends BaseActivity<ResetPasswordViewFinder> {
    @Auto
    public UserCore userCore;
    @Auto
    public SystemCore systemCore;

    /**
     * Set only in onActivityResult when BindingActivity returns RESULT_OK. While true, reset skips
     * the empty-check-code test because the code came from that result.
     */
    private boolean passCheckCode;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("重置密码");

        // Prefills the stored user name so the user can tap next without typing it.
        if (UserData.hasUserInfo()) {
            finder.userView.setText(UserData.getUsername());
        }
    }

    /**
     * Sends whatever mobileView holds, with no validation. That field is filled by
     * getBindingMobilesListener or onActivityResult, so the request only makes sense after one of
     * those.
     */
    public void getCheckCode(View view) {
        String mobile = finder.mobileView.getText().toString();

        showWaiting();
        systemCore.getCheckCode(mobile, SystemCore.CHECK_CODE_RESET_PASSWORD, getCheckCodeListener);
    }

    private ActionListener<Long> getCheckCodeListener = new ActionListener<Long>() {
        @Override
        public void onSuccess(Long data) {
            hideWaiting();

            // The Long is a wait in seconds. Zero means the code was sent to the shown mobile, and
            // any other value, e.g. 60, is shown as "retry after 60 seconds".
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

    /**
     * Returns early when checkEmpty reports the user field empty. Otherwise it looks up the mobile
     * bound to that user name.
     */
    public void next(View view) {
        if (checkEmpty(finder.userView, "请输入用户名")) {
            return;
        }

        String user = finder.userView.getText().toString();

        showWaiting();
        userCore.getBindingMobiles(user, getBindingMobilesListener);
    }

    public ActionListener<String> getBindingMobilesListener = new ActionListener<String>() {
        @Override
        public void onSuccess(String data) {
            hideWaiting();

            // Shows the mobile and swaps the next button for the reset button, revealing
            // nextLayout with the remaining fields.
            finder.mobileView.setText(data);
            finder.nextLayout.setVisibility(View.VISIBLE);
            finder.nextButton.setVisibility(View.GONE);
            finder.resetButton.setVisibility(View.VISIBLE);
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            // Error code 206 opens BindingActivity with request code 0 for this user name, and its
            // result comes back through onActivityResult. Every other error shows the server
            // message in a TipDialog.
            if (code == 206) {
                toast("请先绑定手机号");
                BindingActivity.startActivity(ResetPasswordActivity.this, finder.userView.getText().toString(), 0);
            } else {
                TipDialog.create(ResetPasswordActivity.this).setTitle("提示").setContent(message).show();
            }
        }
    };

    /**
     * requestCode is not examined, so any RESULT_OK result is read as a binding result. The mobile
     * and check code come from the returned intent, and the check-code row and its line are
     * hidden.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            passCheckCode = true;

            finder.mobileView.setText(BindingActivity.parseBindingMobile(data));
            finder.checkCodeView.setText(BindingActivity.parseBindingCheckCode(data));
            finder.checkCodeLayout.setVisibility(View.GONE);
            finder.checkCodeLineView.setVisibility(View.GONE);
            finder.nextLayout.setVisibility(View.VISIBLE);
            finder.nextButton.setVisibility(View.GONE);
            finder.resetButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in this order: password not empty, then a check code unless passCheckCode is set,
     * then a password length of at least 6. For example, "12345" stops at the length check and
     * "123456" passes. The mobile itself is not checked.
     */
    public void reset(View view) {
        if (checkEmpty(finder.passwordView, "请输入新密码")) {
            return;
        }

        String mobile = finder.mobileView.getText().toString();
        String checkCode = finder.checkCodeView.getText().toString();

        if (!passCheckCode && checkCode.length() == 0) {
            toast("请填写验证码");
            return;
        }

        String password = finder.passwordView.getText().toString();
        if (password.length() < 6) {
            toast("密码不能少于6位");
            return;
        }

        showWaiting();
        userCore.resetPassword(password, mobile, checkCode, resetPasswordListener);
    }

    private ActionListener<Void> resetPasswordListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            // Stores the current user name with the new password, so saved credentials match the
            // reset account.
            String username = finder.userView.getText().toString();
            String password = finder.passwordView.getText().toString();
            UserData.saveUserInfo(username, password);

            toast("重置成功");

            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            TipDialog.create(ResetPasswordActivity.this).setTitle("重置密码失败").setContent(message).show();
        }
    };
}
