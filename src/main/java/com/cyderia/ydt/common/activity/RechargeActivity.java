/*
 * Recharges the user's balance through WeChat Pay. Pressing recharge first requires a pay password
 * and a non-empty amount, then asks moneyCore for a recharge order. The string it returns is
 * handed to PayHelper.payByWX. The payment result comes back as a broadcast from
 * WXPayEntryActivity, whose receiver is registered in onCreate and removed in onDestroy. Code 0
 * finishes the screen with RESULT_OK, -2 reports a cancel, and any other code shows the failure
 * message.
 */
package com.cyderia.ydt.common.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.PayHelper;
import com.cyderia.ydt.driver.wxapi.WXPayEntryActivity;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class RechargeActivity extends BaseActivity<RechargeViewFinder> {

	@Auto
	public MoneyCore    moneyCore;

	@Override
	protected int getActivityLayout() {
		return R.layout.activity_recharge;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setWhiteStatusBar();

		finder.titleView.setText("充值");

		// Must stay paired with the unregister in onDestroy, or the receiver outlives this
		// activity.
		WXPayEntryActivity.registerWxpayReceiver(this, wxPayReceiver);
	}

	@Override
	protected void onDestroy() {
		WXPayEntryActivity.unregisterWxpayReceiver(this, wxPayReceiver);
		super.onDestroy();
	}

	public void recharge(View view) {
		// Without a pay password the method stops here after offering the settings screen; no
		// amount is checked and no request is sent.
		if (!MoneyData.isPayPassword()) {
			TipDialog.create(this).setTitle("提示").setContent("您当前还没设置密码，请先设置密码").setOkButtonListener("去设置", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The flag is re-read at click time, so it reflects whether a password exists
					// at that moment.
					SetPayPasswordActivity.startActivity(RechargeActivity.this, !MoneyData.isPayPassword());
				}
			}).show();

			return;
		}

		// checkEmpty returns true when the field is empty, and the method returns before showing
		// the waiting indicator.
		if (checkEmpty(finder.moneyView, "请输入充值金额")) return;

		String money = finder.moneyView.getText().toString();
		showWaiting();

		// The amount is passed as the raw text of the field, with no numeric parsing here.
		moneyCore.recharge(money, "56888ydt", rechargeListener);
	}

	private ActionListener<String> rechargeListener = new ActionListener<String>() {
		@Override
		public void onSuccess(String data) {
			hideWaiting();
			// The success data is the payment payload for WeChat; the final result arrives later
			// through wxPayReceiver, not here.
			PayHelper.payByWX(RechargeActivity.this, data);
		}

		@Override
		public void onError(int code, String message) {
			hideWaiting();
			TipDialog.create(RechargeActivity.this).setTitle("充值失败").setContent(message).show();
		}
	};

	private BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			int code = WXPayEntryActivity.parseCode(intent);
			String message = WXPayEntryActivity.parseMessage(intent);

			// Only 0 counts as success; -2 is treated as a user cancel and leaves the screen open
			// so the user can retry.
			if (code == 0) {
				System.err.println("微信支付成功");
				setResultCode(RESULT_OK);
				finish();
			} else if (code == -2) {
				toast("您已取消微信支付");
				System.err.println("微信支付取消");
			} else {
				TipDialog.create(RechargeActivity.this)
						.setTitle("充值失败")
						.setContent(message)
						.show();

				System.err.println("微信支付失败：" + message);
			}
		}
	};

}
