/*
 * Shows a web page in a WebView under a back title bar, with a cancelable loading dialog that
 * opens at start. The page comes from the "url" extra when the intent has extras, and from a
 * built-in address otherwise; the title text also depends on which case applies.
 * PrivaceWebViewClient, PrivaceHandler and LoadingDialogDismissListener get this activity, and
 * markPageLoaded, markPageFinished and clearLoadingDialog change the shared loading state.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import java.util.Timer;

import com.mirovik.sdaccountkey.R;

public class AkPrivaceActivity extends AkBackBaseActivity{ 
	private final int defaultMode = 0;
	private final int alternateMode = 1;
	
	Context context;
	WebView webView;
	private boolean backKeyPressed = false;
	ProgressDialog loadingDialog = null;
	
	long timeoutMillis = 10000;
	boolean pageLoaded = false;
	boolean pageFinished = false;
	Timer timer;
	private Drawable background = null;
	Handler handler = new PrivaceHandler(this);
	
	void markPageFinished() {
		pageFinished = true;
	}
	
	void clearLoadingDialog() {
		loadingDialog = null;
	}
	
	void markPageLoaded() {
		pageLoaded = true;
	}
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_web_view);
		((AkBackTitleBar)findViewById(R.id.title_layout)).initviewWithActivityandTitle(getString(R.string.str_privilege_kaqywksl), this);
		context = this;
		// Reset on each create, so a new page load starts as not loaded.
		pageLoaded = false;
		background = getResources().getDrawable(R.drawable.base_background);
		RelativeLayout webViewLayout = (RelativeLayout) findViewById(R.id.web_view_layout);
		webViewLayout.setBackgroundDrawable(background);
		
		webView = (WebView)findViewById(R.id.ui_web_view);
		webView.setWebViewClient(new PrivaceWebViewClient(this));
		
		loadingDialog = new ProgressDialog(this);
		loadingDialog.setTitle(R.string.str_is_loading);
		loadingDialog.setCancelable(true);
		loadingDialog.show();
		// The dismiss listener is added after show(), so it applies whenever the dialog is later
		// dismissed, by the user or by code.
		loadingDialog.setOnDismissListener(new LoadingDialogDismissListener(this));
		String url="http://portal.example/fuwuxieyi_new.html";
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			url = bundle.getString("url");
			super.initTitleBar(getString(R.string.str_privilege_gywbc), this);
		}
		else
			super.initTitleBar(getString(R.string.str_privilege_kaqywksl), this);
		webView.loadUrl(url);
		
	}
	
	protected void onDestroy() {
		// A dialog still showing when the activity is destroyed is dismissed here, so its window
		// does not outlive the activity.
		if(loadingDialog != null
				&& loadingDialog.isShowing())
		{
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		if(background != null)
		{
			// Clearing the callback stops the background drawable from keeping a reference to the
			// view it was drawn in.
			background.setCallback(null);
		}
		
		super.onDestroy();
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		//监测并处理系统返回键
				switch (keyCode) {
				case KeyEvent.KEYCODE_BACK:
				case KeyEvent.KEYCODE_BACKSLASH:
					// Only records the key; the default key handling still runs in super.onKeyUp.
					backKeyPressed = true;
				}
		
		super.onKeyUp(keyCode, event);
		// Returns true whatever super returns, so every key-up counts as handled.
		return true;
	}
	
}
