/*
 * Checks that the tracker records a page view for each of the main screen's four tabs. The test
 * first logs in with an account name and password until a token is stored, then builds a fresh
 * welcome screen, which this time leads to the main screen instead of the login screen. The tabs
 * are clicked, the tracker's queued events are dispatched to the stub server, and viewed scans the
 * events the server received for an action_name equal to each tab title.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.net.APIBuilder;
import com.g7.mylibrary.G7BuryEngineHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/** Usage tracking: switching the main screen's tabs records a page view of each at the tracker. */
@RunWith(RobolectricTestRunner.class)
public class ShipperTrackingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        AccountStore.get().clear();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
        Screens.resetEventBus();
    }

    /**
     * Returns true at the first event whose action_name equals the title, and false when the
     * server has received no such event, including when it has received none at all.
     */
    private boolean viewed(String title) {
        for (Map<String, String> e : server.trackerEvents()) {
            if (title.equals(e.get("action_name"))) return true;
        }
        return false;
    }

    @Test
    public void switchingTabsRecordsPageViews() {
        // With the privacy dialog marked as shown, the welcome screen goes on to the login screen
        // without it, unlike the flow in ShipperStart.
        CommonStore.get().setPrivacyDialogShowed();
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.advance(2500);
        LoginActivity login = Screens.follow(first, LoginActivity.class);
        assertNotNull("login screen", login);
        View view = login.findViewById(android.R.id.content);
        // Switches to the account-and-password login, whose fields belong to the
        // account_login_fragment looked up next.
        Screens.click(view, R.id.switch_text);
        View account = login.getSupportFragmentManager().findFragmentById(R.id.account_login_fragment).getView();
        Screens.check(account, R.id.privacy_checkbox);
        Screens.type(account, R.id.login_text, ShipperRoutes.TEST_USER_NAME);
        Screens.type(account, R.id.password_text, ShipperRoutes.TEST_PASSWORD);
        Screens.click(account, R.id.login_btn);
        // A stored token is the sign that the login succeeded; the second welcome screen relies on
        // it to open the main screen instead of the login screen.
        assertTrue(Screens.waitFor(() -> AccountStore.get().hasToken()));
        Screens.waitFor(() -> false, 300);

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.advance(2500);
        ShipperActivity main = Screens.follow(welcome, ShipperActivity.class);
        assertNotNull("main screen", main);
        ViewGroup tabs = main.findViewById(com.cyderia.ydt.consignor.R.id.tab_layout);
        // Clicking from last to first puts the final click on the first tab, so every tab, the
        // first included, is switched to from a different one.
        for (int i = tabs.getChildCount() - 1; i >= 0; i--) {
            tabs.getChildAt(i).findViewById(R.id.tab_group).performClick();
            Screens.waitFor(() -> false, 500);
        }
        // Sends the queued events now, so the server can receive them within the waits below.
        G7BuryEngineHelper.INSTANCE.getTracker().dispatch();
        // Each title must equal the action_name of a page view exactly; "发货" is checked alongside
        // the other three.
        String[] names = {"发货", "找车", "货源", "我的"};
        for (String name : names) {
            assertTrue("page view of " + name + " in " + server.trackerEvents(),
                    Screens.waitFor(() -> viewed(name)));
        }
    }
}
