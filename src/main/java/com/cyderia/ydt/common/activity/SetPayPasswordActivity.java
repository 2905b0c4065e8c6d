/*
 * Sets the payment password, verified by an SMS code sent to one of the user's phone numbers. The
 * user picks a phone, requests a code through MoneyCore.getCheckCode and enters the new password
 * twice in the InputPasswordWindow popup. setPassword then sends password, phone and code
 * together. On success it records in MoneyData that a pay password exists and closes. The
 * isFirstSet flag arrives in the launching Intent and is carried across recreation.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.PasswordView;
import com.cyderia.ydt.common.window.InputPasswordWindow;
import com.cyderia.ydt.common.window.ListOptionWindow;
import com.soltevio.view.finder.AutoFind;

import java.util.List;

/**
 * 设置支付密码界面
 */
@AutoFind
public class SetPayPasswordActivity extends BaseActivity<SetPayPasswordViewFinder> {

    /**
     * Serves as both the Intent extra key in startActivity and the saved-state key, so one name
     * covers first launch and recreation.
     */
    private static final String FIELD_IS_FIRST_SET = "is_first_set_field";

    @Auto
    public MoneyCore moneyCore;

    private boolean isFirstSet;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_set_pay_password;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setWhiteStatusBar();

        finder.titleView.setText("设置支付密码");

        // Saved state wins over the Intent so a recreated activity keeps its value; absent from
        // both, it defaults to false.
        if (savedInstanceState != null) {
            isFirstSet = savedInstanceState.getBoolean(FIELD_IS_FIRST_SET);
        } else {
            isFirstSet = getIntent().getBooleanExtra(FIELD_IS_FIRST_SET, false);
        }

        //隐藏旧密码
        finder.oldPasswordLayout.setVisibility(View.GONE);
        // The old-password row and its divider line are hidden whatever isFirstSet holds.
        finder.oldPasswordLineView.setVisibility(View.GONE);

        //获取手机列表
        List<String> mobiles = UserManager.getUser().getMobiles();
        // With no phone there is nowhere to send a code, so the screen closes; otherwise the first
        // number is preselected.
        if (mobiles.size() == 0) {
            toast("设置失败，请联系客服添加手机号码");
            finish();
        } else {
            finder.mobileView.setText(mobiles.get(0));
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(FIELD_IS_FIRST_SET, isFirstSet);
    }

    /**
     * Reads the phone list fresh and builds a new window on each tap. A choice only changes the
     * displayed number, which getCheckCode and setPassword read back from the label.
     */
    public void selectMobile(View view) {
        List<String> mobiles = UserManager.getUser().getMobiles();
        ListOptionWindow optionWindow = new ListOptionWindow(this, "请选择验证的手机号码", mobiles);
        optionWindow.setOnListOptionItemSelectedListener(new ListOptionWindow.OnListOptionItemSelectedListener() {
            @Override
            public void onListOptionItemSelected(int position, String option) {
                finder.mobileView.setText(option);
            }
        });
        optionWindow.showBottom(findViewById(android.R.id.content));
    }

    public void getCheckCode(View view) {
        showWaiting();
        // The phone number is taken from the label text, so it is whatever selectMobile or
        // onCreate last displayed.
        moneyCore.getCheckCode(finder.mobileView.getText().toString(), getCheckCodeListener);
    }

    private ActionListener<Long> getCheckCodeListener = new ActionListener<Long>() {
        @Override
        public void onSuccess(Long data) {
            hideWaiting();
            // data is treated as a wait in seconds: 0 means a code was sent, while 45 shows
            // 请在45秒后重新获取.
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

    public void inputOldPassword(View view) {
        inputPassword((TextView) view);
    }

    public void inputNewPassword(View view) {
        inputPassword((TextView) view);
    }

    public void inputConfirmPassword(View view) {
        inputPassword((TextView) view);
    }

    /**
     * Shared by the three input handlers, so the clicked view must be a TextView. Each call builds
     * a new popup, which writes the finished password into that same view.
     */
    private void inputPassword(final TextView passwordView) {
        InputPasswordWindow inputPasswordWindow = new InputPasswordWindow(this);
        inputPasswordWindow.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInputFinish(String password) {
                passwordView.setText(password);
            }
        });
        inputPasswordWindow.showBottom(findViewById(android.R.id.content));
    }

    public void setPassword(View view) {
        String mobileString = finder.mobileView.getText().toString();
        String checkCodeString = finder.checkCodeView.getText().toString();
        // Goes on only when both checkEmpty calls return false. The new-password field is tested
        // first, and && skips the confirm check when that call returns true.
        if (!checkEmpty(finder.newPasswordView, "请输入新密码") && !checkEmpty(finder.confirmPasswordView, "请输入确认密码")) {
            String newPasswordString = finder.newPasswordView.getText().toString();
            String confirmPasswordString = finder.confirmPasswordView.getText().toString();
            //校验两次密码是否一致
            if (!newPasswordString.equals(confirmPasswordString)) {
                toast("新密码与确认密码不一致");
                finder.newPasswordView.setText("");
                finder.newPasswordView.requestFocus();
                finder.confirmPasswordView.setText("");
            } else {
                showWaiting();
                //设置新密码
                moneyCore.setPayPassword(newPasswordString,mobileString,checkCodeString, setPayPasswordListener);
            }
        }
    }

    private ActionListener<Void> setPayPasswordListener = new ActionListener<Void>() {
        @Override
        public void onSuccess(Void data) {
           hideWaiting();
            // The local flag is set only after the server call reports success.
            MoneyData.savePayPassword(true);
            toast("设置支付密码成功");
            finish();
        }

        @Override
        public void onError(int code, String message) {
           hideWaiting();
            TipDialog.create(SetPayPasswordActivity.this)
                    .setTitle("设置支付密码失败")
                    .setContent(message)
                    .show();
        }
    };

    /**
     * Launch helper that puts isFirstSet in the Intent under FIELD_IS_FIRST_SET, the same key
     * onCreate reads.
     */
    public static void startActivity(Activity activity, boolean isFirstSet) {
        Intent intent = new Intent(activity, SetPayPasswordActivity.class);
        intent.putExtra(FIELD_IS_FIRST_SET, isFirstSet);
        activity.startActivity(intent);
    }
}
