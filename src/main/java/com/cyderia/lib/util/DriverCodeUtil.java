/*
 * encrypt and decrypt are inverses. One turns UTF-8 text into URL-safe Base64 with no line breaks;
 * the other turns it back.
 */
package com.cyderia.lib.util;

import java.io.UnsupportedEncodingException;

/**
 * The transport form of the familiar-driver data: UTF-8 text in URL-safe Base64.
 */
public class DriverCodeUtil {

    public static String encrypt(String data) {
        try {
            return android.util.Base64.encodeToString(data.getBytes("utf-8"),
                    android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(String data) {
        try {
            // The flags must match encrypt's. Malformed Base64 makes android Base64.decode throw
            // IllegalArgumentException.
            return new String(android.util.Base64.decode(data, android.util.Base64.NO_WRAP | android.util.Base64.URL_SAFE), "utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
