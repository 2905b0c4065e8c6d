package com.cyderia.data;

import android.app.Application;
import android.content.Context;

/**
 * The older app's Application: it holds the application context for the data layer
 * (preferences, database, files).
 */
public class App extends Application {
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
