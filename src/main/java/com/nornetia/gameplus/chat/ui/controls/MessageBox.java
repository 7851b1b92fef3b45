package com.nornetia.gameplus.chat.ui.controls;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short messages of the chat screens, shown as a toast on the main thread. A code other than 0 or
 * -1 is added to the text.
 */
public class MessageBox {
    public static void show(Context context, String title, String message) {
        show(context, title, 0, message);
    }

    public static void show(final Context context, String title, int code, String message) {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        final String text = (TextUtils.isEmpty(title) ? "" : title + " ") + message
                + (code == 0 || code == -1 ? "" : "(" + code + ")");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
