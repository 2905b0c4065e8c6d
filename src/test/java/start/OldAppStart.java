package start;

import android.app.Dialog;

import com.cyderia.data.App;
import com.cyderia.ydt.common.activity.LoginActivity;
import com.cyderia.ydt.common.activity.RegisterActivity;
import com.cyderia.ydt.common.activity.WelcomeActivity;
import com.cyderia.ydt.consignor.ConsignorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubserver.OldAppRoutes;

/**
 * Starts the older app (Program B) with its own Application against the stub server and prints
 * what its first screens show: the start screen, the login and register screens, and after a login
 * the consignor home with each of its five tabs.
 * Run: mvn -q test -Dtest=OldAppStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OldAppStart {

    @Test
    public void start() {
        OldApp oldApp = OldApp.boot();
        try {
            WelcomeActivity welcome = oldApp.welcome();
            print("Start screen", OldApp.text(welcome));
            LoginActivity login = OldApp.next(welcome, LoginActivity.class);
            Dialog privacy = OldApp.dialog();
            if (privacy != null) {
                print("Privacy dialog", OldApp.text(privacy));
                OldApp.click(privacy.findViewById(privacy.getContext().getResources()
                        .getIdentifier("ok_button", "id", privacy.getContext().getPackageName())));
            }
            print("Login screen", OldApp.text(login));
            OldApp.click(login, "register_tip_view");
            RegisterActivity register = OldApp.next(login, RegisterActivity.class);
            print("Register screen", OldApp.text(register));
            register.finish();

            OldApp.type(login, "username_view", OldAppRoutes.TEST_USER);
            OldApp.type(login, "password_view", OldAppRoutes.TEST_PASSWORD);
            OldApp.click(login, "login_button");
            ConsignorActivity home = OldApp.next(login, ConsignorActivity.class);
            String[] tabs = {"search_tab", "cargo_tab", "publish_tab", "contacts_tab", "me_tab"};
            for (String tab : tabs) {
                OldApp.click(home, tab);
                print("Consignor home, " + tab, OldApp.text(home));
            }
        } finally {
            oldApp.stop();
        }
    }

    private static void print(String title, String text) {
        System.out.println("===== " + title + " =====\n" + text + "\n");
    }
}
