package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cyderia.data.local.single.UserManager;
import com.cyderia.mpc.MpcServer;
import com.cyderia.ydt.common.activity.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the older app (Program B) under Robolectric against the stub server: the MPC service is
 * bound as the system would bind it, the permissions the start screen asks for are granted as a
 * user would grant them, screens are followed as the app starts them, and what a screen shows is
 * read back as text.
 */
public final class OldApp {
    public static final String[] PERMISSIONS = {
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE"};

    public final StubServer server;
    public final Application app;
    /** Every screen that this run created: the run ends as the process does, with all of them. */
    private final java.util.List<Activity> screens = new java.util.ArrayList<>();

    private OldApp(StubServer server) {
        this.server = server;
        this.app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, android.os.Bundle state) { screens.add(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, android.os.Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    /** Starts the stub server, points the app at it and lets the MPC service be bound. */
    public static OldApp boot() {
        StubServer server = StubServer.start();
        System.setProperty("ydt.server", server.baseUrl());
        OldApp oldApp = new OldApp(server);
        // A new process has no current user; the class stays loaded between tests.
        UserManager.setUser(null);
        shadowOf(oldApp.app).grantPermissions(PERMISSIONS);
        MpcServer service = Robolectric.setupService(MpcServer.class);
        IBinder binder = service.onBind(new Intent(oldApp.app, MpcServer.class));
        shadowOf(oldApp.app).setComponentNameAndServiceForBindService(
                new ComponentName(oldApp.app, MpcServer.class), binder);
        return oldApp;
    }

    public void stop() {
        // Screens left open would go on with their timers (a consignor's 5 s re-login while not
        // authenticated, the search tab's auto refresh) into the next run through the MPC client's
        // one connection: they are closed as the process's end would close them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity screen = screens.get(i);
            screen.finish();
            if (!screen.isDestroyed()) {
                try {
                    androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screen);
                } catch (RuntimeException e) {
                    System.err.println("closing " + screen.getClass().getSimpleName() + ": " + e);
                }
            }
        }
        server.stop();
        System.clearProperty("ydt.server");
    }

    public WelcomeActivity welcome() {
        return Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    }

    /** Runs the main thread until the condition holds (background calls post back to it). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that this one started, waited for and built as the system would. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        final Intent[] started = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent intent = shadowOf(from).peekNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName())) {
                started[0] = shadowOf(from).getNextStartedActivity();
                return true;
            }
            if (intent != null) {
                shadowOf(from).getNextStartedActivity();
            }
            return false;
        });
        ActivityController<A> controller = Robolectric.buildActivity(type, started[0]).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    public static View view(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + idName + " on " + activity.getClass().getSimpleName());
        }
        return view;
    }

    public static void type(Activity activity, String idName, String text) {
        ((EditText) view(activity, idName)).setText(text);
    }

    public static void click(Activity activity, String idName) {
        click(view(activity, idName));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog showing now, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts a user sees on a view tree, one a line. */
    public static String text(View root) {
        StringBuilder builder = new StringBuilder();
        collect(root, builder);
        return builder.toString().trim();
    }

    public static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    public static String text(Dialog dialog) {
        return text(dialog.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder builder) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                text = ((TextView) view).getHint();
                text = text == null ? null : "[" + text + "]";
            }
            if (text != null && text.length() > 0) {
                builder.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), builder);
            }
        }
    }
}
