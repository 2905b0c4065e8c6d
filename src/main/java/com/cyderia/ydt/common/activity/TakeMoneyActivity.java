/*
 * Withdrawal flow: startActivity passes the balance as an extra, and onCreate converts it to yuan
 * and shows it. takeMoney checks the typed amount against that balance, then opens a bottom
 * password window. Only after a password is entered does it call the money core. A true result
 * ends with RESULT_OK for the caller's request code. A false result opens the bind-card screen and
 * leaves this one open. Errors show the service message and keep the screen.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.view.PasswordView;
import com.cyderia.ydt.common.window.InputPasswordWindow;
import com.soltevio.view.finder.AutoFind;

/**
 * Takes money from the wallet to the bound bank card: an amount up to the balance (given in fen),
 * confirmed with the pay password.
 */
@AutoFind
public class TakeMoneyActivity extends BaseActivity<TakeMoneyViewFinder> {
    /**
     * Extra key shared by startActivity and onCreate; both must use the same key for the balance
     * to arrive.
     */
    private static final String FIELD_OF_BALANCE = "balance";

    @Auto
    public MoneyCore moneyCore;

    /**
     * Balance in yuan once onCreate has divided the passed value by 100; takeMoney checks typed
     * amounts against it.
     */
    private float balance;

    /**
     * Started for a result, so the caller learns through requestCode and RESULT_OK that a
     * withdrawal was submitted.
     */
    public static void startActivity(Activity activity, float balance, int requestCode) {
        Intent intent = new Intent(activity, TakeMoneyActivity.class);
        intent.putExtra(FIELD_OF_BALANCE, balance);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_take_money;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("提现");
        // A missing extra reads as 0, which makes every positive amount exceed the balance and be
        // rejected. Example: 12345 becomes 123.45 and is shown with two decimals.
        balance = getIntent().getFloatExtra(FIELD_OF_BALANCE, 0f) / 100f;
        finder.balanceView.setText(String.format("可提现金额：%.2f元", balance));
    }

    public void takeMoney(View view) {
        if (checkEmpty(finder.moneyView, "请输入提现金额")) {
            return;
        }
        // The string is sent exactly as typed, not the parsed float. It is final so the password
        // callback can read it.
        final String money = finder.moneyView.getText().toString();
        float value = StringUtil.parseFloat(money);
        // The amount must lie in (0, balance]. With a balance of 50.00, typing 60 or 0 is rejected
        // and 50 passes.
        if (value <= 0 || value > balance) {
            toast("提现金额不正确");
            return;
        }
        InputPasswordWindow window = new InputPasswordWindow(this);
        window.setOnInputListener(new PasswordView.OnInputListener() {
            @Override
            public void onInputFinish(String password) {
                showWaiting();
                moneyCore.takeMoney(money, password, new ActionListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean done) {
                        hideWaiting();
                        // False means no bank card is bound. The user is sent to bind one, and
                        // this screen neither finishes nor sets a result.
                        if (done) {
                            toast("提现申请已提交");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            toast("请先绑定银行卡");
                            go(BindBankCardActivity.class);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideWaiting();
                        toast(message);
                    }
                });
            }
        });
        // The window is anchored to the activity's root content view. Nothing is sent until the
        // password listener fires.
        window.showBottom(findViewById(android.R.id.content));
    }
}
