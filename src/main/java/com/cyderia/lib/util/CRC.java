package com.cyderia.lib.util;

import java.io.UnsupportedEncodingException;

/**
 * The 128-bit check value that signs a request: the MD5 of the mobile, key and content joined.
 */
public class CRC {

    public static String CRC128(String mobile, String key, String content) {
        try {
            return MD5.encodeBytes((mobile + key + content).getBytes("utf-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
