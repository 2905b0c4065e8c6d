package com.cyderia.ydt.library.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.cyderia.ydt.library.LibApp;

/**
 * The phone settings that keep order pushes coming: battery optimisation, notifications, sound.
 */
public class DeviceUtils {

    /**
     * Whether the system leaves the app out of battery optimisation.
     */
    public static boolean isIgnoringBatteryOptimizations() {
        Context context = LibApp.getApp();
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * Asks the user to let the app run unrestricted in the background.
     */
    @SuppressLint("BatteryLife")
    public static void requestIgnoreBatteryOptimizations(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (RuntimeException e) {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /**
     * Whether the user lets the app show notifications.
     */
    public static boolean isNotifyEnabled() {
        return NotificationManagerCompat.from(LibApp.getApp()).areNotificationsEnabled();
    }

    /**
     * Opens the phone's sound settings.
     */
    public static void startSoundSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
    }
}
