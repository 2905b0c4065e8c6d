/*
 * Checks that PushReceiver is declared in the manifest and that a clicked notification opens the
 * screen named by its JSON type: order detail, a followed route's order list, a web page, app
 * links, or the welcome screen for an unknown type. Each test starts its own stub server and
 * points the app's API at it through a system property, clearing the stored token and the property
 * afterwards. Notifications are delivered through the Delivered subclass, and clicked reads the
 * next activity intent Robolectric recorded on the application.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import com.cyderia.ydt.activity.ShipperOrderDetailActivity;
import com.cyderia.ydt.activity.TruckLocationQueryActivity;
import com.cyderia.ydt.library.activity.BindWXActivity;
import com.cyderia.ydt.consignor.R;
import com.cyderia.ydt.library.activity.NormalWebActivity;
import com.cyderia.ydt.library.activity.PushRouteOrderListActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.fragment.PushRouteOrderListFragment;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.receiver.PushReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * Push: the receiver is declared, and a clicked notification the push service hands it
 * opens the screen of its type: the order detail it names, the list of a followed route, a web
 * page, or the app's start for a type it doesn't know.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperPushTest {
    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
    }

    @After
    public void stopServer() {
        // Clearing the token and the property keeps one test's sign-in and server address out of
        // the next test.
        AccountStore.get().saveUserToken(null);
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    /** The push service's call for a notification clicked with no action of its own. */
    private static class Delivered extends PushReceiver {
        /**
         * Title and text are fixed; only extraStr varies, carrying the type, a push id and an
         * extra that is itself a JSON string.
         */
        void clicked(Application app, String extraStr) {
            onNotificationClickedWithNoAction(app, "新货源", "有新的货源", extraStr);
        }
    }

    /** Delivers the clicked push to the receiver (given the application, as the push service does) and returns what it started. */
    private static Intent clicked(Application app, String extraStr) {
        new Delivered().clicked(app, extraStr);
        ShipperSession.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("a screen opened", intent);
        // The start comes from the application, not an activity, and Android requires
        // FLAG_ACTIVITY_NEW_TASK for that.
        assertTrue("in a new task", (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return intent;
    }

    @Test
    public void clickedPushesOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("receiver declared", app.getPackageManager().getReceiverInfo(
                new ComponentName(app, PushReceiver.class), PackageManager.GET_META_DATA));
        ShipperSession.login(server);
        String orderId = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("order_id").getAsString();
        // The empty loop pops every intent already recorded, so the first clicked call reads only
        // the one its push starts.
        while (shadowOf(app).getNextStartedActivity() != null) { }

        // The extra is JSON inside a JSON string, hence the doubly escaped quotes around order_id.
        Intent intent = clicked(app, "{\"type\":\"order_detail\",\"push_id\":\"P1\","
                + "\"extra\":\"{\\\"order_id\\\":\\\"" + orderId + "\\\"}\"}");
        assertEquals(ShipperOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        ShipperOrderDetailActivity detail = Robolectric.buildActivity(ShipperOrderDetailActivity.class, intent).setup().get();
        String shown = ShipperSession.describe(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("goods_info").getAsString()));

        // a new order on a route the shipper follows: the route's order list
        APIUtils.executeAPI(APIBuilder.getSoulAPI().addRoute(RetrofitJsonBody.create()
                .add("start_place", "青岛市").add("start_place_code", "370200")
                .add("to_place", "上海市").add("to_place_code", "310000").build()));
        // A route is followed through the app's own API first, and its id from routeList is the
        // one the order_list push names.
        String routeId = APIUtils.executeAPI(APIBuilder.getSoulAPI().routeList(RetrofitJsonBody.create().build())).get(0).getRouteId();
        intent = clicked(app, "{\"type\":\"order_list\",\"push_id\":\"P2\",\"extra\":\"{\\\"route_id\\\":\\\"" + routeId
                + "\\\",\\\"start_place_code\\\":\\\"370200\\\",\\\"to_place_code\\\":\\\"310000\\\"}\"}");
        assertEquals(PushRouteOrderListActivity.class.getName(), intent.getComponent().getClassName());
        PushRouteOrderListActivity list = Robolectric.buildActivity(PushRouteOrderListActivity.class, intent).setup().get();
        PushRouteOrderListFragment orders = (PushRouteOrderListFragment) list.getSupportFragmentManager().findFragmentById(R.id.order_list_fragment);
        assertTrue("the route's orders", ShipperSession.waitFor(() -> ShipperSession.items(orders) > 0));

        // a campaign page
        intent = clicked(app, "{\"type\":\"h5_activity\",\"push_id\":\"P3\","
                + "\"extra\":\"{\\\"url\\\":\\\"https://www.example.com/summer\\\",\\\"title\\\":\\\"夏季活动\\\"}\"}");
        assertEquals(NormalWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.example.com/summer", intent.getStringExtra(NormalWebActivity.ARG_URL));

        // the app's own links open their screens too
        String[][] links = {{"helpCenter", NormalWebActivity.class.getName()}, {"walletSetting", BindWXActivity.class.getName()},
                {"queryTruckLocation", TruckLocationQueryActivity.class.getName()}, {"redPacket", NormalWebActivity.class.getName()},
                {"appDownload", NormalWebActivity.class.getName()}, {"idCardCheck", NormalWebActivity.class.getName()},
                {"contactDetails", NormalWebActivity.class.getName()}};
        // Each link's expected class is checked with the link name as the failure message, so a
        // failure names the link.
        for (String[] link : links) {
            intent = clicked(app, "{\"type\":\"h5_activity\",\"push_id\":\"P5\","
                    + "\"extra\":\"{\\\"url\\\":\\\"tgmatch://" + link[0] + "\\\"}\"}");
            assertEquals(link[0], link[1], intent.getComponent().getClassName());
        }

        // a type this version doesn't know: the app's start
        intent = clicked(app, "{\"type\":\"new_feature\",\"push_id\":\"P4\"}");
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
    }
}
