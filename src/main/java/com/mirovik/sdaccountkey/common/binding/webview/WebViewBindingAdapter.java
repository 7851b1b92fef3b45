package com.mirovik.sdaccountkey.common.binding.webview;

import android.content.Context;
import android.widget.RelativeLayout;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Shows a post's HTML body in a web view. Once the page has loaded, its content height (in dp) is
 * read back through WebViewHeightGetter into webviewHeight, which the post detail screen uses to
 * expand the collapsed web view.
 */
public class WebViewBindingAdapter {
    /** Content height of the last loaded body, in dp; 0 until it is known. */
    public static int webviewHeight;
    /** Load progress (0-100) of the last bound web view. */
    public static int progress;
    public static boolean webviewButtonHide;
    public static RelativeLayout loadMoreContainer;
    public static Context context;

    public static void setLoadMoreContainer(RelativeLayout container) {
        loadMoreContainer = container;
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }

    public static void setWebViewContent(WebView webView, String contentHtml) {
        if (contentHtml == null) {
            return;
        }
        webviewHeight = 0;
        progress = 0;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new WebViewHeightGetter(), "heightGetter");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress = newProgress;
                super.onProgressChanged(view, newProgress);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl("javascript:window.heightGetter.run(document.body.scrollHeight)");
            }
        });
        webView.loadDataWithBaseURL(null, contentHtml, "text/html", "utf-8", null);
    }
}
