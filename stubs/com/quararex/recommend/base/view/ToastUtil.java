// Part of the stand-in for the app-recommendation library's core, not the real library.
package com.quararex.recommend.base.view;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
