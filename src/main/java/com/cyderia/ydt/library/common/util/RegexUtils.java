package com.cyderia.ydt.library.common.util;

import java.util.regex.Pattern;

/**
 * Validation of user input.
 */
public class RegexUtils {

    /** A mainland mobile number: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
