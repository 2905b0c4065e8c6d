package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
        server.shipper().setLatestVersion("2.0.6", "新版本说明", false);
        LoginActivity login = firstScreen();
        assertTrue("upgrade dialog", Screens.waitFor(() ->
                login.getSupportFragmentManager().findFragmentByTag("UpdateFragment") instanceof UpdateFragment));
    }

    @Test
    public void sameVersionShowsNoDialog() {
        server.shipper().setLatestVersion("2.0.5", "", false);
        LoginActivity login = firstScreen();
        Screens.waitFor(() -> false, 1500);
        assertNull(login.getSupportFragmentManager().findFragmentByTag("UpdateFragment"));
    }
}
