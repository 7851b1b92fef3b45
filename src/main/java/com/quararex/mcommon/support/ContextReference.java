package com.quararex.mcommon.support;

import android.content.Context;

/**
 * 保存应用的 Context，供没有 Context 的地方使用
 */
public class ContextReference {

    private static Context context;

    public static void setContext(Context context) {
        ContextReference.context = context == null ? null : context.getApplicationContext() != null
                ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
