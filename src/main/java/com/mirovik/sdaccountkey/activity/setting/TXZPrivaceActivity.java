/*
 * Shows a web page in a WebView with back, forward and refresh buttons. onCreate reads url, from
 * and title from the intent extras, picks a layout by from, wires the buttons and the WebView,
 * shows a loading dialog and loads url. onClick moves through the WebView history. The view fields
 * are filled in by TXZPrivaceActivity_ when the layout is set, so setContentView must run before
 * initViews.
 */
package com.mirovik.sdaccountkey.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.common.AppInfo;

public class TXZPrivaceActivity extends BaseWebviewActivity {

	protected ImageView mNextImageView;
	protected ImageView mBlankImageView2;
	protected ImageView mPreImageView;
	protected ImageView mBackImageView;
	protected ImageView mBlankImageView3;
	protected ImageView mRefreshImageView;
	protected WebView mWebView;
	protected TextView mTitleTextView;

	/**
	 * Stays -1 when there are no extras. When extras exist, getParameters replaces it with the
	 * extra's value, or 0 if the key is absent. A value of 1 or 2 selects the about-us layout, and
	 * any other value selects the terms layout.
	 */
	private int from = -1;
	protected String url = "http://files.example/cdn/appFile/help/ServiceProtocol.html";
	private String title = "";

	@Override
	protected void getParameters() {
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}
		// Overwrites the default url even when the key is absent; in that case Bundle.getString
		// returns null.
		url = bundle.getString("url");
		from = bundle.getInt("from", 0);
		title = bundle.getString("title");
	}

	private void initViews() {
		RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.layout_activity_root);
		parentLayout.setBackgroundColor(0xFFFFFFFF);

		mBackImageView.setOnClickListener(this);
		mPreImageView.setOnClickListener(this);
		mNextImageView.setOnClickListener(this);
		mRefreshImageView.setOnClickListener(this);
	}

	private Context ctx;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getParameters();

		// Example: with no extras, from is -1, so the terms layout gets an action-bar back button
		// and a title chosen by matching url. With from 2, the about-us layout is used along with
		// the toolbar changes further down.
		if (from == 1)
		{
			setContentView(R.layout.activity_perfect_aboutus);
		} else if (from == 2)
		{
			setContentView(R.layout.activity_perfect_aboutus);
		} else {
			setContentView(R.layout.activity_setting_authorize_terms);
			initBackOfActionBar();
			// 初始化标题
			if ("http://files.example/cdn/appFile/help/ServiceProtocol.html".equals(url))
				initTitleOfActionBar(getString(R.string.rule_skm));
			else if ("http://static.example/cdn/appFile/help/Gaskexpertintroduction.html".equals(url))
				initTitleOfActionBar(getString(R.string.dynamic_psw_desc));
			else if ("http://static.example/cdn/appFile/help/agree2.html".equals(url))
				initTitleOfActionBar(getString(R.string.authorize_title));
			else
				initTitleOfActionBar(getString(R.string.product_intro));
		}

		ctx = this;
		initViews();
		// initViews and initWebview use mWebView and the button fields, which are bound only once
		// setContentView above has run.
		initWebview(mWebView);
		// For from 2, the title passed in the extras is shown, the previous and next arrows are
		// hidden, and the two blank images are shown in their place.
		if (from == 2)
		{
			mTitleTextView.setText(title);
			mTitleTextView.setVisibility(View.VISIBLE);
			mPreImageView.setVisibility(View.GONE);
			mNextImageView.setVisibility(View.GONE);
			mBlankImageView2.setVisibility(View.VISIBLE);
			mBlankImageView3.setVisibility(View.VISIBLE);
		}

		showDialogLoading(getString(R.string.network_transmission));
		mWebView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		// Dismisses the loading dialog before teardown so it is not left attached to a destroyed
		// activity.
		hideProgressDialog();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back_image:
			finish();
			break;
		case R.id.next_image:
			// Forward and back move only when the WebView has history in that direction; otherwise
			// a toast is shown and the page stays.
			if (mWebView.canGoForward())
				mWebView.goForward();
			else
				AppInfo.showToast(ctx, "已是最后一页,无法前进");
			break;
		case R.id.pre_image:
			if (mWebView.canGoBack())
				mWebView.goBack();
			else
				AppInfo.showToast(ctx, "已是最一页，无法后退");
			break;
		case R.id.refresh_image:
			mWebView.reload();
			break;

		default:
			break;
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Lets the parent process the key-up, then always reports the event as handled.
		super.onKeyUp(keyCode, event);
		return true;
	}

}
