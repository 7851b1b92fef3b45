/*
 * Thin static facade that forwards event, timed-event and page-start reports to GLog. Where a
 * caller omits the key/value map or other arguments, it passes null in their place, and page-end
 * reports are accepted but do nothing.
 */
package com.brarizo.eventcollection;

import android.content.Context;

import com.tellanix.glog.GLog;

import java.util.Map;
import java.util.UUID;

public class EvReport {

    private static String flowId;

    private EvReport() {
    }

    /**
     * Each call replaces the flow id with a new random UUID, and because the field is static the
     * value is shared across the whole process.
     */
    public static void resetFlowId(){
        flowId = UUID.randomUUID().toString();
    }

    /**
     *  kv事件上报
     */
    public static void onEvent(Context context, String eventId) {
        onEvent(context, eventId, null);
    }

    /**
     *  kv事件上报
     */
    public static void onEvent(Context context, String eventId, Map<String, String> kvs) {
        GLog.onEvent(context, eventId, kvs);
    }

    /**
     *   k/v 时长事件开始
     */
    public static void onEventStart(Context context, String eventId) {
        onEventStart(context, eventId, null);
    }

    /**
     *   k/v 时长事件开始
     */
    public static void onEventStart(Context context, String eventId, Map<String, String> kvs) {
        GLog.onKVEventStart(context, eventId, kvs, null);
    }

    /**
     *   k/v 时长事件结束
     */
    public static void onEventEnd(Context context, String eventId) {
        GLog.onKVEventEnd(context, eventId, null);
    }

    /**
     *   页面开始事件
     */
    public static void onPageStart(String pageName) {
        // Blank names are dropped silently, so GLog never receives a null or empty page name.
        if (pageName == null || pageName.length() == 0)
            return;
        GLog.onPageStart(pageName);
    }

    /**
     *   页面结束事件，不做上报
     */
    public static void onPageEnd(String pageName) {

    }
}
