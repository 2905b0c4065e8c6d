package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.ydt.common.activity.AddFamiliarCarActivity;
import com.cyderia.ydt.common.activity.DriverInfoActivity;
import com.cyderia.ydt.common.activity.DriverTrackActivity;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.SelectCarInfoActivity;
import com.cyderia.ydt.common.activity.SetCarInfoActivity;
import com.cyderia.ydt.common.activity.SetDriverStatusActivity;
import com.cyderia.ydt.common.dialog.CarStatusDialog;
import com.cyderia.ydt.common.fragment.FamiliarCarFragment;
import com.cyderia.ydt.common.window.GuideWindow;
import com.cyderia.ydt.consignor.ConsignorActivity;
import com.cyderia.ydt.driver.DriverActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import stubserver.OldAppRoutes;

/**
 * Driver jobs: the car status and car info, and a driver's last position as a consignor sees it.
 * The driver screen (declared, started by intent as the system would) asks once a day, after its
 * first start's speech guide, with the car status dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppDriverTest {
    private OldApp oldApp;

    @Before
    public void boot() {
        oldApp = OldApp.boot();
    }

    @After
    public void stop() {
        oldApp.stop();
    }

    private static View in(Dialog dialog, String idName) {
        return dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier(idName, "id", dialog.getContext().getPackageName()));
    }

    /** The driver screen from its second start on, showing its once-a-day car status dialog. */
    private DriverActivity driverHome() {
        UserData.saveUserInfo(OldAppRoutes.TEST_DRIVER, OldAppRoutes.TEST_PASSWORD);
        OldApp.next(oldApp.welcome(), LoginActivity.class);
        // the first start shows the speech guide only; the checks come from the next start on
        Robolectric.buildActivity(DriverActivity.class).setup();
        OldApp.waitFor("speech guide", () -> OldAppCargoTest.popup() instanceof GuideWindow);
        DriverActivity driver = Robolectric.buildActivity(DriverActivity.class).setup().get();
        OldApp.waitFor("car status dialog", () -> OldApp.dialog() instanceof CarStatusDialog);
        return driver;
    }

    @Test
    public void driverStatus() {
        DriverActivity driver = driverHome();
        Dialog dialog = OldApp.dialog();
        System.out.println("===== Car status =====\n" + OldApp.text(dialog));
        assertTrue(OldApp.text(dialog).contains("车辆信息：高栏 9.6米 18.0吨"));
        assertTrue(in(dialog, "state_true_layout").isSelected());

        OldApp.click(in(dialog, "cancel_button"));
        SetDriverStatusActivity status = OldApp.next(driver, SetDriverStatusActivity.class);
        OldApp.waitFor("car info", () -> OldApp.text(status).contains("高栏"));
        System.out.println("===== Driver status =====\n" + OldApp.text(status));
        OldApp.click(status, "state_false_layout");
        OldApp.click(status, "ok_button");
        OldApp.waitFor("saved", status::isFinishing);
        assertEquals("更新状态成功", ShadowToast.getTextOfLatestToast());

        SetDriverStatusActivity again = Robolectric.buildActivity(SetDriverStatusActivity.class).setup().get();
        OldApp.waitFor("state", () -> OldApp.view(again, "state_false_layout").isSelected());
        assertTrue(!OldApp.view(again, "state_true_layout").isSelected());
    }

    /** Picks a car on the car picker that the car info screen opens: lengths, types by position. */
    private static void pickCar(SetCarInfoActivity car, int length, Integer type) {
        OldApp.click(car, "car_info_view");
        SelectCarInfoActivity select = OldApp.next(car, SelectCarInfoActivity.class);
        OldAppCargoTest.clickItem(select, "length_grid_view", length);
        if (type != null) OldAppCargoTest.clickItem(select, "type_grid_view", type);
        OldAppCargoTest.clickText(select, "确定");
        OldAppCargoTest.returnResult(car, select);
    }

    /**
     * From the me tab's car status the driver changes the car info (a length without a type
     * refused); the server keeps it and the status screen shows it when it opens again.
     */
    @Test
    public void carInfo() {
        DriverActivity driver = driverHome();
        OldApp.dialog().dismiss();
        OldApp.click(driver, "profile_tab");
        OldApp.click(driver, "set_car_state_layout");
        SetDriverStatusActivity status = OldApp.next(driver, SetDriverStatusActivity.class);
        OldApp.waitFor("car info", () -> OldApp.text(status).contains("高栏"));
        OldApp.click(status, "car_info_view");
        SetCarInfoActivity car = OldApp.next(status, SetCarInfoActivity.class);
        pickCar(car, 0, null);
        assertEquals("车长车型都要选", ShadowToast.getTextOfLatestToast());
        pickCar(car, 2, 0);
        // the plate window offers the provinces; its own delete key stands beside them
        OldApp.click(car, "car_number_view");
        PopupWindow plate = OldAppCargoTest.popup();
        assertEquals(31, ((AbsListView) OldAppCargoTest.popupView(plate, "option_view")).getAdapter().getCount());
        plate.dismiss();
        OldApp.click(car, "car_load_view");
        PopupWindow window = OldAppCargoTest.popup();
        ((EditText) OldAppCargoTest.popupView(window, "begin_view")).setText("8");
        OldApp.click(OldAppCargoTest.popupView(window, "ok_button"));
        System.out.println("===== Car info =====\n" + OldApp.text(car));
        OldApp.click(car, "submit_button");
        OldApp.waitFor("saved", car::isFinishing);
        assertEquals("修改车辆信息成功", ShadowToast.getTextOfLatestToast());
        OldAppCargoTest.returnResult(status, car);
        assertTrue(OldApp.text(status), OldApp.text(status).contains("厢式 6.8米 8.0吨"));

        OldApp.click(status, "back_view");
        OldApp.click(driver, "set_car_state_layout");
        SetDriverStatusActivity again = OldApp.next(driver, SetDriverStatusActivity.class);
        OldApp.waitFor("car info", () -> OldApp.text(again).contains("厢式 6.8米 8.0吨"));
    }

    /**
     * A consignor adds the driver as a familiar car; from the driver's page his position opens on
     * the map (a stand-in): refused while his phone has reported none, then marked with its time
     * once his phone logged in with a fix; the address lookup, unavailable here, leaves the
     * address row hidden.
     */
    @Test
    public void driverTrack() throws Exception {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "contacts_tab");
        OldApp.click(home, "familiar_car_view");
        OldApp.click(home, "add_button");
        AddFamiliarCarActivity add = OldApp.next(home, AddFamiliarCarActivity.class);
        OldApp.type(add, "phone_view", OldAppRoutes.TEST_DRIVER);
        OldApp.click(add, "next_button");
        OldApp.waitFor("driver checked", () -> OldApp.view(add, "step2_layout").isShown());
        OldApp.click(add, "ok_button");
        OldApp.waitFor("added", add::isFinishing);
        OldAppCargoTest.returnResult(home, add);
        View familiar = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), FamiliarCarFragment.class);
        OldApp.waitFor("familiar car", () -> OldAppCargoTest.rows(familiar, "list_view").contains("周司机"));
        AbsListView list = familiar.findViewById(home.getResources().getIdentifier("list_view", "id", home.getPackageName()));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        DriverInfoActivity info = OldApp.next(home, DriverInfoActivity.class);
        OldApp.click(info, "location_layout");
        DriverTrackActivity none = OldApp.next(info, DriverTrackActivity.class);
        OldApp.waitFor("no position", none::isFinishing);
        assertEquals("该用户没有上传位置信息", ShadowToast.getTextOfLatestToast());

        driverPhoneLogsIn(120.41, 36.07);
        OldApp.click(info, "location_layout");
        DriverTrackActivity track = OldApp.next(info, DriverTrackActivity.class);
        OldApp.waitFor("time", () -> ((TextView) OldApp.view(track, "time_view")).length() > 0);
        System.out.println("===== Driver track =====\n" + OldApp.text(track));
        assertTrue(((TextView) OldApp.view(track, "time_view")).getText().toString()
                .startsWith(new SimpleDateFormat("MM-dd").format(new Date())));
        assertEquals(View.GONE, OldApp.view(track, "location_layout").getVisibility());
    }

    /** The driver logs in on his own phone, which has a position fix. */
    private void driverPhoneLogsIn(double longitude, double latitude) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(oldApp.server.baseUrl() + "mpc/UsrDevLogin").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(new JSONObject().put("username", OldAppRoutes.TEST_DRIVER).put("password", OldAppRoutes.TEST_PASSWORD)
                    .put("kind", 2).put("longitude", longitude).put("latitude", latitude).toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
