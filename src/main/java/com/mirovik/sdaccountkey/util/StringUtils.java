package com.mirovik.sdaccountkey.util;

import java.util.Locale;

/** The whq string checks, and the field reading of scanned bookmark codes. util.StringUtil is another name. */
public class StringUtils extends com.quararex.whq.android.util.StringUtils {

    protected StringUtils() {
    }

    /**
     * Reads a bookmark code such as "MEBKM:TITLE:News;URL:http://a.example;;": out[0] gets the text
     * between firstTag and secondTag, out[1] the text after secondTag, both without their trailing
     * ';'. The tags are found ignoring case. Returns 0, or -1 (out untouched) when a tag is missing.
     */
    public static int extractField(String content, String firstTag, String secondTag, String[] out) {
        if (content == null || out == null || out.length < 2) {
            return -1;
        }
        String lower = content.toLowerCase(Locale.ROOT);
        int first = lower.indexOf(firstTag.toLowerCase(Locale.ROOT));
        int second = first < 0 ? -1 : lower.indexOf(secondTag.toLowerCase(Locale.ROOT), first + firstTag.length());
        if (second < 0) {
            return -1;
        }
        out[0] = trimSemicolons(content.substring(first + firstTag.length(), second));
        out[1] = trimSemicolons(content.substring(second + secondTag.length()));
        return 0;
    }

    private static String trimSemicolons(String s) {
        int end = s.length();
        while (end > 0 && s.charAt(end - 1) == ';') {
            end--;
        }
        return s.substring(0, end);
    }
}
