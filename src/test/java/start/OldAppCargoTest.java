package start;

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

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.LoginActivity;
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
        LoginActivity login = OldApp.next(oldApp.welcome(), LoginActivity.class);
        if (OldApp.dialog() != null) {
            OldApp.click(OldApp.dialog().findViewById(login.getResources()
                    .getIdentifier("ok_button", "id", login.getPackageName())));
        }
        OldApp.type(login, "username_view", OldAppRoutes.TEST_USER);
        OldApp.type(login, "password_view", OldAppRoutes.TEST_PASSWORD);
        OldApp.click(login, "login_button");
        return OldApp.next(login, ConsignorActivity.class);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.getClass().getSimpleName() + " finished", child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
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

    static PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static View popupView(PopupWindow popup, String idName) {
        View root = popup.getContentView();
        return root.findViewById(root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()));
    }

    @Test
    public void publishCargo() {
        ConsignorActivity home = login(oldApp);
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "publish_button");
        PublishCargoActivity publish = OldApp.next(home, PublishCargoActivity.class);

        // The origin comes from the user's place; the weight is typed in its window.
        OldApp.click(publish, "weight_view");
        PopupWindow weight = popup();
        ((EditText) popupView(weight, "begin_view")).setText("12");
        OldApp.click(popupView(weight, "ok_button"));
        assertEquals("12", ((android.widget.TextView) OldApp.view(publish, "weight_view")).getText().toString());
        // Without a destination the form is refused.
        assertFalse(OldApp.view(publish, "ok_button").isEnabled());

        OldApp.click(publish, "to_view");
        SelectLocationActivity location = OldApp.next(publish, SelectLocationActivity.class);
        OldApp.type(location, "search_view", "浦东");
        clickItem(location, "filter_view", 0);
        returnResult(publish, location);

        OldApp.click(publish, "car_info_view");
        SelectCarInfoActivity car = OldApp.next(publish, SelectCarInfoActivity.class);
        clickItem(car, "length_grid_view", 0);
        clickText(car, "确定");
        returnResult(publish, car);

        assertTrue(OldApp.view(publish, "ok_button").isEnabled());
        OldApp.click(publish, "ok_button");
        OldApp.waitFor("published", publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        returnResult(home, publish);

        OldApp.waitFor("publishing list", () -> OldApp.text(home).contains("12吨"));
        System.out.println("===== Publishing =====\n" + OldApp.text(home));
    }
}
