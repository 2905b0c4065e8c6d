/*
 * Runs a new-waybill round trip on one app. The consignor logs in, and the background service is
 * started by hand from the intent the home screen queued. The server's request log then shows the
 * service's first check. A raw HTTP client acts as the driver's phone: it logs in with an
 * MD5-hashed password and confirms carriage. The paused main clock is then moved on so the next
 * check can post its notice, and the notice, the publish tab's unread mark and the spoken tip are
 * checked on the same app.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.MoneyRecordActivity;
import com.cyderia.ydt.common.fragment.PublishFragment;
import com.cyderia.ydt.common.server.AppServer;
import com.cyderia.ydt.consignor.ConsignorActivity;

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
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;

import stubserver.OldAppRoutes;

/**
 * A consignor's phone checks for new waybills while the app runs: after a driver confirms carriage
 * of his cargo on the driver's phone, the next check posts "您有1个新运单" and the publish tab shows
 * its unread mark and speaks the tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppNewOrderTest {
    /**
     * A fresh app and server from OldApp.boot() for each test, stopped again after it.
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

    /** One call of the driver's phone to the wallet server. */
    private JSONObject driverPhone(String path, JSONObject body) throws Exception {
        // Posts the body as UTF-8 JSON to the server's base URL plus the path and parses the whole
        // reply as one JSON object; an error status makes getInputStream throw, which fails the
        // test.
        HttpURLConnection connection = (HttpURLConnection) new URL(oldApp.server.baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // body.
            return new JSONObject(scanner.useDelimiter("\\A").next());
        }
    }

    private static String md5Hex(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        // %02x on a Byte adds 256 to negative values, so each of the 16 digest bytes gives exactly
        // two lowercase digits, e.g. -1 as ff and 10 as 0a, 32 characters in all.
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void carriageConfirmedByDriverIsNotified() throws Exception {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        // Among the service starts, the one that asks AppServer to check for new waybills.
        Intent check;
        do {
            check = shadowOf(home).getNextStartedService();
        } while (check != null && check.getIntExtra("command_key", -1) != 4);
        // Flags 0 and start id 1 hand the chosen intent to the service's start command.
        ServiceController<AppServer> service = Robolectric.buildService(AppServer.class, check).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) oldApp.app.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            OldApp.waitFor("first check", () -> oldApp.server.requests().stream().filter(r -> r.contains("toolsvr")).count() >= 1);
            // Nothing has been confirmed yet, so the first check must not notify.
            assertEquals(0, shadowOf(manager).size());

            // The driver, on his phone, confirms carriage of the consignor's cargo.
            String sid = driverPhone("appsvr/usersvr.aspx", new JSONObject().put("Act", "login")
                    .put("UserName", OldAppRoutes.TEST_DRIVER).put("Pwd", md5Hex(OldAppRoutes.TEST_PASSWORD))).getString("info");
            driverPhone("AppSvr/YdtTrans.aspx", new JSONObject().put("SID", sid).put("TransToUserId", OldAppRoutes.TEST_USER)
                    .put("TransContent", "青岛->上海,有15吨钢材").put("TransState", 2).put("Remark", ""));

            // In paused mode, delayed main-thread tasks run only when the clock moves; a 60 s jump
            // runs those due within a minute without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            OldApp.waitFor("new waybill notice", () -> shadowOf(manager).size() == 1);
            Notification notice = shadowOf(manager).getAllNotifications().get(0);
            System.out.println("===== Notification =====\n" + notice.extras.getCharSequence(Notification.EXTRA_TEXT));
            assertEquals("您有1个新运单", String.valueOf(notice.extras.getCharSequence(Notification.EXTRA_TEXT)));
            assertEquals(MoneyRecordActivity.class.getName(),
                    shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        } finally {
            // Done in finally so the service is destroyed even when an assertion above fails.
            service.destroy();
        }
        // Checked after the service is gone, so the unread mark has to outlast it.
        View publish = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), PublishFragment.class);
        View unread = publish.findViewById(home.getResources().getIdentifier("unread_view", "id", home.getPackageName()));
        assertEquals(View.VISIBLE, unread.getVisibility());
        // The tip waits for the speech engine, which answers here as ready.
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("一点通提醒您，有司机订货啦", shadowOf(speech).getLastSpokenText());
    }
}
