/*
 * Shows the cargo orders for a route, with a filter bar above the list; the route arrives as a
 * parcelable extra. onCreate passes it to the list fragment declared in the layout and seeds the
 * filter bar from the route's start and destination areas, vehicle lengths and car models. Every
 * later filter change is forwarded to the fragment.
 */
package com.cyderia.ydt.library.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.RouteOrderListFragment;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;

public class RouteOrderListActivity extends BaseActivity {

    private static String EXTRA_ROUTE = "route";

    @BindView(R2.id.order_filter_layout)
    OrderFilterLayout mOrderFilterLayout;

    public static void start(Context context, Route route) {
        Intent intent = new Intent(context, RouteOrderListActivity.class);
        // No FLAG_ACTIVITY_NEW_TASK is added, unlike the push-route list, so callers need to pass
        // an Activity context.
        intent.putExtra(EXTRA_ROUTE, route);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Route route = getIntent().getParcelableExtra(EXTRA_ROUTE);
        setContentView(R.layout.activity_route_order_list);
        // Binding must follow setContentView so the filter bar is in the view tree when it is
        // looked up.
        ButterKnife.bind(this);
        setTitle("线路货源");
        RouteOrderListFragment orderListFragment = (RouteOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.order_list_fragment);
        if (route != null) {
            orderListFragment.setRoute(route);
        }
        // With no route, init receives null filter data; the listener is still attached, so
        // changes still reach the fragment.
        mOrderFilterLayout.init(getOrderFilterData(route), data -> {
            orderListFragment.updateOrderFilterData(data);
        });
    }

    private OrderFilterData getOrderFilterData(Route route) {
        if (route == null) {
            return null;
        }
        // ROUTE is the only difference from the push-route list's otherwise identical filter data.
        OrderFilterData data = new OrderFilterData(FilterType.ROUTE);
        data.fromPlaceList = AreaManager.get(this).getAreaList(route.getStartPlaceCode());
        data.toPlaceList = AreaManager.get(this).getAreaList(route.getToPlaceCode());
        data.orderChooseData = new OrderChooseData();
        data.orderChooseData.setCarLengthList(com.cyderia.ydt.library.common.util.Utils.split(route.getVehicleLength()));
        data.orderChooseData.setCarModeList(Utils.split(route.getCarModel()));
        return data;
    }
}
