/*
 * Identifies the phone maker by matching Build.BRAND or Build.MANUFACTURER against the names of a
 * brand family, and opens the system app-details page for this package.
 */
package com.cyderia.ydt.library.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.cyderia.ydt.library.LibApp;

/**
 * The phone's maker, for maker-specific setting hints.
 */
public class BrandUtils {

    private static boolean isBrand(String... names) {
        // A null build field is treated as empty, so the comparison below can't throw.
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        for (String name : names) {
            // Matching ignores case and either field suffices: a phone with brand "Redmi" and
            // maker "Xiaomi" passes isXiaomi on both.
            if (brand.equalsIgnoreCase(name) || manufacturer.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isOPPO() {
        return isBrand("oppo", "realme", "oneplus");
    }

    public static boolean isXiaomi() {
        return isBrand("xiaomi", "redmi");
    }

    /**
     * Opens the system page of this app's settings, where background running is allowed.
     */
    public static void goAppSetting() {
        Context context = LibApp.getApp();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK is needed because the start comes from the application context, not from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
