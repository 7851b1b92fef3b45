package com.mirovik.sdaccountkey.core.stat;

import java.util.HashMap;
import java.util.Map;

/** The parameters of a usage report: what it is about (a game's id, a feature's name). */
public final class StatReportHelper {
    private StatReportHelper() {
    }

    public static Map<String, String> makeParams(String target) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("target", target);
        return params;
    }
}
