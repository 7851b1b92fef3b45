// Part of the stand-in for the app-recommendation library's core, not the real library: turns the library's and the
// system's broadcasts into results for a TaskCallback: a download's end (tasktype 104: errcode, appkey, path), an
// app installed (105), updated (106), and the library's own notices (107, errcode as sent).
package com.quararex.recommend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quararex.recommend.base.task.ErrorCodes;
import com.quararex.recommend.base.task.TaskCallback;

import java.util.HashMap;
import java.util.Map;

public class ReceiverRegistrar {
    public static final String ACTION_DOWNLOAD = "com.quararex.recommend.action.DOWNLOAD";
    public static final String ACTION_NOTIFY = "com.quararex.recommend.action.NOTIFY";

    public static void registerDownloadReceiver(Context context, TaskCallback callback) {
        register(context, callback, 104, new IntentFilter(ACTION_DOWNLOAD));
    }

    public static void registerInstallReceiver(Context context, TaskCallback callback) {
        register(context, callback, 105, packages(Intent.ACTION_PACKAGE_ADDED));
    }

    public static void registerUpdateReceiver(Context context, TaskCallback callback) {
        register(context, callback, 106, packages(Intent.ACTION_PACKAGE_REPLACED));
    }

    public static void registerNotifyReceiver(Context context, TaskCallback callback) {
        register(context, callback, 107, new IntentFilter(ACTION_NOTIFY));
    }

    private static IntentFilter packages(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addDataScheme("package");
        return filter;
    }

    private static void register(Context context, final TaskCallback callback, final int type, IntentFilter filter) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Map<String, Object> result = new HashMap<>();
                result.put("tasktype", type);
                result.put("errcode", intent.getIntExtra("errcode", ErrorCodes.SUCCESS));
                result.put("appkey", intent.getStringExtra("appkey"));
                result.put("path", intent.getStringExtra("path"));
                if (intent.getData() != null) {
                    result.put("package", intent.getData().getSchemeSpecificPart());
                }
                callback.onTaskResult(result);
            }
        }, filter);
    }
}
