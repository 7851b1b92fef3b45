/*
 * Shows one app's detail page in the inherited WebView. onCreate sets the layout and publishes
 * this activity through the static instance, which onDestroy clears. It then reads the app id,
 * name and source from the intent and appends the id and source as query parameters to the page
 * address. Finally it builds the views, so the title shows the app name and the base class loads
 * the finished URL.
 */
package com.quararex.recommend.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.util.CommonUtil;

public class HtmlAppDetailActivity extends HtmlBaseActivity {
	/**
	 * Holds the most recently created detail activity for getInstance; it is null before onCreate
	 * and after onDestroy.
	 */
	private static HtmlAppDetailActivity instance = null;
	
	public static HtmlAppDetailActivity getInstance() {
		return instance;
	}
	
	protected String appId = "";
	protected String appName = "";
	protected String from = "";
	protected AppInfo appInfo = null;
	
	public HtmlAppDetailActivity() {
		super();
		url = "http://h5.recommend.example/2001/detail.html";
	}
	
	@Override
	protected void initViews() {
		super.initViews();
		
		TextView title = (TextView)findViewById(CommonUtil.getViewId(this, "title"));
		if (title != null)
			title.setText(appName);
		
		TextView loadingTextView = (TextView)findViewById(CommonUtil.getViewId(this, "loadingTextView"));
		// The base initViews has already set loading text through showLoading; this replaces it
		// with the detail-specific text.
		if (loadingTextView != null)
			loadingTextView.setText("\u6b63\u5728\u52a0\u8f7d\u8be6\u60c5...");
	}
	
	@Override
	public WebView getWebView() {
		return webView;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(CommonUtil.getLayoutId(this, "sdw_recommend_html_detail"));
		instance = this;
				
		Intent intent = getIntent();
		appId = intent.getStringExtra("appid");
		appName = intent.getStringExtra("appname");
		from = intent.getStringExtra("from");
		// This must run before initViews, because the base initViews loads whatever url holds at
		// that moment; a missing extra is concatenated as the text "null".
		url += "?appid=" + appId + "&from=" + from;
		initViews();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		instance = null;
	}
}
