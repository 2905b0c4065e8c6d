/*
 * Checks that a real name matches an ID number. checkId() requires both fields and loads the
 * account. If a pay password is set, the user types it into a bottom window, and finishing input
 * sends the password, name and ID to MoneyCore. A match or mismatch is shown in resultView in
 * green or orange-red, while other error codes open dialogs, one of which leads to recharging.
 */
package com.cyderia.ydt.common.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.module.MoneyResult;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.InputMethodHelper;
import com.cyderia.ydt.common.view.PasswordView;
import com.cyderia.ydt.common.window.InputPasswordWindow;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class CheckIdActivity extends BaseActivity<CheckIdViewFinder> {

    @Auto
    public MoneyCore moneyCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_check_id;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("身份证核查");
    }

    public void checkId(View view) {
        if (checkEmpty(finder.idView, "请输入身份证号码"))
            return;

        if (checkEmpty(finder.nameView, "请输入真实姓名"))
            return;

        // The check goes on only from loadAccountListener, so no password is asked for until the
        // account has loaded.
        moneyCore.loadAccount(loadAccountListener);
    }

    private ActionListener<MoneyResult> loadAccountListener = new ActionListener<MoneyResult>() {
        @Override
        public void onSuccess(MoneyResult data) {
            hideWaiting();

            // Without a pay password nothing is sent, and the dialog offers to open
            // SetPayPasswordActivity.
            if (MoneyData.isPayPassword())
                inputPassword();
            else {
                TipDialog.create(CheckIdActivity.this)
                        .setTitle("温馨提示")
                        .setContent("您尚未设置支付密码，请先支付密码设置")
                        .setOkButtonListener("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                SetPayPasswordActivity.startActivity(CheckIdActivity.this, true);
                            }
                        })
                        .setCancelButtonTip("下次再说").show();
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            toast("加载账户信息失败");
        }
    };

    private void inputPassword() {
        // Copied into finals so the password callback sends the values present when the window
        // opened.
        final String id = finder.idView.getText().toString();
        final String realName = finder.nameView.getText().toString();

        InputMethodHelper.hide(CheckIdActivity.this, finder.nameView);

        InputPasswordWindow inputPasswordWindow = new InputPasswordWindow(CheckIdActivity.this);
        inputPasswordWindow.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInputFinish(String password) {
                showWaiting();

                moneyCore.checkIdentity(password, realName, id, "APP_KEY_PLACEHOLDER", checkIdentityListener);
            }
        });
        inputPasswordWindow.showBottom(findViewById(android.R.id.content));
    }

    private ActionListener<Void> checkIdentityListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
            hideWaiting();

            finder.resultView.setText("核查结果：真实姓名和身份号码一致");
            finder.resultView.setTextColor(Color.parseColor("#45c01a"));
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();

            // Code 2 offers recharging, 3 reports a wrong pay password, 12 is shown inline as a
            // mismatch like the success result, and any other code appears in a generic dialog
            // with its number.
            if (code == 2) {
                TipDialog.create(CheckIdActivity.this)
                        .setTitle("核查失败")
                        .setContent("您的账户余额不足，请充值后重新提交核查")
                        .setOkButtonListener("立即充值", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                go(RechargeActivity.class);
                            }
                        })
                        .setCancelButtonTip("取消")
                        .show();
            } else if (code == 3) {
                TipDialog.create(CheckIdActivity.this)
                        .setTitle("核查失败")
                        .setContent("支付密码错误")
                        .show();
            } else if (code == 12) {
                finder.resultView.setText("核查结果：真实姓名和身份号码不一致");
                finder.resultView.setTextColor(Color.parseColor("#ff4500"));
            } else {
                TipDialog.create(CheckIdActivity.this)
                        .setTitle("核查失败")
                        .setContent("接口错误 : " + code)
                        .show();
            }
        }
    };
}
