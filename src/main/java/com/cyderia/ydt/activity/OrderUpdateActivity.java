/*
 * Fetches an order and opens the inherited copy form filled from it. On submit, the edited params
 * go to ShipperService.updateOrder on a background thread instead of creating an order. The order
 * id and status come from mOrder, and the start and destination areas come from the form's lists.
 * Success closes the form and posts OrderRefreshEvent so that listening screens reload.
 */
package com.cyderia.ydt.activity;

import android.content.Intent;

import com.cyderia.ydt.event.OrderRefreshEvent;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.BgTaskExecutor;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.service.ShipperService;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.HashMap;

/**
 * 编辑货源: the publish form filled from a published order; submitting updates that order
 * instead of publishing a new one.
 */
public class OrderUpdateActivity extends OrderCopyActivity {
    private static final String EXTRA_KEEP_SHIPPING_DATE = "keep_shipping_date";

    /**
     * Loads the order, then opens its edit form. keepShippingDate keeps the order's own shipping
     * window (otherwise the form offers today, as a copy does).
     */
    public static void startForEdit(final BaseActivity context, String orderId, final boolean keepShippingDate) {
        // The loading shown here is hidden in onData once the detail arrives.
        context.showLoading();
        APIBuilder.getSoulAPI().orderDetail(RetrofitJsonBody.create().add("order_id", orderId).build())
                .enqueue(new ActivityCallback<ESOrder>(context) {
                    @Override
                    public void onData(ESOrder data) {
                        context.hideLoading();
                        Intent intent = new Intent(context, OrderUpdateActivity.class);
                        intent.putExtra(EXTRA_ORDER, data);
                        // Read back by initShippingDate.
                        intent.putExtra(EXTRA_KEEP_SHIPPING_DATE, keepShippingDate);
                        context.startActivity(intent);
                    }
                });
    }

    @Override
    protected void initShippingDate() {
        super.initShippingDate();
        // The default of true means a missing extra keeps the order's dates. Only an explicit
        // false resets both ends to now, and then start and end share one Date object.
        if (!getIntent().getBooleanExtra(EXTRA_KEEP_SHIPPING_DATE, true)) {
            mShippingDate = new Date();
            mShippingDateEnd = mShippingDate;
        }
    }

    @Override
    protected boolean isCopyFromBtnVisible() {
        // Editing keeps this order, so the form offers no copy from another one.
        return false;
    }

    @Override
    protected void executeAPI(final HashMap<String, Object> params) {
        showLoading();
        // updateOrder runs off the main thread, and the order id it returns reaches onData on the
        // main thread.
        BgTaskExecutor.execute(callback -> callback.respData(ShipperService.updateOrder(
                        mOrder.getOrderId(), mOrder.getOrderStatus(), params, mStartAreaList, mToAreaList)),
                new BgTaskExecutor.MainThreadCallback<String>() {
                    @Override
                    protected void onData(String orderId) {
                        hideLoading();
                        finishActivity();
                        showInfo("修改成功");
                        EventBus.getDefault().post(new OrderRefreshEvent());
                    }

                    @Override
                    protected void onFail(int code, String message) {
                        hideLoading();
                        showError(message);
                    }
                });
    }
}
