/*
 * Pays an information fee for a search item, either online by WeChat or account balance, or
 * offline by accepting the carriage. onCreate loads the item and message info from saved state or
 * the launch intent, and pay() picks a flow from payWay, which the two change handlers set. The
 * online flow chains three callbacks: getTNumber, then payMoney (after a password window for
 * balance), then either opening the money records or handing off to WeChat. The WeChat result
 * comes back through wxPayReceiver, which is registered in onCreate and unregistered in onDestroy.
 * The offline flow makes a single offlinePayForMessage call.
 */
package com.cyderia.ydt.common.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.cyderia.core.MoneyCore;
import com.cyderia.core.listener.ActionListener;
import com.cyderia.data.local.preferences.MoneyData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.data.module.MessageInfo;
import com.cyderia.data.module.SearchItem;
import com.cyderia.data.module.User;
import com.cyderia.ydt.R;
import com.cyderia.ydt.common.dialog.TipDialog;
import com.cyderia.ydt.common.helper.Auto;
import com.cyderia.ydt.common.helper.PayHelper;
import com.cyderia.ydt.common.view.PasswordView;
import com.cyderia.ydt.common.window.InputPasswordWindow;
import com.cyderia.ydt.driver.wxapi.WXPayEntryActivity;
import com.soltevio.view.finder.AutoFind;

@AutoFind
public class PayActivity extends BaseActivity<PayViewFinder> {

    /**
     * These keys are shared by startActivity, onSaveInstanceState and onCreate, so all three must
     * use the same strings.
     */
    private final static String FIELD_ITEM = "item_field";
    private final static String FIELD_INFO = "info_field";
    /**
     * These are the values of payWay, and they are also passed as the pay-type argument to
     * payMoney and to MoneyRecordActivity.
     */
    private static final int ONLINE_PAY = 1;
    private static final int OFFLINE_PAY = 2;

    @Auto
    public MoneyCore moneyCore;

    /**
     * This starts as ONLINE_PAY to match the online tab that onCreate selects; only
     * changeOnlinePay and changeOfflinePay change it.
     */
    private int payWay = ONLINE_PAY;

    private SearchItem item;

    private MessageInfo info;

    /**
     * This is the result of the offline carriage request: success opens the money records and
     * closes this screen, and an error keeps the screen open with a dialog.
     */
    private ActionListener<String> offlinePayForMessageListener = new ActionListener<String>() {
        @Override
        public void onSuccess(String data) {
            hideWaiting();
            MoneyRecordActivity.startActivity(PayActivity.this, OFFLINE_PAY);
            finish();
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(PayActivity.this).setTitle("承运失败").setContent(message).show();
        }
    };

