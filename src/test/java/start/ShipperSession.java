package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.LoginActivity;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.dialog.UserPrivacyDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * The way the waybill and wallet tests come in: the test shipper logs in from the launcher with
 * the SMS code the server sent, and the main screen opens on its my-centre tab.
 */
final class ShipperSession {
    private ShipperSession() {
    }

    static ShipperActivity login(StubServer server) {
        String phone = ShipperRoutes.TEST_PHONE;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        UserPrivacyDialog privacy = (UserPrivacyDialog) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyDialog.class.getName());
        assertNotNull("privacy dialog", privacy);
        Screens.click(privacy.getDialog().findViewById(R.id.submit_btn).getRootView(), R.id.submit_btn);
        Screens.advance(2500);
        LoginActivity login = Screens.follow(welcome, LoginActivity.class);
        assertNotNull("login screen", login);
        View loginView = login.findViewById(android.R.id.content);
        Screens.type(loginView, R.id.phone_text, phone);
        Screens.click(loginView, R.id.get_code_text);
        Screens.waitFor(() -> server.lastSmsCode(phone) != null);
        Screens.type(loginView, R.id.code_text, server.lastSmsCode(phone));
        Screens.check(loginView, R.id.privacy_checkbox);
        Screens.click(loginView, R.id.login_btn);
        Screens.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ShipperActivity main = Screens.follow(login, ShipperActivity.class);
        assertNotNull("main screen", main);
        ViewGroup tabLayout = main.findViewById(com.cyderia.ydt.consignor.R.id.tab_layout);
        tabLayout.getChildAt(3).findViewById(R.id.tab_group).performClick();
        Screens.waitFor(() -> main.getTabFragment(4).getView() != null);
        return main;
    }

    /** The my-centre tab's view. */
    static View centre(ShipperActivity main) {
        return main.getTabFragment(4).getView();
    }

    /** The first list of a fragment's view that shows rows, or null. */
    static RecyclerView list(Fragment fragment) {
        return fragment.getView() == null ? null : findList(fragment.getView());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Clicks the view of the latest dialog that shows this text. */
    static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("'" + text + "' in the dialog", view);
        view.performClick();
        Screens.waitFor(() -> true);
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
