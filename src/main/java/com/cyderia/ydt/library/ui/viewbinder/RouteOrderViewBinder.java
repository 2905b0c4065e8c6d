/*
 * Renders a suggested route row with a subscribe button inside an OrderListFragment. ButterKnife
 * binds the views in onInit. onBind fills the start and end places and shows the end-of-list
 * layout only on the first row. A confirmed subscribe posts the route to the server, then removes
 * the row from the fragment and broadcasts events.
 */
package com.cyderia.ydt.library.ui.viewbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonElement;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.DialogUtils;
import com.cyderia.ydt.library.event.OrderRefreshEvent;
import com.cyderia.ydt.library.event.RouteAddEvent;
import com.cyderia.ydt.library.fragment.OrderListFragment;
import com.cyderia.ydt.library.model.RouteOrder;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APICallback;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.ui.BaseFragment;
import com.cyderia.ydt.library.ui.BaseViewBinder;
import com.cyderia.ydt.library.ui.widget.LinkView;
import com.cyderia.ydt.library.ui.widget.gouplayout.GroupLayout;
import com.cyderia.ydt.library.ui.widget.listener.OneClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class RouteOrderViewBinder extends BaseViewBinder {
    @BindView(R2.id.subscribe_from_text)
    TextView subscribeFromText;
    @BindView(R2.id.link_view)
    LinkView linkView;
    @BindView(R2.id.subscribe_to_text)
    TextView subscribeToText;
    @BindView(R2.id.subscribe_btn)
    TextView subscribeBtn;
    @BindView(R2.id.subscribe_layout)
    GroupLayout subscribeLayout;
    @BindView(R2.id.no_more_layout)
    View noMoreLayout;

    private View mView;
    private OrderListFragment orderListFragment;

    public RouteOrderViewBinder(BaseFragment fragment) {
        super(fragment);
        // The cast requires this binder to be built with an OrderListFragment; any other fragment
        // throws ClassCastException here.
        orderListFragment = (OrderListFragment) fragment;
    }

    @Override
    public View onInit(Context context, ViewGroup parent, int layoutResId) {
        mView = LayoutInflater.from(context).inflate(R.layout.item_order_route, parent, false);
        ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onBind(Object item, final int position) {
        // Only the row at position 0 shows the no-more layout above it.
        if (position == 0) {
            noMoreLayout.setVisibility(View.VISIBLE);
        } else {
            noMoreLayout.setVisibility(View.GONE);
        }
        final RouteOrder routeOrder = (RouteOrder) item;
        subscribeFromText.setText(routeOrder.getRouteStartPlace());

        subscribeToText.setText(routeOrder.getRouteToPlace());

        subscribeBtn.setOnClickListener(new OneClickListener() {
            @Override
            public void doClick(View v) {
                // The position captured at this bind travels through the dialog to the request
                // callback.
                showSubscribeDialog(routeOrder, position);
            }
        });


    }

    /**
     * Subscribing starts only after the user confirms the tips dialog. Cancelling does nothing.
     */
    public void showSubscribeDialog(final RouteOrder routeOrder, final int position) {
        DialogUtils.showTipsDialog(getContext(), "确定订阅？订阅成功后可在配货页面找到。", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                addOrderRoute(routeOrder, position);
            }
        });
    }

    /**
     * Sends the route's places, their codes, vehicle length and car model to addRoute.
     */
    public void addOrderRoute(final RouteOrder routeOrder, final int position) {
        showLoading();
        RetrofitJsonBody jsonBody = RetrofitJsonBody.create();
        jsonBody.add("start_place", routeOrder.getRouteStartPlace());
        jsonBody.add("start_place_code", routeOrder.getRouteStartPlaceCode());

        jsonBody.add("to_place", routeOrder.getRouteToPlace());
        jsonBody.add("to_place_code", routeOrder.getRouteToPlaceCode());

        jsonBody.add("vehicle_length", routeOrder.getRouteVehicleLength());
        jsonBody.add("car_model", routeOrder.getRouteCarModel());


        showLoading();
        APIBuilder.getSoulAPI().addRoute(jsonBody.build()).enqueue(new APICallback<JsonElement>() {
            @Override
            public void onData(JsonElement entity) {
                hideLoading();
                showInfo("订阅成功");
                EventBus.getDefault().post(new RouteAddEvent());
                // On success the suggestion is removed from the fragment's list. A refresh is
                // requested only if it was the first row, the one carrying the no-more layout.
                orderListFragment.removeItem(routeOrder);
                if (position == 0) {
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                // On failure the server's message is shown as is and the row stays.
                showInfo(msg);
            }
        });
    }

}
