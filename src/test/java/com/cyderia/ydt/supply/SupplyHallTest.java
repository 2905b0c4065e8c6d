package com.cyderia.ydt.supply;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.fragment.OrderFragment;
import com.cyderia.ydt.library.fragment.OrderListFragment;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.OrderChooseData;
import com.cyderia.ydt.library.service.AreaManager;
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The supply hall tab: the published orders page by page, a pull to refresh, a filter by place,
 * and a filter that matches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyHallTest {
    private static final String OTHER_SHIPPER = "13600136000";
    private StubServer server;
    private ActivityController<ShipperActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ShipperSession.startServer();
        // with the seeded order: 24 from Qingdao to Shanghai, 2 from Beijing to Shenzhen
        for (int i = 0; i < 23; i++) {
            server.shipper().publishOrder(OTHER_SHIPPER, "370202", "310115", "9.6", "高栏");
        }
        server.shipper().publishOrder(OTHER_SHIPPER, "110101", "440305", "4.2", "厢式");
        server.shipper().publishOrder(OTHER_SHIPPER, "110105", "440305", "4.2", "厢式");
        ShipperSession.signIn(server);
        controller = Robolectric.buildActivity(ShipperActivity.class).setup().visible();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private OrderFragment openHall() {
        ShipperActivity activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        tabs.getChildAt(2).findViewById(R.id.tab_group).performClick();
        ShipperSession.waitFor("the hall", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderFragment && f.getView() != null));
        return (OrderFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
    }

    private static int orderCount(OrderListFragment list) {
        List<ESOrder> items = list.getAdapterItems();
        int n = 0;
        if (items != null) {
            for (Object item : items) {
                if (item != null && item.getClass() == ESOrder.class) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void hallListsOrdersPageByPageAndRefreshes() {
        OrderFragment hall = openHall();
        OrderListFragment list = (OrderListFragment) hall.getChildFragmentManager().findFragmentById(R.id.order_list_fragment);
        ShipperSession.waitFor("the first page", () -> orderCount(list) == 20);

        // scrolled to the end, as a finger does
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        ShipperSession.layout(recycler);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        ShipperSession.layout(recycler);
        ShipperSession.waitFor("the second page", () -> orderCount(list) == 26);

        list.loadFirst();
        ShipperSession.waitFor("the refreshed first page", () -> orderCount(list) == 20);
    }

    @Test
    public void placeFilterKeepsMatchingOrdersAndNoMatchShowsEmptyState() {
        OrderFragment hall = openHall();
        OrderListFragment list = (OrderListFragment) hall.getChildFragmentManager().findFragmentById(R.id.order_list_fragment);
        OrderFilterLayout filter = hall.getView().findViewById(R.id.order_filter_layout);
        ShipperSession.waitFor("the first page", () -> orderCount(list) == 20);

        // from Beijing, as the start-place popup hands it on once the area table is loaded
        AreaManager areas = AreaManager.get(hall.getContext());
        areas.loadData(null);
        ShipperSession.waitFor("the area table", () -> !areas.getAreaList("110000").isEmpty());
        filter.onFromChange(areas.getAreaList("110000"), true);
        ShipperSession.waitFor("the Beijing orders", () -> orderCount(list) == 2);
        for (ESOrder order : list.getAdapterItems()) {
            if (order.getClass() == ESOrder.class) {
                assertTrue(order.getOrderId(), order.getLoadSite().get(0).getPlaceCode().startsWith("11"));
            }
        }

        // the 普货 tab with a car length no order asks for
        TabLayout tabs = hall.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        // that tab keeps its own filter: no place, a first page of 20
        ShipperSession.waitFor("the 普货 list", () -> orderCount(list) == 20);
        OrderChooseData choose = filter.getOrderFilterData().orderChooseData;
        if (choose == null) {
            choose = new OrderChooseData();
        }
        choose.setCarLengthList(new ArrayList<>(java.util.Collections.singletonList("17.5")));
        filter.onChooseChange(choose, true);
        View empty = list.getView().findViewById(R.id.empty_layout);
        ShipperSession.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, orderCount(list));
        assertTrue(empty.findViewById(R.id.submit_btn).isShown());
    }

    @Test
    public void hallSearchesByCategoryOrderIdAndUserName() {
        String cold = server.shipper().publishOrder(OTHER_SHIPPER, "370202", "310115", "9.6", "冷藏");
        OrderFragment hall = openHall();
        OrderListFragment list = (OrderListFragment) hall.getChildFragmentManager().findFragmentById(R.id.order_list_fragment);
        OrderFilterLayout filter = hall.getView().findViewById(R.id.order_filter_layout);
        ShipperSession.waitFor("the first page", () -> orderCount(list) == 20);

        // the 冷链 tab: the one order for a refrigerated car
        TabLayout tabs = hall.getView().findViewById(R.id.tab_layout);
        tabs.getTabAt(2).select();
        ShipperSession.waitFor("the 冷链 list", () -> orderCount(list) == 1 && firstOrderId(list).equals(cold));

        // back in the hall, searched by an order id, then by the user name of the test shipper
        tabs.getTabAt(0).select();
        OrderChooseData byId = new OrderChooseData();
        byId.setOrderId(cold);
        filter.onChooseChange(byId, true);
        ShipperSession.waitFor("the order by its id", () -> orderCount(list) == 1 && firstOrderId(list).equals(cold));
        OrderChooseData byName = new OrderChooseData();
        byName.setPhone(stubserver.ShipperRoutes.TEST_USER_NAME);
        filter.onChooseChange(byName, true);
        String own = server.shipper().ordersOf(stubserver.ShipperRoutes.TEST_PHONE).get(0).get("order_id").getAsString();
        ShipperSession.waitFor("the test shipper's one order", () -> orderCount(list) == 1 && firstOrderId(list).equals(own));
    }

    private static String firstOrderId(OrderListFragment list) {
        for (ESOrder order : list.getAdapterItems()) {
            if (order.getClass() == ESOrder.class) {
                return order.getOrderId();
            }
        }
        return "";
    }
}
