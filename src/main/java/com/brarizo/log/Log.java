package com.brarizo.log;

import com.brarizo.log.adapter.LogAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Log facade: every message goes to each added adapter, which filters by its own level.
 */
public class Log {

    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int WARN = android.util.Log.WARN;

    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    public static void addAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void debug(String tag, String message) {
        for (LogAdapter adapter : adapters) {
            adapter.log(DEBUG, tag, message);
        }
    }
}
