/*
 * Shows an activity's detail page in a WebView. The link from the intent is extended with the
 * channel and a %s placeholder, and the loading dialog is shown while OpenAPI.mobileAutoLogin runs
 * with AutoLoginLoadCallback, which receives that URL.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.os.Bundle;
import android.webkit.WebView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.quararex.woa.android.OpenAPI;

public class CRM_ActiveDetail extends BaseActivity
{
	@Override
	protected void onCreate(Bundle paramBundle)
	{
		super.onCreate(paramBundle);
		setContentView(R.layout.sdk_activity_web);
		this.activityLink = getIntent().getStringExtra("link");
		initTitleOfActionBar("活动详情 ");
		initBackOfActionBar();
		this.webView = ((WebView) findViewById(R.id.web_content));
		this.webView.setWebViewClient(new ActiveDetailWebClient(this));
		showDialogLoading("正在加载活动详情...");
		// The link is joined with '&', so it must already contain a query part.
		String url = this.activityLink + "&c=" + this.channelId + "&t=%s";
		OpenAPI.mobileAutoLogin(new AutoLoginLoadCallback(this, url),
				false, this, null);
	}

	private String activityLink = "";
	private String channelId = "4";

	WebView webView;
}
