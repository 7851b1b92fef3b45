package com.nornetia.gameplus.chat.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Message times are stored as "yyyy-MM-dd HH:mm:ss" text.
 */
public class TimeUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getDateTime(Date date) {
        return new SimpleDateFormat(FORMAT, Locale.US).format(date);
    }

    public static String getCurrentDateTime() {
        return getDateTime(new Date());
    }

    /** Shifts a stored time by offset milliseconds; text that is not a time is returned as is. */
    public static String converOffsetTime(String time, long offset) {
        if (time == null || offset == 0) {
            return time;
        }
        try {
            Date date = new SimpleDateFormat(FORMAT, Locale.US).parse(time);
            return getDateTime(new Date(date.getTime() + offset));
        } catch (ParseException e) {
            return time;
        }
    }
}
