/*
 * Shows a payment-success screen. On create it posts an OrderRefreshEvent so subscribed screens
 * can reload their orders, and its home button behaves like the back key.
 */
package com.cyderia.ydt.library.activity.pay

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.cyderia.ydt.library.databinding.ActivityWaybillPaySuccessVipBinding
import com.cyderia.ydt.library.event.OrderRefreshEvent
import com.cyderia.ydt.library.ui.BaseActivity

import org.greenrobot.eventbus.EventBus

class WaybillPaySuccessActivityV2 : BaseActivity() {

    private val mBinding: ActivityWaybillPaySuccessVipBinding by lazy {
        ActivityWaybillPaySuccessVipBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    WaybillPaySuccessActivityV2::class.java
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "支付成功"
        setContentView(mBinding.root)
        // Posted on every onCreate, so re-creating the activity, for example on rotation, posts
        // the event again.
        EventBus.getDefault().post(OrderRefreshEvent())
        // Acts as a back press; GoodsOrderDetailActivityV2 finishes itself after starting this
        // screen, so going back skips the paid order's detail.
        mBinding.homeBtn.setOnClickListener { onBackPressed() }
    }

}
