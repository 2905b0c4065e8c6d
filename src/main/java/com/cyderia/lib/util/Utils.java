/*
 * Each hand-off builds an implicit Intent with FLAG_ACTIVITY_NEW_TASK, so it can be started from a
 * context that is not an Activity. All of them go through start, which shows a toast instead of
 * failing when no app can handle the Intent.
 */
package com.cyderia.lib.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.util.regex.Pattern;

/**
 * Hand-offs to the phone's own apps (dialer, messages, browser, installer) and phone number checks.
 */
public class Utils {
    /**
     * Eleven digits, starting with 1 and then 3-9: "13812345678" matches, but "12812345678" does
     * not.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String text) {
        // The text is trimmed first, so " 13812345678 " passes; null gives false.
        return text != null && MOBILE.matcher(text.trim()).matches();
    }

    /**
     * Opens the dialer with the number.
     */
    public static void callMobile(Context context, String mobile) {
        // ACTION_DIAL only fills in the dialer and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void turnToSendSms(Context context, String number, String content) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        // Messaging apps read sms_body to fill in the message text.
        intent.putExtra("sms_body", content);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void turnToWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    /**
     * A content address of a file for other apps: through the app's FileProvider (authority) from
     * Android 7, a file address before.
     */
    public static Uri parseUri(Context context, String authority, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException unless the authority is declared as a
            // FileProvider and the file lies under its configured paths.
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * Hands a downloaded package to the installer.
     */
    public static void install(Context context, String authority, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(parseUri(context, authority, path), "application/vnd.android.package-archive");
        // The read grant lets the installer open the content address given by FileProvider.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException is caught; any other failure still propagates to the
            // caller.
            Toast.makeText(context, "没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
