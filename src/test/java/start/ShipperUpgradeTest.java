/*
 * Checks the upgrade dialog the login screen shows, based on the latest version that the stub
 * server's shipper routes report. setUp also marks the privacy dialog as shown, so the welcome
 * screen goes straight on to the login screen. firstScreen builds the welcome screen, lets 2500 ms
 * pass and returns the login screen it started. The dialog is found as a fragment tagged
 * "UpdateFragment", and upgradeTitle reads its title so a test can tell which release is offered.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.net.APIBuilder;
import com.ycbjie.ycupdatelib.UpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/**
 * The upgrade check that runs when the first screen after the welcome starts: the server's answer
 * with a newer version than the app's (2.0.5) shows the upgrade dialog, the same version does not.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperUpgradeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        AccountStore.get().clear();
        CommonStore.get().setPrivacyDialogShowed();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
        Screens.resetEventBus();
    }

    private LoginActivity firstScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.advance(2500);
        LoginActivity login = Screens.follow(welcome, LoginActivity.class);
        assertNotNull("login screen", login);
        return login;
    }

    @Test
    public void newerVersionShowsUpgradeDialog() {
        // 2.0.6 is above the app's 2.0.5, so the dialog is expected.
        server.shipper().setLatestVersion("2.0.6", "新版本说明", false);
        LoginActivity login = firstScreen();
        assertTrue("upgrade dialog", Screens.waitFor(() ->
                login.getSupportFragmentManager().findFragmentByTag("UpdateFragment") instanceof UpdateFragment));
    }

    /** The title of the upgrade dialog the screen shows, or null. */
    private static String upgradeTitle(LoginActivity screen) {
        Fragment f = screen.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
        // Null when there is no such fragment, or when its view has not been created yet and no
        // title can be read.
        return f instanceof UpdateFragment && f.getView() != null
                ? ((TextView) f.getView().findViewById(com.cyderia.ydt.library.R.id.update_title_text)).getText().toString() : null;
    }

    @Test
    public void laterReleaseIsOfferedAfterAnEarlierOne() {
        server.shipper().setLatestVersion("2.1.3", "2.1.3 说明", false);
        // The controllers are kept, rather than only the activities, so the test can later pause,
        // stop, start and resume the screens.
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Screens.advance(2500);
        // The login screen is built from the intent the welcome screen started, so the test holds
        // its controller and can drive its lifecycle.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(welcome.get()).getNextStartedActivity()).setup();
        // Only the end of the title is checked, so any title that ends with "2.1.3" passes.
        assertTrue(Screens.waitFor(() -> upgradeTitle(login.get()) != null && upgradeTitle(login.get()).endsWith("2.1.3")));

        // put off, the app left; it comes back after 2.3.0 came out
        Screens.click(login.get().getSupportFragmentManager().findFragmentByTag("UpdateFragment").getView(),
                com.cyderia.ydt.library.R.id.update_close_btn);
        // Pausing and stopping both screens stands for the user leaving the app after closing the
        // dialog.
        welcome.pause().stop();
        login.pause().stop();
        // The newer release is set while the screens are stopped, so only a check that runs again
        // on start or resume can offer it.
        server.shipper().setLatestVersion("2.3.0", "2.3.0 说明", false);
        login.start().resume();
        // Passing needs the title to end with "2.3.0", so a dialog still showing the 2.1.3 release
        // that was put off does not count.
        assertTrue(Screens.waitFor(() -> upgradeTitle(login.get()) != null && upgradeTitle(login.get()).endsWith("2.3.0")));
    }

    @Test
    public void sameVersionShowsNoDialog() {
        // Equal to the app's 2.0.5, so no upgrade should be offered.
        server.shipper().setLatestVersion("2.0.5", "", false);
        LoginActivity login = firstScreen();
        // The condition never holds, so this waits the full 1500 ms, giving a dialog time to
        // appear before its absence is asserted.
        Screens.waitFor(() -> false, 1500);
        assertNull(login.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));
    }
}
