/*
 * Runs the route and history screens against a stub server seeded with four orders from another
 * shipper before sign-in. One test subscribes a route through the API and reads the route's order
 * list, split at its divider. Other tests open an order's detail or its phone list, so the server
 * records a view or a contact, then read the matching list in HistoryOrderListActivity. One test
 * closes the phone list while a number is still loading and expects nothing to be started.
 */
package com.cyderia.ydt.supply;

import android.content.Intent;


import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.dialog.OrderPhoneListDialog;
import com.cyderia.ydt.library.activity.HistoryOrderListActivity;
import com.cyderia.ydt.library.activity.RouteOrderListActivity;
import com.cyderia.ydt.library.fragment.HistoryContactedListFragment;
import com.cyderia.ydt.library.fragment.HistoryViewedListFragment;
import com.cyderia.ydt.library.fragment.RouteOrderListFragment;
import com.cyderia.ydt.library.model.DividerOrder;
import com.cyderia.ydt.library.model.ESOrder;
import com.cyderia.ydt.library.model.Route;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A route's order list (the orders on the route, then the others leaving its start after a
 * divider) and the viewed and contacted orders' histories.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteAndHistoryTest {
    /**
     * Publisher of the setup orders; its orders count as another shipper's for the signed-in
     * shipper.
     */
    private static final String OTHER_SHIPPER = "13600136000";
    private StubServer server;
    /**
     * Id of the order published from code 110101, shared by the detail, phone and history tests.
     */
    private String beijingOrder;

    @Before
    public void setUp() throws Exception {
        server = ShipperSession.startServer();
        // Two orders go to codes under 31 as 9.6 m 高栏, matching the route added later. The 440305
        // order shares the first start code and is expected below the divider. All are published
        // before signIn, so they exist when any screen first loads.
        server.shipper().publishOrder(OTHER_SHIPPER, "370202", "310115", "9.6", "高栏");
        server.shipper().publishOrder(OTHER_SHIPPER, "370203", "310101", "9.6", "高栏");
        server.shipper().publishOrder(OTHER_SHIPPER, "370202", "440305", "4.2", "厢式");
        beijingOrder = server.shipper().publishOrder(OTHER_SHIPPER, "110101", "440305", "4.2", "厢式");
        ShipperSession.signIn(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Splits a route list at its DividerOrder, never returning the divider itself. For [A, B,
     * divider, C], true gives [A, B] and false gives [C]. A list with no divider gives everything
     * for true and nothing for false.
     */
    private static List<ESOrder> ordersBefore(List<ESOrder> items, boolean beforeDivider) {
        List<ESOrder> out = new ArrayList<>();
        boolean seen = false;
        for (ESOrder item : items) {
            if (item instanceof DividerOrder) {
                seen = true;
            } else if (seen != beforeDivider) {
                out.add(item);
            }
        }
        return out;
    }

    @Test
    public void addedRouteListsItsOrders() throws Exception {
        // the same request as the route suggestion row's "subscribe" button
        APIUtils.executeAPI(APIBuilder.getSoulAPI().addRoute(RetrofitJsonBody.create()
                .add("start_place", "青岛市").add("start_place_code", "370200")
                .add("to_place", "上海市").add("to_place_code", "310000")
                .add("vehicle_length", "9.6").add("car_model", "高栏").build()));
        // Reading the routes back proves the add took effect, and yields the Route object the
        // screen is opened with.
        List<Route> routes = APIUtils.executeAPI(APIBuilder.getSoulAPI().routeList(RetrofitJsonBody.create().build()));
        assertEquals(1, routes.size());

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RouteOrderListActivity.class);
        // The whole Route is handed to the screen as the "route" extra.
        intent.putExtra("route", routes.get(0));
        RouteOrderListActivity activity = Robolectric.buildActivity(RouteOrderListActivity.class, intent).setup().visible().get();
        RouteOrderListFragment list = (RouteOrderListFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.order_list_fragment);
        // Waits for a non-empty list because the orders arrive from an asynchronous load.
        ShipperSession.waitFor("the route's orders", () -> list.getAdapterItems() != null && !list.getAdapterItems().isEmpty());

        // the seeded order and the two published ones run Qingdao - Shanghai
        List<ESOrder> onRoute = ordersBefore(list.getAdapterItems(), true);
        // Three orders sit above the divider, each unloading at a code starting 31, the prefix of
        // the subscribed 310000.
        assertEquals(3, onRoute.size());
        for (ESOrder order : onRoute) {
            assertTrue(order.getUnLoadSite().get(0).getPlaceCode().startsWith("31"));
        }
        // below the divider: the Qingdao - Shenzhen order as a recommendation
        List<ESOrder> recommended = ordersBefore(list.getAdapterItems(), false);
        // Only the 440305 order sits below the divider, flagged as a recommendation.
        assertEquals(1, recommended.size());
        assertTrue(recommended.get(0).isRecommend());
    }

    @Test
    public void viewedOrderAppearsInViewedHistory() throws Exception {
        // the shipper opens another shipper's order from the hall
        APIUtils.executeAPI(APIBuilder.getSoulAPI().orderDetail(RetrofitJsonBody.create()
                .add("order_id", beijingOrder).build()));

        // Built after the detail request, so its first load already includes that view.
        HistoryOrderListActivity activity = Robolectric.buildActivity(HistoryOrderListActivity.class).setup().visible().get();
        androidx.viewpager2.widget.ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Switches to the second page without smooth scrolling, so the viewed list's fragment is
        // created and loads.
        pager.setCurrentItem(1, false);
        // Waits for both the fragment and its items, which appear asynchronously.
        ShipperSession.waitFor("the viewed list", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HistoryViewedListFragment && ((HistoryViewedListFragment) f).getAdapterItems() != null));
        HistoryViewedListFragment viewed = (HistoryViewedListFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof HistoryViewedListFragment).findFirst().get();
        // Exactly one viewed order: the one opened above.
        assertEquals(1, viewed.getAdapterItems().size());
        assertEquals(beijingOrder, viewed.getAdapterItems().get(0).getOrderId());
    }

    /** The Beijing order's detail with its shipper's phones open (联系货主). */
    private OrderPhoneListDialog openPhones() {
        // Robolectric only records the started activity, so the detail is built from the recorded
        // intent.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        LibApp.getStarter().startOrderDetail(app, beijingOrder, 42);
        // peekNextStartedActivity checks without consuming; getNextStartedActivity below takes the
        // same intent.
        ShipperSession.waitFor("the detail's start", () -> shadowOf(app).peekNextStartedActivity() != null);
        ShipperOrderDetailActivity detail = Robolectric.buildActivity(ShipperOrderDetailActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().visible().get();
        detail.findViewById(R.id.phone_btn).performClick();
        // The phone list is a dialog fragment found by its class-name tag.
        ShipperSession.waitFor("the phones", () -> detail.getSupportFragmentManager().findFragmentByTag(OrderPhoneListDialog.class.getName()) != null);
        return (OrderPhoneListDialog) detail.getSupportFragmentManager().findFragmentByTag(OrderPhoneListDialog.class.getName());
    }

    @Test
    public void phoneClosedBeforeItsNumberCameDialsNothing() {
        OrderPhoneListDialog phones = openPhones();
        android.app.Activity detail = phones.getActivity();
        ((android.view.ViewGroup) phones.getDialog().findViewById(R.id.phone_group)).getChildAt(0).performClick();
        // Read right after the tap, so the latest dialog is the loading one that tap raised.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        phones.getDialog().findViewById(R.id.cancel_btn).performClick();
        // Once loading ends, any start the late number would cause has already happened.
        ShipperSession.waitFor("the number", () -> !loading.isShowing());
        // Nothing was started, so the late number led nowhere.
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void contactedOrderAppearsInContactedHistory() throws Exception {
        // the shipper calls the Beijing order's shipper from its detail: 联系货主, then the number tapped
        OrderPhoneListDialog phones = openPhones();
        ((android.view.ViewGroup) phones.getDialog().findViewById(R.id.phone_group)).getChildAt(0).performClick();
        // The phone list closing after the tap marks the call as made.
        ShipperSession.waitFor("the call", () -> phones.getDialog() == null);

        // No page switch is made here: the contacted list is found on the opening page.
        HistoryOrderListActivity activity = Robolectric.buildActivity(HistoryOrderListActivity.class).setup().visible().get();
        ShipperSession.waitFor("the contacted list", () -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HistoryContactedListFragment && ((HistoryContactedListFragment) f).getAdapterItems() != null));
        HistoryContactedListFragment contacted = (HistoryContactedListFragment) activity.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof HistoryContactedListFragment).findFirst().get();
        // Only the contacted order is listed, and it is the same one opened above.
        assertEquals(1, contacted.getAdapterItems().size());
        assertEquals(beijingOrder, contacted.getAdapterItems().get(0).getOrderId());
    }
}
