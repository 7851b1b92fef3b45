/*
 * Does the work behind the static tracking API. Each method checks that init has run, builds a
 * data map and hands a typed record to RecordSaver, while DurationManager measures time between
 * paired calls. Timers pair onCreate with onDestroy and onResume with onPause per Activity or
 * Fragment, onPageStart with onPageEnd per page name, and event start with end per name or name
 * plus tag. onPause, onPageEnd and the event end methods save the measured duration; onDestroy
 * ends its timer without saving it. A static showReport flag adds toasts for page and event calls.
 */
package com.tellanix.glog;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.tellanix.glog.util.TimeHelper;
import com.tellanix.glog.util.ToastUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

class RealAgent {

    /** 数据库相关操作 */
    private RecordSaver recordSaver;

    /** 上下文管理 */
    private DurationManager durationManager;

    /**
     * Set once by init and never cleared; every record method returns early with an 'init first!'
     * log while it is false.
     */
    private boolean isInitialized = false;
    /**
     * Application context taken from whatever init received, so the agent does not hold on to an
     * Activity; toasts are shown with it.
     */
    private Context ctx;
    /**
     * Static, so it can be set through GLog.showReport before or after init.
     */
    private static boolean showReport;

    static void setShowReport(boolean showReport) {
        RealAgent.showReport = showReport;
    }

    /**
     * ctx must be non-null because getApplicationContext is called on it. data goes to
     * RecordSaver.setAppInfo unchanged, and once isInitialized is true repeated calls do nothing.
     */
    public void init(Context ctx, Map<String, ?> data) {
        if (!isInitialized) {
            this.ctx = ctx.getApplicationContext();
            recordSaver = RecordSaver.getInstance(this.ctx);
            recordSaver.setAppInfo(data);
            durationManager = DurationManager.getInstance();
            isInitialized = true;
        }
    }

    Context getCtx() {
        return ctx;
    }

    private void showToast(String msg) {
        // Checks the flag itself, yet callers also test it first so the toast string is only built
        // when toasts are on.
        if (!showReport) return;
        ToastUtil.show(ctx, msg);
    }

    /**
     * Builds a one-line preview for toasts. For a map holding a to 1 and b to 2 it yields
     * {a:1,b:2} in the map's iteration order, null keys or values print as null, and a null map
     * gives an empty string instead of braces.
     */
    private String toMapString(Map<String, String> tmp) {
        String con = "";
        if (tmp == null) return con;
        StringBuilder sb = new StringBuilder().append("{");
        String sep = "";
        for (Map.Entry<String, String> entry : tmp.entrySet()) {
            String key = entry.getKey();
            String val = entry.getValue();
            sb.append(sep).append(key).append(":").append(val);
            // sep starts empty and becomes a comma after the first entry, so commas appear only
            // between entries.
            sep = ",";
        }
        sb.append("}");
        return sb.toString();
    }

    /*****************************************************
     *      ACTIVITY LIFECYCLE
     *****************************************************/

    /**
     * @param ctx = Activity target
     */
    void onCreate(Activity ctx) {
        // Passes null data so the full overload creates the map.
        onCreate(ctx, null);
    }

