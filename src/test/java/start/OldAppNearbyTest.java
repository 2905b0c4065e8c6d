package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.fragment.CarFragment;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.cyderia.ydt.driver.DriverActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubserver.OldAppRoutes;

/**
 * Program B's nearby cars (the contacts tab's car list) from its start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppNearbyTest {
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /**
     * Before the phone has any fix the car tab cannot search around it: it says it is still
     * locating, asks for a pull to refresh and asks the app service for a fix.
     */
    @Test
    public void carTabWaitsForLocation() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldAppCargoTest.closeNotices();
        OldApp.click(home, "contacts_tab");
        OldApp.waitFor("car tab answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("定位中"));
        System.out.println("===== Car tab =====\n" + OldApp.text(OldApp.dialog()));
        View cars = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), CarFragment.class);
        assertFalse(OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
    }

    /** The phone's location service holds a GPS fix there. */
    static void setFix(OldApp oldApp, double latitude, double longitude) {
        LocationManager manager = (LocationManager) oldApp.app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** The system creates the app service that the screen started; its location worker takes a fix. */
    static ServiceController<AppServer> runAppServer(Activity screen) {
        Intent start;
        do {
            start = shadowOf(screen).getNextStartedService();
        } while (!start.getComponent().getClassName().endsWith("AppServer"));
        return Robolectric.buildService(AppServer.class, start).create();
    }

    /** Taps entries of the car tab's 常跑城市 window, one level after another, or its back view (-1). */
    private static void pickCity(View cars, int... positions) {
        OldApp.click(cars.findViewById(cars.getResources().getIdentifier("location_layout", "id", cars.getContext().getPackageName())));
        PopupWindow window = OldAppCargoTest.popup();
        AbsListView grid = (AbsListView) OldAppCargoTest.popupView(window, "can_select_grid_view");
        for (int position : positions) {
            if (position < 0) {
                OldApp.click(OldAppCargoTest.popupView(window, "back_view"));
            } else {
                grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
            }
        }
    }

    /** Picks a car length in the car tab's 车长车型 window (0: 不限) and confirms it. */
    private static void pickLength(View cars, int position) {
        OldApp.click(cars.findViewById(cars.getResources().getIdentifier("key_layout", "id", cars.getContext().getPackageName())));
        PopupWindow window = OldAppCargoTest.popup();
        AbsListView grid = (AbsListView) OldAppCargoTest.popupView(window, "car_len_grid_view");
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        OldApp.click(OldAppCargoTest.popupView(window, "ok_button"));
    }

    /** The car tab's 常跑城市 and 车长车型 labels, one a line. */
    private static String labels(View cars) {
        return OldApp.text(cars.findViewById(cars.getResources().getIdentifier("location_layout", "id", cars.getContext().getPackageName())))
                + "\n" + OldApp.text(cars.findViewById(cars.getResources().getIdentifier("key_layout", "id", cars.getContext().getPackageName())));
    }

    /**
     * A driver's phone, which has a GPS fix, runs the app service that its screen starts: the
     * location worker takes the fix and the driver screen uploads it; the driver runs to Shanghai.
     * A consignor then logging in on a phone a few kilometres away finds that car, free, on the
     * car tab, whose filters start as 常跑城市 and 车长车型 and go back to them when cleared: 13米
     * hides the 9.6 m car, 不限 shows it; the 常跑城市 filter hides it for Qingdao, shows it for
     * 全国 and for Shanghai.
     */
    @Test
    public void nearbyShowsCarThatReportedItsPlace() throws Exception {
        setFix(oldApp, 36.07, 120.38);
        UserData.saveUserInfo(OldAppRoutes.TEST_DRIVER, OldAppRoutes.TEST_PASSWORD);
        OldApp.next(oldApp.welcome(), LoginActivity.class);
        DriverActivity driver = Robolectric.buildActivity(DriverActivity.class).setup().get();
        ServiceController<AppServer> service = runAppServer(driver);
        try {
            OldApp.waitFor("driver's place uploaded", () -> oldApp.server.requests().contains("POST /mpc/UsrSetPos"));
        } finally {
            service.destroy();
        }
        JSONObject phone = OldAppMessagesTest.otherDevice(oldApp, "UsrDevLogin", null, new JSONObject()
                .put("username", OldAppRoutes.TEST_DRIVER).put("password", OldAppRoutes.TEST_PASSWORD).put("kind", 2));
        OldAppMessagesTest.otherDevice(oldApp, "UsrCarSetStat", phone.getString("token"), new JSONObject()
                .put("carIdle", 0).put("carLine", new JSONArray().put(0x1f0100)));

        // The consignor's phone is about 4 km east.
        setFix(oldApp, 36.07, 120.425);
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        ServiceController<AppServer> consignorService = runAppServer(home);
        try {
            OldApp.waitFor("consignor's fix", () -> LastData.getLocationMessage().getLongitude() == 120.425);
            OldApp.click(home, "contacts_tab");
            View cars = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), CarFragment.class);
            assertEquals("常跑城市\n车长车型", labels(cars));
            OldApp.waitFor("nearby car", () -> OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            String rows = OldAppCargoTest.rows(cars, "list_view");
            System.out.println("===== Nearby cars =====\n" + rows);
            assertTrue(rows.contains("9.6米 18.0吨") && rows.contains("距离4.0") && rows.contains("空载"));

            pickLength(cars, 15);
            assertEquals("常跑城市\n13米", labels(cars));
            OldApp.waitFor("no car 13 m long", () -> !OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            pickLength(cars, 0);
            assertEquals("常跑城市\n车长车型", labels(cars));
            OldApp.waitFor("any length again", () -> OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            pickCity(cars, 7, 2, 0);
            assertEquals("青岛市\n车长车型", labels(cars));
            OldApp.waitFor("no car runs to Qingdao", () -> !OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            pickCity(cars, -1, -1, 0);
            assertEquals("常跑城市\n车长车型", labels(cars));
            OldApp.waitFor("any city again", () -> OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            pickCity(cars, 7, 2, 0);
            OldApp.waitFor("no car runs to Qingdao", () -> !OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
            pickCity(cars, -1, -1, 3, 0);
            assertEquals("上海\n车长车型", labels(cars));
            OldApp.waitFor("the car runs to Shanghai", () -> OldAppCargoTest.rows(cars, "list_view").contains("周司机"));
        } finally {
            consignorService.destroy();
        }
    }
}
