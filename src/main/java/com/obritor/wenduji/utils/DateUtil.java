/*
 * Static date and time helpers built on SimpleDateFormat and Calendar, working in the device's
 * default time zone and locale. Most methods build a fresh formatter per call, catch failures,
 * print the stack trace and return null. getDateByFormat and getCalendarByFormat fall back to a
 * fixed far-past date instead. Several timestamp methods first pass values through correctTime,
 * which decides between seconds and milliseconds, before building relative texts. The difference
 * methods chain: getOffectMinutes builds on getOffectHour, which builds on getOffectDay, and no
 * state is shared between calls.
 */
package com.obritor.wenduji.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 *
 * 时间工具类
 **/
public class DateUtil {

    /**
     * Pattern strings for the format parameters below; AM and PM are the values getTimeQuantum
     * returns.
     */
    public static final String dateFormatY = "yyyy";
    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatHM = "HH:mm";
    public static final String dateFormatHMS = "HH:mm:ss";
    public static final String dateFormatMD = "MM/dd";
    public static final String AM = "AM";
    public static final String PM = "PM";

    /**
     * Both bounds are inclusive and the start check runs first. With "08:30" to "17:00", 8:29
     * gives -1, 8:30 and 17:00 give 0, and 17:01 gives 1. Bounds must be colon-separated strings
     * as read by pareTime.
     */
    public static int extentTime(String startStr, String endStr, int hour, int minute) {
        int res = 0;//0表示在范围内，-1表示早于开始时间，1表示晚于结束时间
        int[] startTime = pareTime(startStr);
        int[] endTime = pareTime(endStr);

        if (startTime[0] > hour || (startTime[0] == hour && startTime[1] > minute)) {
            res = -1;
        } else if (hour > endTime[0] || (hour == endTime[0] && minute > endTime[1])) {
            res = 1;
        }

        return res;
    }

    /**
     * Splits on ':' and parses the first two parts, so "9:05" gives {9, 5} and any seconds part is
     * ignored. A string with no colon throws ArrayIndexOutOfBoundsException and a non-numeric part
     * throws NumberFormatException; neither is caught here.
     */
    public static int[] pareTime(String timeStr) {
        String[] str = timeStr.split(":");
        int hour = Integer.parseInt(str[0]);
        int minute = Integer.parseInt(str[1]);
        return new int[]{hour, minute};
    }


