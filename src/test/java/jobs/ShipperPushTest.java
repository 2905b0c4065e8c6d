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
 * Push (issue 11): the receiver is declared, and a clicked notification the push service hands it
 * opens the order detail that the message names.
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
        AccountStore.get().saveUserToken(null);
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
    }

    /** The push service's call for a notification clicked with no action of its own. */
    private static class Delivered extends PushReceiver {
        void clicked(Application app, String extraStr) {
            onNotificationClickedWithNoAction(app, "新货源", "有新的货源", extraStr);
        }
    }

    @Test
    public void clickedOrderPushOpensItsDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull("receiver declared", app.getPackageManager().getReceiverInfo(
                new ComponentName(app, PushReceiver.class), PackageManager.GET_META_DATA));
        ShipperSession.login(server);
        String orderId = server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("order_id").getAsString();
        while (shadowOf(app).getNextStartedActivity() != null) { }

        new Delivered().clicked(app, "{\"type\":\"order_detail\",\"push_id\":\"P1\","
                + "\"extra\":\"{\\\"order_id\\\":\\\"" + orderId + "\\\"}\"}");
        ShipperSession.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("detail opened", intent);
        assertEquals(ShipperOrderDetailActivity.class.getName(), intent.getComponent().getClassName());
        ShipperOrderDetailActivity detail = Robolectric.buildActivity(ShipperOrderDetailActivity.class, intent).setup().get();
        String shown = ShipperSession.describe(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(server.shipper().ordersOf(ShipperRoutes.TEST_PHONE).get(0).get("goods_info").getAsString()));
    }
}
