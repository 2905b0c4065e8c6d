package com.cyderia.ydt.library;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.cyderia.ydt.library.common.store.CommonStore;
import com.cyderia.ydt.library.common.util.LogUtils;
import com.cyderia.ydt.library.statics.BuryPointHelper;

/**
 * The library's Application. The services that need the user's consent (usage tracking, the
 * upgrade check) start in initApp, which the welcome screen calls once the privacy terms are
 * accepted. The app's screens are reached through its IStarter, the class
 * {@code com.cyderia.ydt.ActivityStarter} of the app that embeds the library.
 */
public class LibApp extends Application {
    public static final String TAG = "LibApp";
    private static final String STARTER_CLASS = "com.cyderia.ydt.ActivityStarter";

    private static LibApp sInstance;
    private static IStarter sStarter;

    /** Activities started and not yet stopped: 0 means the app is in the background. */
    public int resumeActivityCount;
    /** The upgrade check already ran for this process. */
    public boolean ifCheckVersionOne;

    private boolean mInitialized;

    public static LibApp get() {
        return sInstance;
    }

    public static Application getApp() {
        return sInstance;
    }

    public synchronized static IStarter getStarter() {
        if (sStarter == null) {
            try {
                sStarter = (IStarter) Class.forName(STARTER_CLASS).newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no " + STARTER_CLASS, e);
            }
        }
        return sStarter;
    }

    /** Opens an order's detail where no list or page tells where it was opened from. */
    public void startOrderDetail(Context context, String orderId) {
        getStarter().startOrderDetail(context, orderId, null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * Starts the services that wait for the privacy consent. Runs once; later calls do nothing.
     */
    public synchronized void initApp() {
        if (mInitialized) {
            return;
        }
        mInitialized = true;
        BuryPointHelper.INSTANCE.init();
        TagApplicationHelperKt.setupAppVersionCheck(this);
    }

    /**
     * Takes the device's last known position again (after the location permission was granted)
     * and stores it for the requests that send it.
     */
    public void reLocation() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return;
        }
        Location best = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best == null) {
            LogUtils.i(TAG, "no location known");
            return;
        }
        CommonStore.get().saveStringPreference(CommonStore.KEY_LATITUDE, String.valueOf(best.getLatitude()));
        CommonStore.get().saveStringPreference(CommonStore.KEY_LONGITUDE, String.valueOf(best.getLongitude()));
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mInitialized) {
            BuryPointHelper.INSTANCE.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (mInitialized) {
            BuryPointHelper.INSTANCE.onTrimMemory(level);
        }
    }
}
