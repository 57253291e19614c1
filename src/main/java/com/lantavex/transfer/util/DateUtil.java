/*
 * Date helpers that parse and format with Locale.CHINA and map a date to its Chinese weekday name,
 * all in the default time zone.
 */
package com.lantavex.transfer.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtil {
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * A new formatter is built per call, so no formatter is shared between threads. Input that
     * does not fit the pattern throws ParseException.
     */
    public static Date stringtoDate(String format, String date) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(date);
    }

    /**
     * 星期几
     */
    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Sunday gives index 0 (周日) and
        // a Saturday index 6.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 今天，格式 yyyy-MM-dd
     */
    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
