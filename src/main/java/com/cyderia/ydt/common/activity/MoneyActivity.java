/*
 * Shows the wallet balance. On creation, and whenever a launched screen returns RESULT_OK, it
 * shows a waiting indicator and asks moneyCore to load the account. loadAccountListener then
 * writes the result into the balance view. The loaded MoneyResult is kept in accountResult, which
 * takeMoney later reads, so that button relies on a load having succeeded first. The button
 * handlers open the record, recharge, withdrawal and pay-password screens, and a failed load
 * closes the activity.
 */
package com.cyderia.ydt.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.module.MoneyResult;
import com.cyderia.lib.util.StringUtil;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

/**
 * 我的钱包
 */
@AutoFind
public class MoneyActivity extends BaseActivity<MoneyViewFinder> {

    // 数据
    private MoneyResult accountResult;
    // 服务
    @Auto
    public MoneyCore moneyCore;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_money;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showWaiting();
        moneyCore.loadAccount(loadAccountListener);
    }

    public void detail(View v) {
        MoneyRecordActivity.startActivity(this, MoneyRecordActivity.STATE_TRANSPORTING);
    }

    public void recharge(View v) {
        // Opens recharge with request code 0, so its result comes back through onActivityResult
        // and triggers a reload.
        goForResult(RechargeActivity.class, 0);
    }

    public void takeMoney(View v) {
        TakeMoneyActivity.startActivity(this, StringUtil.parseFloat(accountResult.info), 0);
    }

    public void setPayPassword(View v) {
        // The flag passed is true when no pay password is set yet, the same value the tip dialog
        // passes.
        SetPayPasswordActivity.startActivity(this, !MoneyData.isPayPassword());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code, such as a cancelled recharge, leaves the shown balance as it is.
        if (resultCode == RESULT_OK) {
            showWaiting();
            moneyCore.loadAccount(loadAccountListener);
        }
    }

    /**
     * 加载账户监听器
     */
    private ActionListener<MoneyResult> loadAccountListener = new ActionListener<MoneyResult>() {
        @Override
        public void onSuccess(MoneyResult data) {
            hideWaiting();

            accountResult = data;
            // The info string is divided by 100 and shown with one decimal, so "1250" is shown as
            // "12.5".
            finder.accountView.setText(String.format("%.1f",
                    Float.parseFloat(accountResult.info) / 100f));

            // 提示设置支付密码
            if (!MoneyData.isPayPassword()) {
                TipDialog.create(MoneyActivity.this)
                         .setTitle("温馨提示")
                         .setContent("您尚未设置支付密码，为了您的账户安全，请点击设置完成支付密码设置")
                         .setOkButtonListener("去设置", new View.OnClickListener() {
                             @Override
                             public void onClick(View v) {
                                 SetPayPasswordActivity.startActivity(MoneyActivity.this, true);
                             }
                         })
                         .setCancelButtonTip("下次再说")
                         .show();
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            toast("加载账户信息失败");
            // Without account data the screen has nothing to show, so it closes after the toast.
            finish();
        }
    };
}
