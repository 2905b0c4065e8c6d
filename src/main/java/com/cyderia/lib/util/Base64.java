package com.cyderia.lib.util;

import java.io.UnsupportedEncodingException;

/**
 * Base64 of a text in a given charset (the money server's request bodies).
 */
public class Base64 {

    public static String StrToBase64(String text, String charset) {
        try {
            return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
