/*
 * Callers open it with startActivity, passing the order number and a request code; submit checks
 * the reason is not blank, sends it with state 7 to MoneyCore, and on success returns it, which
 * the caller reads back with parseCancelReason.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.helper.Auto;
import com.soltevio.view.finder.AutoFind;

/**
 * Cancels a wallet order with a reason: the order goes to the cancelled state (7) on the money
 * server, and the reason comes back to the order screen.
 */
@AutoFind
public class CancelMoneyOrderActivity extends BaseActivity<CancelMoneyOrderViewFinder> {
    public static final int STATE_CANCELLED = 7;
    /**
     * Both keys are private, so startActivity and parseCancelReason are the only way to set or
     * read these extras.
     */
    private static final String FIELD_OF_NUMBER = "number";
    private static final String FIELD_OF_REASON = "reason";

    @Auto
    public MoneyCore moneyCore;

    /**
     * Starts for a result; without the number extra, submit would send a null order number.
     */
    public static void startActivity(Activity activity, String number, int requestCode) {
        Intent intent = new Intent(activity, CancelMoneyOrderActivity.class);
        intent.putExtra(FIELD_OF_NUMBER, number);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_cancel_money_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWhiteStatusBar();
        finder.titleView.setText("取消订单");
    }

    public void submit(View view) {
        // checkEmpty trims first, so a reason of only spaces is rejected with a tip and focus on
        // the field.
        if (checkEmpty(finder.reasonView, "请输入取消原因")) {
            return;
        }
        // The untrimmed text is sent and returned, so spaces around an accepted reason are kept.
        final String reason = finder.reasonView.getText().toString();
        showWaiting();
        moneyCore.changeOrderState(getIntent().getStringExtra(FIELD_OF_NUMBER), STATE_CANCELLED, reason, false,
                new ActionListener<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        hideWaiting();
                        Intent result = new Intent();
                        result.putExtra(FIELD_OF_REASON, reason);
                        // If the user backs out instead, the caller gets RESULT_CANCELED with no
                        // reason.
                        setResult(RESULT_OK, result);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        hideWaiting();
                        // The screen stays open so the user can submit again.
                        toast(message);
                    }
                });
    }

    /**
     * Call it only for a RESULT_OK result; data must be non-null, since it is dereferenced.
     */
    public static String parseCancelReason(Intent data) {
        return data.getStringExtra(FIELD_OF_REASON);
    }
}
