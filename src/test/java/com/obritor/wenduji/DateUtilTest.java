/*
 * Checks that DateUtil.getDifferDay counts calendar dates rather than 24-hour spans, and gives the
 * same answer in either argument order.
 */
package com.obritor.wenduji;

import com.obritor.wenduji.utils.DateUtil;

import org.junit.Test;

import java.time.LocalDateTime;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;

public class DateUtilTest {
    @Test
    public void daysApartCountTheSameInEitherOrder() {
        long earlier = LocalDateTime.of(2023, 6, 14, 12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long later = LocalDateTime.of(2023, 6, 15, 9, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // The two times are only 21.5 hours apart but fall on consecutive dates, so 1 is expected
        // both ways.
        assertEquals(1, DateUtil.getDifferDay(later, earlier));
        assertEquals(1, DateUtil.getDifferDay(earlier, later));
    }
}
