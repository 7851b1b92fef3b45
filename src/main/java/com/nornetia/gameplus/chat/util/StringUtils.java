package com.nornetia.gameplus.chat.util;

/**
 * Text helpers for comma-separated id lists and user names.
 */
public class StringUtils {
    /** Whether item is one of the comma-separated entries of list. */
    public static boolean checkInclude(String list, String item) {
        if (list == null || item == null) {
            return false;
        }
        for (String entry : list.split(",")) {
            if (entry.trim().equals(item)) {
                return true;
            }
        }
        return false;
    }

    /** text split at separator (taken literally); null text gives null. */
    public static String[] splitString(String text, String separator) {
        if (text == null) {
            return null;
        }
        return text.split(java.util.regex.Pattern.quote(separator));
    }
}
