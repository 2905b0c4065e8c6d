package orders;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyderia.ydt.activity.ShipperActivity;
import com.cyderia.ydt.library.R;
import com.cyderia.ydt.library.activity.WelcomeActivity;
import com.cyderia.ydt.library.common.store.AccountStore;
import com.cyderia.ydt.library.model.LoginData;
import com.cyderia.ydt.library.net.APIBuilder;
import com.cyderia.ydt.library.net.APIUtils;
import com.cyderia.ydt.library.net.RetrofitJsonBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.ShipperRoutes;

/**
 * What the order tests share: a shipper logged in through the app's own account login, the main
 * screen (the tab host) started as the login starts it, waiting on the app's background work,
 * following the screens it opens, and finding views, dialogs and messages by what they show.
 */
final class OrderScreens {
    private OrderScreens() {
    }

    /**
     * Logs the test shipper in (the app's account-login call, stored as the login screen stores it)
     * and starts the launcher, which opens the main screen.
     */
    static ShipperActivity loginAndStartMain() throws Exception {
        LoginData data = APIUtils.executeAPI(APIBuilder.getSoulAPI().accountLogin(RetrofitJsonBody.create()
                .add("user_name", ShipperRoutes.TEST_USER_NAME)
                .add("user_pwd", ShipperRoutes.TEST_PASSWORD)
                .build()));
        AccountStore.get().saveLoginName(ShipperRoutes.TEST_USER_NAME);
        AccountStore.get().saveUserToken(data.getEovasid());
        AccountStore.get().saveUserId(data.getUserInfo().getUid());
        AccountStore.get().saveUserIdExt(data.getUserInfo().getUserIdExt());
        // the launcher: with a token it starts the app's services and then the main screen
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        for (int i = 0; i < 20 && shadowOf(welcome).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        ShipperActivity main = follow(welcome, ShipperActivity.class);
        if (main == null) {
            throw new AssertionError("the launcher did not open the main screen");
        }
        return main;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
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

    /** Waits for the activity to start the expected screen, then builds and shows it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        final Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(from.getApplication()).getNextStartedActivity();
            }
            if (intent != null && expected.getName().equals(intent.getComponent().getClassName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        if (found[0] == null) {
            return null;
        }
        T activity = Robolectric.buildActivity(expected, found[0]).setup().get();
        idle();
        return activity;
    }

    /** The shown dialog fragment of that class, waiting for it to open. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        final Object[] found = new Object[1];
        waitFor(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null);
        return type.cast(found[0]);
    }

    /** A shown dialog of the type in the manager or in a fragment's own (child) manager. */
    private static Object find(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return f;
            }
            if (f.isAdded()) {
                Object inner = find(f.getChildFragmentManager(), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static View content(DialogFragment dialog) {
        return dialog.getDialog().getWindow().getDecorView();
    }

    static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The first visible view under root whose text is exactly the given text. */
    static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view that shows the text (or the nearest clickable parent of it). */
    static void clickText(View root, String text) {
        waitFor(() -> withText(root, text) != null);
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        for (View v = view; v.getParent() instanceof View; v = (View) v.getParent()) {
            if (v.getParent() instanceof AdapterView) {
                // a grid or list row: the row's click goes through its list
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    /** Picks the row of a single-choice list whose item reads as the text. */
    static void pickRow(ListView list, String text) {
        waitFor(() -> rowOf(list, text) >= 0);
        int position = rowOf(list, text);
        if (position < 0) {
            throw new AssertionError("no row \"" + text + "\"");
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static int rowOf(AdapterView<?> list, String text) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    /** The text of the app's last message (its toast shows a custom view). */
    static String lastMessage() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView talks = toast.getView() == null ? null : toast.getView().findViewById(R.id.talks);
        return talks == null ? ShadowToast.getTextOfLatestToast() : talks.getText().toString();
    }

    /** The rows a list shows now, each as the texts of its views. */
    static java.util.List<String> rows(RecyclerView list) {
        java.util.List<String> out = new java.util.ArrayList<>();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(describe(list.getChildAt(i)));
        }
        return out;
    }

    static String describe(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(root, out);
        return String.join(" | ", out);
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) {
                out.add(t.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The latest plain dialog (the popups' stand-in opens in one). */
    static Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The content of the popup shown last: a dialog, or a window dropped down from a view. */
    static View latestPopupContent() {
        android.widget.PopupWindow window = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Dialog dialog = latestDialog();
        if (window != null && window.isShowing()) {
            return window.getContentView();
        }
        return dialog.getWindow().getDecorView();
    }
}
