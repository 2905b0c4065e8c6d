package com.cyderia.ydt.library.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date formatting (by the SDF_* pattern numbers) and day arithmetic in the device's time zone.
 */
public class TimeUtils {

    /** yyyy-MM-dd HH:mm:ss */
    public static final int SDF_ALL = 0;
    /** yyyy-MM-dd */
    public static final int SDF_YMD = 1;
    /** yyyy-MM-dd HH:mm */
    public static final int SDF_YMDHM = 2;
    /** MM月dd日 */
    public static final int SDF_MD = 3;
    /** HH:mm */
    public static final int SDF_HM = 4;
    /** MM月dd日 HH:mm */
    public static final int SDF_MDHM2 = 5;

    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy-MM-dd HH:mm", "MM月dd日", "HH:mm", "MM月dd日 HH:mm"
    };

    private static SimpleDateFormat getFormat(int sdfType) {
        return new SimpleDateFormat(PATTERNS[sdfType], Locale.CHINA);
    }

    /**
     * The date in the pattern sdfType names; a null date gives "".
     */
    public static String getTime(int sdfType, Date date) {
        if (date == null) {
            return "";
        }
        return getFormat(sdfType).format(date);
    }

    /**
     * The date as yyyy-MM-dd HH:mm:ss; null gives "".
     */
    public static String getTime(Date date) {
        return getTime(SDF_ALL, date);
    }

    /**
     * Milliseconds since the epoch as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime(long millis) {
        return getTime(SDF_ALL, new Date(millis));
    }

    /**
     * Now, as yyyy-MM-dd HH:mm:ss.
     */
    public static String getTime() {
        return getTime(SDF_ALL, new Date());
    }

    /**
     * Parses text in the pattern sdfType names; null when it doesn't parse.
     */
    public static Date parse(String text, int sdfType) {
        if (text == null) {
            return null;
        }
        try {
            return getFormat(sdfType).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The milliseconds since the epoch of text read in pattern; 0 when it doesn't parse.
     */
    public static long getStringDateToTime(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * The number of the local calendar day the date falls on (days since 1970-01-01), so that two
     * dates on the same day give the same number and tomorrow gives one more.
     */
    public static long getDays(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        long localMillis = date.getTime() + calendar.get(Calendar.ZONE_OFFSET) + calendar.get(Calendar.DST_OFFSET);
        return Math.floorDiv(localMillis, TimeUnit.DAYS.toMillis(1));
    }

    /**
     * 00:00:00.000 of the date's day.
     */
    public static Date beginOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 23:59:59.999 of the date's day.
     */
    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTime();
    }

    /**
     * The same time of day, days later (earlier when negative).
     */
    public static Date offsetDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, days);
        return calendar.getTime();
    }

    /**
     * Seconds left of a window of windowSeconds that opened at start; negative once it has passed.
     * A null start gives -1.
     */
    public static int getTimeLeft(Date start, int windowSeconds) {
        if (start == null) {
            return -1;
        }
        long end = start.getTime() + windowSeconds * 1000L;
        return (int) Math.floorDiv(end - System.currentTimeMillis(), 1000L);
    }

    /**
     * The time left of the window as "m分s秒" (e.g. "14分05秒"); "0分00秒" once it has passed.
     */
    public static String getTimeLeftStr(Date start, int windowSeconds) {
        int left = Math.max(0, getTimeLeft(start, windowSeconds));
        return String.format(Locale.CHINA, "%d分%02d秒", left / 60, left % 60);
    }
}
