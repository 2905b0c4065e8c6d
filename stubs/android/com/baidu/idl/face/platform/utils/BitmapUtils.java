// Stand-in for the Baidu face liveness SDK (com.baidu.idl.face.platform, not served here), working:
// a bitmap as Base64 JPEG text (Bitmap.compress, then android.util.Base64 NO_WRAP).
package com.baidu.idl.face.platform.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    public static String bitmapToJpegBase64(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
