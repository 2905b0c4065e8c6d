// Stand-in for the Matomo Android SDK (org.matomo.sdk, not served here), working: the per-app
// holder of the application context and the tracking preferences.
package org.matomo.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class Matomo {
    private static Matomo instance;

    private final Context context;
    private final SharedPreferences preferences;

    private Matomo(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("org.matomo.sdk", Context.MODE_PRIVATE);
    }

    public static synchronized Matomo getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new Matomo(app != null ? app : context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
