/*
 * Gives applications one static entry point for recording lifecycle, page, custom and timed
 * events, errors and identifiers, and forwards each call to a single shared RealAgent. init must
 * run first. It writes the report URLs and app ids into GLogConfig's static fields, seeds the
 * sensitive-key list and initializes the agent with the application data map. The agent checks its
 * own initialized flag, so calls made before a successful init are logged as 'init first!' and
 * dropped. The debug and toast switches are plain static flags that can be changed at any time.
 */
package com.tellanix.glog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK点位接入
 */
public class GLog {
    private static String TAG = "GLog";
    /**
     * The one agent behind every static method. It is created with the class and its init ignores
     * repeat calls, so only the first init with non-null data sets the context and app info.
     */
    private static final RealAgent agent = new RealAgent();
    /**
     * Public, mutable list of keys treated as sensitive. Each init with non-null data appends pwd
     * and password again, and addSafeLogKey appends caller entries; duplicates are never removed.
     */
    public static List<String> SAFE_LOG_KEYS = new ArrayList<>();
    /**
     * Starts true. setLoggingEnabled and setDebug both write this same flag, and isDebug reads it.
     */
    private static boolean debug = true;

    /**
     * The three report URLs are set to the same value even when data is null; only a non-null map
     * goes on to set the ids and initialize the agent. With null data the agent stays
     * uninitialized, so every later tracking call logs 'init first!' and returns.
     */
    public static void init(Context ctx, String url, Map<String, ?> data) {
        Log.e(TAG, "glog init start");
        //上报地址
        setReportUrl(url, url, url);
        if (data == null) {
            return;
        }
        // data must hold appId and gameId as Integer values. A missing key unboxes null into the
        // int field and throws NullPointerException, and a Long or String value throws
        // ClassCastException; both happen before the agent is initialized.
        GLogConfig.RAPP_ID = (Integer) data.get("appId");
        GLogConfig.GAPP_ID = (Integer) data.get("gameId");

        // 默认的敏感词
        SAFE_LOG_KEYS.add("pwd");
        SAFE_LOG_KEYS.add("password");

        // RealAgent.init keeps the application context and hands this same map to
        // RecordSaver.setAppInfo. A second GLog.init still rewrites the URLs and ids above but
        // leaves the agent's context and app info from the first call.
        agent.init(ctx, data);
    }

    /**
     * 重定义上报地址
     *
     * @param funcUrl        普通地址
     * @param funcErrorUrl   普通错误日志地址
     * @param funcUrlAnrInfo anr上报地址
     */
    public static void setReportUrl(String funcUrl, String funcErrorUrl, String funcUrlAnrInfo) {
        // Each URL is stored as given, null included. Calling this after init replaces what init
        // wrote, since init passes its single url to all three.
        GLogConfig.UPLOAD_URL = funcUrl;
        GLogConfig.UPLOAD_ERROR_URL_PREFIX = funcErrorUrl;
        GLogConfig.UPLOAD_URL_ANR = funcUrlAnrInfo;
    }

    /**
     * 增加敏感词
     *
     * @param strList 敏感词列表
     */
    public static void addSafeLogKey(List<String> strList) {
        // Appends in place and keeps duplicates; a null list makes addAll throw
        // NullPointerException.
        GLog.SAFE_LOG_KEYS.addAll(strList);
    }


    /**
     * Writes the same flag as setDebug.
     */
    public static void setLoggingEnabled(boolean flag) {
        debug = flag;
    }

    public static void showReport(boolean bool) {
        // Toggles a static flag on RealAgent that makes page and event calls also show a toast
        // describing the call; lifecycle, error and id calls never toast.
        RealAgent.setShowReport(bool);
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        GLog.debug = debug;
    }

    /**
     * 追踪Activity停留时间
     *
     * @param activity
     */
    public static void onCreate(Activity activity) {
        // Starts the creation timer for this Activity and saves an onCreate record; onDestroy with
        // the same object ends that timer.
        agent.onCreate(activity);
    }

    public static void onCreate(Activity activity, Map<String, String> extra) {
        // The extra map is changed in place: page_name is put into it, overwriting any caller
        // value, so a read-only map throws UnsupportedOperationException.
        agent.onCreate(activity, extra);
    }

    public static void onCreate(Fragment fragment) {
        agent.onCreate(fragment);
    }

    public static void onCreate(Fragment fragment, Map<String, String> extra) {
        agent.onCreate(fragment, extra);
    }

    public static void onDestroy(Activity activity) {
        agent.onDestroy(activity);
    }

    public static void onDestroy(Activity activity, Map<String, String> extra) {
        agent.onDestroy(activity, extra);
    }

    public static void onDestroy(Fragment fragment) {
        agent.onDestroy(fragment);
    }

    public static void onDestroy(Fragment fragment, Map<String, String> extra) {
        agent.onDestroy(fragment, extra);
    }

    public static void onResume(Activity activity) {
        // Starts a resume timer that onPause with the same Activity ends and saves as the record's
        // duration.
        agent.onResume(activity);
    }

    public static void onResume(Activity activity, Map<String, String> extra) {
        agent.onResume(activity, extra);
    }

    public static void onResume(Fragment fragment) {
        agent.onResume(fragment);
    }

    public static void onResume(Fragment fragment, Map<String, String> extra) {
        agent.onResume(fragment, extra);
    }

