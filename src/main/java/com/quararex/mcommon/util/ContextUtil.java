package com.quararex.mcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

public class ContextUtil {

    /**
     * 沿 ContextWrapper 链找到 Activity，找不到返回 null
     */
    public static Activity scanForActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) return (Activity) context;
            if (!(context instanceof ContextWrapper)) return null;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity scanForFragmentActivity(Context context) {
        Activity activity = scanForActivity(context);
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }
}
