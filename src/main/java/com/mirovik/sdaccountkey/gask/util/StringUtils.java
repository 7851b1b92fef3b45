package com.mirovik.sdaccountkey.gask.util;

import android.util.Log;

/** String helpers of the list screens (list state tags are read back through toInt). */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** The int value of a number or numeric text; 0 for null or anything else. */
    public static int toInt(Object value) {
        if (value instanceof Number)
            return ((Number) value).intValue();
        try {
            return value == null ? 0 : Integer.parseInt(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The last part of a path or URL (the text after its last '/'); "" for null. */
    public static String extractName(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Logs a value met while reading text (GaskNavigator.setMentionText: the ids of "[12]" references). */
    public static void logValue(String value) {
        Log.d("StringUtils", "value[" + value + "]");
    }
}
