package com.mirovik.sdaccountkey.log.report;

import android.content.Context;

import com.tellanix.glog.GLog;

import java.util.HashMap;
import java.util.Map;

/** Reports a step of a job (a download started or ended, a share) as a GLog event named after the step. */
public class LogReporter {
    private final Context context;

    public LogReporter(Context context) {
        this.context = context;
    }

    /** The step, the item it concerns (a game or package) and two more values. */
    public void reportStepExtended(String step, String target, String extra1, String extra2) {
        Map<String, String> values = new HashMap<String, String>();
        values.put("target", target);
        values.put("extra1", extra1);
        values.put("extra2", extra2);
        GLog.onEvent(context, step, values);
    }
}
