package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.ydt.common.activity.LoginActivity;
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

    @Test
    public void driverStatus() {
        UserData.saveUserInfo(OldAppRoutes.TEST_DRIVER, OldAppRoutes.TEST_PASSWORD);
        OldApp.next(oldApp.welcome(), LoginActivity.class);
        // the first start shows the speech guide only; the checks come from the next start on
        Robolectric.buildActivity(DriverActivity.class).setup();
        OldApp.waitFor("speech guide", () -> OldAppCargoTest.popup() instanceof GuideWindow);
        DriverActivity driver = Robolectric.buildActivity(DriverActivity.class).setup().get();
        OldApp.waitFor("car status dialog", () -> OldApp.dialog() instanceof CarStatusDialog);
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
}
