package com.cyderia.ydt.library.common.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Checks of the location switch and permission.
 */
public class GpsUtils {

    /**
     * Whether the GPS or network location provider is on.
     */
    public static boolean checkGPSEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Whether the app holds the fine or coarse location permission.
     */
    public static boolean checkLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True when location is on. Otherwise asks the user to turn it on (a confirm opens the
     * system's location settings) and returns false.
     */
    public static boolean startCheckGPSEnabled(final Activity activity) {
        if (checkGPSEnabled(activity)) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage("定位服务未开启，请在设置中打开位置信息")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .show();
        return false;
    }
}
