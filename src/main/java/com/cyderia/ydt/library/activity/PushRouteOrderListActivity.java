/*
 * Shows the list of cargo orders for one pushed route, with a filter bar above it. A Route arrives
 * as a parcelable extra. onCreate hands it to the list fragment declared in the layout and
 * preloads the filter bar with that route's places, vehicle lengths and car models. Every later
 * filter change is forwarded to the fragment.
 */
package com.cyderia.ydt.library.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.R2;
import com.cyderia.ydt.library.common.util.Utils;
import com.cyderia.ydt.library.fragment.PushRouteOrderListFragment;
import com.cyderia.ydt.library.model.FilterType;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.model.OrderFilterData;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.BaseActivity;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;

public class PushRouteOrderListActivity extends BaseActivity {

    private static String EXTRA_ROUTE = "route";

    @BindView(R2.id.order_filter_layout)
    OrderFilterLayout mOrderFilterLayout;

    public static void start(Context context, Route route) {
        Intent intent = new Intent(context, PushRouteOrderListActivity.class);
        intent.putExtra(EXTRA_ROUTE, route);
        // A non-Activity context has no task of its own, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to launch an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Route route = getIntent().getParcelableExtra(EXTRA_ROUTE);
        setContentView(R.layout.activity_push_route_order_list);
        ButterKnife.bind(this);
        setTitle("线路货源");
        // The fragment comes from the layout itself, so it exists once setContentView returns;
        // without a route it is left unconfigured.
        PushRouteOrderListFragment orderListFragment = (PushRouteOrderListFragment) getSupportFragmentManager().findFragmentById(R.id.order_list_fragment);
        if (route != null) {
            orderListFragment.setRoute(route);
        }
        mOrderFilterLayout.init(getOrderFilterData(route), data -> {
            orderListFragment.updateOrderFilterData(data);
        });
    }

    private OrderFilterData getOrderFilterData(Route route) {
        if (route == null) {
            return null;
        }
        // Built the same way as the plain route list except for the PUSH_ROUTE filter type; start
        // and destination codes become area lists through AreaManager, and vehicle length and
        // model strings are split into lists.
        OrderFilterData data = new OrderFilterData(FilterType.PUSH_ROUTE);
        data.fromPlaceList = AreaManager.get(this).getAreaList(route.getStartPlaceCode());
        data.toPlaceList = AreaManager.get(this).getAreaList(route.getToPlaceCode());
        data.orderChooseData = new OrderChooseData();
        data.orderChooseData.setCarLengthList(com.cyderia.ydt.library.common.util.Utils.split(route.getVehicleLength()));
        data.orderChooseData.setCarModeList(Utils.split(route.getCarModel()));
        return data;
    }
}
