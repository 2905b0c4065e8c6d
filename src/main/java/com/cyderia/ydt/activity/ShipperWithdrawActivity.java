package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.event.WithdrawSuccessEvent;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.model.UserWallet;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.cyderia.ydt.net.APIGetter;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现：把已解冻的余额提到绑定的微信。An empty amount or one over the balance is refused here;
 * on success WithdrawSuccessEvent tells the wallet to reload.
 */
public class ShipperWithdrawActivity extends BaseActivity {

    private static final String EXTRA_WECHAT_NAME = "wechat_name";

    private TextView mBalanceText;
    private EditText mAmountEdit;
    private Double mBalance;

    public static void start(Context context, String wechatName) {
        Intent intent = new Intent(context, ShipperWithdrawActivity.class);
        intent.putExtra(EXTRA_WECHAT_NAME, wechatName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现");
        setContentView(R.layout.activity_shipper_withdraw);

        String wechatName = getIntent().getStringExtra(EXTRA_WECHAT_NAME);
        TextView wechatNameText = findViewById(R.id.wechat_name_text);
        wechatNameText.setText(Utils.isEmpty(wechatName) ? "未绑定微信" : wechatName);
        mBalanceText = findViewById(R.id.balance_text);
        mAmountEdit = findViewById(R.id.amount_edit);

        findViewById(R.id.all_btn).setOnClickListener(v -> {
            if (mBalance != null) {
                mAmountEdit.setText(NumberUtils.formatMoney(mBalance));
            }
        });
        findViewById(R.id.submit_btn).setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(android.view.View v) {
                withdraw();
            }
        });
        loadBalance();
    }

    private void loadBalance() {
        APIGetter.getSoulAPI().getUserWallet(RetrofitJsonBody.create().build()).enqueue(new ActivityCallback<UserWallet>(this) {
            @Override
            public void onData(UserWallet wallet) {
                mBalance = wallet == null ? null : wallet.getAccountBalance();
                mBalanceText.setText("可提现余额 " + NumberUtils.formatMoney(mBalance) + " 元");
            }

            @Override
            public void onFail(String message) {
                showError(message);
            }
        });
    }

    private void withdraw() {
        String text = mAmountEdit.getText().toString().trim();
        if (Utils.isEmpty(text)) {
            showInfo("请输入提现金额");
            return;
        }
        double amount = NumberUtils.parseDoubleSafe(text);
        if (amount <= 0) {
            showInfo("请输入正确的提现金额");
            return;
        }
        if (mBalance == null || amount > mBalance) {
            showInfo("提现金额不能超过可提现余额");
            return;
        }
        showLoading();
        APIGetter.getSoulAPI().withdraw(RetrofitJsonBody.create()
                .add("amount", text)
                .build()).enqueue(new ActivityCallback<JsonElement>(this) {
            @Override
            public void onData(JsonElement data) {
                hideLoading();
                showInfo("提现成功");
                EventBus.getDefault().post(new WithdrawSuccessEvent());
                finishActivity();
            }

            @Override
            public void onFail(String message) {
                hideLoading();
                showError(message);
            }
        });
    }
}
