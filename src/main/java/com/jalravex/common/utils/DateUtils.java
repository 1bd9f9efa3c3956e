/*
 * Formats millisecond timestamps, Dates, Calendars and today's date shifted by a day count into
 * fixed patterns in the device time zone. Every method ends in format, which builds a new
 * SimpleDateFormat with Locale.CHINA on each call.
 */
package com.jalravex.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化，long参数为毫秒时间戳。
 */
public class DateUtils {

    //yyyy-MM-dd HH:mm:ss
    public static String date2String(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }

    //yyyy-MM-dd
    public static String date2String2(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    //yyyy年MM月dd日
    public static String date2String5(long time) {
        return format(new Date(time), "yyyy年MM月dd日");
    }

    //yyyy-MM-dd HH:mm
    public static String date2String6(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm");
    }

    //yyyy-MM-dd HH:mm
    public static String date2str2(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * pattern uses SimpleDateFormat syntax.
     */
    public static String calendar2str(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    //今天加days天（负数为以前），yyyy-MM-dd
    public static String getOldDate(int days) {
        return format(addDays(days), "yyyy-MM-dd");
    }

    //yyyy-MM-dd
    public static String getToDay() {
        return getOldDate(0);
    }

    //现在，yyyy-MM-dd HH:mm:ss
    public static String getTime() {
        return getTime(0);
    }

    //现在加days天，yyyy-MM-dd HH:mm:ss
    public static String getTime(int days) {
        return format(addDays(days), "yyyy-MM-dd HH:mm:ss");
    }

    private static Date addDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries across months and years; for example, adding 1 on the last day of a
        // month gives the first day of the next month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static String format(Date date, String pattern) {
        // A new formatter on each call, because SimpleDateFormat isn't thread-safe; this lets
        // these methods run on any thread.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
