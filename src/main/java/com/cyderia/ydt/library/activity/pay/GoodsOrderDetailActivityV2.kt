/*
 * Shows one goods order fetched by its id and lets the user pay it through WeChat or cancel it.
 * onCreate registers the WeChat API and EventBus, then loadData fetches the order and initViews
 * fills the binding and wires the two buttons. Paying asks the server for payment parameters and
 * hands them to WeChat in a PayReq. The outcome arrives later as a PaySuccessEvent, which this
 * activity turns into a GoodsPaySuccessEvent and a jump to the success screen. Cancelling asks for
 * confirmation, calls the server, posts GoodsOrderCancelEvent and closes. Both registrations made
 * in onCreate are undone in onDestroy.
 */
package com.cyderia.ydt.library.activity.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.google.gson.JsonElement
import com.cyderia.ydt.library.AppConfig
import com.cyderia.ydt.library.common.util.LogUtils
import com.cyderia.ydt.library.common.util.NumberUtils
import com.cyderia.ydt.library.common.util.TimeUtils
import com.cyderia.ydt.library.databinding.ActivityGoodsOrderDetailNewBinding
import com.cyderia.ydt.library.event.GoodsOrderCancelEvent
import com.cyderia.ydt.library.event.GoodsPaySuccessEvent
import com.cyderia.ydt.library.event.PaySuccessEvent
import com.cyderia.ydt.library.model.GoodsOrder
import com.cyderia.ydt.library.model.PaymentParam
import com.cyderia.ydt.library.net.APIBuilder
import com.cyderia.ydt.library.net.APICallback
import com.cyderia.ydt.library.net.ActivityCallback
import com.cyderia.ydt.library.net.RetrofitJsonBody
import com.cyderia.ydt.library.ui.BaseActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoodsOrderDetailActivityV2 : BaseActivity() {

    companion object {

        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_client = "client"

        fun start(context: Context, orderId: String, client: String) {
            val intent = Intent(context, GoodsOrderDetailActivityV2::class.java)
            intent.putExtra(EXTRA_ORDER_ID, orderId)
            intent.putExtra(EXTRA_client, client)
            context.startActivity(intent)
        }
    }

    /**
     * Read lazily from the launching intent; start() is the only shown code that fills it, and it
     * is sent as "order_id" in the detail, pay and cancel requests.
     */
    private val mOrderId by lazy { intent.getStringExtra(EXTRA_ORDER_ID) }
    /**
     * Passed through unchanged as the "client" field of the pay request.
     */
    private val mClient by lazy { intent.getStringExtra(EXTRA_client) }
    /**
     * Created without an app id; registerApp in onCreate supplies it.
     */
    private val msgApi: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, null) }
    private val mBinding: ActivityGoodsOrderDetailNewBinding by lazy {
        ActivityGoodsOrderDetailNewBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before callWechatPay calls sendReq.
        msgApi.registerApp(AppConfig.WX_APP_ID)
        // Registering makes onPaySuccessEvent receive events while this activity is alive.
        EventBus.getDefault().register(this)
        title = "订单详情"
        setContentView(mBinding.root)
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register in onCreate; without it EventBus keeps a reference to the
        // destroyed activity and would still deliver pay events to it.
        EventBus.getDefault().unregister(this)
        msgApi.unregisterApp()
    }

    private fun loadData() {
        showLoading()
        val body = RetrofitJsonBody.create()
        body.add("order_id", mOrderId)
        APIBuilder.getSoulAPI()
                .getGoodsOrderDetail(body.build())
                .enqueue(object : ActivityCallback<GoodsOrder>(this@GoodsOrderDetailActivityV2) {
                    override fun onData(data: GoodsOrder?) {
                        hideLoading()
                        initViews(data)
                    }

                    override fun onFail(message: String) {
                        hideLoading()
                        showError(message)
                    }
                })
    }

    private fun initViews(order: GoodsOrder?) {
        // A null result leaves the views at their layout defaults, with no click listeners on the
        // pay and cancel buttons.
        if (order == null) {
            return
        }
        mBinding.tvGoodsName.text = order.goodsName
        val moneyText = NumberUtils.formatMoney(order.goodsPrice)
        mBinding.tvPrice.text = moneyText
        mBinding.tvGoodsTxt.text = order.describe
        mBinding.orderTimeText.text = TimeUtils.getTime(order.createTime)
        mBinding.orderNumberText.text = order.orderId

        // When the order needs no payment, the layout holding both buttons is gone, so their
        // listeners cannot be reached even though they are set below.
        if (order.isNeedPay) {
            mBinding.bottomBtnLayout.visibility = View.VISIBLE
        } else {
            mBinding.bottomBtnLayout.visibility = View.GONE
        }

        mBinding.tvWxPay.setOnClickListener { preGoodsOrderPay() }

        mBinding.tvCancel.setOnClickListener { onCancelClicked() }
    }

    private fun preGoodsOrderPay() {
        val body = RetrofitJsonBody.create()
        body.add("order_id", mOrderId)
        body.add("client", mClient)
        showLoading()
        APIBuilder.getSoulAPI().preGoodsOrderPay(body.build()).enqueue(object : APICallback<PaymentParam>() {
            override fun onData(paymentParam: PaymentParam?) {
                hideLoading()
                // With null parameters the spinner closes and nothing else happens: no message is
                // shown and WeChat is not opened.
                if (paymentParam != null) {
                    callWechatPay(paymentParam)
                }
            }

            override fun onFail(message: String) {
                hideLoading()
                showInfo(message)
            }
        })
    }

    private fun callWechatPay(paymentParam: PaymentParam) {
        val req = PayReq()
        req.appId = paymentParam.appId
        req.partnerId = paymentParam.partnerId
        req.prepayId = paymentParam.prepayId
        req.packageValue = paymentParam.`package`
        req.nonceStr = paymentParam.nonceStr
        req.timeStamp = paymentParam.timestamp
        req.sign = paymentParam.sign
        // The WeChat SDK returns extData unchanged in the pay response, so whoever handles that
        // response can tell this goods payment apart.
        req.extData = "goodsOrder"
        // sendReq only hands the request to WeChat; the payment result is not returned here but
        // arrives later through the event bus.
        msgApi.sendReq(req)
        LogUtils.i("wechat", paymentParam.toString())
    }

    /**
     * Runs on the main thread so starting an activity and finishing are done on the UI thread. It
     * reacts to any PaySuccessEvent received while registered and does not read the event, which
     * may be null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent?) {
        EventBus.getDefault().post(GoodsPaySuccessEvent())
        // The success screen is started before this one finishes, so the user lands on it rather
        // than on the previous screen.
        WaybillPaySuccessActivityV2.start(this)
        finishActivity()
    }

    fun onCancelClicked() {

        XPopup.Builder(this)
                .asConfirm("提示", "确认取消订单？", "继续支付", "确认取消", object : OnConfirmListener {
                    override fun onConfirm() {
                        doCancelOrder(mOrderId)
                    }
                }, null, false)
                .show()
    }

    private fun doCancelOrder(orderId: String?) {
        val body = RetrofitJsonBody.create()
        body.add("order_id", orderId)
        showLoading()
        APIBuilder.getSoulAPI()
                .cancelGoodsOrder(body.build())
                .enqueue(object : APICallback<JsonElement>() {
                    override fun onData(data: JsonElement?) {
                        hideLoading()
                        // Posted before finishing so subscribed screens can drop or refresh this
                        // order.
                        EventBus.getDefault().post(GoodsOrderCancelEvent())
                        finishActivity()
                    }

                    override fun onFail(message: String) {
                        hideLoading()
                        showInfo(message)
                    }
                })
    }

}
