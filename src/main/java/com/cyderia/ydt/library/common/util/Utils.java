package com.cyderia.ydt.library.common.util;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Small null-safe helpers for strings, lists and phone numbers.
 */
public class Utils {

    private static final String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    /**
     * A null number counts as zero.
     */
    public static boolean nullOrZero(Number number) {
        return number == null || number.doubleValue() == 0;
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /**
     * Trims the string; null gives "".
     */
    public static String trim(String str) {
        return str == null ? "" : str.trim();
    }

    /**
     * Null-safe String.replace: null gives null.
     */
    public static String replace(String str, String target, String replacement) {
        return str == null ? null : str.replace(target, replacement);
    }

    /**
     * Joins the items with ",". Null or empty items are skipped.
     */
    public static String join(Collection<?> list) {
        return join(list, ",");
    }

    /**
     * Joins the items with sep. Null or empty items are skipped; a null list gives "".
     */
    public static String join(Collection<?> list, String sep) {
        return join(list, Integer.MAX_VALUE, sep);
    }

    /**
     * Joins at most max items with sep. Null or empty items are skipped; a null list gives "".
     */
    public static String join(Collection<?> list, int max, String sep) {
        StringBuilder sb = new StringBuilder();
        if (list == null) {
            return "";
        }
        int count = 0;
        for (Object item : list) {
            if (count >= max) {
                break;
            }
            if (item == null || item.toString().isEmpty()) {
                continue;
            }
            if (count > 0) {
                sb.append(sep);
            }
            sb.append(item);
            count++;
        }
        return sb.toString();
    }

    public static String join(Object[] array, String sep) {
        return array == null ? "" : join(Arrays.asList(array), sep);
    }

    public static String join(String first, String second) {
        return join(first, second, "");
    }

    /**
     * Joins two strings with sep; an empty or null side is left out along with sep.
     */
    public static String join(String first, String second, String sep) {
        return join(Arrays.asList(first, second), sep);
    }

    /**
     * Splits a comma separated string into its non-empty parts; null or "" gives an empty list.
     */
    public static ArrayList<String> split(String str) {
        return split(str, ",");
    }

    public static ArrayList<String> split(String str, String sep) {
        ArrayList<String> list = new ArrayList<>();
        if (isEmpty(str)) {
            return list;
        }
        for (String item : TextUtils.split(str, java.util.regex.Pattern.quote(sep))) {
            if (!item.isEmpty()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * A new modifiable list holding the items.
     */
    @SafeVarargs
    public static <T> ArrayList<T> toList(T... items) {
        ArrayList<T> list = new ArrayList<>();
        if (items != null) {
            Collections.addAll(list, items);
        }
        return list;
    }

    /**
     * A copy of the list (an empty list for null), so that changes to it don't reach the source.
     */
    public static <T> ArrayList<T> closeList(List<T> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /**
     * A mobile number shows its first 3 and last 4 digits: 13812345678 gives 138****5678. Anything
     * shorter than 11 characters is returned unchanged.
     */
    public static String hidePhone(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static String encryptPhone(String phone) {
        return hidePhone(phone);
    }

    /**
     * A random id (32 hex digits) for tracing one request.
     */
    public static String getRandomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Chinese numerals for 0 to 99: 1 gives 一, 10 gives 十, 12 gives 十二, 20 gives 二十, 35 gives 三十五.
     * Other numbers are given in digits.
     */
    public static String convert2CN(int number) {
        if (number < 0 || number > 99) {
            return String.valueOf(number);
        }
        if (number < 10) {
            return CN_DIGITS[number];
        }
        int tens = number / 10;
        int ones = number % 10;
        return (tens == 1 ? "" : CN_DIGITS[tens]) + "十" + (ones == 0 ? "" : CN_DIGITS[ones]);
    }
}
