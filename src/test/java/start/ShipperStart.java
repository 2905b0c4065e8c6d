/*
 * Walks a new user through the shipper app under Robolectric against a local stub server and
 * prints what each screen shows; the only checks are that each expected dialog or screen exists.
 * startServer points the app at the stub server through a system property and clears the stored
 * account, and stopServer undoes both and resets the event bus, so the next test in the same JVM
 * starts clean. The test runs its steps in a fixed order, each screen taken from the one before
 * it, so a screen that never appears ends the run at its assertNotNull.
 */
package start;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.dialog.UserPrivacyDialog;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.ui.BaseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts Program A, the shipper app: the stub server, then ShipperApp2 (booted by Robolectric
 * from the manifest) and its launcher WelcomeActivity, and prints what each screen shows on the
 * way of a new user: the privacy terms, the login screen (the one-key login's carrier check fails
 * here), a wrong SMS code, the code the server sent, and the main screen with its four tabs.
 *
 * <p>Run: {@code mvn -q test -Dtest=ShipperStart}
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperStart {
    /**
     * The number typed on the login screen; the SMS code is later read back from the server under
     * this same number, so both uses must match.
     */
    private static final String PHONE = "13600136000";

    private StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start();
        // Set before any activity is built, so the app's requests can reach the stub server's
        // address rather than a real one.
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        // a new user: no login kept from an earlier run in this JVM
        AccountStore.get().clear();
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared so a later test that sets no server address does not inherit this one.
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
        Screens.resetEventBus();
    }

    @Test
    public void start() {
        System.out.println("== server " + server.baseUrl());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The welcome screen adds the privacy dialog under its class name as tag, so this lookup
        // depends on that tag and gives null otherwise.
        UserPrivacyDialog privacy = (UserPrivacyDialog) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyDialog.class.getName());
        assertNotNull("privacy dialog", privacy);
        // getRootView climbs from the web view to the dialog's whole view, so that describe and
        // the later click also reach the submit button outside the web view.
        View dialogView = privacy.getDialog().findViewById(R.id.wv_content).getRootView();
        WebView webView = dialogView.findViewById(R.id.wv_content);
        // The regex strips HTML tags from the page the web view loaded, so only its text is
        // printed: "<p>Terms</p>" prints as "Terms".
        System.out.println("== Welcome, privacy dialog: "
                + shadowOf(webView).getLastLoadDataWithBaseURL().data.replaceAll("<[^>]+>", "")
                + " | " + Screens.describe(dialogView));

        Screens.click(dialogView, R.id.submit_btn);
        // Lets 2500 ms pass so the welcome screen's delayed work runs before the next screen is
        // looked for.
        Screens.advance(2500);
        LoginActivity login = Screens.follow(welcome, LoginActivity.class);
        assertNotNull("login screen after the one-key login fell back", login);
        View loginView = login.findViewById(android.R.id.content);
        System.out.println("== Login (one-key login unavailable, own login screen): " + Screens.describe(loginView));

        Screens.type(loginView, R.id.phone_text, PHONE);
        Screens.click(loginView, R.id.get_code_text);
        // The code request is answered asynchronously, so reading the code before the server has
        // recorded one would give null.
        Screens.waitFor(() -> server.lastSmsCode(PHONE) != null);
        String code = server.lastSmsCode(PHONE);
        System.out.println("== SMS code the server sent to " + PHONE + ": " + code);

        // Chooses a code that can never equal the real one: if the server sent "000000" the wrong
        // code is "111111", otherwise "000000".
        String wrong = "000000".equals(code) ? "111111" : "000000";
        Screens.type(loginView, R.id.code_text, wrong);
        Screens.check(loginView, R.id.privacy_checkbox);
        Screens.click(loginView, R.id.login_btn);
        // A wrong code produces no new screen, so the error text turning visible is the only sign
        // that the server has answered.
        Screens.waitFor(() -> login.findViewById(R.id.error_text).getVisibility() == View.VISIBLE);
        System.out.println("== Login with the wrong code " + wrong + ": " + Screens.text(loginView, R.id.error_text));

        Screens.type(loginView, R.id.code_text, code);
        Screens.click(loginView, R.id.login_btn);
        // The login screen starts another activity only after a successful login, so this waits
        // for that before following to the main screen.
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ShipperActivity main = Screens.follow(login, ShipperActivity.class);
        assertNotNull("main screen after login", main);

        ViewGroup tabLayout = main.findViewById(com.cyderia.ydt.consignor.R.id.tab_layout);
        // getTabFragment counts tabs from 1 while the tab layout's children count from 0, hence i
        // - 1: tab 1 is child 0 and tab 4 is child 3.
        for (int i = 1; i <= 4; i++) {
            tabLayout.getChildAt(i - 1).findViewById(R.id.tab_group).performClick();
            BaseFragment tab = main.getTabFragment(i);
            // The condition never holds, so this only waits out the 1500 ms limit before the tab's
            // view is described.
            Screens.waitFor(() -> false, 1500);
            System.out.println("== Main screen, tab " + i + " (" + Screens.text(tabLayout.getChildAt(i - 1), R.id.tab_name_view)
                    + ", " + tab.getClass().getSimpleName() + "): " + Screens.describe(tab.getView()));
        }
    }
}