    /**
     * @param ctx = Activity target
     */
    void onCreate(Activity ctx, Map<String, String> data) {
        // A null target is reported through the library's own logger and ignored; this check runs
        // before the init check.
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null activity in onCreate");
            return;
        }

        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }

        if(data==null){
            data = new HashMap<>();
        }
        // page_name is written into the caller's map, replacing any value under that key; a
        // read-only map throws UnsupportedOperationException here.
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // Starts the timer for this object under the onCreate name; onDestroy ends it, and the
        // resume timer uses a different name, so both run at once.
        durationManager.startContext(ctx, Key.table.onCreate);

        // Saved with the current time, no tag and no duration.
        recordSaver.save(Key.eventType.onCreate, Key.table.onCreate,
                new Date().getTime(),
                null, // tag
                data // value
        );
    }

    /**
     * @param ctx = Fragment target
     */
    void onCreate(Fragment ctx) {
        onCreate(ctx, null);
    }

    /**
     * @param ctx = Fragment target
     */
    void onCreate(Fragment ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null fragment in onCreate");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }

        if(data==null){
            data = new HashMap<>();
        }

        // Fragments take the same path as Activities; the page name is the Fragment's simple class
        // name.
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        durationManager.startContext(ctx, Key.table.onCreate);

        recordSaver.save(Key.eventType.onCreate, Key.table.onCreate,
                new Date().getTime(),
                null, // tag
                data // value
        );
    }

    /**
     * @param ctx = Activity target
     */
    void onDestroy(Activity ctx) {
        onDestroy(ctx, null);
    }

    /**
     * @param ctx = Activity target
     */
    void onDestroy(Activity ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null activity in onDestroy");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if(data==null){
            data = new HashMap<>();
        }
        // The caller's map gets the page name here as well.
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // 结束的是onCreate时开始的计时
        durationManager.endContext(ctx, Key.table.onCreate);

        // The time since onCreate is measured above but not put into this record; only type,
        // table, time and data are saved.
        recordSaver.save(Key.eventType.onDestroy, Key.table.onDestroy,
                new Date().getTime(),
                null, // tag
                data  // value
        );
    }

    /**
     * @param ctx = Fragment target
     */
    void onDestroy(Fragment ctx) {
        onDestroy(ctx, null);
    }

    /**
     * @param ctx = Fragment target
     */
    void onDestroy(Fragment ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null fragment in onDestroy");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if(data==null){
            data = new HashMap<>();
        }
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // Ends the creation timer for this Fragment; its return value is dropped as in the
        // Activity variant.
        durationManager.endContext(ctx, Key.table.onCreate);

        recordSaver.save(Key.eventType.onDestroy, Key.table.onDestroy,
                new Date().getTime(),
                null, // tag
                data  // value
        );
    }

    /**
     * @param ctx = Activity target
     */
    void onResume(Activity ctx) {
        onResume(ctx, null);
    }

    /**
     * @param ctx = Activity target
     */
    void onResume(Activity ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null activity in onResume");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if(data==null){
            data = new HashMap<>();
        }
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // Starts the resume timer that onPause ends for the same object.
        durationManager.startContext(ctx, Key.table.onResume);

        // Saved without duration; the time between resume and pause is reported only by onPause.
        recordSaver.save(Key.eventType.onResume, Key.table.onResume,
                new Date().getTime(),
                null, // tag
                data  // value
        );
    }

    /**
     * @param ctx = Fragment target
     */
    void onResume(Fragment ctx) {
        onResume(ctx, null);
    }

    /**
     * @param ctx = Fragment target
     */
    void onResume(Fragment ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null fragment in onResume");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if(data==null){
            data = new HashMap<>();
        }
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // Same resume timer as the Activity variant, started for this Fragment.
        durationManager.startContext(ctx, Key.table.onResume);

        recordSaver.save(Key.eventType.onResume, Key.table.onResume,
                new Date().getTime(),
                null, // tag
                data  // value
        );
    }

    /**
     * @param ctx = Activity目标
     */
    void onPause(Activity ctx) {
        onPause(ctx, null);
    }

    /**
     * @param ctx = Activity目标
     */
    void onPause(Activity ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null activity in onPause");
            return;
        }

        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }

        if(data==null){
            data = new HashMap<>();
        }
        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // Ends the timer from onResume; passing a long after the tag picks the save overload that
        // records a duration.
        long duration = durationManager.endContext(ctx, Key.table.onResume);
        recordSaver.save(Key.eventType.onPause, Key.table.onPause,
                new Date().getTime(),
                null, // tag
                duration,
                data  // value
        );
    }

    /**
     * @param ctx = Fragment目标
     */
    void onPause(Fragment ctx) {
        onPause(ctx, null);
    }

    /**
     * @param ctx = Fragment目标
     */
    void onPause(Fragment ctx, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null fragment in onPause");
            return;
        }

        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }

        if(data==null){
            data = new HashMap<>();
        }

        data.put(Key.field.page_name, ctx.getClass().getSimpleName());
        // As in the Activity variant, the duration covers the time since onResume with this
        // Fragment.
        long duration = durationManager.endContext(ctx, Key.table.onResume);
        recordSaver.save(Key.eventType.onPause, Key.table.onPause,
                new Date().getTime(),
                null, // tag
                duration,
                data  // value
        );
    }


    /*****************************************************
     *      PAGE
     *****************************************************/

    /**
     * @param pageName 页面名称
     */
    void onPageStart(String pageName) {
        // The toast is shown before the init check, so it appears even when the call is then
        // dropped.
        if (showReport) showToast("pageStart:" + pageName);
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // Timer keyed by the page name string alone, so two pages with one name share a timer.
        durationManager.startPage(pageName);
        // active_id is show here and close in onPageEnd, which is how start and end records of one
        // page differ besides their type code.
        Map<String, String> data = new HashMap<>(3);
        data.put(Key.field.page_id, pageName);
        data.put(Key.field.page_name, pageName);
        data.put(Key.field.active_id, "show");
        data.put(Key.field.request_id, "");

        // The page name goes in the table position, so each page forms its own record name.
        recordSaver.save(
                Key.eventType.onPageStart, pageName, new Date().getTime(),
                null, // tag
                data  // value
        );
    }

    /**
     * @param pageName 页面名称
     */
    void onPageEnd(String pageName) {
        if (showReport) showToast("pageEnd:" + pageName);
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // Ends the timer that onPageStart began under an equal name.
        long duration = durationManager.endPage(pageName);
        // 原始Map：duration以Long类型存入
        Map data = new HashMap<>(3);
        data.put(Key.field.page_id, pageName);
        data.put(Key.field.page_name, pageName);
        data.put(Key.field.active_id, "close");
        // duration is stored in the map and also passed to save as its own argument.
        data.put(Key.field.duration, duration);
        recordSaver.save(
                Key.eventType.onPageEnd, pageName, new Date().getTime(),
                null, // tag
                duration,
                data  // value
        );
    }

    /*****************************************************
     *      EVENT
     *****************************************************/

    /**
     * 记录点位
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     */
    void onEvent(Context ctx, String eventName) {
        // Unlike the map overloads, this one adds no time fields and saves the current time
        // directly.
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEvent");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("event:" + eventName);
        recordSaver.save(Key.eventType.onEvent, eventName, new Date().getTime(),
                null  // tag
        );
    }

    /**
     * 记录点位
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param tag       标记
     */
    void onEvent(Context ctx, String eventName, String tag) {
        // Passes null data; the full overload creates the map.
        onEvent(ctx, eventName, tag, null);
    }

    /**
     * 记录点位
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param data      需要记录的数据内容
     */
    void onEvent(Context ctx, String eventName, Map<String, String> data) {
        onEvent(ctx, eventName, null, data);
    }

    /**
     * 记录点位
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param tag       标记
     * @param data      需要记录的数据内容
     */
    void onEvent(Context ctx, String eventName, String tag, Map<String, String> data) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEvent");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }

        // The toast shows the caller's map before the time fields are added.
        if (showReport) showToast("event:" + eventName + "; tag:" + tag + "; data:" + toMapString(data));
        if (data == null) {
            data = new HashMap<>();
        }
        // Two separate clock reads feed the ISO 8601 timestamp and the event_time string, and the
        // caller's map keeps both after the call returns.
        data.put(Key.field.timestamp, TimeHelper.getISO8601Timestamp(new Date().getTime()));
        data.put(Key.field.event_time, TimeHelper.longToTimeString(new Date().getTime()));
        // The time argument is 0L, so this record's time is carried only in the two data fields.
        recordSaver.save(Key.eventType.onEvent, eventName, 0L,
                tag, // tag
                data  // value
        );
    }

    /**
     * 记录点位开始
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     */
    void onEventStart(Context ctx, String eventName) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEventBegin");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("startEvent:" + eventName);
        // Timer keyed by eventName alone; onEventEnd with the same name and no tag ends it.
        durationManager.startEvent(eventName);
        recordSaver.save(Key.eventType.onEventStart, eventName, new Date().getTime(),
                null  // tag
        );
    }

    /**
     * 记录点位结束
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     */
    void onEventEnd(Context ctx, String eventName) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEventEnd");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("endEvent:" + eventName);
        // The duration since the matching start is saved in the end record, which carries no data
        // map.
        long duration = durationManager.endEvent(eventName);
        recordSaver.save(Key.eventType.onEventEnd, eventName, new Date().getTime(),
                null, // tag
                duration
        );
    }

    /**
     * 记录点位开始
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param tag       标记
     */
    void onEventStart(Context ctx, String eventName, String tag) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEventBegin");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("startEvent:" + eventName + "; tag:" + tag);
        // Timer keyed by eventName and tag together, so the same event can be timed once per
        // distinct tag.
        durationManager.startEvent(eventName, tag);
        recordSaver.save(Key.eventType.onEventStart, eventName, new Date().getTime(),
                tag  // tag
        );
    }

    /**
     * 记录点位结束
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param tag       标记
     */
    void onEventEnd(Context ctx, String eventName, String tag) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onEventEnd");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("endEvent:" + eventName + "; tag:" + tag);
        // Ends the name-and-tag timer, whether onEventStart or onKVEventStart began it.
        long duration = durationManager.endEvent(eventName, tag);
        recordSaver.save(Key.eventType.onEventEnd, eventName, new Date().getTime(),
                tag, // tag
                duration
        );
    }

    /**
     * 上报K-V数据开始
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param data      数据内容
     * @param tag       标记
     */
    void onKVEventStart(Context ctx, String eventName, Map<String, String> data, String tag) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onKVEventBegin");
            return;
        }
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // data may be null here: toMapString then prints an empty preview, and the map is saved as
        // given without being replaced.
        if (showReport) showToast("startEvent:" + eventName + "; tag:" + tag + "; data:" + toMapString(data));
        // Shares the name-and-tag timer with onEventStart, so either end method with a tag can
        // close it.
        durationManager.startEvent(eventName, tag/*id*/);
        // Same type code as onEventStart; only the saved data map marks this as a K-V start.
        recordSaver.save(Key.eventType.onEventStart, eventName, new Date().getTime(),
                tag, // tag
                data
        );
    }

    /**
     * 上报K-V数据结束
     *
     * @param ctx       上下文
     * @param eventName 事件名称（自拟规则）
     * @param tag       标记
     */
    void onKVEventEnd(Context ctx, String eventName, String tag) {
        if (ctx == null) {
            com.tellanix.glog.util.GLog.e(GLogConfig.TAG, "unexpected null context in onKVEventEnd");
            return;
        }

        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        if (showReport) showToast("endEvent:" + eventName + "; tag:" + tag);
        // Ends the same name-and-tag timer as the three-argument onEventEnd and saves the
        // duration.
        long duration = durationManager.endEvent(eventName, tag/*id*/);
        recordSaver.save(Key.eventType.onEventEnd, eventName, new Date().getTime(),
                tag, // tag
                duration
        );
    }


    /*****************************************************
     *      MISC
     *****************************************************/

    /**
     * 上报错误信息
     *
     * @param ctx  上下文
     * @param info 错误信息
     */
    void reportError(Context ctx, String info) {
        // ctx is neither checked nor used; the error text goes to RecordSaver.saveError with the
        // current time.
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        recordSaver.saveError(info, new Date().getTime());
    }

    /**
     * 上报错误信息
     *
     * @param ctx       上下文
     * @param throwable 错误throwable
     */
    void reportError(Context ctx, Throwable throwable) {
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // The throwable is passed whole with the current time.
        recordSaver.saveError(throwable, new Date().getTime());
    }

    /**
     * 设置自定义的应用信息
     *
     * @param string1 字段1
     * @param string2 字段2
     * @param string3 字段3
     */
    void reportAppInfo(String string1, String string2, String string3) {
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // The three strings follow the current time in the order given.
        recordSaver.saveAppInfo(new Date().getTime(), string1, string2, string3);
    }

    /**
     * 自定义的设备Id
     *
     * @param server_ID 服务端下发的设备id
     */
    void setDeviceIdServer(String server_ID) {
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // The value goes to RecordSaver as given, without any check here.
        recordSaver.saveDeviceIdServer(server_ID);
    }

    /**
     * 设置oaid
     *
     * @param OIAD 设置的OAID值
     */
    void setOaidKey(String OIAD) {
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // The value goes to RecordSaver as given, without any check here.
        recordSaver.saveOaid(OIAD);
    }

    /**
     * 自定义用户ID
     *
     * @param userId
     */
    void setUserId(String userId) {
        if (!isInitialized) {
            Log.e("GLogRealAgent", "init first!");
            return;
        }
        // The id goes to RecordSaver as given, without any check here.
        recordSaver.saveUserId(userId);
    }
}
