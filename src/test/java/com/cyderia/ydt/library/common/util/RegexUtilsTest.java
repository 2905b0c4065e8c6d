/*
 * Pins the phone-number rule: eleven digits beginning 13 or 19 pass, while a 12 prefix, ten or
 * twelve digits, a letter, or null each fail.
 */
package com.cyderia.ydt.library.common.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    /** Login and contact forms accept an 11-digit mainland mobile number starting 13 to 19. */
    @Test
    public void onlyMainlandMobileNumbersAreValid() {
        assertTrue(RegexUtils.isValidPhoneNumber("13812345678"));
        assertTrue(RegexUtils.isValidPhoneNumber("19912345678"));
        assertFalse(RegexUtils.isValidPhoneNumber("12812345678"));
        assertFalse(RegexUtils.isValidPhoneNumber("1381234567"));
        assertFalse(RegexUtils.isValidPhoneNumber("138123456789"));
        assertFalse(RegexUtils.isValidPhoneNumber("1381234567a"));
        // The check must return false for null rather than throw.
        assertFalse(RegexUtils.isValidPhoneNumber(null));
    }
}
