package jobs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.cyderia.ydt.library.ui.BaseListFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import start.Screens;
import stubserver.ShipperRoutes;
import stubserver.StubServer;

/**
 * The way the waybill and wallet tests come in, and what they share: waiting for the app's background work, following the screens it starts: the test shipper logs in from the launcher with
 * the SMS code the server sent, and the main screen opens on its my-centre tab.
 */
public final class ShipperSession {
    private ShipperSession() {
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static boolean waitFor(BooleanSupplier condition) {
        return waitFor(condition, 10_000);
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Lets the main looper's clock run on by the given time (the app's delayed posts). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The next screen the activity started (or null), built and brought to the front. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            return null;
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void check(View root, int id) {
        ((CompoundButton) root.findViewById(id)).setChecked(true);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts a view shows, in layout order. */
    public static String describe(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static ShipperActivity login(StubServer server) {
        String phone = ShipperRoutes.TEST_PHONE;
        // the screens of earlier tests stay alive (nothing ends them): a fresh event bus keeps them
        // from hearing this run's events and reloading into the shared caches
        Screens.resetEventBus();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        UserPrivacyDialog privacy = (UserPrivacyDialog) welcome.getSupportFragmentManager()
                .findFragmentByTag(UserPrivacyDialog.class.getName());
        assertNotNull("privacy dialog", privacy);
        click(privacy.getDialog().findViewById(R.id.submit_btn).getRootView(), R.id.submit_btn);
        advance(2500);
        LoginActivity login = follow(welcome, LoginActivity.class);
        assertNotNull("login screen", login);
        View loginView = login.findViewById(android.R.id.content);
        type(loginView, R.id.phone_text, phone);
        click(loginView, R.id.get_code_text);
        waitFor(() -> server.lastSmsCode(phone) != null);
        type(loginView, R.id.code_text, server.lastSmsCode(phone));
        check(loginView, R.id.privacy_checkbox);
        click(loginView, R.id.login_btn);
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ShipperActivity main = follow(login, ShipperActivity.class);
        assertNotNull("main screen", main);
        ViewGroup tabLayout = main.findViewById(com.cyderia.ydt.consignor.R.id.tab_layout);
        tabLayout.getChildAt(3).findViewById(R.id.tab_group).performClick();
        waitFor(() -> main.getTabFragment(4).getView() != null);
        return main;
    }

    /** The my-centre tab's view. */
    public static View centre(ShipperActivity main) {
        return main.getTabFragment(4).getView();
    }

    /** The first list of a fragment's view that shows rows, or null. */
    public static RecyclerView list(Fragment fragment) {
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

    /** The rows a list's adapter holds, a loading footer included. */
    public static int rows(RecyclerView list) {
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The items a list screen holds, or 0 before it has its view. */
    public static int items(Fragment list) {
        if (list == null || list.getView() == null) {
            return 0;
        }
        java.util.List<?> items = ((BaseListFragment<?>) list).getAdapterItems();
        return items == null ? 0 : items.size();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast.getView() != null) {
            TextView talks = toast.getView().findViewById(R.id.talks);
            if (talks != null) {
                return talks.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Clicks the view of the latest dialog that shows this text. */
    public static void clickInLatestDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog", dialog);
        View view = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("'" + text + "' in the dialog", view);
        view.performClick();
        waitFor(() -> true);
    }

    public static View findText(View view, String text) {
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
