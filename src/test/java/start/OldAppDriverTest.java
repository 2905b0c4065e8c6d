package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.SelectCarInfoActivity;
import com.cyderia.ydt.common.activity.SetCarInfoActivity;
import com.cyderia.ydt.common.activity.SetDriverStatusActivity;
import com.cyderia.ydt.common.dialog.CarStatusDialog;
import com.cyderia.ydt.common.window.GuideWindow;
import com.cyderia.ydt.driver.DriverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.OldAppRoutes;

/**
 * The driver's car status: the driver screen (declared, started by intent as the system would)
 * (after its first start's speech guide) asks once a day with the car status dialog; from it the status screen sets the car busy, and
 * the status screen shows that state when it opens again.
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
}
