package com.cyderia.ydt.library.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number formatting and parsing that never throws.
 */
public class NumberUtils {

    /**
     * Up to two decimals, trailing zeros dropped: 10.0 gives "10", 2.50 gives "2.5", 1.234 gives
     * "1.23". Null gives "".
     */
    public static String format(Double value) {
        if (value == null) {
            return "";
        }
        return new BigDecimal(String.valueOf(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * A money amount with exactly two decimals: 12 gives "12.00", 0.5 gives "0.50". Null gives
     * "0.00".
     */
    public static String formatMoney(Double value) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value == null ? 0D : value);
    }

    public static int parseIntSafe(String str) {
        return parseIntSafe(str, 0);
    }

    /**
     * The int in str (surrounding blanks allowed), or defaultValue when there is none.
     */
    public static int parseIntSafe(String str, int defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static Double parseDoubleSafe(String str) {
        return parseDoubleSafe(str, 0D);
    }

    /**
     * The number in str (surrounding blanks allowed), or defaultValue when there is none.
     */
    public static Double parseDoubleSafe(String str, Double defaultValue) {
        if (str == null) {
            return defaultValue;
        }
        try {
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
