/*
 * Configures and loads a web page in a web view from the Tencent smtt SDK that must already be
 * this layout's first child, aiming at in-page video playback. setValue sets scrolling, cache,
 * storage and autoplay options, turns on JavaScript, loads the given URL and keeps any followed
 * link in the same view.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewVideo extends LinearLayout {
	
	public WebViewVideo(Context context) {
		super(context);
		init(context);
	}

	public WebViewVideo(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
	}
	public void setValue(String params){
		// Throws if the first child is missing or is not this SDK's WebView, so it must be
		// declared inside this layout before setValue is called.
		WebView webview = (WebView) this.getChildAt(0);
		WebSettings set = webview.getSettings();
		set.setSavePassword(false);
        set.setSaveFormData(false);
        set.setSupportZoom(false);
        set.setDomStorageEnabled(true);
        // 1024 × 1024 × 5 gives a 5,242,880 byte (5 MB) app cache limit.
        set.setAppCacheMaxSize(1024*1024*5);
        set.setAllowFileAccess(false);
        set.setAppCacheEnabled(true);
        set.setUseWideViewPort(true);
        set.setLoadWithOverviewMode(true);
        set.setMediaPlaybackRequiresUserGesture(false);

        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
		set.setJavaScriptEnabled(true);
        // Remote debugging of page content is switched on only when the app is built with the
        // debuggable flag.
        WebView.setWebContentsDebuggingEnabled(
                (getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        //视频
        set.setMediaPlaybackRequiresUserGesture(false);
        //视频
        set.setDomStorageEnabled(true);
        //视频
        set.setDatabaseEnabled(true);
		
		webview.loadUrl(params);// 加载网络url
		// Every navigation, including link taps, is loaded inside this same view and reported as
		// handled, so no external browser opens.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
	}
}
