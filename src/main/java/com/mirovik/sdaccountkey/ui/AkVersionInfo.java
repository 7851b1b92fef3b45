/*
 * Shows update notes. The "url" extra is loaded into a transparent, JavaScript-enabled WebView
 * under a titled back bar, and a non-cancelable progress dialog covers the load until the page
 * finishes.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mirovik.sdaccountkey.R;

/**
 * 更新说明
 *
 */
public class AkVersionInfo extends Activity {

	ProgressDialog progressDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.ak_version_layout);

		AkBackTitleBar bar = (AkBackTitleBar) this
				.findViewById(R.id.back_titlebar);
		String helptitle = getString(R.string.info_txz);
		bar.initviewWithActivityandTitle2(helptitle, this);

		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			// AkSplashActivity.openVersionInfo supplies this extra.
			url = intent.getStringExtra("url");
		}

		final WebView wv = ((WebView) this
				.findViewById(R.id.help_center_webcontent));
		wv.getSettings().setJavaScriptEnabled(true);
		wv.setBackgroundColor(Color.TRANSPARENT);
		if (progressDialog == null)
			progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(R.string.please_wait);
		// Not cancelable, so the dialog stays until onPageFinished dismisses it.
		progressDialog.setCancelable(false);
		progressDialog.show();

		wv.setWebViewClient(new WebViewClient() {

			@Override
			public void onPageFinished(WebView view, String url) {
				progressDialog.dismiss();
				super.onPageFinished(view, url);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the link here and returning true keeps navigation in this WebView rather
				// than handing the link to another app.
				view.loadUrl(url);
				return true;
			}
		});
		wv.loadUrl(url);
	}
}
