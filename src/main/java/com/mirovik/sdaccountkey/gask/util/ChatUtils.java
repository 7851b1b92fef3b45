package com.mirovik.sdaccountkey.gask.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Helpers of the chat lists: the time shown on a message. */
public final class ChatUtils {
    private ChatUtils() {
    }

    /** "yyyy-MM-dd HH:mm" of the time; "" for none. */
    public static String formatDate(Date time) {
        return time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time);
    }

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
