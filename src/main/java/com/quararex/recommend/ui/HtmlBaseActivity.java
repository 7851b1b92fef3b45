/*
 * Base for activities that display a page in a WebView. initViews shows the loading view and
 * replaces any earlier WebView with a fresh one inside webviewLayout. It enables JavaScript, DOM
 * storage and an app cache, installs the page and chrome clients and the AppSDK bridge, loads url
 * and schedules a 30-second TimeoutTask. onPageFinished marks the page loaded, sends message 3 to
 * the handler and cancels that timeout. onNetworkChanged forwards connectivity to the page, and
 * onDestroy cancels the timeout and tears down the WebView.
 */
package com.quararex.recommend.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quararex.recommend.js.AppSDK;
import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.util.CommonUtil;

public class HtmlBaseActivity extends DownloadApkActivity {
	protected LinearLayout webViewLayout = null;
	protected WebView webView = null;
	
	/**
	 * Set by onPageFinished; connectivity changes are pushed to the page only once this is true.
	 */
	public boolean pageLoaded = false;
	
	protected TimeoutTask timeoutTask = null;
		
	protected Handler handler;
	
	protected String url = "";
		
	public void setUrlWithParams(String url) {
		// For example, base "a/index.html" with fragment "x" yields "a/index.html#x;".
		this.url = url + "#" + RecommendManager.getInstance().urlFragment + ";";
	}
	
	public HtmlBaseActivity() {
		super();
		
		// Created in the constructor so it already exists when initViews posts the timeout and
		// onPageFinished sends its message.
		handler = new WebHandler(this);
	}
	
	public void onNetworkChanged(boolean wifi) {
		if (webView != null) {
			if (wifi) {
				// Pages still loading get no call; the offline branch applies the same check.
				if (pageLoaded)
					webView.loadUrl("javascript:WebJS.connectionChange('online')");
			} else {
				if (pageLoaded)
					webView.loadUrl("javascript:WebJS.connectionChange('offline')");
			}
		}
	}
	
	@Override
	protected void reload() {
		webView.clearCache(false);
		// Each reload appends another ";", so "…#x;" becomes "…#x;;" before initViews rebuilds the
		// WebView and loads the new address.
		url += ";";
		initViews();
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		showLoading("\u6b63\u5728\u52a0\u8f7d\u63a8\u8350\u5217\u8868...");
		
		webViewLayout = (LinearLayout)findViewById(CommonUtil.getViewId(this, "webviewLayout"));
		
		// Without the layout, no WebView is created, nothing loads and no timeout is posted.
		if (webViewLayout != null) {
			
			// The old WebView is detached, its cache is cleared and it is destroyed before the
			// replacement is added, so repeated initViews calls leave one WebView in the layout.
			if (webView != null) {
				webViewLayout.removeAllViews();
				webView.clearCache(true);
				webView.destroy();
				webView = null;
			}
			webView = new WebView(this);
			
			webViewLayout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
			
			WebSettings ws = webView.getSettings();
			ws.setLoadsImagesAutomatically(true);
			ws.setTextSize(WebSettings.TextSize.SMALLER);
			ws.setJavaScriptEnabled(true);
			ws.setDomStorageEnabled(true); //localStorage
			ws.setAppCacheEnabled(true); //应用缓存
			ws.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath()); //应用缓存目录
			ws.setCacheMode(WebSettings.LOAD_DEFAULT);
			// 8 * 1024 * 1024 = 8,388,608 bytes.
			ws.setAppCacheMaxSize(8 * 1024 * 1024); //设置应用缓存大小
			webView.setHorizontalScrollBarEnabled(false);
			webView.setVerticalScrollBarEnabled(false);
			
			webView.setWebViewClient(new PageViewClient(this));
			webView.setWebChromeClient(new PageChromeClient(this));
			
			webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
			// Page JavaScript reaches an AppSDK object bound to this activity under the global
			// name AppSDK.
			webView.addJavascriptInterface(new AppSDK(this), "AppSDK");
			
			webView.loadUrl(url);
			Log.d("Rmd2.6h", "LoadUrl_alex: " + url);
			// The load start time is stored on the manager.
			RecommendManager.getInstance().loadStartTime = System.currentTimeMillis();
			Log.d("Rmd2.6h", "Begin LoadWebView:" + System.currentTimeMillis());
			
			// 加载超时处理
			timeoutTask = new TimeoutTask(this);
			// Each initViews posts a new TimeoutTask and overwrites the field, so onPageFinished
			// and onDestroy remove only the latest one.
			handler.postDelayed(timeoutTask, 30 * 1000);
		}
	}
	
	public WebView getWebView() {
		return webView;
	}
	
	public void refreshWebView() {
		if (webView != null)
			runOnUiThread(new ClearWebViewTask(this));
	}
	
	public void onPageFinished()
	{
		pageLoaded = true;
		
		handler.sendEmptyMessage(3);
		
		handler.removeCallbacks(timeoutTask);
	}
	
	protected void showWebViewLayout() {
		if (loadingLayout != null)
			loadingLayout.setVisibility(View.GONE);
		
		if (failedLayout != null)
			failedLayout.setVisibility(View.GONE);
		
		if (webViewLayout != null)
			webViewLayout.setVisibility(View.VISIBLE);
	}
				
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Subclasses call setContentView after super.onCreate, so this window feature request
		// comes before any content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The pending timeout is removed before the WebView is destroyed, so it cannot run against
		// a torn-down page.
		handler.removeCallbacks(timeoutTask);

		if (webViewLayout != null)
			webViewLayout.removeAllViews();
		
		if (webView != null) {
			webView.clearCache(false);
			webView.freeMemory();
			webView.destroy();
			webView = null;
		}
		
		System.gc();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean bHandled = false;
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always finishes the activity; it never steps back through WebView history.
			finish();
			
			bHandled = true;
		} else {
			bHandled = super.onKeyDown(keyCode, event);
		}
			
		return bHandled;
	}
}
