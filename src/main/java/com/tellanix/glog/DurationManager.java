package com.tellanix.glog;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Times contexts (activity or fragment plus a table name), pages and events. Each end removes its
 * start and returns the elapsed milliseconds, or 0 when no start was recorded.
 */
class DurationManager {
    private static DurationManager instance;
    private final Map<String, Long> starts = new HashMap<>();

    static synchronized DurationManager getInstance() {
        if (instance == null) {
            instance = new DurationManager();
        }
        return instance;
    }

    void startContext(Object target, String table) {
        start("context:" + System.identityHashCode(target) + ":" + table);
    }

    long endContext(Object target, String table) {
        return end("context:" + System.identityHashCode(target) + ":" + table);
    }

    void startPage(String pageName) {
        start("page:" + pageName);
    }

    long endPage(String pageName) {
        return end("page:" + pageName);
    }

    void startEvent(String eventName) {
        start("event:" + eventName);
    }

    long endEvent(String eventName) {
        return end("event:" + eventName);
    }

    void startEvent(String eventName, String tag) {
        start("event:" + eventName + ":" + tag);
    }

    long endEvent(String eventName, String tag) {
        return end("event:" + eventName + ":" + tag);
    }

    private synchronized void start(String key) {
        starts.put(key, SystemClock.elapsedRealtime());
    }

    private synchronized long end(String key) {
        Long start = starts.remove(key);
        return start == null ? 0 : SystemClock.elapsedRealtime() - start;
    }
}
