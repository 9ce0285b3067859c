package com.obritor.wenduji.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Monday of the given week of a month, counting the week that holds the 1st as week 0. For
     * 2024-05-01 (a Wednesday), week 0 gives 2024-04-29 and week 1 gives 2024-05-06.
     */
    public static Date getTheMonthMonday(Date firstOfMonth, int weekIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstOfMonth);
        // SUNDAY is 1 and MONDAY is 2, so this is the number of days back to Monday.
        int back = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, weekIndex * 7 - back);
        return calendar.getTime();
    }

    public static String timeStampToDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
