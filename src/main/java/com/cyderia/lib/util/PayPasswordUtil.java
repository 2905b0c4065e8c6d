package com.cyderia.lib.util;

import java.io.UnsupportedEncodingException;

/**
 * The form in which a pay password travels: never as typed, but as its MD5.
 */
public class PayPasswordUtil {

    public static String EncodePayPassword(String password) {
        try {
            return MD5.encodeBytes(password.getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
