package com.quararex.mcommon.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行任务
 */
public class ThreadUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * 页面已经结束时不再执行
     */
    public static void runOnUiThread(final Context context, final Runnable runnable) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Activity activity = ContextUtil.scanForActivity(context);
                if (activity != null && activity.isFinishing()) {
                    return;
                }
                runnable.run();
            }
        });
    }

    public static void removeCallbacks(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }
}
