package com.mirovik.sdaccountkey.b.e.network;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/** Time labels of the message lists: "HH:mm" for today, "MM-dd HH:mm" for earlier days. */
public final class DateUtils {
    private DateUtils() {
    }

    /** millis is a time in milliseconds since the epoch. */
    public static String formatTime(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        boolean today = now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
        return new SimpleDateFormat(today ? "HH:mm" : "MM-dd HH:mm").format(new Date(millis));
    }

    /** A list's state tag as a number (0 for none); see gask.util.StringUtils.toInt. */
    public static int toInt(Object value) {
        return com.mirovik.sdaccountkey.gask.util.StringUtils.toInt(value);
    }
}
