/*
 * Formats and parses dates with SimpleDateFormat objects held in static fields and in a cache
 * keyed by pattern, which the static block fills with the two default patterns. formatDate and
 * formatDateTime reuse those prebuilt formats, while formatDateWithPattern goes through getFormat.
 * One lazily created Calendar is shared by isSameDate, which overwrites its time on every call.
 */
package org.hg.library.utils;

import java.security.InvalidParameterException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 日期时间的工具类
 */
public class DateTimeUtils {
    public static SimpleDateFormat dateFormat, dateTimeFormat;
    public static Calendar calendar;
    /**
     * Maps a pattern string to the format built for it. setDateFormat leaves the "yyyy-MM-dd"
     * entry here untouched, so getFormat keeps returning the format built at class load.
     */
    public static Map<String, SimpleDateFormat> formatCache = new HashMap<>();

    static {
        // 使用默认本地化
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        formatCache.put("yyyy-MM-dd", dateFormat);
        dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        formatCache.put("yyyy-MM-dd HH:mm:ss", dateTimeFormat);
    }

    public static String padTwoDigits(int n) {
        if (n < 10)
            return "0" + n;

        return String.valueOf(n);
    }

    public static String formatDateMillis(long millis) {
        Date tmp = new Date(millis);
        return formatDate(tmp);
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    public static String formatDateWithPattern(Date date, String pattern) {
        return getFormat(pattern).format(date);
    }

    public static String formatDateTime(Date date) {
        return dateTimeFormat.format(date);
    }

    public static Calendar getCalendar() {
        if (calendar == null)
            calendar = Calendar.getInstance();

        return calendar;
    }

    public static SimpleDateFormat getFormat(String pattern) {
        SimpleDateFormat format = null;
        // A missing key and a key mapped to null both leave format null, so a new format is built
        // and cached below.
        if (formatCache.containsKey(pattern))
            format = formatCache.get(pattern);

        if (format == null) {
            format = new SimpleDateFormat(pattern, Locale.getDefault());
            formatCache.put(pattern, format);
        }

        return format;
    }

    /**
     * 比较日历对象的日期部分
     */
    public static boolean isSameDay(Calendar dateA, Calendar dateB) {
        // Packs the date into one number as year*10000 + month*100 + day, using Calendar's
        // zero-based month. Month index 2 and day 5 give year*10000 + 205, so equal numbers mean
        // the same calendar day and the time of day is ignored.
        int tmpA = dateA.get(Calendar.YEAR) * 10000 + dateA.get(Calendar.MONTH) * 100 + dateA.get(Calendar.DAY_OF_MONTH);
        int tmpB = dateB.get(Calendar.YEAR) * 10000 + dateB.get(Calendar.MONTH) * 100 + dateB.get(Calendar.DAY_OF_MONTH);
        return tmpA == tmpB;
    }

    /**
     * 比较日期对象的日期部分
     */
    public static boolean isSameDate(Date dateA, Date dateB) {
        // Reuses the shared Calendar, so its time is left at dateB once the call returns.
        Calendar c = getCalendar();
        c.setTime(dateA);
        int tmpA = c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
        c.setTime(dateB);
        int tmpB = c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
        return tmpA == tmpB;
    }

    /**
     * 将字符串类型的日期对象序列化为Date类型
     */
    public static Date parseDate(String pattern, String str) {
        try {
            // Unlike getFormat, this builds a fresh format on every call. A ParseException is
            // rethrown as the unchecked InvalidParameterException.
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            return sdf.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new InvalidParameterException(e.getLocalizedMessage());
        }
    }

    /**
     * 将时长格式化
     */
    public static String formatDuration(int duration) {
        // Splits seconds into minutes and seconds, so 125 gives "02:05". Minutes are not capped at
        // 59, so 6000 gives "100:00".
        int sec = duration % 60;
        return String.format("%s:%s", padTwoDigits(duration / 60), padTwoDigits(sec));
    }

    /**
     * 变更默认的日期格式，对formatDate方法生效
     *
     * @param simpleDateFormat 日期格式对象
     */
    public static void setDateFormat(SimpleDateFormat simpleDateFormat) {
        dateFormat = simpleDateFormat;
    }
}
