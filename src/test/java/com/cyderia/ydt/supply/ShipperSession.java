package com.cyderia.ydt.supply;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyderia.ydt.library.LibApp;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.ShipperRoutes;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The shipper's signed-in session for the supply hall and find-car tests: the stub server, a login
 * with an SMS code as the login screen makes it, kept where the app keeps it (AccountStore), and
 * waiting for answers that arrive on other threads.
 */
final class ShipperSession {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private ShipperSession() {
    }

    static StubServer startServer() {
        StubServer server = StubServer.start();
        System.setProperty("ydt.server", server.baseUrl());
        return server;
    }

    /** Signs the test shipper in and stores the session as the login screen does. */
    static void signIn(StubServer server) throws Exception {
        post(server, "tmatch-driver/common/sendCode", "{\"phone\":\"" + ShipperRoutes.TEST_PHONE + "\"}");
        String code = server.lastSmsCode(ShipperRoutes.TEST_PHONE);
        JsonObject data = post(server, "tmatch-driver/user/loginIn",
                "{\"login_id\":\"" + ShipperRoutes.TEST_PHONE + "\",\"sms_captcha\":\"" + code + "\"}");
        AccountStore.get().saveUserToken(data.get("eovasid").getAsString());
        AccountStore.get().saveUserId(data.getAsJsonObject("userInfo").get("uid").getAsString());
        // what the launcher does for a stored login before it opens the main screen
        LibApp.get().initApp();
    }

    static JsonObject post(StubServer server, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(JSON, json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject result = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return result.has("data") && result.get("data").isJsonObject() ? result.getAsJsonObject("data") : result;
        }
    }

    /** Runs the main looper until the condition holds (answers come from worker threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The text of the last toast (the app's toasts carry their own view with the text in "talks"). */
    static String lastToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return null;
        }
        TextView talks = toast.getView().findViewById(com.cyderia.ydt.consignor.R.id.talks);
        return talks == null ? null : talks.getText().toString();
    }

    /** Runs what is queued on the main looper. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a 720x1280 screen, so a list shows its rows. */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /** The texts of every TextView under the view, depth first. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The content of the popup dropped down last (the popups' stand-in shows them in a PopupWindow). */
    static View latestPopup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the grid cell showing this text, once it shows. */
    static void tapCell(View root, String text) {
        waitFor("the cell " + text, () -> viewWithText(root, text) != null);
        View cell = viewWithText(root, text);
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        android.widget.AdapterView<?> grid = (android.widget.AdapterView<?>) cell.getParent();
        int position = grid.getPositionForView(cell);
        grid.performItemClick(cell, position, grid.getItemIdAtPosition(position));
        idle();
    }

    /** The first view under root showing exactly this text, or null. */
    static View viewWithText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = viewWithText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
