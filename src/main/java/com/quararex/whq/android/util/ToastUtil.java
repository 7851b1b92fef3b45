package com.quararex.whq.android.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. ToastHelper, MessageUtil and common.ToastHelper are other names of this class. */
public class ToastUtil {

    protected ToastUtil() {
    }

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showMessage(Context context, String message) {
        show(context, message);
    }
}
