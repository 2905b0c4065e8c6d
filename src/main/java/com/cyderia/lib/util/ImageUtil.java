package com.cyderia.lib.util;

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
        HttpUrl server = HttpUrl.parse(System.getProperty("ydt.server", ""));
        String base = server == null ? IMAGE_SERVER : HttpUrl.parse(IMAGE_SERVER).newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build().toString();
        return base + "?fuserid=" + userId + "&fos=" + app + "&size=" + size;
    }
}
