package com.cyderia.ydt.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.cyderia.data.App;
import com.cyderia.data.local.preferences.UserData;
import com.cyderia.data.local.single.UserManager;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.activity.ResetPasswordActivity;
import com.cyderia.ydt.common.activity.SelectLocationActivity;
import com.cyderia.ydt.common.activity.WelcomeActivity;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import start.OldApp;
import stubserver.OldAppRoutes;

/**
 * The older app's first jobs, each from its start screen through the program's own code against
 * the stub server: start, register, login, reset password, the consignor home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppJobsTest {
    private OldApp oldApp;

    @Before
    public void setUp() {
        oldApp = OldApp.boot();
    }

    @After
    public void tearDown() {
        oldApp.stop();
    }

    /** Opens the login screen from the start screen and accepts the privacy terms. */
    private LoginActivity loginScreen() {
        LoginActivity login = OldApp.next(oldApp.welcome(), LoginActivity.class);
        Dialog privacy = OldApp.dialog();
        if (privacy != null) {
            OldApp.click(button(privacy, "ok_button"));
        }
        return login;
    }

    private static android.view.View button(Dialog dialog, String idName) {
        return dialog.findViewById(dialog.getContext().getResources()
                .getIdentifier(idName, "id", dialog.getContext().getPackageName()));
    }

    private ConsignorActivity logIn(LoginActivity login, String username, String password) {
        OldApp.type(login, "username_view", username);
        OldApp.type(login, "password_view", password);
        OldApp.click(login, "login_button");
        return OldApp.next(login, ConsignorActivity.class);
    }

    /** A saved login goes straight from the start screen to the consignor home. */
    @Test
    public void startWithSavedLoginOpensHome() {
        UserData.saveUserInfo(OldAppRoutes.TEST_USER, OldAppRoutes.TEST_PASSWORD);
        WelcomeActivity welcome = oldApp.welcome();
        ConsignorActivity home = OldApp.next(welcome, ConsignorActivity.class);
        assertEquals(OldAppRoutes.TEST_USER, UserManager.getUser().username);
        assertTrue(home.isFinishing() == false && welcome.isFinishing());
    }

    /**
     * A driver's saved login is sent to the login screen of this consignor app; the driver screen,
     * declared for the system, opens for that logged-in driver when started by intent.
     */
    @Test
    public void driverScreenOpensWhenStarted() {
        UserData.saveUserInfo(OldAppRoutes.TEST_DRIVER, OldAppRoutes.TEST_PASSWORD);
        OldApp.next(oldApp.welcome(), LoginActivity.class);
        assertEquals(OldAppRoutes.TEST_DRIVER, UserManager.getUser().username);
        com.cyderia.ydt.driver.DriverActivity driver =
                org.robolectric.Robolectric.buildActivity(com.cyderia.ydt.driver.DriverActivity.class).setup().get();
        OldApp.waitFor("driver tabs", () -> OldApp.text(driver).length() > 0);
        System.out.println("===== Driver screen =====\n" + OldApp.text(driver));
        assertTrue(!driver.isFinishing());
    }

    /**
     * A new user registers with the SMS code and a city (an empty phone, a short one, a wrong
     * code and a short password are refused, the code serving again); the success dialog gives
     * the account and the default password (the mobile's last six digits), saved for the login
     * screen, which then logs the new consignor in to the consignor home, where he has no member
     * days, is a trial user who can apply for VIP, and his first publish asks for his
     * authentication.
     */
    @Test
    public void newUserRegisters() {
        LoginActivity login = loginScreen();
        OldApp.click(login, "register_tip_view");
        RegisterActivity register = OldApp.next(login, RegisterActivity.class);

        OldApp.click(register, "register_button");
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        OldApp.type(register, "mobile_view", "1370013");
        assertTrue(!OldApp.view(register, "get_check_code_button").isEnabled());

        String mobile = "13700137000";
        OldApp.type(register, "mobile_view", mobile);
        OldApp.click(register, "get_check_code_button");
        OldApp.waitFor("sms code", () -> oldApp.server.lastSmsCode(mobile) != null);
        OldApp.type(register, "check_code_view", oldApp.server.lastSmsCode(mobile));

        OldApp.click(register, "location_view");
        SelectLocationActivity select = OldApp.next(register, SelectLocationActivity.class);
        OldApp.type(select, "search_view", "深圳");
        ListView found = (ListView) OldApp.view(select, "filter_view");
        found.performItemClick(null, 0, 0);
        shadowOf(register).receiveResult(new Intent(register, SelectLocationActivity.class),
                Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("广东深圳市", ((android.widget.TextView) OldApp.view(register, "location_view")).getText().toString());

        String code = oldApp.server.lastSmsCode(mobile);
        OldApp.type(register, "check_code_view", "000000".equals(code) ? "111111" : "000000");
        OldApp.click(register, "register_button");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("注册失败"));
        assertTrue(OldApp.text(OldApp.dialog()).contains("验证码错误"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));

        // a too-short password is refused and the same code serves once it is mended
        OldApp.type(register, "check_code_view", code);
        OldApp.type(register, "password_view", "13700");
        OldApp.click(register, "register_button");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("密码至少6位"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));
        OldApp.type(register, "password_view", "137000");
        OldApp.click(register, "register_button");
        OldApp.waitFor("register answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("注册成功"));
        assertTrue(OldApp.text(OldApp.dialog()).contains("账号：" + mobile + "\n密码：137000"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));
        assertTrue(register.isFinishing());

        assertEquals(mobile, UserData.getUsername());
        assertEquals("137000", UserData.getPassword());

        // the new consignor logs in with the given password and reaches the consignor home
        ConsignorActivity home = logIn(login, mobile, "137000");
        assertEquals(mobile, UserManager.getUser().username);
        assertTrue(!home.isFinishing());
        // the notice a new account gets after its login (set the pay password), closed first
        start.OldAppCargoTest.closeNotices();
        // nothing paid: no member days; not authenticated yet: publishing leads to the authentication
        OldApp.click(home, "me_tab");
        assertEquals("0天后到期", ((android.widget.TextView) OldApp.view(home, "day_view")).getText().toString());
        // a trial user, who applies for VIP membership: the backend records the application
        assertTrue(OldApp.text(home).contains("体验用户\n0天后到期\n申请VIP\n"));
        OldApp.click(home, "vip_view");
        OldApp.waitFor("VIP answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("申请VIP会员"));
        assertTrue(OldApp.text(OldApp.dialog()).contains("申请VIP会员成功"));
        assertEquals(java.util.List.of(mobile), oldApp.server.oldApp().vipApplications());
        OldApp.click(button(OldApp.dialog(), "ok_button"));
        OldApp.click(home, "publish_tab");
        OldApp.click(home, "publish_button");
        assertTrue(OldApp.text(OldApp.dialog()).contains("您还没实名认证，不能发布货源，是否去认证？"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));
        assertNotNull(OldApp.next(home, com.cyderia.ydt.common.activity.ConsignorAuthenticationActivity.class));
    }

    /** A wrong password is refused with the server's error and the way to reset it. */
    @Test
    public void wrongPasswordShowsTheError() {
        LoginActivity login = loginScreen();
        OldApp.click(login, "login_button");
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());

        OldApp.type(login, "username_view", OldAppRoutes.TEST_USER);
        OldApp.type(login, "password_view", "999999");
        OldApp.click(login, "login_button");
        OldApp.waitFor("login answer", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("登录失败"));
        String shown = OldApp.text(OldApp.dialog());
        assertTrue(shown, shown.contains("密码错误，是否需要重置密码？"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));
        assertNotNull(OldApp.next(login, ResetPasswordActivity.class));
    }

    /** Reset password checks the code and the length, then the new password logs in. */
    @Test
    public void resetPasswordChecksCodeAndLength() {
        LoginActivity login = loginScreen();
        OldApp.click(login, "reset_password_view");
        ResetPasswordActivity reset = OldApp.next(login, ResetPasswordActivity.class);
        OldApp.type(reset, "user_view", OldAppRoutes.TEST_USER);
        OldApp.click(reset, "next_button");
        OldApp.waitFor("bound mobile", () -> ((android.widget.TextView) OldApp.view(reset, "mobile_view")).length() > 0);

        OldApp.type(reset, "password_view", "654321");
        OldApp.click(reset, "reset_button");
        assertEquals("请填写验证码", ShadowToast.getTextOfLatestToast());

        OldApp.click(reset, "get_check_code_button");
        OldApp.waitFor("sms code", () -> oldApp.server.lastSmsCode(OldAppRoutes.TEST_USER) != null);
        OldApp.type(reset, "check_code_view", "000000".equals(oldApp.server.lastSmsCode(OldAppRoutes.TEST_USER)) ? "111111" : "000000");
        OldApp.click(reset, "reset_button");
        OldApp.waitFor("refusal", () -> OldApp.dialog() != null && OldApp.text(OldApp.dialog()).contains("重置密码失败"));
        assertTrue(OldApp.text(OldApp.dialog()).contains("验证码错误"));
        OldApp.click(button(OldApp.dialog(), "ok_button"));

        OldApp.type(reset, "check_code_view", oldApp.server.lastSmsCode(OldAppRoutes.TEST_USER));
        OldApp.type(reset, "password_view", "6543");
        OldApp.click(reset, "reset_button");
        assertEquals("密码不能少于6位", ShadowToast.getTextOfLatestToast());

        OldApp.type(reset, "password_view", "654321");
        OldApp.click(reset, "reset_button");
        OldApp.waitFor("reset", reset::isFinishing);
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast());

        assertNotNull(logIn(login, OldAppRoutes.TEST_USER, "654321"));
    }

    /** After login each of the five tabs shows its first content. */
    @Test
    public void homeTabsShowTheirContent() {
        ConsignorActivity home = logIn(loginScreen(), OldAppRoutes.TEST_USER, OldAppRoutes.TEST_PASSWORD);
        OldApp.click(home, "search_tab");
        OldApp.waitFor("search results", () -> OldApp.text(home).contains("青岛黄岛区->深圳市,有20吨钢材,求13米平板车"));
        OldApp.click(home, "cargo_tab");
        assertTrue(OldApp.text(home).contains("订阅路线"));
        OldApp.click(home, "publish_tab");
        assertTrue(OldApp.text(home).contains("发布"));
        OldApp.click(home, "contacts_tab");
        assertTrue(OldApp.text(home).contains("车源"));
        OldApp.click(home, "me_tab");
        OldApp.waitFor("profile", () -> OldApp.text(home).contains(OldAppRoutes.TEST_USER));
    }
}