    /**
     * 根据指定格式,将字符串转换成 Date 对象
     *
     * @param date
     * @param formatStr 日期格式 例如: "yyyy-MM-dd HH:mm:ss"
     * @return
     */
    public static Date getDateByFormat(String date, String formatStr) {
        // The formatter is built outside the try, so an invalid pattern throws
        // IllegalArgumentException to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // On a parse failure this returns a fixed, non-null date far in the past, so callers
            // such as getTimeQuantum and getTimeText can use the result without a null check. The
            // deprecated constructor takes the year minus 1900.
            d = new Date(-1900, 0, 0);
        }
        return d;
    }

    /**
     * 根据指定日期格式,将字符串转换成 Calendar 对象
     *
     * @param date
     * @param strFormat
     * @return
     */
    public static Calendar getCalendarByFormat(String date, String strFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        Date d = null;
        try {
            d = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            // Same fallback as getDateByFormat, then wrapped in a Calendar for the default zone
            // and locale.
            d = new Date(-1900, 0, 0);
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        return cal;
    }

    /**
     * 获取指定时间的偏移时间
     *
     * @param date
     * @param field已定义的表示时间字段的常量
     * @param amount       偏移量,例如: -1,+1
     * @return
     */
    public Date getDateByOffset(Date date, int field, int amount) {
        // The calendar starts at the current time, so if setTime fails on a null date the caught
        // exception leaves the result at now. An invalid field in add leaves the input date
        // unchanged. Unlike the others, this is an instance method.
        GregorianCalendar cal = new GregorianCalendar();
        try {
            cal.setTime(date);
            cal.add(field, amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cal.getTime();
    }

    /**
     * 根据指定日期格式,获取指定时间的偏移时间
     *
     * @param date
     * @param strFormat    日期格式
     * @param field已定义的表示时间字段的常量
     * @param amount       偏移量,例如: -1,+1
     * @return
     */
    public static String getStringByOffset(String date, String strFormat, int field, int amount) {
        try {
            Calendar cal = new GregorianCalendar();
            // Parsing and formatting share one pattern, so the output keeps the input's shape. For
            // example, "23:30" with "HH:mm", HOUR_OF_DAY and +1 gives "00:30", and the day change
            // is dropped by the pattern. Only ParseException is caught, so an invalid pattern
            // propagates.
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            cal.setTime(sdf.parse(date));
            cal.add(field, amount);
            return sdf.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 根据指定日期格式,获取指定时间的偏移时间
     *
     * @param date
     * @param strFormat    日期格式
     * @param field已定义的表示时间字段的常量
     * @param amount       偏移量,例如: -1,+1
     * @return
     */
    public static String getStringByOffset(Date date, String strFormat, int field, int amount) {
        try {
            Calendar cal = new GregorianCalendar();
            // Any exception, including one from a null date or an invalid pattern or field, yields
            // null here.
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            cal.setTime(date);
            cal.add(field, amount);
            return sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按照指定的格式输出时间字符串
     *
     * @param date
     * @param strFormat
     * @return
     */
    public static String getStringByFormat(Date date, String strFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
        String result = null;
        try {
            // Only the format call is guarded: a null date returns null, while an invalid pattern
            // has already thrown when the formatter was built.
            result = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 将字参数符串转换为指定的输出格式
     *
     * @param date      例如: '2010-11-01 12:12:12'
     * @param strFormat 输出date字符串的格式
     * @return
     */
    public static String getStringByFormat(String date, String strFormat) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            // The input must match dateFormatYMDHMS. applyPattern then switches the same formatter
            // to the output pattern, so a full timestamp string can be cut down to, say, its
            // "HH:mm" part.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormatYMDHMS);
            cal.setTime(sdf.parse(date));
            sdf.applyPattern(strFormat);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 将字参数符串转换为指定的输出格式
     *
     * @param date      例如: '2010-11-01 12:12:12'
     * @param inFormat
     * @param outFormat 输出date字符串的格式
     * @return
     */
    public static String getStringByFormat(String date, String inFormat, String outFormat) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            // A null inFormat falls back to dateFormatYMDHMS; otherwise this works like the
            // two-argument overload.
            SimpleDateFormat sdf = new SimpleDateFormat(inFormat == null ? dateFormatYMDHMS : inFormat);
            cal.setTime(sdf.parse(date));
            sdf.applyPattern(outFormat);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 将时间戳转换为指定格式
     *
     * @param timestamp
     * @param format    需要转换成的时间格式
     * @return
     */
    public static String getStringByFormat(long timestamp, String format) {
        String result = null;
        // correctTime turns a seconds value into milliseconds, and format(Object) accepts the
        // resulting long as a Number of milliseconds since the epoch.
        long millis = correctTime(timestamp);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            result = sdf.format(millis);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 获取当前日期的指定格式
     *
     * @param strFormat
     * @return
     */
    public static String getCurrentDate(String strFormat) {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            Calendar cal = new GregorianCalendar();
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 获取指定偏移的当前日期
     *
     * @param strFormat
     * @param field     calend取值
     * @param offset
     * @return
     */
    public static String getCurrentDateByOffset(String strFormat, int field, int offset) {
        String result = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            Calendar cal = new GregorianCalendar();
            // The calendar starts at the current moment, so the offset applies to now. For
            // example, Calendar.DATE with -1 formats yesterday at the current time of day.
            cal.add(field, offset);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 取得两个日期相差几天 (time1-time2)
     *
     * @param
     * @param
     * @return
     */
    public static int getDifferDay(long time1, long time2) {
        // Each instant is cut back to the start of its local day, milliseconds aside, so only
        // calendar days count: 23:50 and 00:10 on the next day give 1. Unlike getOffectDay,
        // correctTime is not applied, so inputs must be in milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long time3 = calendar.getTimeInMillis();
        calendar.setTimeInMillis(time2);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long time4 = calendar.getTimeInMillis();
        // Math.abs makes the result non-negative. Milliseconds are not cleared, so the one-minute
        // pad, added after abs in either order of the days, lets a gap a few ms short of a full
        // day still count. For example, 86399600 + 60000 gives 86459600, which divides to 1.
        return (int) ((Math.abs(time3 - time4) + 60000) / 86400000);
    }

    /**
     * 取得两个日期相差几天 (time1-time2)
     *
     * @param time1
     * @param time2
     * @return
     */
    public static int getOffectDay(long time1, long time2) {

        // Seconds values are scaled to milliseconds first; see correctTime.
        time1 = correctTime(time1);
        time2 = correctTime(time2);
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);

        int year1 = calendar1.get(Calendar.YEAR);
        int year2 = calendar2.get(Calendar.YEAR);
        int dayN1 = calendar1.get(Calendar.DAY_OF_YEAR);
        int dayN2 = calendar2.get(Calendar.DAY_OF_YEAR);
        // Only the sign of tar is used, and the earlier date's year length bridges the gap. Day 2
        // of a year against day 365 of a 365-day previous year gives 2 + 365 - 365 = 2. Swapping
        // the arguments gives 365 - 365 - 2 = -2.
        int tar = year1 - year2;
        if (tar > 0) {
            dayN1 += calendar2.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if (tar < 0) {
            dayN1 -= calendar1.getActualMaximum(Calendar.DAY_OF_YEAR);
        }

        return dayN1 - dayN2;
    }

    /**
     * 取得两个日期相差多少小时 (time1-time2)
     *
     * @param time1
     * @param time2
     * @return
     */
    public static int getOffectHour(long time1, long time2) {
        // Takes the difference in hour of day and adds 24 per day from getOffectDay, ignoring
        // minutes. time1 at 00:10 and time2 at 23:50 the day before give 0 - 23 + 24 = 1.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        int hour1 = calendar1.get(Calendar.HOUR_OF_DAY);
        int hour2 = calendar2.get(Calendar.HOUR_OF_DAY);
        int off = getOffectDay(time1, time2);
        return hour1 - hour2 + off * 24;
    }

    /**
     * 取得两个日期相差多少分钟 (time1-time2)
     *
     * @param time1
     * @param time2
     * @return
     */
    public static int getOffectMinutes(long time1, long time2) {
        // Same scheme one level down: with those two times, 10 - 50 + 1 * 60 = 20 minutes. Seconds
        // are ignored.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        int minute1 = calendar1.get(Calendar.MINUTE);
        int minute2 = calendar2.get(Calendar.MINUTE);
        int off = getOffectHour(time1, time2);
        return minute1 - minute2 + off * 60;
    }


    /**
     * 获取本周第一天的指定日期格式
     *
     * @param strFormat
     * @return
     */
    public static String getFirstDayOfWeek(String strFormat) {
        // Monday of the current week at the current time of day, formatted with strFormat. Weeks
        // run Monday to Sunday whatever the locale.
        return getDayOfWeek(strFormat, Calendar.MONDAY);
    }

    /**
     * 获取本周最后一天的指定日期格式
     *
     * @param strFormat
     * @return
     */
    public static String getLastDayOfWeek(String strFormat) {
        // Sunday ending the current Monday-to-Sunday week, so on a Sunday it is today.
        return getDayOfWeek(strFormat, Calendar.SUNDAY);
    }

    /**
     * 根据已定义的本周一、本周日常量,获取当前周的指定日期格式
     *
     * @param strFormat
     * @param weekdayConst已定义的本周一、本周日常量
     * @return
     */
    private static String getDayOfWeek(String strFormat, int weekdayConst) {
        // Only the date moves; the current time of day is kept in the formatted result.
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            int i = cal.get(Calendar.DAY_OF_WEEK);
            if (i == weekdayConst) {
                result = sdf.format(cal.getTime());
            } else {
                // Calendar numbers Sunday 1 through Saturday 7. For Sunday the gap is turned
                // forward, so Sunday ends the week: from Wednesday (4), the diff of -3 becomes +4.
                // On a Sunday the other days lie back in the week that it ends: Monday is -6.
                int diff = (weekdayConst - i);
                if (weekdayConst == Calendar.SUNDAY) {
                    diff = 7 - Math.abs(diff);
                } else if (i == Calendar.SUNDAY) {
                    diff -= 7;
                }
                cal.add(Calendar.DATE, diff);
                result = sdf.format(cal.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 获取本月第一天
     *
     * @param strFormat 指定返回日期的格式
     * @return
     */
    public static String getFirstDayOfMonth(String strFormat) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            // Moves today to day 1 of the current month, keeping the time of day.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 获取本月最后一天
     *
     * @param strFormat
     * @return
     */
    public static String getLastDayOfMonth(String strFormat) {
        String result = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(strFormat);
            cal.set(Calendar.DAY_OF_MONTH, 1);
            // roll changes the day without touching the month, so rolling day 1 back by one wraps
            // to the month's last day. That gives 30 in a 30-day month, and 28 or 29 in February
            // depending on the year.
            cal.roll(Calendar.DAY_OF_MONTH, -1);
            result = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * 获取当前日期的开始时间 00:00:00
     *
     * @return
     */
    public static long getFirstTimeOfDay() {
        try {
            // Builds today's date followed by midnight and parses it back in the local zone.
            // getDateByFormat does not throw on a parse failure, so the -1 branch only covers
            // other errors.
            return getDateByFormat(getCurrentDate(dateFormatYMD) + " 00:00:00", dateFormatYMDHMS).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * 获取当前日期的结束时间 24:00:00
     *
     * @return
     */
    public static long getLastTimeOfDay() {
        try {
            // The default lenient parser accepts hour 24 and rolls it into 00:00:00 of the next
            // day. The result is therefore tomorrow's start in milliseconds.
            return getDateByFormat(getCurrentDate(dateFormatYMD) + " 24:00:00", dateFormatYMDHMS).getTime();
        } catch (Exception e) {
            return -1L;
        }
    }

    /**
     * 判断是否为闰年()
     * <p>
     * 按照陽曆的規定，普通年能被4整除的為閏年。（如2004年就是閏年,1999年不是閏年）；但是世紀年必須要能被400整除的才是閏年，世紀年不能被400整除的是平年。（如2000年是閏年，1900年不是閏年）
     *
     * @return
     */
    public static boolean isLeapYear(int year) {
        return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);// 判断是否为闰年
    }

    /**
     * 获取易读的时间串,如2012-11-12 12:12:12,显示剪短的时间00::01,3小时前,2012-9-9
     *
     * @param timestamp
     * @return
     */
    public static String getTimeText(String timestamp) {
        // Accepts a numeric string in seconds or milliseconds. Anything unparsable is returned
        // unchanged, so display code still shows the raw value.
        try {
            long seconds = Long.parseLong(timestamp);
            return getTimeText(seconds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * 秒级时间戳换算为毫秒,已是毫秒则原样返回
     */
    public static long correctTime(long time) {
        // Treats the input as seconds when scaling it by 1000 still lands before now: a past
        // seconds value becomes milliseconds. A past milliseconds value, once scaled, would lie
        // far in the future, so it is kept. Zero and negatives are scaled, and a seconds value
        // ahead of now is kept unscaled.
        long temp = time * 1000;
        return temp - System.currentTimeMillis() < 0 ? temp : time;
    }

    /**
     * 获取易读的时间串,显示剪短的时间00::01,3小时前,2012-9-9
     *
     * @param datestr
     * @return
     */
    public static String getTimeText(String datestr, String strFormat) {
        // A string that fails to parse yields getDateByFormat's far-past fallback, which lands in
        // the full-date branch.
        return getTimeText(getDateByFormat(datestr, strFormat).getTime());
    }

    /**
     * Buckets the result by elapsed seconds. Under 120 gives "刚刚", under an hour gives whole
     * minutes (150 gives 2), and under a day gives hours (5400 gives 1). Under a week gives days,
     * under 28 days gives weeks (27 days gives 3), and under 360 days gives month and day; beyond
     * that comes the full date. A future time gives a negative difference and also reads "刚刚".
     */
    public static String getTimeText(long time) {
        StringBuffer buffer = new StringBuffer();

        long now = System.currentTimeMillis();
        time = correctTime(time);
        long diff = (now - time) / 1000;// 秒

        if (diff < 120) {
            buffer.append("刚刚");
            return buffer.toString();
        }

        if (diff < 60 * 60) {
            buffer.append(diff / 60);
            buffer.append("分钟前");
            return buffer.toString();
        }

        if (diff < 60 * 60 * 24) {
            buffer.append(diff / 3600);
            buffer.append("小时前");
            return buffer.toString();
        }

        if (diff < 60 * 60 * 24 * 7) {
            buffer.append(diff / (60 * 60 * 24));
            buffer.append("天前");
            return buffer.toString();
        }

        if (diff < 60 * 60 * 24 * 7 * 4) {
            buffer.append(diff / (60 * 60 * 24 * 7));
            buffer.append("周前");
            return buffer.toString();
        }

        if (diff < 60 * 60 * 24 * 360) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
            String str = sdf.format(new Date(time));
            buffer.append(str);
            return buffer.toString();
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        cal.setTimeInMillis(time);
        buffer.append(sdf.format(cal.getTime()));
        return buffer.toString();
    }

    /**
     * 获取简短的易读时间
     *
     * @param seconds
     * @return 如 17:00  5月12日 2012年12月12日
     */
    public static String getTimeSimpleText(long seconds) {
        // Seconds or milliseconds are accepted. correctTime normalises the value, and the later
        // getStringByFormat call leaves the millisecond value unscaled. Anything under 24 hours
        // old shows HH:mm, even when it falls on the previous day.
        long now = System.currentTimeMillis();
        seconds = correctTime(seconds);
        long diff = (now - seconds) / 1000;// 秒
        if (diff < 60 * 60 * 24) {
            return getStringByFormat(seconds, dateFormatHM);
        } else if (diff < 60 * 60 * 24 * 360) {
            return getStringByFormat(seconds, "MM月dd日");
        } else {
            return getStringByFormat(seconds, "yyyy年MM月dd日");
        }
    }

    /**
     * 获取星期字符串
     *
     * @param week 0 表示周日, 1~6 表示周一至周六
     * @return
     */
    public static String getWeekStr(int week) {
        // 0 and any unlisted value return "周日". Values 8 to 11 resolve to today via
        // getCurrentWeekStr, which passes 0 to 6 back, so the recursion stops after one step.
        String strWeek = "周日";
        switch (week) {
            case 1:
                strWeek = "周一";
                break;
            case 2:
                strWeek = "周二";
                break;
            case 3:
                strWeek = "周三";
                break;
            case 4:
                strWeek = "周四";
                break;
            case 5:
                strWeek = "周五";
                break;
            case 6:
                strWeek = "周六";
                break;
            case 8:
            case 9:
            case 10:
            case 11:
                strWeek = getCurrentWeekStr();
                break;
        }
        return strWeek;
    }

    /**
     * 获取星期字符串
     *
     * @return
     */
    public static String getCurrentWeekStr() {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so subtracting 1 matches getWeekStr's 0
        // for Sunday.
        int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        return getWeekStr(dayOfWeek);
    }

    /**
     * @param dateStr
     * @param dateFormat
     * @return
     */
    public static String getWeekNumber(String dateStr, String dateFormat) {
        // Uses the same 0-for-Sunday mapping as getWeekStr, with "星期" labels. A parse failure
        // returns "错误", but an invalid pattern throws when the formatter is built, before the try.
        Calendar calendar = new GregorianCalendar();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
        try {
            calendar.setTime(simpleDateFormat.parse(dateStr));
        } catch (Exception e) {
            return "错误";
        }
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        String strWeek = "星期日";
        switch (week) {
            case 1:
                strWeek = "星期一";
                break;
            case 2:
                strWeek = "星期二";
                break;
            case 3:
                strWeek = "星期三";
                break;
            case 4:
                strWeek = "星期四";
                break;
            case 5:
                strWeek = "星期五";
                break;
            case 6:
                strWeek = "星期六";
                break;
        }
        return strWeek;
    }

    public static String getTimeQuantum(String dateStr, String dateFormat) {
        // Reads the local hour of the parsed date. An unparsable string yields the fallback date
        // at midnight, and so AM.
        Date date = getDateByFormat(dateStr, dateFormat);
        int hour = date.getHours();
        if (hour >= 12) {
            return PM;
        } else {
            return AM;
        }
    }

    /**
     * 获取时间描述
     *
     * @param times 非时间戳,毫秒
     * @return 如 59秒 2分30秒
     */
    public static String getTimeDescription(long times) {
        // Minutes appear only from 2 upward, so 90000 gives "90秒" while 150000 gives "2分30秒".
        // Values of 1000 or less are shown raw in milliseconds, e.g. "1000毫秒".
        String timeStr = null;
        if (times > 1000) {
            long sencond = times / 1000;
            long minutes = sencond / 60;
            if (minutes > 1) {
                sencond = sencond % 60;
                timeStr = minutes + "分" + sencond + "秒";
            } else {
                timeStr = sencond + "秒";
            }
        } else {
            timeStr = times + "毫秒";
        }
        return timeStr;
    }

    public static void main(String[] args) {
    }
}
