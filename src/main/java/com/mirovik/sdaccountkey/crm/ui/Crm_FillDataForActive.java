/*
 * Shows a reward-details form in a WebView. It takes the link and snid extras, looks up the
 * display name for that snid, and loads the link with channel and name parameters appended.
 * JavaScript is enabled and ActiveWebViewClient receives the page events.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;

public class Crm_FillDataForActive extends BaseActivity {

	private WebView webView;
	private String link = "";
	private String snid = "";
	private String channel = "4";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.simple_fill_webview);
		Intent intent = getIntent();
		link = intent.getStringExtra("link");
		snid = intent.getStringExtra("snid");
		initTitleOfActionBar("领奖资料 ");
		initBackOfActionBar();
		webView = (WebView) findViewById(R.id.wvContent);
		webView.setWebViewClient(new ActiveWebViewClient(this));
		showDialogLoading("正在加载领奖资料页面...");
		String displayName = SndaIdUtils.getDisplayNameBySndaId(snid);
		// The link must already carry a query string, since parameters are joined with "&"; the
		// link "p?id=1" and the name "abc" give "p?id=1&c=4&name=abc".
		String url = link + "&c=" + channel + "&name=" + displayName;
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webView.loadUrl(url);
	}
}
