/*
 * Checks the TimeUtils calendar-day helpers using instants one second either side of midnight,
 * parsed with the full SDF_ALL pattern.
 */
package com.cyderia.ydt.library.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Date;

public class TimeUtilsTest {

    /** Shipping dates read "今天"/"明天" by local calendar day, whatever the hour. */
    @Test
    public void calendarDaysChangeAtLocalMidnight() {
        Date lateEvening = TimeUtils.parse("2026-12-16 23:59:59", TimeUtils.SDF_ALL);
        Date morning = TimeUtils.parse("2026-12-16 00:00:00", TimeUtils.SDF_ALL);
        Date nextMorning = TimeUtils.parse("2026-12-17 00:00:01", TimeUtils.SDF_ALL);
        // The first and last second of 16 December must map to the same day number.
        assertEquals(TimeUtils.getDays(morning), TimeUtils.getDays(lateEvening));
        assertEquals(TimeUtils.getDays(lateEvening) + 1, TimeUtils.getDays(nextMorning));
        // offsetDay adds one calendar day, landing on the same day number as the 17th at 00:00:01.
        assertEquals(TimeUtils.getDays(nextMorning), TimeUtils.getDays(TimeUtils.offsetDay(morning, 1)));
        assertEquals("12月17日", TimeUtils.getTime(TimeUtils.SDF_MD, nextMorning));
        // beginOfDay truncates 23:59:59 back to 00:00:00 of the same date.
        assertEquals(morning, TimeUtils.beginOfDay(lateEvening));
    }
}
