package com.mirovik.sdaccountkey.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Keeps the html plug-in's links in its page; shows the progress while loading and the error view on failure. */
final class PluginWebClient extends WebViewClient {
	final AkHtmlPluginActivity activity;

	PluginWebClient(AkHtmlPluginActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		activity.errorLayout.setVisibility(View.VISIBLE);
	}
}
