package start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.LastData;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.MoreActivity;
import com.cyderia.ydt.common.activity.PublishCargoActivity;
import com.cyderia.ydt.common.activity.SelectCarInfoActivity;
import com.cyderia.ydt.common.activity.SelectLocationActivity;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.OldAppRoutes;

/**
 * Program B's cargo jobs from its start: a consignor logs in and publishes cargo; a form without
 * a destination is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppCargoTest {
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    /** From the start screen through the login to the consignor home. */
    static ConsignorActivity login(OldApp oldApp) {
        return logIn(OldApp.next(oldApp.welcome(), LoginActivity.class), OldAppRoutes.TEST_USER, OldAppRoutes.TEST_PASSWORD);
    }

    /** On the login screen (after its privacy terms), a consignor logs in to the home. */
    static ConsignorActivity logIn(LoginActivity login, String username, String password) {
        if (OldApp.dialog() != null) {
            OldApp.click(OldApp.dialog().findViewById(login.getResources()
                    .getIdentifier("ok_button", "id", login.getPackageName())));
        }
        OldApp.type(login, "username_view", username);
        OldApp.type(login, "password_view", password);
        OldApp.click(login, "login_button");
        return OldApp.next(login, ConsignorActivity.class);
    }

    /** The notices that come after a login (set the pay password), waited for and closed. */
    public static void closeNotices() {
        OldApp.waitFor("notices", () -> OldApp.dialog() instanceof com.cyderia.ydt.common.dialog.NotificationDialog);
        OldApp.dialog().dismiss();
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.getClass().getSimpleName() + " finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of every row a list holds (shown or scrolled away), one a line. */
    static String rows(View within, String listId) {
        AbsListView list = (AbsListView) within.findViewById(within.getResources()
                .getIdentifier(listId, "id", within.getContext().getPackageName()));
        StringBuilder builder = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            builder.append(OldApp.text(list.getAdapter().getView(i, null, list))).append('\n');
        }
        return builder.toString();
    }

    static void clickItem(Activity activity, String listId, int position) {
        AbsListView list = (AbsListView) OldApp.view(activity, listId);
        shadowOf(Looper.getMainLooper()).idle();
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the shown view whose text is exactly the given one. */
    static void clickText(Activity activity, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && text.contentEquals(((android.widget.TextView) view).getText())) {
                OldApp.click(view);
                return;
            }
        }
        throw new AssertionError("no view showing " + text + " on " + activity.getClass().getSimpleName());
    }

    /** A finger pulls the view down from its top, as a user asks a list to refresh. */
    static void pullDown(View view) {
        long time = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 600; y += 40) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + y, android.view.MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 700, android.view.MotionEvent.ACTION_UP, x, 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button in the list row that shows the text. */
    static void clickInRow(View within, String text, String buttonId) {
        AbsListView list = within.findViewById(within.getResources()
                .getIdentifier("list_view", "id", within.getContext().getPackageName()));
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (OldApp.text(row).contains(text)) {
                OldApp.click(row.findViewById(row.getResources()
                        .getIdentifier(buttonId, "id", row.getContext().getPackageName())));
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View popupView(PopupWindow popup, String idName) {
        View root = popup.getContentView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    /** Publishes one cargo from the publish tab: a destination found by name, a car length, a weight. */
    static void publish(ConsignorActivity home, String destination, String weight) {
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "publish_button");
        PublishCargoActivity publish = OldApp.next(home, PublishCargoActivity.class);

        // The origin comes from the user's place; the weight is typed in its window.
        OldApp.click(publish, "weight_view");
        PopupWindow window = popup();
        ((EditText) popupView(window, "begin_view")).setText(weight);
        OldApp.click(popupView(window, "ok_button"));
        assertEquals(weight, ((TextView) OldApp.view(publish, "weight_view")).getText().toString());
        // Without a destination the form is refused.
        assertFalse(OldApp.view(publish, "ok_button").isEnabled());

        OldApp.click(publish, "to_view");
        SelectLocationActivity location = OldApp.next(publish, SelectLocationActivity.class);
        OldApp.type(location, "search_view", destination);
        clickItem(location, "filter_view", 0);
        returnResult(publish, location);

        OldApp.click(publish, "car_info_view");
        SelectCarInfoActivity car = OldApp.next(publish, SelectCarInfoActivity.class);
        clickItem(car, "length_grid_view", 0);
        clickText(car, "确定");
        returnResult(publish, car);

        // another account on this phone finds none of its numbers among those saved: it picks one
        if (((TextView) OldApp.view(publish, "mobile_view")).length() == 0) {
            assertFalse(OldApp.view(publish, "ok_button").isEnabled());
            OldApp.click(publish, "mobile_view");
            android.app.Dialog chooser = OldApp.dialog();
            AbsListView contacts = chooser.findViewById(publish.getResources().getIdentifier("select_dialog_listview", "id", publish.getPackageName()));
            contacts.performItemClick(contacts.getAdapter().getView(0, null, contacts), 0, 0);
            OldApp.click(chooser.findViewById(android.R.id.button1));
            assertEquals(com.cyderia.data.local.single.UserManager.getUser().username, ((TextView) OldApp.view(publish, "mobile_view")).getText().toString());
        }
        assertTrue(OldApp.view(publish, "ok_button").isEnabled());
        OldApp.click(publish, "ok_button");
        OldApp.waitFor("published", () -> publish.isFinishing()
                || OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("发布失败"));
        if (!publish.isFinishing()) {
            throw new AssertionError("refused: " + OldApp.text(OldApp.dialog()));
        }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        returnResult(home, publish);
        OldApp.waitFor("publishing list", () -> OldApp.text(home).contains(weight + "吨"));
    }

    /** The cargo names typed in keep the nine newest: the tenth pushes out the first. */
    @Test
    public void cargoNamesKeepTheNineNewest() {
        for (int i = 1; i <= 10; i++) {
            LastData.addCargoName("货" + i);
        }
        List<String> names = LastData.getCargoName();
        assertEquals(9, names.size());
        assertFalse(names.contains("货1"));
        assertTrue(names.contains("货10"));
    }

    @Test
    public void publishCargo() {
        ConsignorActivity home = login(oldApp);
        publish(home, "浦东", "12");
        System.out.println("===== Publishing =====\n" + OldApp.text(home));
    }

    /**
     * One consignor publishes two cargos and logs out; another (verified) consignor's search finds
     * them, and he publishes on the same phone with a contact picked from his own.
     */
    @Test
    public void searchFindsPublishedCargo() {
        ConsignorActivity first = login(oldApp);
        publish(first, "浦东", "12");
        publish(first, "广州", "7");
        OldApp.click(first, "me_tab");
        OldApp.click(first, "more_layout");
        MoreActivity more = OldApp.next(first, MoreActivity.class);
        OldApp.click(more, "logout_button");
        String other = "13800138009";
        oldApp.server.oldApp().addConsignor(other, "654321");
        oldApp.server.oldApp().verify(other, "吴货主");
        ConsignorActivity home = logIn(OldApp.next(more, LoginActivity.class), other, "654321");
        assertEquals(other, com.cyderia.data.local.single.UserManager.getUser().username);
        OldApp.click(home, "search_tab");
        pullDown(OldApp.view(home, "refresh_layout"));
        View search = OldApp.view(home, "refresh_layout");
        OldApp.waitFor("search list", () -> rows(search, "list_view").contains("有12吨")
                && rows(search, "list_view").contains("有7吨"));
        System.out.println("===== Search =====\n" + rows(search, "list_view"));
        publish(home, "深圳", "9");
    }

    /**
     * Voice input on the publish form: without the microphone permission a press asks for it; with
     * it, the phone has no speech recogniser, so the press ends at once: no volume meter, no
     * waiting for a result.
     */
    @Test
    public void voiceInputWithoutRecogniser() {
        ConsignorActivity home = login(oldApp);
        closeNotices();
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "publish_button");
        PublishCargoActivity publish = OldApp.next(home, PublishCargoActivity.class);
        View speak = OldApp.view(publish, "speak_view");
        long time = android.os.SystemClock.uptimeMillis();
        speak.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertArrayEquals(new String[]{android.Manifest.permission.RECORD_AUDIO},
                shadowOf(publish).getLastRequestedPermission().requestedPermissions);

        shadowOf(oldApp.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        assertFalse(android.speech.SpeechRecognizer.isRecognitionAvailable(publish));
        assertTrue(speak.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 10, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, OldApp.view(publish, "speech_volume_view").getVisibility());
        assertTrue(OldApp.dialog() == null);
        speak.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + 900, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(OldApp.dialog() == null);
    }
}
