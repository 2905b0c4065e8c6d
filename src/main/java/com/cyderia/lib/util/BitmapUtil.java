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

    /**
     * Writes the picture to the file, as PNG for a .png name, else as JPEG.
     */
    public static void save(Bitmap bitmap, String filePath) throws IOException {
        File file = new File(filePath);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            boolean png = filePath.toLowerCase().endsWith(".png");
            if (!bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("保存图片失败：" + filePath);
            }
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
