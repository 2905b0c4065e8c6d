/*
 * missing splits the asked permissions into held and not-held ones, and both needRequestPermission
 * and requestPermission rely on it. When nothing is missing, the callback is answered at once.
 * Otherwise only the missing names go to the system dialog under REQUEST_CODE. The answer comes
 * back later through handlePermissionResult, which reports either acceptance or the refused
 * subset.
 */
package com.cyderia.ydt.common.helper;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions: those already held are granted at once; the others are asked for
 * and the activity's onRequestPermissionsResult hands the answer to handlePermissionResult.
 */
public class PermissionHelper {
    /**
     * Results carrying any other request code are ignored by handlePermissionResult.
     */
    public static final int REQUEST_CODE = 0x100;

    public interface OnPermissionCallback {
        void onPermissionAccept(int requestCode, String... permissions);

        void onPermissionRefuse(int requestCode, String... permissions);
    }

    public static boolean needRequestPermission(Activity activity, String[] permissions) {
        return !missing(activity, permissions).isEmpty();
    }

    public static void requestPermission(Activity activity, String[] permissions, OnPermissionCallback callback) {
        List<String> missing = missing(activity, permissions);
        if (missing.isEmpty()) {
            if (callback != null) {
                // Here the callback gets the whole requested array, because every entry is already
                // held.
                callback.onPermissionAccept(REQUEST_CODE, permissions);
            }
        } else {
            // No callback is called on this path. If the callback passed later to
            // handlePermissionResult is null, the result is dropped.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, OnPermissionCallback callback) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> refused = new ArrayList<>();
        // Both array bounds are checked, so arrays of differing lengths cannot overrun.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                refused.add(permissions[i]);
            }
        }
        // An empty result array, which the system sends when the request is cancelled, counts as a
        // refusal with an empty list. Example: permissions {CAMERA, LOCATION} with grants
        // {GRANTED, DENIED} refuse {LOCATION}.
        if (refused.isEmpty() && grantResults.length > 0) {
            // Here permissions holds only the names that were missing when asked, unlike the
            // immediate accept in requestPermission.
            callback.onPermissionAccept(requestCode, permissions);
        } else {
            callback.onPermissionRefuse(requestCode, refused.toArray(new String[refused.size()]));
        }
    }

    private static List<String> missing(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }
}
