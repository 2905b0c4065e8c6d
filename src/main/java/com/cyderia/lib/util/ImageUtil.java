package com.cyderia.lib.util;

import com.cyderia.data.remote.net.RetrofitHelper;

import okhttp3.HttpUrl;

/**
 * Addresses of the head pictures on the image server. When the system property ydt.server is set
 * (e.g. http://127.0.0.1:8080/), the image server's host goes there instead, keeping its path.
 */
public class ImageUtil {
    public static final String IMAGE_SERVER = "http://image.logistics.example:9527/pp/get.php";

    /**
     * The head picture of a user (by identity) of an app, scaled to size pixels.
     */
    public static String getImageUrl(String userId, String app, int size) {
        String base = RetrofitHelper.toServer(HttpUrl.parse(IMAGE_SERVER)).toString();
        return base + "?fuserid=" + userId + "&fos=" + app + "&size=" + size;
    }
}
