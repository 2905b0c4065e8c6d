/*
 * Runs the app's first jobs from the welcome screen onwards against a stub server started for each
 * test. The server's base URL is set under APIBuilder.SERVER_PROPERTY. Each test starts logged out
 * because AccountStore is cleared, while the privacy-consent flag in CommonStore decides whether
 * the welcome screen shows its dialog. The Screens helpers click views and run the main looper.
 * Screens.advance moves the clock past the welcome screen's 2500 ms delay, and only after that
 * does Screens.follow find and build the activity it started.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.dialog.UserPrivacyDialog;
import com.cyderia.ydt.library.net.APIBuilder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * Program A's first jobs, each from the launcher by clicks: consent, the one-key login's fallback,
 * phone and account login with their checks, and the main screen's four tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class ShipperJobsTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own server and its recorded
     * SMS codes.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        System.setProperty(APIBuilder.SERVER_PROPERTY, server.baseUrl());
        // Clearing the stored account makes every test begin without a token.
        AccountStore.get().clear();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the property keeps later tests in this JVM from reaching the stopped server.
        // Resetting the bus drops subscribers left by activities that are never destroyed.
        System.clearProperty(APIBuilder.SERVER_PROPERTY);
        Screens.resetEventBus();
    }

    /**
     * The dialog fragment is found by the tag of its class name. Going from its content view to
     * the window's root lets both buttons be found by id.
     */
    private View privacyDialog(WelcomeActivity welcome) {
        UserPrivacyDialog dialog = (UserPrivacyDialog) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyDialog.class.getName());
        assertNotNull("privacy dialog on first start", dialog);
        return dialog.getDialog().findViewById(R.id.wv_content).getRootView();
    }

    /** Consent, then the one-key login: its carrier check fails, so the own login screen opens. */
    private LoginActivity toLogin() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.click(privacyDialog(welcome), R.id.submit_btn);
        // The welcome screen moves on through a delayed post, so without advancing the clock
        // follow would return null.
        Screens.advance(2500);
        LoginActivity login = Screens.follow(welcome, LoginActivity.class);
        assertNotNull("login screen", login);
        return login;
    }

    @Test
    public void quitClosesAndOkStoresConsent() {
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Screens.click(privacyDialog(first), R.id.quit_btn);
        assertTrue(first.isFinishing());
        // Quitting finishes the welcome screen and leaves the consent flag unset. toLogin then
        // asserts that the dialog appears again on the next start before it stores consent.
        assertTrue(!CommonStore.get().isPrivacyDialogShowed());

        toLogin();
        assertTrue(CommonStore.get().isPrivacyDialogShowed());
    }

    @Test
    public void oneKeyLoginFallsBackToLoginScreen() {
        CommonStore.get().setPrivacyDialogShowed();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With consent already stored, no dialog appears. The login screen starts only after the
        // delay, so follow returns null before the clock is advanced.
        assertEquals(null, Screens.follow(welcome, LoginActivity.class));
        Screens.advance(2500);
        assertNotNull(Screens.follow(welcome, LoginActivity.class));
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void phoneLoginChecksTheSentCode() {
        LoginActivity login = toLogin();
        View view = login.findViewById(android.R.id.content);
        String phone = "13600136001";
        // Seven digits is too short for a phone number, so the code request is refused with an
        // error instead of being sent.
        Screens.type(view, R.id.phone_text, "1360013");
        Screens.click(view, R.id.get_code_text);
        assertEquals("请输入正确的手机号", Screens.text(view, R.id.error_text));

        Screens.type(view, R.id.phone_text, phone);
        // A condition that is always false turns waitFor into a plain pause that keeps running the
        // looper for the whole time.
        Screens.waitFor(() -> false, 1100); // the label takes one tap a second
        Screens.click(view, R.id.get_code_text);
        // The stub server records the code it sent for each phone, which the test then reads back.
        assertTrue(Screens.waitFor(() -> server.lastSmsCode(phone) != null));
        String code = server.lastSmsCode(phone);

        Screens.type(view, R.id.code_text, code);
        Screens.click(view, R.id.login_btn);
        // With a code entered but the checkbox unchecked, the consent error comes first.
        assertEquals("请同意条款和隐私政策", Screens.text(view, R.id.error_text));

        Screens.check(view, R.id.privacy_checkbox);
        // Picks a code that is sure to differ from the real one: if the server sent 000000, 111111
        // is typed instead.
        Screens.type(view, R.id.code_text, "000000".equals(code) ? "111111" : "000000");
        Screens.click(view, R.id.login_btn);
        assertTrue(Screens.waitFor(() -> "验证码错误".equals(Screens.text(view, R.id.error_text))));
        assertTrue(!AccountStore.get().hasToken());

        Screens.type(view, R.id.code_text, code);
        Screens.click(view, R.id.login_btn);
        assertTrue(Screens.waitFor(() -> AccountStore.get().hasToken()));
        // Gives the app time after the token is stored to start the main screen before follow
        // looks for it.
        Screens.waitFor(() -> false, 300);
        assertNotNull(Screens.follow(login, ShipperActivity.class));
    }

    @Test
    public void accountLoginChecksItsFields() {
        LoginActivity login = toLogin();
        View view = login.findViewById(android.R.id.content);
        Screens.click(view, R.id.switch_text);
        // Switching shows the account-login fragment, whose own fields and error text are used
        // from here on.
        View account = login.getSupportFragmentManager().findFragmentById(R.id.account_login_fragment).getView();

        // Each click fills in one more field, so the errors follow the order of the checks:
        // consent, then account, then password.
        Screens.click(account, R.id.login_btn);
        assertEquals("请同意条款和隐私政策", Screens.text(account, R.id.error_text));
        Screens.check(account, R.id.privacy_checkbox);
        Screens.click(account, R.id.login_btn);
        assertEquals("登录账号不能为空", Screens.text(account, R.id.error_text));
        Screens.type(account, R.id.login_text, ShipperRoutes.TEST_USER_NAME);
        Screens.click(account, R.id.login_btn);
        assertEquals("密码不能为空", Screens.text(account, R.id.error_text));

        Screens.type(account, R.id.password_text, "wrong");
        Screens.click(account, R.id.login_btn);
        assertTrue(Screens.waitFor(() -> "账号或密码错误".equals(Screens.text(account, R.id.error_text))));

        Screens.type(account, R.id.password_text, ShipperRoutes.TEST_PASSWORD);
        Screens.click(account, R.id.login_btn);
        assertTrue(Screens.waitFor(() -> AccountStore.get().hasToken()));
    }

    @Test
    public void mainScreenShowsItsFourTabs() {
        LoginActivity login = toLogin();
        View account = login.getSupportFragmentManager().findFragmentById(R.id.account_login_fragment).getView();
        Screens.check(account, R.id.privacy_checkbox);
        Screens.type(account, R.id.login_text, ShipperRoutes.TEST_USER_NAME);
        Screens.type(account, R.id.password_text, ShipperRoutes.TEST_PASSWORD);
        Screens.click(account, R.id.login_btn);
        assertTrue(Screens.waitFor(() -> AccountStore.get().hasToken()));
        Screens.waitFor(() -> false, 300);

        // the next start, with the stored login: the main screen after the welcome delay
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // A new welcome screen with the stored token goes to the main screen after the delay,
        // without any login screen.
        Screens.advance(2500);
        ShipperActivity main = Screens.follow(welcome, ShipperActivity.class);
        assertNotNull("main screen", main);
        ViewGroup tabs = main.findViewById(com.cyderia.ydt.consignor.R.id.tab_layout);
        assertEquals(4, tabs.getChildCount());
        String[] names = {"发货", "找车", "货源", "我的"};
        // i runs from 1 to 4 because getTabFragment takes a 1-based index while getChildAt is
        // 0-based. For example, i = 3 clicks child 2, expects 货源 and checks getTabFragment(3).
        for (int i = 1; i <= 4; i++) {
            tabs.getChildAt(i - 1).findViewById(R.id.tab_group).performClick();
            Screens.waitFor(() -> false, 1000);
            assertEquals(names[i - 1], Screens.text(tabs.getChildAt(i - 1), R.id.tab_name_view));
            assertTrue(main.getTabFragment(i).isVisible());
        }
        // The third tab's list must hold rows fetched from the stub server.
        RecyclerView orders = main.getTabFragment(3).getView().findViewById(R.id.recycler_view);
        assertTrue("cargo list loaded from the server", orders != null && orders.getAdapter() != null
                && orders.getAdapter().getItemCount() > 0);
        // The fourth tab shows the logged-in account, matched by either of two texts it may
        // display.
        assertTrue(Screens.describe(main.getTabFragment(4).getView()).contains("王货主")
                || Screens.describe(main.getTabFragment(4).getView()).contains("138****8000"));
    }
}
