package com.cyderia.lib.util;

/**
 * Addresses of the head pictures on the image server.
 */
public class ImageUtil {
    public static final String IMAGE_SERVER = "http://image.logistics.example:9527/pp/get.php";

    /**
     * The head picture of a user (by identity) of an app, scaled to size pixels.
     */
    public static String getImageUrl(String userId, String app, int size) {
        return IMAGE_SERVER + "?fuserid=" + userId + "&fos=" + app + "&size=" + size;
    }
}
