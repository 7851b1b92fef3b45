/*
 * Shows the app list in a JavaScript-enabled WebView under a custom title bar, choosing one of two
 * pages by screen width. A cancelable progress dialog is shown while the page loads. The WebView
 * client, the dialog's dismiss listener and the handler are classes built with this activity. The
 * static helpers markTimedOut, markPageLoaded and clearProgressDialog each only set one field of
 * the activity they are given.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

import com.mirovik.sdaccountkey.R;

import java.util.Timer;

/**
 * 通行证应用列表
 *
 */
public class AkSndaListActivity extends AkBackBaseActivity {

	private final int firstIndex = 0;
	private final int secondIndex = 1;

	private boolean backPressed = false;
	Context context;
	Timer timer;
	boolean timedOut = false;
	ProgressDialog progressDialog = null;
	/**
	 * Ten seconds, in milliseconds.
	 */
	long timeoutMillis = 10000;
	boolean pageLoaded = false;
	WebView webView;

	Handler handler = new AppListHandler(this);

	static void markTimedOut(AkSndaListActivity activity) {
		activity.timedOut = true;
	}

	static void clearProgressDialog(AkSndaListActivity activity) {
		activity.progressDialog = null;
	}

	static void markPageLoaded(AkSndaListActivity activity) {
		activity.pageLoaded = true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// requestWindowFeature must come before setContentView or Android throws; setFeatureInt
		// then fills the custom title with window_title.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		this.setContentView(R.layout.ak_snda_app_list);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.window_title);
		super.initTitleBar("通行证应用", this);

		// 按屏幕宽度加载不同尺寸的应用列表页面
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int  screenWidth=dm.widthPixels;
		
		context = this;
		pageLoaded = false;
		webView = (WebView) this.findViewById(R.id.sinaweibo_content);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new AppListWebViewClient(this));

		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle(R.string.please_wait);
		// Cancelable, so the user can close the dialog before the page finishes; the dismissal
		// goes to AppListDismissListener.
		progressDialog.setCancelable(true);
		progressDialog.show();

		progressDialog.setOnDismissListener(new AppListDismissListener(this));

		// Widths above 480 px get the first page: a 720 px screen loads the first, while exactly
		// 480 px loads the second.
		String url = screenWidth>480?"http://apps.example/applist/col14.html":"http://apps.example/applist/col13.html";
		webView.loadUrl(url);
			
	}

	@Override
	protected void onDestroy() {
		if (progressDialog != null) {
			if (progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			// Back and backslash only set backPressed here; the event still reaches the
			// superclass, and true is returned whatever the key.
			backPressed = true;
			break;
		}
		super.onKeyUp(keyCode, event);
		return true;
	}
}
