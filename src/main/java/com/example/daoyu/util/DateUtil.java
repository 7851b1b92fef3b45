package com.example.daoyu.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public enum DatePattern {
        ONLY_TIME("HH:mm:ss");

        private final String pattern;

        DatePattern(String pattern) {
            this.pattern = pattern;
        }
    }

    /**
     * 时间戳（秒或毫秒）转为日期文本；空或非数字返回""
     */
    public static String stampToStringDate(String stamp, DatePattern pattern) {
        if (stamp == null || !stamp.trim().matches("\\d+")) {
            return "";
        }
        long time = Long.parseLong(stamp.trim());
        if (stamp.trim().length() <= 10) {
            time *= 1000;
        }
        return new SimpleDateFormat(pattern.pattern, Locale.getDefault()).format(new Date(time));
    }
}
