/*
 * Robolectric tests that log a consignor into the app and drive its message screens against the
 * stub server held by `oldApp`, with the main looper paused so each step that waits on a server
 * answer polls through `OldApp.waitFor`. Each test gets its own `OldApp` from `boot` and stops it
 * afterwards. `otherDevice` posts JSON to the server's `mpc/` calls as a second phone, so the
 * server sees another user act. `findCar` chains three steps: publishing, a driver viewing the
 * message through `otherDevice`, then the publisher's visited list leading to the car search.
 * `carDetails` then taps the car on that search's map through the activity's own marker listener.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.cyderia.data.App;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.ydt.common.activity.BrowseActivity;
import com.cyderia.ydt.common.activity.FindCarActivity;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.MessageActivity;
import com.cyderia.ydt.common.activity.NotificationActivity;
import com.cyderia.ydt.common.activity.PublishVisitedActivity;
import com.cyderia.ydt.common.activity.RecommendActivity;
import com.cyderia.ydt.common.fragment.SearchFragment;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import stubserver.OldAppRoutes;

/**
 * Program B's message jobs from its start: a cargo message opened from the search list shows its
 * numbers and leaves a browse record; the notices open from the publish tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppMessagesTest {
    /**
     * Set by `boot` before every test and stopped by `stop` after it; the tests and helpers reach
     * the stub server through its `server` field.
     */
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    @Test
    public void openedMessageLeavesBrowseRecord() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "search_tab");
        View search = OldApp.view(home, "refresh_layout");
        // The search list fills only after the server answers, so the first row is clicked only
        // once the steel cargo row is present.
        OldApp.waitFor("search list", () -> OldAppCargoTest.rows(search, "list_view").contains("钢材"));

        // The id is looked up by name in the app's package and searched inside the search layout,
        // so only that list is found.
        android.widget.AbsListView list = search.findViewById(home.getResources()
                .getIdentifier("list_view", "id", home.getPackageName()));
        // Builds row 0's view and fires the list's item listener with position 0 and id 0, as a
        // tap on the first row would.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        // `OldApp.next` hands back the activity that `home` started, here the message screen
        // opened by the tap.
        MessageActivity message = OldApp.next(home, MessageActivity.class);
        View shown = message.getWindow().getDecorView();
        // The numbers list is filled from the server too, so the test waits for the expected
        // number before reading it.
        OldApp.waitFor("message numbers", () -> OldAppCargoTest.rows(shown, "tel_list_view").contains("13800138001"));
        System.out.println("===== Message =====\n" + OldApp.text(message) + "\n" + OldAppCargoTest.rows(shown, "tel_list_view"));
        OldApp.click(message, "back_view");
        // The back view must end the message screen; the browse record is checked only after
        // leaving it.
        assertTrue(message.isFinishing());

        // The record button opens the browse history, which must now hold the message just opened,
        // recognised by its place text.
        OldApp.click(home, "record_button");
        BrowseActivity browse = OldApp.next(home, BrowseActivity.class);
        OldApp.waitFor("browse record", () -> OldAppCargoTest.rows(browse.getWindow().getDecorView(), "list_view")
                .contains("广东深圳市"));
        System.out.println("===== Browse records =====\n" + OldAppCargoTest.rows(browse.getWindow().getDecorView(), "list_view"));
    }

    @Test
    public void noticesOpenFromPublishTab() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        // Notices shown at login are closed first so the publish tab's message view can be
        // clicked.
        OldAppCargoTest.closeNotices();
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "message_view");
        NotificationActivity notices = OldApp.next(home, NotificationActivity.class);
        // `OldApp.text` joins the texts of the notice's views with newlines, so the title and body
        // are matched as two lines.
        assertTrue(OldApp.text(notices).contains("设置支付密码\n为了资金安全，请设置支付密码"));
        System.out.println("===== Notices =====\n" + OldApp.text(notices));
    }

    /** One call of another user's device to the message platform. */
    static JSONObject otherDevice(OldApp oldApp, String name, String token, JSONObject args) throws Exception {
        // The call name is the last path part under `mpc/`; for example, `UsrDevLogin` posts to
        // the base URL followed by `mpc/UsrDevLogin`.
        HttpURLConnection connection = (HttpURLConnection) new URL(oldApp.server.baseUrl() + "mpc/" + name).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The login call passes no token; later calls pass the `token` field from the login
        // answer.
        if (token != null) {
            connection.setRequestProperty("Mpc-Token", token);
        }
        // Closing the output stream before the input stream is opened sends the whole JSON body as
        // UTF-8 first.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(args.toString().getBytes(StandardCharsets.UTF_8));
        }
        // `getInputStream` throws on an HTTP error status, so a failed call ends the test with an
        // exception instead of returning JSON.
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The `\A` delimiter makes the whole body one token; an empty body makes `next` throw.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    /**
     * A key tapped in a search row narrows the search to it; the city's other cargo then comes as
     * recommended, and the recommend page opens the station's numbers.
     */
    @Test
    public void recommendedCargo() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "search_tab");
        // The search fragment's own view is taken, so the ids below resolve inside the search page
        // and not elsewhere in `home`.
        View search = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), SearchFragment.class);
        OldApp.waitFor("search list", () -> OldAppCargoTest.rows(search, "list_view").contains("钢材"));
        // Tapping the key image in the steel row narrows the search to that key and asks for
        // recommendations.
        OldAppCargoTest.clickInRow(search, "钢材", "key_image_view");
        View unread = search.findViewById(home.getResources().getIdentifier("unread_view", "id", home.getPackageName()));
        // The unread view becomes visible once recommended cargo has arrived; only then is the
        // recommend button clicked.
        OldApp.waitFor("recommended", () -> unread.getVisibility() == View.VISIBLE);
        OldApp.click(search.findViewById(home.getResources().getIdentifier("recommend_button", "id", home.getPackageName())));

        RecommendActivity recommend = OldApp.next(home, RecommendActivity.class);
        View root = recommend.getWindow().getDecorView();
        String rows = OldAppCargoTest.rows(root, "list_view");
        System.out.println("===== Recommended =====\n" + rows);
        // The recommended rows must hold the city's other cargo and leave out the tapped steel
        // cargo.
        assertTrue(rows.contains("日用百货") && !rows.contains("钢材"));
        OldAppCargoTest.clickInRow(root, "日用百货", "contact_button");
        // The contact popup comes from the server, so the test polls until it exists and shows the
        // `TEST_USER` number.
        OldApp.waitFor("station numbers", () -> OldAppCargoTest.popup() != null
                && OldApp.text(OldAppCargoTest.popup().getContentView()).contains(OldAppRoutes.TEST_USER));
    }

    /**
     * The publisher sees who viewed the message and when; from there the car search around the
     * phone's fix for the message's route answers with the viewing driver's car, whose details
     * cost 1 yuan from the balance.
     */
    @Test
    public void publishedMessageShowsWhoViewedIt() throws Exception {
        // The phone's location is set before login so that the app has a place to search cars
        // around.
        OldAppNearbyTest.setFix(oldApp, 36.07, 120.38);
        FindCarActivity find = findCar(OldAppCargoTest.login(oldApp), "15");
        System.out.println("===== Find car =====\n" + OldApp.text(find));
        // The car search page shows the published route's destination.
        assertTrue(OldApp.text(find).contains("→ 浦东"));
        carDetails(find);
        OldApp.waitFor("car details", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("司机 : 周司机"));
        assertTrue(OldApp.text(OldApp.dialog()).contains("车长 : 9.6 米"));
        // `TEST_USER` starts with 100 yuan, as the wallet test shows, so one paid car detail
        // leaves 99.
        assertEquals(99.0, oldApp.server.oldApp().balanceOf(OldAppRoutes.TEST_USER), 0.001);
    }

    /** A (verified) consignor with no balance is refused the car's details. */
    @Test
    public void carDetailsNeedOneYuan() throws Exception {
        OldAppNearbyTest.setFix(oldApp, 36.07, 120.38);
        // A new consignor is added with no balance and verified, so only the missing yuan can
        // cause the refusal.
        oldApp.server.oldApp().addConsignor("13700137005", "137005");
        oldApp.server.oldApp().verify("13700137005", "郑货主");
        // This user logs in through the welcome screen's login page and not through
        // `OldAppCargoTest.login`.
        FindCarActivity find = findCar(OldAppCargoTest.logIn(OldApp.next(oldApp.welcome(), LoginActivity.class), "13700137005", "137005"), "16");
        carDetails(find);
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("您账户的余额不足1元"));
        // The refused request charges nothing; the balance stays at 0.
        assertEquals(0.0, oldApp.server.oldApp().balanceOf("13700137005"), 0.001);
    }

    /**
     * The consignor publishes; a driver near him opens the message on his phone; the consignor
     * sees him among the viewers and searches cars for the route from there.
     */
    private FindCarActivity findCar(ConsignorActivity home, String weight) throws Exception {
        // The app service the screen started is created and destroyed at once; the wait below
        // checks that a location still reached `LastData`.
        OldAppNearbyTest.runAppServer(home).destroy();
        OldApp.waitFor("fix", () -> LastData.getLocationMessage() != null);
        // The weight makes this message's row findable in the publishing list by its weight text.
        OldAppCargoTest.publish(home, "浦东", weight);
        // The message just published is the server's newest.
        java.util.List<com.google.gson.JsonObject> messages = oldApp.server.oldApp().messages();
        // `messages()` is in publishing order, so the last entry's id belongs to the message just
        // published.
        long id = messages.get(messages.size() - 1).get("id").getAsLong();

        // The driver logs in from another device without a token, at a position close to the
        // consignor's 36.07, 120.38; the answer carries the token for the next call.
        JSONObject driver = otherDevice(oldApp, "UsrDevLogin", null, new JSONObject().put("username", OldAppRoutes.TEST_DRIVER)
                .put("password", OldAppRoutes.TEST_PASSWORD).put("kind", 2).put("latitude", 36.08).put("longitude", 120.40));
        // The minute is stamped before and after the view, because the visitor row shows the
        // view's minute, and that minute can roll over between the two stamps.
        java.text.SimpleDateFormat minute = new java.text.SimpleDateFormat("MM-dd HH:mm");
        String before = minute.format(new java.util.Date());
        // Fetching the message's details with the driver's token records the driver as a viewer of
        // it.
        otherDevice(oldApp, "MsgGetExInfo", driver.getString("token"), new JSONObject().put("id", id).put("key", ""));
        String after = minute.format(new java.util.Date());

        View publishing = OldApp.view(home, "child_container_layout");
        android.widget.AbsListView list = publishing.findViewById(home.getResources()
                .getIdentifier("list_view", "id", home.getPackageName()));
        // The rows are scanned from the top until one shows the weight followed by the ton suffix;
        // for example, weight 15 matches a row containing `15吨`.
        int row = 0;
        while (!OldApp.text(list.getAdapter().getView(row, null, list)).contains(weight + "吨")) row++;
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        PublishVisitedActivity visited = OldApp.next(home, PublishVisitedActivity.class);
        View root = visited.getWindow().getDecorView();
        // Only the first three characters of the driver's username are matched, so the row need
        // not show the full name.
        OldApp.waitFor("visitor", () -> OldAppCargoTest.rows(root, "visited_list_view").contains(OldAppRoutes.TEST_DRIVER.substring(0, 3)));
        String rows = OldAppCargoTest.rows(root, "visited_list_view");
        System.out.println("===== Visited =====\n" + rows);
        // The assertion message is the rows text, so a failure prints what the visited list
        // showed.
        assertTrue(rows, rows.contains(before) || rows.contains(after));

        OldAppCargoTest.clickText(visited, "找车");
        FindCarActivity find = OldApp.next(visited, FindCarActivity.class);
        // The car search answers with a statement dialog that must be accepted before the map is
        // used.
        OldApp.waitFor("car search answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("郑重声明"));
        OldApp.click(OldApp.dialog().findViewById(find.getResources().getIdentifier("ok_button", "id", find.getPackageName())));
        return find;
    }

    /** Taps the car's marker (the map stand-in draws none: its listener is called as the map would) and accepts the fee. */
    private static void carDetails(FindCarActivity find) throws Exception {
        BaiduMap map = ((MapView) OldApp.view(find, "map_view")).getMap();
        // `overlays` is a private field of `BaiduMap`, read by reflection to reach the markers the
        // search added.
        java.lang.reflect.Field overlays = BaiduMap.class.getDeclaredField("overlays");
        overlays.setAccessible(true);
        for (Object marker : (java.util.List<?>) overlays.get(map)) {
            // Only overlays whose extra info holds a `car` entry are passed to the activity's
            // marker listener.
            if (((Overlay) marker).getExtraInfo().getSerializable("car") != null) find.onMarkerClick((Marker) marker);
        }
        // Tapping the car asks first for the 1 yuan fee; the OK button accepts it and starts the
        // paid request.
        assertTrue(OldApp.text(OldApp.dialog()).contains("点开查看车辆司机资料将扣除余额1元"));
        OldApp.click(OldApp.dialog().findViewById(find.getResources().getIdentifier("ok_button", "id", find.getPackageName())));
    }
}
