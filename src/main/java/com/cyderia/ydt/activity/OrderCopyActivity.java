/*
 * Builds a new order by copying an existing one, reusing OrderAddActivity's form. startForCopy
 * fetches the order's detail; if the order is not PUBLISHED it resets the shipping window to all
 * of today, then launches this activity with the order and the add type as extras. onCreate reads
 * the order before calling the parent's onCreate, so mOrder is already set for any overridden hook
 * the parent may call. initFromOrder then fills the form.
 */
package com.cyderia.ydt.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;

import java.util.Date;

import okhttp3.RequestBody;

/**
 * 再来一单
 */

public class OrderCopyActivity extends OrderAddActivity {
    protected static String EXTRA_ORDER = "order";

    /**
     * Shows loading while the order detail is fetched; a failure hides it and shows the server's
     * error instead of opening the screen.
     */
    public static void startForCopy(final BaseActivity context, String orderId, int type) {
        context.showLoading();
        RequestBody body = RetrofitJsonBody.create().add("order_id", orderId).add("order_view_from", 56).build();
        APIBuilder.getSoulAPI().orderDetail(body).enqueue(new ActivityCallback<ESOrder>(context) {
            @Override
            public void onData(ESOrder data) {
                context.hideLoading();

                // For any status other than PUBLISHED, the copied order is rescheduled from the
                // start to the end of today with the all-day time code and a matching description.
                if (data.getOrderStatus() != OrderStatus.PUBLISHED) {
                    data.setShippingDesc("今天 全天 都可以");
                    Date today = new Date();
                    Date begin = TimeUtils.beginOfDay(today);
                    Date end = TimeUtils.endOfDay(today);
                    data.setShippingDate(begin);
                    data.setShippingDateEnd(end);
                    data.setShippingTime(String.valueOf(ShippingTimeConstants.SHIPPING_TIME_ALL));
                }

                // Resolves to the private overload that takes the fetched ESOrder, not a recursive
                // call.
                OrderCopyActivity.startForCopy(context, data, type);
            }

            @Override
            public void onFail(String errorMsg) {
                context.hideLoading();
                context.showError(errorMsg);
            }
        });
    }

    private static void startForCopy(BaseActivity context, ESOrder order, int type) {
        Intent intent = new Intent(context, OrderCopyActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        intent.putExtra(EXTRA_ORDER_ADD_TYPE, type);
        context.startActivity(intent);
    }

    protected ESOrder mOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to run before super.onCreate so that mOrder is set before the parent can use it.
        mOrder = getIntent().getParcelableExtra(EXTRA_ORDER);
        super.onCreate(savedInstanceState);
        this.initFromOrder(mOrder);
    }

    @Override
    protected void initShippingDate() {
        // A missing start date falls back to now, a missing end date falls back to the start (a
        // one-day window), and an unparseable time code falls back to SHIPPING_TIME_ALL.
        Date begin = mOrder.getShippingDate();
        mShippingDate = begin == null ? new Date() : begin;

        Date end = mOrder.getShippingDateEnd();
        mShippingDateEnd = end == null ? mShippingDate : end;

        mShippingTime = NumberUtils.parseIntSafe(mOrder.getShippingTime(), ShippingTimeConstants.SHIPPING_TIME_ALL);
        // Shows the order's own shipping description instead of rebuilding one from the dates.
        mShippingTimeItem.setValue(mOrder.getShippingDesc());
    }

    @Override
    protected boolean isCopyFromBtnVisible() {
        return false;
    }
}
