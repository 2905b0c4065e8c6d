/*
 * Drives the shipper app's supply hall under Robolectric against the stub server, each test
 * starting from the same seeded orders and a signed-in test shipper. A test opens the hall tab
 * through openHall, takes the order list child fragment, acts on widgets and then waits through
 * ShipperSession.waitFor, which idles the main looper until the list's order count reaches the
 * expected number. Counts go through orderCount, which skips rows that are not plain orders, so
 * page sizes and filter results compare as whole numbers.
 */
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
import com.cyderia.ydt.library.ui.widget.OrderFilterLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The supply hall tab: the published orders page by page, a pull to refresh, filters by from and to
 * place, a car filter that matches nothing and its 清空.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplyHallTest {
    private static final String OTHER_SHIPPER = "13600136000";
    private StubServer server;
    private ActivityController<ShipperActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = ShipperSession.startServer();
        // with the seeded order: 24 from Qingdao to Shanghai, from Beijing one to Shenzhen, one to Wuhan
        for (int i = 0; i < 23; i++) {
            server.shipper().publishOrder(OTHER_SHIPPER, "370202", "310115", "9.6", "高栏");
        }
        // Both Beijing orders have codes starting with 11, the prefix the place filter test
        // checks; only the second goes to 420103, the one destination starting with 4201.
        server.shipper().publishOrder(OTHER_SHIPPER, "110101", "440305", "4.2", "厢式");
        server.shipper().publishOrder(OTHER_SHIPPER, "110105", "420103", "4.2", "厢式");
        ShipperSession.signIn(server);
        // The activity is built only after the session is stored, so its first hall request
        // already sees all 26 orders (24 + 1 + 1).
        controller = Robolectric.buildActivity(ShipperActivity.class).setup().visible();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * Taps the tab at index 2, then waits, because the fragment transaction commits only when the
     * main looper runs; the OrderFragment returned is the one the wait found with a view.
     */
    private OrderFragment openHall() {
        ShipperActivity activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        tabs.getChildAt(2).findViewById(R.id.tab_group).performClick();
        ShipperSession.waitFor("the hall", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof OrderFragment && f.getView() != null));
        return (OrderFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
    }

    /**
     * Counts rows whose class is exactly ESOrder, so other rows, such as the trailing row the
     * search test expects, are skipped and a list of 0 orders can still have size 1. A null item
     * list counts as 0, which keeps waitFor polling while the first page loads.
     */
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
        // The first layout gives the recycler its 720x1280 size; scrollToPosition only records the
        // target and the second layout applies it. The wait then expects the next page: 20 + the
        // remaining 6 = 26.
        ShipperSession.layout(recycler);
        recycler.scrollToPosition(recycler.getAdapter().getItemCount() - 1);
        ShipperSession.layout(recycler);
        ShipperSession.waitFor("the second page", () -> orderCount(list) == 26);

        // The count falling back to 20 shows the reload replaces the list rather than adding to
        // it.
        list.loadFirst();
        ShipperSession.waitFor("the refreshed first page", () -> orderCount(list) == 20);
    }

    @Test
    public void placeFilterKeepsMatchingOrdersAndNoMatchShowsEmptyState() {
        OrderFragment hall = openHall();
        OrderListFragment list = (OrderListFragment) hall.getChildFragmentManager().findFragmentById(R.id.order_list_fragment);
        OrderFilterLayout filter = hall.getView().findViewById(R.id.order_filter_layout);
        ShipperSession.waitFor("the first page", () -> orderCount(list) == 20);

        // from Beijing, picked in the start-place popup
        filter.findViewById(R.id.from_place_filter).performClick();
        View from = ShipperSession.latestPopup();
        assertTrue(ShipperSession.texts(from).contains("历史出发地"));
        ShipperSession.tapCell(from, "北京");
        from.findViewById(R.id.submit_btn).performClick();
        // Only the orders from 110101 and 110105 match; each plain order's load site must start
        // with 11, with its order id as the failure message.
        ShipperSession.waitFor("the Beijing orders", () -> orderCount(list) == 2);
        for (ESOrder order : list.getAdapterItems()) {
            if (order.getClass() == ESOrder.class) {
                assertTrue(order.getOrderId(), order.getLoadSite().get(0).getPlaceCode().startsWith("11"));
            }
        }

        // to Wuhan, picked in the to-place popup: 湖北, then 武汉
        filter.findViewById(R.id.to_place_filter).performClick();
        View to = ShipperSession.latestPopup();
        ShipperSession.tapCell(to, "湖北");
        ShipperSession.tapCell(to, "武汉");
        to.findViewById(R.id.submit_btn).performClick();
        // Start and destination filters combine, leaving the one Beijing order bound for 420103.
        ShipperSession.waitFor("the Beijing to Wuhan order", () -> orderCount(list) == 1);
        assertTrue(list.getAdapterItems().get(0).getUnLoadSite().get(0).getPlaceCode().startsWith("4201"));
        assertTrue(ShipperSession.texts(filter).contains("武汉"));

        // the 普货 tab with a car length no order asks for
        TabLayout tabs = hall.getView().findViewById(R.id.tab_layout);
        // Tab index 1 is 普货; its list returns to 20 orders, so the place filter set above does not
        // carry over.
        tabs.getTabAt(1).select();
        // that tab keeps its own filter: no place, a first page of 20
        ShipperSession.waitFor("the 普货 list", () -> orderCount(list) == 20);
        filter.findViewById(R.id.choose_filter).performClick();
        View choose = ShipperSession.latestPopup();
        // The search is limited to the car length grid, so a 17.5 cell elsewhere in the popup is
        // not picked.
        ShipperSession.tapCell(choose.findViewById(R.id.car_length_dict), "17.5");
        choose.findViewById(R.id.primary_button).performClick();
        // No seeded order asks for a 17.5 m car, so the list empties; the visible empty layout is
        // what the wait watches for.
        View empty = list.getView().findViewById(R.id.empty_layout);
        ShipperSession.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, orderCount(list));
        assertTrue(empty.findViewById(R.id.submit_btn).isShown());
        View chips = filter.findViewById(R.id.filter_group);
        assertTrue(chips.isShown() && ShipperSession.texts(chips).contains("17.5米"));

        // 清空 takes the chip off the screen and the length out of the request
        filter.findViewById(R.id.filter_clear_view).performClick();
        ShipperSession.waitFor("the 普货 list again", () -> orderCount(list) == 20);
        assertFalse(chips.isShown());
        assertTrue(ShipperSession.texts(filter).contains("筛选"));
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
        // Tab index 2 is 冷链, holding only the 冷藏 order; firstOrderId returns an empty string until
        // a plain order loads, so the wait keeps polling.
        tabs.getTabAt(2).select();
        ShipperSession.waitFor("the 冷链 list", () -> orderCount(list) == 1 && firstOrderId(list).equals(cold));

        // back in the hall, searched by an order id, then by the user name of the test shipper
        tabs.getTabAt(0).select();
        ShipperSession.waitFor("the hall's own list", () -> orderCount(list) == 20);
        // onChooseChange gets a built OrderChooseData instead of going through a popup; the name
        // search below must find the test shipper's order, not the cold one.
        OrderChooseData byId = new OrderChooseData();
        byId.setOrderId(cold);
        filter.onChooseChange(byId, true);
        ShipperSession.waitFor("the order by its id", () -> orderCount(list) == 1 && firstOrderId(list).equals(cold));
        OrderChooseData byName = new OrderChooseData();
        byName.setPhone(stubserver.ShipperRoutes.TEST_USER_NAME);
        filter.onChooseChange(byName, true);
        String own = server.shipper().ordersOf(stubserver.ShipperRoutes.TEST_PHONE).get(0).get("order_id").getAsString();
        ShipperSession.waitFor("the test shipper's one order", () -> orderCount(list) == 1 && firstOrderId(list).equals(own));

        // no order matches: the fuel row alone says so
        OrderChooseData none = new OrderChooseData();
        none.setOrderId("NO-SUCH-ORDER");
        filter.onChooseChange(none, true);
        // With no match the adapter holds one non-order row; after layout it is the recycler's
        // first child, whose texts must be exactly these two, in this order.
        ShipperSession.waitFor("no order", () -> orderCount(list) == 0 && list.getAdapterItems().size() == 1);
        RecyclerView recycler = list.getView().findViewById(R.id.recycler_view);
        ShipperSession.layout(recycler);
        assertTrue(recycler.getChildAt(0).findViewById(R.id.no_more_layout).isShown());
        assertEquals(java.util.Arrays.asList("暂无更多货源", "优惠加油"), ShipperSession.texts(recycler.getChildAt(0)));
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
