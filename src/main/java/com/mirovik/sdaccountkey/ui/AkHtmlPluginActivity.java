/*
 * Hosts a WebView that loads the "url" extra with JavaScript and DOM storage enabled. The activity
 * itself is exposed to page scripts as "HtmlPlugin". A top bar and a toolbar of five image buttons
 * are each wired to separate listeners bound to this activity. A result for request code 10 is
 * sent back into the page by calling the JavaScript function named in callbackName.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

public class AkHtmlPluginActivity extends Activity {
	Context context;
	RelativeLayout topBar;
	LinearLayout toolbar;
	private ImageView backButton;
	private ImageView homeButton;
	private ImageView reloadButton;
	private ImageView menuButton;
	private ImageView moreButton;
	WebView webView;
	RelativeLayout errorLayout;
	ProgressBar progressBar;
	Handler handler = new PluginHandler(this);
	/**
	 * Name of the page function that receives the request-10 result. While it is null, the result
	 * is dropped.
	 */
	private String callbackName = null;
	private String url;
	private String title;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request code 10 is handled here. Results for any other code are ignored.
		if (requestCode == 10) {
			String responseMsg = "";
			// These defaults stay when there is no result Intent or no extras. The "st" value is
			// read only when code is 0. Otherwise responseMsg stays empty.
			int code = -10000;
			String desc = "未知错误";
			if (data != null) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					code = bundle.getInt("code");
					desc = bundle.getString("desc");
					if (code == 0) {
						responseMsg = bundle.getString("st");
					} 
				}
			} 
			
			if (this.callbackName != null) {
				// For callbackName "cb", code 0, desc "ok" and st "a'b", the page runs
				// javascript:cb('0','ok','a\'b'). The code is passed as a quoted string.
				String responseUrl = "javascript:" + callbackName + "('"
						+ code + "','" + escapeJs(desc) + "','"
						+ escapeJs(responseMsg) + "')";
				webView.loadUrl(responseUrl);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ak_plugin_web);

		context = this;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("url")) {
				this.url = extras.getString("url");
			}

			if (extras.containsKey("name")) {
				this.title = extras.getString("name");
			}
		}

		TextView layout = (TextView) findViewById(R.id.plugin_top_title);
		// The title bar keeps its layout text when no "name" extra was given.
		if (title != null)
			layout.setText(title);

		ImageView back = ((ImageView) findViewById(R.id.plugin_top_img1));
		back.setOnClickListener(new PluginBackListener(this));

		// topbar
		topBar = (RelativeLayout) findViewById(R.id.plugin_topbar_layout);
		topBar.setVisibility(View.VISIBLE);
		// toolbar
		toolbar = (LinearLayout) findViewById(R.id.plugin_toolbar_layout);
		toolbar.setVisibility(View.VISIBLE);
		backButton = (ImageView) findViewById(R.id.plugin_tool_back);
		backButton.setOnClickListener(new PluginButtonListener(this));

		homeButton = (ImageView) findViewById(R.id.plugin_tool_home);
		homeButton.setOnClickListener(new PluginButtonListener2(this));

		reloadButton = (ImageView) findViewById(R.id.plugin_tool_reload);
		reloadButton.setOnClickListener(new PluginButtonListener3(this));

		errorLayout = (RelativeLayout) findViewById(R.id.plugin_error_layout);
		errorLayout.setVisibility(View.GONE);

		menuButton = (ImageView) findViewById(R.id.plugin_tool_menu);
		menuButton.setOnClickListener(new PluginButtonListener4(this));

		moreButton = (ImageView) findViewById(R.id.plugin_tool_more);
		moreButton.setOnClickListener(new PluginButtonListener5(this));

		webView = (WebView) findViewById(R.id.plugin_web_webview);
		webView.setOnTouchListener(new PluginTouchListener(this));
		webView.setOnKeyListener(new PluginKeyListener(this));

		progressBar = (ProgressBar) findViewById(R.id.plugin_progress_bar);
		progressBar.setVisibility(View.GONE);

		WebSettings settings = webView.getSettings();
		// JavaScript must be on for the javascript: callback URL and for the "HtmlPlugin" object
		// to reach page scripts.
		settings.setJavaScriptEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setUseWideViewPort(true);
		// Page scripts can call this activity's exposed methods under the name HtmlPlugin.
		webView.addJavascriptInterface(this, "HtmlPlugin");
		webView.setWebViewClient(new PluginWebClient(this));
		// Without a "url" extra the WebView stays empty.
		if (url != null)
			webView.loadUrl(url);
	}

	// Escapes a value for use inside a single-quoted JavaScript string
	private static String escapeJs(String value) {
		if (value == null)
			return null;
		// Backslashes are doubled first, so the backslashes added for quotes and line breaks are
		// not escaped again. For example, a'b becomes a\'b.
		return value.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}
}