    /**
     * This is the second online stage, where data is the number from getTNumber and is forwarded
     * to payMoney. For WeChat the waiting indicator stays up until payMoneyListener answers; for
     * balance it is hidden while the password window is open and shown again once input finishes.
     */
    private ActionListener<String> getTNumberListener = new ActionListener<String>() {
        @Override
        public void onSuccess(final String data) {
            // Money and remark are read again at callback time, so the values sent are whatever
            // the fields hold now.
            final String money = finder.moneyView.getText().toString();
            final String remark = finder.remarkView.getText().toString();
            if (finder.payTypeWechat.isChecked()) {
                moneyCore.payMoney(money, data, remark, "", ONLINE_PAY, "56888ydt", payMoneyListener);
            } else if (finder.payTypeMoney.isChecked()) {
                // 弹出密码框输入密码
                hideWaiting();
                //输入密码
                final InputPasswordWindow window = new InputPasswordWindow(PayActivity.this);
                // A password is collected only for balance payment; the WeChat branch sends an
                // empty string in its place.
                window.setOnInputListener(new PasswordView.OnInputListener() {
                    @Override
                    public void onInputFinish(String password) {
                        showWaiting();
                        moneyCore.payMoney(money, data, remark, password, OFFLINE_PAY, "56888ydt", payMoneyListener);
                    }
                });
                window.showBottom(findViewById(android.R.id.content));
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(PayActivity.this).setTitle("支付信息费失败").setContent(message).show();
        }
    };

    /**
     * This is the final online stage. For WeChat, data goes to PayHelper.payByWX and the outcome
     * arrives later through wxPayReceiver; for balance, success here is final.
     */
    private ActionListener<String> payMoneyListener = new ActionListener<String>() {
        @Override
        public void onSuccess(String data) {
            // The branch follows the checkbox state when the callback runs, not when the request
            // was made.
            if (finder.payTypeWechat.isChecked()) {
                hideWaiting();
                PayHelper.payByWX(PayActivity.this, data);
            } else if (finder.payTypeMoney.isChecked()) {
                System.err.println("余额支付成功");
                MoneyRecordActivity.startActivity(PayActivity.this, OFFLINE_PAY);
                finish();
            }
        }

        @Override
        public void onError(int code, String message) {
            hideWaiting();
            TipDialog.create(PayActivity.this).setTitle("支付信息费失败").setContent(message).show();
        }
    };

    private BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A code of 0 is treated as success, -2 as a cancel that only shows a toast, and any
            // other code as a failure shown with the returned message.
            int code = WXPayEntryActivity.parseCode(intent);
            String message = WXPayEntryActivity.parseMessage(intent);
            if (code == 0) {
                System.err.println("微信支付成功");
                MoneyRecordActivity.startActivity(PayActivity.this, OFFLINE_PAY);
                finish();
            } else if (code == -2) {
                toast("您已取消微信支付");
                System.err.println("微信支付取消");
            } else {
                TipDialog.create(PayActivity.this).setTitle("支付信息费失败").setContent(message).show();
                System.err.println("微信支付失败：" + message);
            }
        }
    };

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the activity is recreated, the saved state is used in preference to the intent
        // extras.
        if (savedInstanceState != null) {
            item = (SearchItem) savedInstanceState.getSerializable(FIELD_ITEM);
            info = (MessageInfo) savedInstanceState.getSerializable(FIELD_INFO);
        } else {
            item = (SearchItem) getIntent().getSerializableExtra(FIELD_ITEM);
            info = (MessageInfo) getIntent().getSerializableExtra(FIELD_INFO);
        }
        // Both values are required because later handlers use item and info without null checks,
        // so the screen closes instead.
        if (item == null || info == null) {
            finish();
            return;
        }
        setWhiteStatusBar();
        finder.titleView.setText("支付信息费");
        finder.contentView.setText(item.content);
        finder.onlinePayView.setSelected(true);
        finder.offlinePayView.setSelected(false);

        // This registration is undone in onDestroy, so results arrive only while this activity
        // exists.
        WXPayEntryActivity.registerWxpayReceiver(this, wxPayReceiver);
        finder.userView.setText(info.user);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FIELD_INFO, info);
        outState.putSerializable(FIELD_ITEM, item);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        WXPayEntryActivity.unregisterWxpayReceiver(this, wxPayReceiver);
        super.onDestroy();
    }

    /**
     * The amount row and the online method row are shown only in online mode; changeOfflinePay
     * hides them and relabels the button and user caption.
     */
    public void changeOnlinePay(View view) {
        payWay = ONLINE_PAY;
        finder.onlinePayView.setSelected(true);
        finder.offlinePayView.setSelected(false);
        finder.onlinePayLayout.setVisibility(View.VISIBLE);
        finder.moneyLayout.setVisibility(View.VISIBLE);
        finder.moneyLineView.setVisibility(View.VISIBLE);
        finder.payButton.setText("立即支付");
        finder.userTipView.setText("收款人");
    }

    public void changeOfflinePay(View view) {
        payWay = OFFLINE_PAY;
        finder.onlinePayView.setSelected(false);
        finder.offlinePayView.setSelected(true);
        finder.onlinePayLayout.setVisibility(View.GONE);
        finder.moneyLayout.setVisibility(View.GONE);
        finder.moneyLineView.setVisibility(View.GONE);
        finder.payButton.setText("确定承运");
        finder.userTipView.setText("货主");
    }

    /**
     * This keeps the two method checkboxes mutually exclusive; tapping the one already checked
     * does nothing, so one stays checked.
     */
    public void selectPayWeChat(View view) {
        if (!finder.payTypeWechat.isChecked()) {
            finder.payTypeWechat.setChecked(true);
            finder.payTypeMoney.setChecked(false);
        }
    }

    public void selectPayMoney(View view) {
        if (!finder.payTypeMoney.isChecked()) {
            finder.payTypeWechat.setChecked(false);
            finder.payTypeMoney.setChecked(true);
        }
    }

    public void readTransportProtocol(View view) {
        TransportProtocolActivity.startActivity(this, true, null, info.photoident, info.user, item.content, null);
    }

    public void pay(View view) {
        if (payWay == ONLINE_PAY) {
            payOnline();
        } else {
            payOffline();
        }
    }

    private void payOffline() {
        User user = UserManager.getUser();
        // Without a logged-in user the carriage cannot be requested, so the screen closes after a
        // toast.
        if (user == null) {
            toast("承运失败");
            finish();
        } else {
            String remark = finder.remarkView.getText().toString();
            showWaiting();
            moneyCore.offlinePayForMessage(item.content, user.userident, user.username, info.photoident, info.user, remark, offlinePayForMessageListener);
        }
    }

    private void payOnline() {
        // Balance payment needs a pay password. Without one, the dialog only offers to go and set
        // it, and no request is sent.
        if (finder.payTypeMoney.isChecked() && !MoneyData.isPayPassword()) {
            TipDialog.create(PayActivity.this).setTitle("提示").setContent("您当前还没设置密码，请先设置密码").setOkButtonListener("去设置", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SetPayPasswordActivity.startActivity(PayActivity.this, !MoneyData.isPayPassword());
                }
            }).show();
        } else {
            // The fee request goes out only when checkEmpty does not report the amount field as
            // empty.
            if (!checkEmpty(finder.moneyView, "请输入信息费金额")) {
                String money = finder.moneyView.getText().toString();
                String remark = finder.remarkView.getText().toString();
                showWaiting();
                moneyCore.getTNumber(money, info.photoident, info.user, item, remark, getTNumberListener);
            }
        }
    }

    /**
     * Both arguments are stored as Serializable extras under the keys onCreate reads, and onCreate
     * closes the screen if either is null.
     */
    public static void startActivity(Activity activity, SearchItem item, MessageInfo info) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra(FIELD_ITEM, item);
        intent.putExtra(FIELD_INFO, info);
        activity.startActivity(intent);
    }
}
