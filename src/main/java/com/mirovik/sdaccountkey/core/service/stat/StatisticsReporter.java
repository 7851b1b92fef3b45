package com.mirovik.sdaccountkey.core.service.stat;

import android.content.Context;

import com.tellanix.glog.GLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Records a usage event of the screens (for example "Recommend_Share" with the game id) through
 * the log SDK; the detail values that are not empty go with it as p1..p3.
 */
public class StatisticsReporter {
    private final Context context;

    public StatisticsReporter(Context context) {
        this.context = context;
    }

    public void report(String event) {
        GLog.onEvent(context, event);
    }

    public void report(String event, String p1, String p2, String p3) {
        Map<String, String> details = new HashMap<String, String>();
        String[] values = {p1, p2, p3};
        for (int i = 0; i < values.length; i++) {
            if (values[i] != null && values[i].length() > 0)
                details.put("p" + (i + 1), values[i]);
        }
        GLog.onEvent(context, event, details);
    }
}
