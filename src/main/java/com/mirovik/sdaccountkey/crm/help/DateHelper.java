package com.mirovik.sdaccountkey.crm.help;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Order times as the mall screens show them.
 */
public final class DateHelper {
    /** "yyyy-MM-dd HH:mm:ss" from the server shown to the minute; any other text is shown as it is. */
    public static String formatTime(String time) {
        if (time == null) {
            return "";
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
