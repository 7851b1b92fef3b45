package com.quararex.whq.android.util;

/** What a SIM card's IMSI tells: the operator that issued it. */
public final class CardInfoUtil {
    private CardInfoUtil() {
    }

    /** The operator's name for the IMSI's country and network code (460xx), or "" when it names none of them. */
    public static String format(String imsi) {
        if (imsi == null || imsi.length() < 5 || !imsi.startsWith("460")) {
            return "";
        }
        switch (imsi.substring(3, 5)) {
            case "00":
            case "02":
            case "04":
            case "07":
            case "08":
                return "中国移动";
            case "01":
            case "06":
            case "09":
                return "中国联通";
            case "03":
            case "05":
            case "11":
                return "中国电信";
            default:
                return "";
        }
    }
}
