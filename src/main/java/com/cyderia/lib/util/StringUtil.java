/*
 * The parse helpers catch any exception and return zero. The pinyin helpers look up each character
 * with pinyin4j, take the first reading, and pass through any character without one.
 */
package com.cyderia.lib.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Number parsing that gives 0 for bad text, and pinyin of Chinese text.
 */
public class StringUtil {

    /**
     * Null, empty or "abc" all give 0f; surrounding spaces are allowed, so " 1.5 " gives 1.5.
     */
    public static float parseFloat(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (Exception e) {
            return 0f;
        }
    }

    /**
     * Out-of-range text such as "3000000000" also gives 0.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The pinyin of each Chinese character with its tone number (货源 -> huo4yuan2); other
     * characters stay as they are.
     */
    public static String toPinyin(String text) {
        // The output format is built on every call.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITH_TONE_NUMBER);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                // The lookup gives null for characters that are not Chinese; any exception is
                // ignored, and the character is then kept as it is.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings uses only the first.
                builder.append(pinyins[0]);
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    /**
     * The first letter of the pinyin of each character, upper case (货源 -> HY).
     */
    public static String toHeadPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception ignored) {
            }
            if (pinyins != null && pinyins.length > 0) {
                // The letter is already upper case because of the format.
                builder.append(pinyins[0].charAt(0));
            } else {
                // Other characters are upper-cased, so "a货" gives "AH".
                builder.append(Character.toUpperCase(c));
            }
        }
        return builder.toString();
    }
}
