package com.mirovik.sdaccountkey.gask.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Times of the same-city messages and users: the server's text to a Date, a Date to the short text shown. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** "2016-3-5 9:07:02" or "2016/3/5 9:07:02" (seconds optional); null when it is neither. */
    public static Date parseTime(String text) {
        if (text == null) {
            return null;
        }
        String t = text.trim().replace('T', ' ').replace('/', '-');
        for (String p : new String[] {"yyyy-M-d H:m:s", "yyyy-M-d H:m"}) {
            try {
                return new SimpleDateFormat(p).parse(t);
            } catch (ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    /** "HH:mm" for today, "M-d HH:mm" for another day of this year, else "yyyy-M-d HH:mm"; "" for null. */
    public static String formatTime(Date date) {
        if (date == null) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (c.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            return new SimpleDateFormat("yyyy-M-d HH:mm").format(date);
        }
        if (c.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            return new SimpleDateFormat("HH:mm").format(date);
        }
        return new SimpleDateFormat("M-d HH:mm").format(date);
    }
}
