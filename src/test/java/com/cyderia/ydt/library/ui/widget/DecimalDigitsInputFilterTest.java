/*
 * Checks DecimalDigitsInputFilter(4, 2) by appending typed text to an already filled buffer, the
 * way a field receives keystrokes, and comparing what the filter lets through.
 */
package com.cyderia.ydt.library.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalDigitsInputFilterTest {

    /**
     * The filter is set after the start text is built, so only the appended text is filtered and
     * the start may already hold the maximum digits.
     */
    private static String type(String start, String typed) {
        SpannableStringBuilder text = new SpannableStringBuilder(start);
        text.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(4, 2)});
        text.append(typed);
        return text.toString();
    }

    /** The price field takes at most four digits before the point and two after it. */
    @Test
    public void priceKeepsFourIntegerAndTwoDecimalDigits() {
        // A fifth integer digit is dropped, but ".5" after four digits is kept because it begins
        // the decimal part.
        assertEquals("1234", type("1234", "5"));
        assertEquals("1234.5", type("1234", ".5"));
        assertEquals("12.34", type("12.34", "5"));
        // A lone point after zero is accepted; a letter is rejected entirely.
        assertEquals("0.", type("0", "."));
        assertEquals("12", type("12", "a"));
    }
}
