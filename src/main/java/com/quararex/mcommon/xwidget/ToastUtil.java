package com.quararex.mcommon.xwidget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.quararex.mcommon.support.ContextReference;
import com.quararex.mcommon.util.ThreadUtil;

/**
 * 在主线程显示 Toast，消息为空时不显示
 */
public class ToastUtil {

    public static void showToast(String msg) {
        show(ContextReference.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    /**
     * 在屏幕中央显示
     */
    public static void showCenterToast(final String msg) {
        final Context context = ContextReference.getContext();
        if (context == null || msg == null || msg.length() == 0) return;
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        });
    }

    public static void showToastLong(String msg) {
        show(ContextReference.getContext(), msg, Toast.LENGTH_LONG);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(final Context context, final String msg, final int duration) {
        if (context == null || msg == null || msg.length() == 0) return;
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), msg, duration).show();
            }
        });
    }
}
