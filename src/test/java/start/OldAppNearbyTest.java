package start;

import static org.junit.Assert.assertFalse;

import android.view.View;

import com.cyderia.data.App;
import com.cyderia.ydt.common.fragment.CarFragment;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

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
     * The car tab searches around the phone's last fix. Here the location service is the
     * unavailable stand-in, so there is no fix: the tab says it is still locating and asks for a
     * pull to refresh, as the code does without a place.
     */
    @Test
    public void carTabWaitsForLocation() {
        ConsignorActivity home = OldAppCargoTest.login(oldApp);
        OldApp.click(home, "contacts_tab");
        OldApp.waitFor("car tab answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("定位中"));
        System.out.println("===== Car tab =====\n" + OldApp.text(OldApp.dialog()));
        View cars = OldAppContactsTest.fragmentView(home.getSupportFragmentManager(), CarFragment.class);
        assertFalse(OldAppCargoTest.rows(cars, "list_view").contains("鲁B66666"));
    }
}
