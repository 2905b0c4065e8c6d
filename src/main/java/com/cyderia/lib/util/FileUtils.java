/*
 * Each path getter goes through folder. folder makes the named subfolder under the external files
 * folder, or under the internal one, and returns it with a trailing separator so callers can
 * append a file name. The startup picture paths use the App context.
 */
package com.cyderia.lib.util;

import android.content.Context;

import com.cyderia.data.App;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;

/**
 * The app's folders (downloads, image cache, startup pictures) under its own files folder.
 */
public class FileUtils {

    private static String folder(Context context, String name) {
        // getExternalFilesDir returns null when external storage is unavailable, and then the
        // internal files folder is used.
        File dir = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), name);
        // The result of mkdirs is not checked; an existing folder is fine.
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getDownloadFilePath(Context context) {
        return folder(context, "download");
    }

    public static String getImageCachePath(Context context) {
        return folder(context, "image");
    }

    public static String getConsignorStartupPicturePath() {
        return folder(App.getAppContext(), "startup") + "consignor_startup.png";
    }

    public static String getDriverStartupPicturePath() {
        return folder(App.getAppContext(), "startup") + "driver_startup.png";
    }

    /**
     * A null path gives false instead of throwing.
     */
    public static boolean exist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Accepts null and swallows close failures, so it can be called from finally blocks.
     */
    public static void closeSilent(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
