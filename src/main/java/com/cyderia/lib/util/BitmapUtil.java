package com.cyderia.lib.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures to files and to the phone's gallery.
 */
public class BitmapUtil {

    public static boolean save(Bitmap bitmap, String filePath) {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            boolean png = filePath.toLowerCase().endsWith(".png");
            return bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            FileUtils.closeSilent(out);
        }
    }

    /**
     * Puts a picture file into the gallery and tells the media scanner.
     */
    public static void insertImage(Context context, String filePath) {
        File file = new File(filePath);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), filePath, file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
