/*
 * Shows one order to a shipper. The two static starters fetch the order's detail along with the
 * page it was opened from, and the private start then opens this screen with the order as an
 * extra. initViews adds the shipper card to the common detail and hides share, more and share
 * reward. It picks one of two button groups by whether the logged-in user posted the order. The
 * refresh and cancel buttons of the own-order group both go through orderAction with the order id.
 */
package com.cyderia.ydt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.OrderDetailActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.util.ImageLoaderUtils;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.databinding.ActivityShipperOrderDetailBinding;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.ShipperStatus;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.ActivityCallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.net.OrderCallback;

import okhttp3.RequestBody;

/**
 * An order's detail as the shipper sees it: the common detail (OrderDetailActivity) with the
 * shipper's card. On the shipper's own order the buttons refresh or cancel it; on another
 * shipper's order they show its contact phones.
 */
public class ShipperOrderDetailActivity extends OrderDetailActivity {

    /**
     * Bound in initViews to the root of this screen's layout; null before that.
     */
    private ActivityShipperOrderDetailBinding mBinding;

    /**
     * Loads the order (orderViewFrom tells the server which page it was opened from), then opens
     * its detail; a failure is shown on the calling screen.
     */
    public static void startFroShipper(final BaseActivity context, String orderId, Integer orderViewFrom) {
        // Hidden again in onData once the order arrives.
        context.showLoading();
        APIBuilder.getSoulAPI().orderDetail(detailBody(orderId, orderViewFrom))
                .enqueue(new ActivityCallback<ESOrder>(context) {
                    @Override
                    public void onData(ESOrder data) {
                        context.hideLoading();
                        start(context, data);
                    }
                });
    }

    /** As startFroShipper, from a context that shows no loading (a notification, the app). */
    public static void startWithContext(final Context context, String orderId, Integer orderViewFrom) {
        // There is no loading to show from a plain context, so the request goes out directly.
        APIBuilder.getSoulAPI().orderDetail(detailBody(orderId, orderViewFrom))
                .enqueue(new ActivityCallback<ESOrder>(context) {
                    @Override
                    public void onData(ESOrder data) {
                        start(context, data);
                    }
                });
    }

    private static RequestBody detailBody(String orderId, Integer orderViewFrom) {
        return RetrofitJsonBody.create()
                .add("order_id", orderId)
                .add("order_view_from", orderViewFrom)
                .build();
    }

    private static void start(Context context, ESOrder order) {
        // A null detail opens nothing.
        if (order == null) {
            return;
        }
        Intent intent = new Intent(context, ShipperOrderDetailActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        if (!(context instanceof BaseActivity)) {
            // Starting an activity from a context that is not an activity needs NEW_TASK. Here any
            // context that is not a BaseActivity, such as the application, gets the flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        // Replaces the common detail's layout with the shipper's, which holds the views bound in
        // initViews.
        return R.layout.activity_shipper_order_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ViewGroup content = findViewById(android.R.id.content);
        // The content frame's first child is this screen's root view, so the binding sees the same
        // views that the common detail uses.
        mBinding = ActivityShipperOrderDetailBinding.bind(content.getChildAt(0));

        mBinding.shipperNameText.setText(mOrder.getShipperName());
        mBinding.shipperAchieveText.setText(mOrder.getShipperAchieveStr());
        mBinding.hasVerifiedText.setVisibility(
                mOrder.getShipperStatus() == ShipperStatus.VERIFIED ? View.VISIBLE : View.GONE);
        ImageLoaderUtils.loadImage(mBinding.shipperAvatarView, mOrder.getShipperPhoto());
        mBinding.btnShare.setVisibility(View.GONE);
        mBinding.btnMore.setVisibility(View.GONE);
        mBinding.shareRewardView.setVisibility(View.GONE);

        // Compares the order's shipper uid with the logged-in user id. True shows the refresh and
        // cancel group; false shows the other group.
        boolean myOrder = Utils.equals(mOrder.getShipperUid(), AccountStore.get().getUserId());
        mBinding.btnGroupMy.setVisibility(myOrder ? View.VISIBLE : View.GONE);
        mBinding.btnGroupOther.setVisibility(myOrder ? View.GONE : View.VISIBLE);

        mBinding.colorBtn.setText("刷新货源");
        mBinding.colorBtn.setOnClickListener(v -> orderAction(true));
        mBinding.cancelBtn.setText("取消货源");
        mBinding.cancelBtn.setOnClickListener(v -> orderAction(false));
        // The phone button and the shipper's phone view share one listener that opens the order's
        // phone list.
        View.OnClickListener phones = v -> OrderPhoneListDialog.callShipper(this, mOrder, false);
        mBinding.phoneBtn.setOnClickListener(phones);
        mBinding.shipperPhoneView.setOnClickListener(phones);
    }

    /** Refreshes (true) or cancels (false) this order; order lists reload on success. */
    private void orderAction(boolean refresh) {
        showLoading();
        RequestBody body = RetrofitJsonBody.create().add("order_id", mOrder.getOrderId()).build();
        if (refresh) {
            // Refresh keeps the screen open after its success text.
            APIBuilder.getSoulAPI().refreshOrder(body).enqueue(new OrderCallback<JsonElement>(this, "刷新成功"));
        } else {
            APIBuilder.getSoulAPI().orderCancel(body).enqueue(new OrderCallback<JsonElement>(this, "已取消") {
                @Override
                public void onData(JsonElement data) {
                    // super.onData keeps the shared success handling, and finish then closes the
                    // detail of the cancelled order.
                    super.onData(data);
                    finish();
                }
            });
        }
    }
}