    public static void onPause(Activity activity) {
        // Ends the timer started by onResume with this Activity and saves the elapsed time with
        // the pause record.
        agent.onPause(activity);
    }

    public static void onPause(Activity activity, Map<String, String> extra) {
        agent.onPause(activity, extra);
    }

    public static void onPause(Fragment fragment) {
        agent.onPause(fragment);
    }

    public static void onPause(Fragment fragment, Map<String, String> extra) {
        agent.onPause(fragment, extra);
    }

    public static void onPageStart(String name) {
        // Pages are timed by name only, so onPageEnd must receive an equal string; page_id and
        // page_name are both set to it.
        agent.onPageStart(name);
    }

    public static void onPageEnd(String name) {
        agent.onPageEnd(name);
    }

    /**
     * 记录点位，没有计算持续时间
     *
     * @param ctx         Current Context
     * @param eventScheme 事件名称
     */
    public static void onEvent(Context ctx, String eventScheme) {
        // Saves a record stamped with the current time and no data map, unlike the map overloads,
        // which add timestamp and event_time fields and pass a time of 0.
        agent.onEvent(ctx, eventScheme);
    }

    /**
     * 记录点位，没有计算持续时间
     *
     * @param ctx         Current Context
     * @param eventScheme 事件名称
     * @param eventName   标记
     */
    public static void onEvent(Context ctx, String eventScheme, String eventName) {
        // eventName travels as the record's tag; a fresh map gets the two time fields added.
        agent.onEvent(ctx, eventScheme, eventName);
    }

    public static void onEvent(Context ctx, String eventScheme, Map<String, String> map) {
        agent.onEvent(ctx, eventScheme, map);
    }

    public static void onEvent(Context ctx, String eventScheme, String eventName, Map<String, String> map) {
        // The map is changed in place by adding timestamp and event_time.
        agent.onEvent(ctx, eventScheme, eventName, map);
    }

    /**
     * 记录点位开始
     *
     * @param ctx         Current Context
     * @param eventScheme 事件名称
     */
    public static void onEventStart(Context ctx, String eventScheme) {
        // Starts a timer keyed by eventScheme alone; onEventEnd with the same scheme and no name
        // ends it.
        agent.onEventStart(ctx, eventScheme);
    }

    /**
     * 记录点位结束
     *
     * @param ctx         Current Context
     * @param eventScheme 事件名称
     */
    public static void onEventEnd(Context ctx, String eventScheme) {
        agent.onEventEnd(ctx, eventScheme);
    }

    public static void onEventStart(Context ctx, String eventScheme, String eventName) {
        // Keyed by scheme plus eventName, so overlapping runs of one scheme are timed separately
        // when their names differ.
        agent.onEventStart(ctx, eventScheme, eventName);
    }

    public static void onEventEnd(Context ctx, String eventScheme, String eventName) {
        agent.onEventEnd(ctx, eventScheme, eventName);
    }

    /**
     * 稍微高级点的记录点位开始，会带k-v数据
     *
     * @param ctx         Current Context
     * @param eventScheme 事件名称
     * @param eventKV
     * @param eventName
     */
    public static void onKVEventStart(Context ctx, String eventScheme, Map<String, String> eventKV, String eventName) {
        // Uses the same scheme-and-name timer as onEventStart with a name, so onKVEventEnd or the
        // three-argument onEventEnd can end it; eventKV is saved with the start record only.
        agent.onKVEventStart(ctx, eventScheme, eventKV, eventName);
    }

    /**
     * 稍微高级点的记录点位结束
     *
     * @param ctx
     * @param eventScheme 事件名称
     * @param eventName
     */
    public static void onKVEventEnd(Context ctx, String eventScheme, String eventName) {
        agent.onKVEventEnd(ctx, eventScheme, eventName);
    }

    /**
     * 上报错误信息
     *
     * @param ctx       Current Context
     * @param errorInfo The error message you like to report to GLog server.
     */
    public static void reportError(Context ctx, String errorInfo) {
        // ctx is not used by the agent here; the error is saved only if the agent is initialized.
        agent.reportError(ctx, errorInfo);
    }

    public static void reportError(Context ctx, Throwable throwable) {
        agent.reportError(ctx, throwable);
    }

    /**
     * 自定义应用信息上报
     *
     * @param info
     * @param content
     * @param appId
     */
    public static void reportAppInfo(String info, String content, String appId) {
        // Passed through in the same order, after the current time, to RecordSaver.saveAppInfo.
        agent.reportAppInfo(info, content, appId);
    }

    /**
     * 设置服务器设备ID。
     *
     * @param deviceId
     */
    public static void setDeviceIdServer(String deviceId) {
        agent.setDeviceIdServer(deviceId);
    }


    /**
     * 设置oaidKey。
     *
     * @param oaid oaid的值
     */
    public static void setOaidKey(String oaid) {
        agent.setOaidKey(oaid);
    }

    /**
     * 设置用户Id
     *
     * @param userId 用户ID
     */
    public static void setUserId(String userId) {
        agent.setUserId(userId);
    }

    public static void onAdShow(Context ctx, String adId) {
        // Reports an ad impression as an ordinary event named ad_report whose map carries ad_id,
        // plus the two time fields the agent adds.
        HashMap<String, String> map = new HashMap<>();
        map.put("ad_id", adId);
        onEvent(ctx, "ad_report", map);
    }
}
