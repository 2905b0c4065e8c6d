/*
 * Checks that OrderStatus.valueOf falls back to PUBLISHED for null or unknown codes, and that
 * VersionInfo.format lays out the update notice.
 */
package com.cyderia.ydt.library.model;

import static org.junit.Assert.assertEquals;

import com.cyderia.data.module.VersionInfo;

import org.junit.Test;

public class ModelRulesTest {

    @Test
    public void orderStatusFallsBackToPublished() {
        assertEquals(OrderStatus.MATCHED, OrderStatus.valueOf(30));
        // The cast selects the Integer overload; a bare null would be ambiguous with the enum's
        // valueOf(String).
        assertEquals(OrderStatus.PUBLISHED, OrderStatus.valueOf((Integer) null));
        assertEquals(OrderStatus.PUBLISHED, OrderStatus.valueOf(99));
    }

    @Test
    public void versionLogIsNumberedLineByLine() {
        VersionInfo info = new VersionInfo();
        info.versionName = "2.0.6";
        info.time = "2026-12-01";
        // The log splits on '|' into numbered lines: "a|b" becomes (1) a and (2) b.
        info.log = "a|b";
        assertEquals("当前版本：2.0.5\n最新版本：2.0.6\n更新时间：2026-12-01\n更新内容：\n(1) a\n(2) b",
                info.format("2.0.5"));
    }
}
