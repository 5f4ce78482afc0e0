package com.galtedex.commonlib.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class StringAndDateUtilsTest {

    /** Numbers parse with their own rule; text that does not parse gives the default. */
    @Test
    public void parseNumbersOrDefault() {
        assertEquals(1.5f, StringUtils.parseFloat("1.5", -1f), 0f);
        assertEquals(-1f, StringUtils.parseFloat("abc", -1f), 0f);
        assertEquals(42, StringUtils.parseInt(" 42 ", 0));
        assertEquals(7, StringUtils.parseInt("4x", 7));
        assertEquals(9L, StringUtils.parseLong(" 42", 9L));
        assertEquals(0d, StringUtils.parseDouble(""), 0d);
        assertEquals(2.5d, StringUtils.parseDouble(" 2.5 "), 0d);
    }

    /** Mobile numbers: 11 digits with a leading 1; masking hides the middle four digits. */
    @Test
    public void phoneRules() {
        assertTrue(StringUtils.isPhoneNumber("13812345678"));
        assertFalse(StringUtils.isPhoneNumber("23812345678"));
        assertFalse(StringUtils.isPhoneNumber("1381234567"));
        assertEquals("138****5678", StringUtils.maskPhoneNumber("13812345678"));
        assertEquals("12345", StringUtils.maskPhoneNumber("12345"));
    }

    /** Server times ("yyyy-MM-dd HH:mm:ss") convert to millis and back; bad text gives 0. */
    @Test
    public void dateTimeRoundTripAndFailures() {
        long millis = DateUtils.parseDateTimeMillis("2021-03-04 05:06:07");
        assertEquals("2021-03-04 05:06:07", DateUtils.formatMillis(millis));
        assertEquals(millis, DateUtils.parseToMillis("2021-03-04 05:06:07"));
        assertEquals("2021-03-04 05:06", DateUtils.formatMinute(millis));
        assertEquals(0L, DateUtils.parseToMillis(""));
        assertEquals(0L, DateUtils.parseToMillis("04.03.2021"));
        assertEquals(0L, DateUtils.parseDateTimeMillis("bad"));
    }

    /** Day fields: both separators parse to a 0-based month, formatYmd and addDays roll over months. */
    @Test
    public void dayFields() throws Exception {
        assertArrayEquals(new int[]{2015, 4, 1}, DateUtils.parseYmd("2015.5.1"));
        assertArrayEquals(new int[]{2015, 4, 1}, DateUtils.parseYmd("2015-05-01"));
        assertEquals("2015-05-01", DateUtils.formatYmd(2015, 4, 1));
        assertEquals("2021-02-04", DateUtils.addDaysAndFormat(DateUtils.parseDate("2021-01-30", "yyyy-MM-dd"), 5, null));
        assertFalse(DateUtils.isAfterDay("2021-01-30 23:00:00", "2021-01-30 01:00:00"));
        assertTrue(DateUtils.isAfterDay("2021-01-31", "2021-01-30"));
    }

    /** Relative times follow the branch order: minutes, hours, yesterday, days. */
    @Test
    public void relativeTime() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", DateUtils.toRelativeTime(new Date(now - 30_000)));
        assertEquals("2分钟前", DateUtils.toRelativeTime(new Date(now - 150_000)));
        assertEquals("3小时前", DateUtils.toRelativeTime(new Date(now - 3 * 3_600_000L - 60_000)));
        assertEquals("昨天", DateUtils.toRelativeTime(new Date(now - 25 * 3_600_000L)));
        assertEquals("3天前", DateUtils.toRelativeTime(new Date(now - 84 * 3_600_000L)));
        assertEquals("", DateUtils.toRelativeTime("not a date"));
    }
}
