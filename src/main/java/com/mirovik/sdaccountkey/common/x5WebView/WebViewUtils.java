package com.mirovik.sdaccountkey.common.x5WebView;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

public class WebViewUtils {
    /**
     * 清除WebView缓存（保留cookie）
     */
    public static void clearCache(Context context) {
        QbSdk.clearAllWebViewCache(context, false);
    }
}
