package com.quararex.mcommon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间转换，服务器时间的格式为 yyyy-MM-dd HH:mm:ss
 */
public class TimeHelper {

    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String LONG_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static Date getNow() {
        return new Date();
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转为 Date，无法解析时返回 null
     */
    public static Date convertTimestamp(String timestamp) {
        if (StringUtil.isEmpty(timestamp)) return null;
        try {
            return format(TIMESTAMP_FORMAT).parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Date 转为 yyyy-MM-dd HH:mm:ss
     */
    public static String convertTimestamp(Date date) {
        return date == null ? "" : format(TIMESTAMP_FORMAT).format(date);
    }

    /**
     * 带毫秒的时间串转为 Date，无法解析时返回 null
     */
    public static Date convertLongTimestamp(String timestamp) {
        if (StringUtil.isEmpty(timestamp)) return null;
        try {
            return format(LONG_TIMESTAMP_FORMAT).parse(timestamp);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String convertLongTimestamp(Date date) {
        return date == null ? "" : format(LONG_TIMESTAMP_FORMAT).format(date);
    }

    public static String longToTimeString(long millis) {
        return format(TIMESTAMP_FORMAT).format(new Date(millis));
    }

    /**
     * 播放时长，例如 65000 -> 01:05，超过一小时 3725000 -> 1:02:05
     */
    public static String millisToString(long millis) {
        long totalSeconds = Math.abs(millis) / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        String sign = millis < 0 ? "-" : "";
        if (hours > 0) {
            return String.format(Locale.US, "%s%d:%02d:%02d", sign, hours, minutes, seconds);
        }
        return String.format(Locale.US, "%s%02d:%02d", sign, minutes, seconds);
    }

    /**
     * 消息时间：1分钟内“刚刚”，1小时内“N分钟前”，今天“N小时前”，昨天“昨天 HH:mm”，今年“MM-dd”，更早“yyyy-MM-dd”
     */
    public static String toMessageTimeString(String timestamp) {
        Date date = convertTimestamp(timestamp);
        if (date == null) return timestamp == null ? "" : timestamp;
        long diff = System.currentTimeMillis() - date.getTime();
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (diff >= 0 && diff < 60 * 1000L) return "刚刚";
        if (diff >= 0 && diff < 60 * 60 * 1000L) return (diff / (60 * 1000L)) + "分钟前";
        if (isSameDay(now, then)) {
            return diff >= 0 ? (diff / (60 * 60 * 1000L)) + "小时前" : format("HH:mm").format(date);
        }
        if (isYesterday(now, then)) return "昨天 " + format("HH:mm").format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) return format("MM-dd").format(date);
        return format("yyyy-MM-dd").format(date);
    }

    /**
     * 今天“HH:mm”，昨天“昨天 HH:mm”，今年“MM-dd HH:mm”，更早“yyyy-MM-dd”
     */
    public static String toMessageTimeString2(String timestamp) {
        Date date = convertTimestamp(timestamp);
        if (date == null) return timestamp == null ? "" : timestamp;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (isSameDay(now, then)) return format("HH:mm").format(date);
        if (isYesterday(now, then)) return "昨天 " + format("HH:mm").format(date);
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) return format("MM-dd HH:mm").format(date);
        return format("yyyy-MM-dd").format(date);
    }

    /**
     * 系统消息时间：今天“HH:mm”，昨天“昨天 HH:mm”，更早“yyyy-MM-dd HH:mm”
     */
    public static String toSysMessageTimeString(String timestamp) {
        Date date = convertTimestamp(timestamp);
        if (date == null) return timestamp == null ? "" : timestamp;
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        if (isSameDay(now, then)) return format("HH:mm").format(date);
        if (isYesterday(now, then)) return "昨天 " + format("HH:mm").format(date);
        return format("yyyy-MM-dd HH:mm").format(date);
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private static boolean isYesterday(Calendar now, Calendar then) {
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(yesterday, then);
    }
}
