/*
 * Checks that the Gson from GsonUtil reads a server date given as formatted text or as epoch
 * milliseconds into the same Date. It also checks that an empty string becomes null, and that a
 * Date is written back in the text form.
 */
package com.cyderia.ydt.library.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cyderia.ydt.library.model.BillInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.Date;

public class GsonUtilTest {

    /** The server writes dates as "yyyy-MM-dd HH:mm:ss" (some as milliseconds); both read back. */
    @Test
    public void serverDatesReadInBothForms() {
        Gson gson = GsonUtil.createGson();
        Date expected = TimeUtils.parse("2026-12-16 10:30:00", TimeUtils.SDF_ALL);

        JsonObject text = new JsonObject();
        text.addProperty("create_time", "2026-12-16 10:30:00");
        assertEquals(expected, gson.fromJson(text, BillInfo.class).getCreateTime());

        JsonObject millis = new JsonObject();
        // The same instant as a JSON number, taken from the parsed Date, so both forms must
        // produce equal Dates.
        millis.addProperty("create_time", expected.getTime());
        assertEquals(expected, gson.fromJson(millis, BillInfo.class).getCreateTime());

        JsonObject empty = new JsonObject();
        empty.addProperty("create_time", "");
        // An empty string must not fail parsing; the field simply stays null.
        assertNull(gson.fromJson(empty, BillInfo.class).getCreateTime());

        assertEquals("\"2026-12-16 10:30:00\"", gson.toJson(expected));
    }
}
