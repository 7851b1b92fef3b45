/*
 * Adapts the LogAdapter interface onto GLog. Each message at or above a settable priority
 * threshold becomes a logReport event that carries the tag and keeps the message text under the
 * data key.
 */
package com.brarizo.log.adapter;

import android.content.Context;

import com.tellanix.glog.GLog;

import java.util.HashMap;
import java.util.Map;

public class TellaNixAdapter implements LogAdapter {

    private Context context;
    private int level;

    public TellaNixAdapter(Context context, int level){
        this.context = context;
        this.level = level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    @Override
    public void log(int priority, String tag, String message) {
        if (message == null) {
            return;
        }
        // The threshold is inclusive: with level 4, priority 4 is sent and priority 3 is dropped.
        if (priority < level) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("data", message);
        GLog.onEvent(context, "logReport", tag, params);
    }
}
