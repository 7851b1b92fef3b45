package com.quararex.whq.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** The calling method for log tags, and hiding the soft keyboard. */
public final class AndroidUtil {
    private AndroidUtil() {
    }

    public static String getCallerName() {
        return LogUtils.caller(2);
    }

    /** Hides the soft keyboard of the focused view (of the context's activity, else of the screen in front). */
    public static void hideSoftInput(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = context instanceof Activity ? (Activity) context
                : com.quararex.mcommon.activity.ActivityManager.getForegroundActivity(context);
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (imm != null && focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
