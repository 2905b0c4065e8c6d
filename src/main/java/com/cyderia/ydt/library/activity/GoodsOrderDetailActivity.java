/*
 * Shows one goods order fetched by id and lets the user pay it through WeChat or cancel it.
 * start() puts the order id in the launching intent; onCreate() reads it, binds the views and
 * requests the order details, and initViews() fills the screen from the reply. Paying first asks
 * the server for payment parameters, then hands them to the WeChat SDK; the activity learns the
 * outcome only through a PaySuccessEvent on EventBus. Cancelling asks for confirmation, calls the
 * server, and posts GoodsOrderCancelEvent. The activity is registered with EventBus and the WeChat
 * API from onCreate() to onDestroy(), and both payment and cancellation finish the activity on
 * success.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.AppConfig;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.common.util.ViewUtils;
import com.cyderia.ydt.library.component.TimerCountDownView;
import com.cyderia.ydt.library.event.GoodsOrderCancelEvent;
import com.cyderia.ydt.library.event.GoodsPaySuccessEvent;
import com.cyderia.ydt.library.event.PaySuccessEvent;
import com.cyderia.ydt.library.model.GoodsOrder;
import com.cyderia.ydt.library.model.PaymentParam;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOrderDetailActivity extends BaseActivity {

    @BindView(R2.id.wallet_pay_text)
    TextView mWalletPayText;
    @BindView(R2.id.red_packet_pay_text)
    TextView mRedPacketPayText;
    @BindView(R2.id.need_pay_text)
    TextView mNeedPayText;
    @BindView(R2.id.order_number_text)
    TextView mOrderNumberText;
    @BindView(R2.id.order_time_text)
    TextView mOrderTimeText;
    @BindView(R2.id.submit_btn)
    TextView mSubmitBtn;
    @BindView(R2.id.goods_name_text)
    TextView mGoodsNameText;
    @BindView(R2.id.goods_price_text)
    TextView mGoodsPriceText;
    @BindView(R2.id.goods_num_text)
    TextView mGoodsNumText;
    @BindView(R2.id.bottom_btn_layout)
    LinearLayout mBottomBtnLayout;
    @BindView(R2.id.pay_amount_text)
    TextView mPayAmountText;
    @BindView(R2.id.tv_remaind_time_promt)
    TextView tvRemaindTimePromt;
    @BindView(R2.id.timer_countdown)
    TimerCountDownView timerCountdown;

    /**
     * Intent extra key shared by start() and onCreate(); both must use this same key for the order
     * id to arrive.
     */
    private static String EXTRA_ORDER_ID = "order_id";

    /**
     * Only the order id is passed; all other order data is fetched from the server after the
     * screen opens.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, GoodsOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private String mOrderId;
    private IWXAPI msgApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API object is created and registered under the app id before any payment can
        // be sent with it in callWechatPay().
        msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(AppConfig.WX_APP_ID);
        EventBus.getDefault().register(this);
        setTitle("订单详情");
        // setContentView() has to run before ButterKnife.bind(), which looks the views up in the
        // inflated layout, and loadData() has to come after binding because its reply writes into
        // those fields.
        setContentView(R.layout.activity_goods_order_detail);
        ButterKnife.bind(this);
        mOrderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering balances the register call in onCreate(), so payment events stop reaching
        // this instance once it is destroyed.
        EventBus.getDefault().unregister(this);
        msgApi.unregisterApp();
    }

    private void loadData() {
        showLoading();
        RetrofitJsonBody param = RetrofitJsonBody.create()
                .add("order_id", mOrderId);

        APIBuilder.getSoulAPI()
                .getGoodsOrderDetail(param.build())
                .enqueue(new ActivityCallback<GoodsOrder>(this) {
                    @Override
                    public void onData(GoodsOrder data) {
                        hideLoading();
                        initViews(data);
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();

                        showError(message);

                    }
                });
    }

    /**
     * A null order leaves every view at its layout default and attaches no submit listener, so the
     * pay button does nothing.
     */
    private void initViews(GoodsOrder data) {
        if (data == null) {
            return;
        }
        mGoodsNameText.setText(data.getGoodsName());

        String goodsPrice = NumberUtils.formatMoney(data.getGoodsPrice());
        String goodsPriceStr = "¥ " + goodsPrice;
        // The full "¥ amount" text and the bare amount are both passed to addSizeSpan with a 1.5f
        // factor.
        mGoodsPriceText.setText(ViewUtils.addSizeSpan(1.5f, goodsPriceStr, goodsPrice));

        // The count is shown with the unit suffix 次 appended, e.g. 3 becomes "3次".
        mGoodsNumText.setText(data.getGoodsNum() + "次");

        String payAmount = NumberUtils.formatMoney(data.getPayAmount());
        String payAmountStr = "¥ " + payAmount;
        mPayAmountText.setText(ViewUtils.addSizeSpan(1.5f, payAmountStr, payAmount));

        mWalletPayText.setText(NumberUtils.formatMoney(data.getBalanceAmount()));

        mRedPacketPayText.setText(NumberUtils.formatMoney(data.getBonusAmount()));

        mNeedPayText.setText(NumberUtils.formatMoney(data.getUnpaidAmount()));

        mOrderNumberText.setText(data.getOrderId());
        mOrderTimeText.setText(TimeUtils.getTime(data.getCreateTime()));

        if (data.isNeedPay()) {
            mBottomBtnLayout.setVisibility(View.VISIBLE);
            timerCountdown.setVisibility(View.VISIBLE);
            tvRemaindTimePromt.setVisibility(View.VISIBLE);
            // Close time is parsed with the yyyy-MM-dd HH:mm:ss pattern to epoch milliseconds, and
            // the difference from now is divided by 1000 to give seconds; a close time of 10:15:00
            // read at 10:00:00 gives 900000 ms, so 900. An order already past its close time gives
            // a negative value, and integer division truncates, so 999 ms left becomes 0.
            long remaindTime = (TimeUtils.getStringDateToTime(data.getCloseTime(), "yyyy-MM-dd HH:mm:ss") - System.currentTimeMillis()) / 1000;
            timerCountdown.setEndTime(remaindTime);
        } else {
            mBottomBtnLayout.setVisibility(View.GONE);
            timerCountdown.setVisibility(View.GONE);
            tvRemaindTimePromt.setVisibility(View.GONE);
        }

        // The listener is attached whether or not payment is due; when no payment is needed the
        // bottom button layout is hidden instead.
        mSubmitBtn.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                preGoodsOrderPay();
            }
        });
    }

    /**
     * 货源单支付
     */
    private void preGoodsOrderPay() {
        RetrofitJsonBody param = RetrofitJsonBody.create()
                .add("order_id", mOrderId);
        showLoading();
        APIBuilder.getSoulAPI()
                .preGoodsOrderPay(param.build())
                .enqueue(new APICallback<PaymentParam>() {
                    @Override
                    public void onData(PaymentParam data) {
                        hideLoading();
                        callWechatPay(data);
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        showInfo(message);
                    }
                });
    }

    /**
     * The server's values are copied unchanged into the WeChat PayReq, so the signature must
     * already match them. The extData tag is returned by WeChat in its payment response, letting
     * the response handler tell a goods order payment apart from other payments.
     */
    private void callWechatPay(PaymentParam data) {
        PayReq request = new PayReq();

        request.appId = data.getAppId();
        request.partnerId = data.getPartnerId();
        request.prepayId = data.getPrepayId();
        request.packageValue = data.getPackage();
        request.nonceStr = data.getNonceStr();
        request.timeStamp = data.getTimestamp();
        request.sign = data.getSign();
        request.extData = "goodsOrder";

        msgApi.sendReq(request);

        LogUtils.i("wechat", data.toString());
    }


    /**
     * The event is delivered on the main thread, so finishing the activity here is done on the UI
     * thread; it is re-posted as GoodsPaySuccessEvent before this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccessEvent(PaySuccessEvent event) {
        EventBus.getDefault().post(new GoodsPaySuccessEvent());
        finishActivity();
    }

    @OnClick(R2.id.cancel_btn)
    public void onCancelClicked() {
        // Confirm text is 确认取消 and cancel text is 继续支付; only confirming cancels the order, the
        // null cancel listener leaves "continue paying" as a plain dismiss, and false keeps that
        // button shown.
        new XPopup.Builder(this)
                .asConfirm(
                        "确认取消订单？",
                        "订单取消后，您使用的红包/钱包金额将原路退回。",
                        "继续支付",
                        "确认取消",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                doCancelOrder(mOrderId);
                            }
                        }, null, false)
                .show();
    }

    /**
     * On success the cancel event is posted before the activity finishes; on failure the screen
     * stays open and the server message is shown.
     */
    private void doCancelOrder(String orderId) {
        RetrofitJsonBody param = RetrofitJsonBody.create()
                .add("order_id", orderId);
        showLoading();
        APIBuilder.getSoulAPI()
                .cancelGoodsOrder(param.build())
                .enqueue(new APICallback<JsonElement>() {
                    @Override
                    public void onData(JsonElement data) {
                        hideLoading();
                        EventBus.getDefault().post(new GoodsOrderCancelEvent());
                        finishActivity();
                    }

                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        showInfo(message);
                    }
                });
    }
}
