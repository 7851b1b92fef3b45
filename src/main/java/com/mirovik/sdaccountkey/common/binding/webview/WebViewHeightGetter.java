/*
 * JavaScript bridge that stores a height reported by a WebView page in WebViewBindingAdapter's
 * static fields and sets webviewButtonHide once progress has reached 100.
 */
package com.mirovik.sdaccountkey.common.binding.webview;

import android.util.Log;
import android.webkit.JavascriptInterface;

class WebViewHeightGetter {
    /** 支持javascript */
    @JavascriptInterface
    // 定义JavaScript方法
    public void run(String height) {

        // parseInt throws NumberFormatException if the script passes a non-integer string such as
        // "812.5".
        WebViewBindingAdapter.webviewHeight = Integer.parseInt(height);
        Log.d("Height", WebViewBindingAdapter.webviewHeight+"");
        if(WebViewBindingAdapter.progress == 100) {
            Log.d("Progress 100","");
            Log.d("Progress 100, Height is", WebViewBindingAdapter.webviewHeight+"");
            Log.d("Progress 100, ct is", WebViewBindingAdapter.loadMoreContainer+"");
            WebViewBindingAdapter.webviewButtonHide = true;
        }
    }
}
