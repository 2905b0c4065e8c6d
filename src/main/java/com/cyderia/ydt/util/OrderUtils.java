/*
 * Converts order fields into display text: a goods scale code to and from its label, and a
 * shipping start/end date plus time code into a day label with a time slot.
 * getConvertedShippingDateTime chooses the day part and gets the slot text from
 * getConvertedShippingTime, joining parts with the caller's separator.
 */
package com.cyderia.ydt.util;

import com.cyderia.ydt.library.common.ShippingTimeConstants;
import com.cyderia.ydt.library.common.util.NumberUtils;
import com.cyderia.ydt.library.common.util.TimeUtils;

import java.util.Date;

public class OrderUtils {
    /**
     * Only 10 maps to "零拼"; null and every other value give "整车".
     */
    public static String getGoodsScaleStr(Integer goodsScale) {
        if (goodsScale != null && goodsScale == 10) {
            return "零拼";
        }
        return "整车";
    }

    /**
     * Any string other than "零拼", null included, gives 0, so a code such as 5 comes back from a
     * round trip as 0.
     */
    public static int getGoodsScaleValue(String goodsScaleStr) {
        if ("零拼".equals(goodsScaleStr)) {
            return 10;
        }
        return 0;
    }

    public static String getConvertedShippingDateTime(Date shippingTime, Date endTime, String shippingTimeCode, String split) {
        if (shippingTime == null) {
            shippingTime = new Date();
        }

        // Null dates default to now and a missing end collapses to the start, so with both null
        // the result uses the 今天 label.
        if (endTime == null) {
            endTime = shippingTime;
        }

        long start = TimeUtils.getDays(shippingTime);
        long end = TimeUtils.getDays(endTime);
        long today = TimeUtils.getDays(new Date());

        String convertedTimeCode = getConvertedShippingTime(shippingTimeCode, split);

        // The end day is tested before the start, so a range ending today reads 今天 whatever its
        // start. A range from today to tomorrow drops the time slot. Any other range shows the
        // start date in SDF_MD format.
        if (today == end) {
            return "今天" + split + convertedTimeCode;
        }

        if (today == start && today + 1 == end) {
            return "今天或明天";
        }

        if (today + 1 == end) {
            return "明天" + split + convertedTimeCode;
        }

        return TimeUtils.getTime(TimeUtils.SDF_MD, shippingTime) + split + convertedTimeCode;
    }

    private static String getConvertedShippingTime(String shippingTime, String split) {
        // An unparsable code falls back to SHIPPING_TIME_ALL, which is checked before the fixed
        // codes 26 to 29.
        int timeCode = NumberUtils.parseIntSafe(shippingTime, ShippingTimeConstants.SHIPPING_TIME_ALL);
        if (timeCode == ShippingTimeConstants.SHIPPING_TIME_ALL) {
            return "全天" + split + "都可以";
        }
        if (timeCode == 26) {
            return "凌晨" + split + "00:00-06:00";
        }
        if (timeCode == 27) {
            return "上午" + split + "07:00-12:00";
        }
        if (timeCode == 28) {
            return "下午" + split + "13:00-18:00";
        }
        if (timeCode == 29) {
            return "晚上" + split + "19:00-23:00";
        }

        // Remaining codes are read as hours with strict greater-than tests: 15 gives 下午 and
        // "15:00", 12 falls to 上午, 0 to 凌晨. A negative value gets no period label.
        if (timeCode > 18) {
            return "晚上" + split + timeCode + ":00";
        }
        if (timeCode > 12) {
            return "下午" + split + timeCode + ":00";
        }
        if (timeCode > 6) {
            return "上午" + split + timeCode + ":00";
        }
        if (timeCode >= 0) {
            return "凌晨" + split + timeCode + ":00";
        }

        return timeCode + ":00";
    }
}
