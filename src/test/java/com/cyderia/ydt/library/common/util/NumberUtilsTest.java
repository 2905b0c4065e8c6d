package com.cyderia.ydt.library.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NumberUtilsTest {

    /** Weights and volumes show at most two decimals without trailing zeros; money always two. */
    @Test
    public void quantitiesDropTrailingZerosAndMoneyKeepsTwoDecimals() {
        assertEquals("10", NumberUtils.format(10.0));
        assertEquals("2.5", NumberUtils.format(2.50));
        assertEquals("1.24", NumberUtils.format(1.235));
        assertEquals("", NumberUtils.format(null));
        assertEquals("12.00", NumberUtils.formatMoney(12.0));
        assertEquals("0.50", NumberUtils.formatMoney(0.5));
        assertEquals("0.00", NumberUtils.formatMoney(null));
    }
}
