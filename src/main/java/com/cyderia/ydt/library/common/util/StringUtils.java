package com.cyderia.ydt.library.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * String helpers for building URLs.
 */
public class StringUtils {

    /**
     * The text encoded for a URL query value (UTF-8); null gives "".
     */
    public static String encodeUrl(String text) {
        if (text == null) {
            return "";
        }
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
