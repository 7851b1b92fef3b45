/*
 * Runs a two-step login inside an Activity. onCreate reads pid and type, sets up the WebView with
 * a JavaScript bridge and a timer-driven image animation, then starts the client-ticket query
 * through library calls. The query's result arrives in callBack, which posts it as a message to
 * updateUIHandler. The page later reports the outcome through jsCallBack, which passes it to
 * finishCallback, and its back flag lets only the first result through. onDestroy stops the timer.
 */
package com.mirovik.sdaccountkey.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.ui.AkMainTabActivity;
import com.quararex.a.au;
import com.quararex.a.bd;
import com.quararex.a.bn;
import com.quararex.a.bs;
import com.quararex.a.w;

import java.util.Timer;

public class AkPluginLogin extends Activity 
	implements com.quararex.a.a.a.a{

	final void finishCallback(int statusCode, String statusMsg,
			String token, int pid) {
		
		// Only the first call returns a result; later calls, such as a repeated jsCallBack from
		// the page, do nothing.
		if (back) return;
		back = true;
		
		Intent intent = new Intent();
		intent.putExtra("code", statusCode);
		intent.putExtra("desc", statusMsg);
		intent.putExtra("st", token);
		intent.putExtra("pid", pid);
		// The result goes back under RESULT_FIRST_USER with the extras code, desc, st and pid.
		setResult(RESULT_FIRST_USER, intent);
		finish();
		// finish() only schedules the close, so the main tab activity still starts afterwards,
		// opened on tab 0 with plugin set to 1.
		if (statusCode == ResultCodes.NEED_PLUGIN_LOGIN) {
			Intent intentMainTab = new Intent();
			intentMainTab.setClass(AkPluginLogin.this, AkMainTabActivity.class);
			intentMainTab.putExtra("tab", 0);
			intentMainTab.putExtra("plugin", 1); //插件登录Tab进入
			startActivity(intentMainTab);
		}

	}

	private static final int HANDLER_WEBLOAD_ERR = 10;
	private static final int HANDLER_QUERY_PLUGIN_TICKET = 11;
	private static final int HANDLER_ANIM = 12;
	private static final int HANDLER_WEBLOAD_FINISH = 13;
	WebView wvContainer;
	RelativeLayout authLayout;
	LinearLayout showLayout;
	ProgressBar proBar;
	Context ctx ;
	private boolean back;
	/**
	 * type defaults to 1 in onCreate and pid to 0, unless the launching intent has "type" or "pid"
	 * extras.
	 */
	int type;
	int pid;
	
	ImageView ivAnim;
	Timer animTimer;
	AnimTask animTask;

	int index = 0;
	int[] drawableIds = null;

	Handler updateUIHandler = new UpdateUiHandler(this);

	private void initViews() {

		drawableIds = new int[] { R.drawable.pink_head,
			R.drawable.orange_head, R.drawable.blue_head };
		showLayout = (LinearLayout) findViewById(R.id.ll_showplugin_login);
		showLayout.setVisibility(View.INVISIBLE);
		authLayout = (RelativeLayout) findViewById(R.id.rl_plugin_auth_login);
		ivAnim = (ImageView) findViewById(R.id.iv_auth_plugin_login);
		index = 0;
		animTask = new AnimTask(this);
		animTimer = new Timer();
		// The timer runs animTask on its own thread, first at once and then every 1000 ms, until
		// onDestroy cancels it.
		animTimer.schedule(animTask, 0, 1000);
		
		RelativeLayout rlBack = (RelativeLayout) findViewById(R.id.rl_plugin_login_back);
		rlBack.setOnClickListener(new BackClickListener(this));
		
		wvContainer = (WebView) findViewById(R.id.wv_plugin_login);
		wvContainer.setOnKeyListener(new WebKeyListener(this));
		proBar = (ProgressBar) findViewById(R.id.progress_plugin_login);
		proBar.setVisibility(View.GONE);
		wvContainer.setBackgroundColor(Color.TRANSPARENT);
		wvContainer.setVerticalScrollBarEnabled(false);
		wvContainer.setHorizontalScrollBarEnabled(false);
		WebSettings settings = wvContainer.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);
		
		// JavaScript on the page sees this activity as WebContainer; with target API 17 or later,
		// it can call only methods marked @JavascriptInterface, such as jsCallBack.
		wvContainer.addJavascriptInterface(this, "WebContainer");
		wvContainer.setWebViewClient(new PluginWebViewClient(this));
	}

	/**
	 * 请求客户端的ST
	 */
	private void queryPluginTicket() {

		com.quararex.a.a.b.a(ctx);
		Context ctx = this.ctx;

		// Names and values pair by position: callBack gets this, needUI false, ctx the context and
		// attributes null.
		bs.a(bs.a, bs.n, new String[]{"callBack", "needUI", "ctx", "attributes"}, new Object[]{this, Boolean.valueOf(false), ctx, null});
		
		String toCheck = w.c(ctx);
		w.b(toCheck);
		w.a("293");
		if (this != null) {
			com.quararex.a.a.a.a resultCallBack = new bn(this);
			// When bd.b() is false, the failure is reported at once on this thread with code
			// -10801099 and a null ticket; otherwise resultCallBack goes to a new thread instead.
			if(!bd.b()) {
				resultCallBack.callBack(-10801099, com.quararex.a.a.b
						.a(-10801099), null);
			}else{
				if (bd.a != 15) {
					bd.a = 40;
					bd.a();
				}

				new Thread(new au(ctx, resultCallBack)).start();
			}
		}
	}

	/**
	 * 第一步的异步请求后回调函数
	 *  code 为0代表成功，此时带回 clientTicket，否则 desc 为失败描述
	 */
	@Override
	public void callBack(int code, String desc, String clientTicket) {
		if (AccountInfoUtil.isDebug()) {
			Log.d("callback", code + ":" + desc + ":"
					+ (clientTicket == null ? "null" : "***"));
		}
		// Posting through updateUIHandler moves the result onto that handler's thread instead of
		// handling it on whichever thread called back.
		Message msg = updateUIHandler.obtainMessage(HANDLER_QUERY_PLUGIN_TICKET);
		msg.arg1 = code;
		// arg1 holds the code. obj holds the ticket when the code is 0 and the description
		// otherwise, e.g. code 5 puts desc in obj.
		if (code == 0) {
			msg.obj = clientTicket;
		} else {
			msg.obj = desc;
		}
		updateUIHandler.sendMessage(msg);
	}
	
	/**
	 * 第二步调用完成后的回调函数，通知 SDK 结果并结束本页面返回登录结果
	 */
	@JavascriptInterface
	public void jsCallBack(int actionType, int code, String desc, String st) {
		// Called from page JavaScript; com.quararex.a.a.b.a gets ctx, true, the code and st before
		// the result is logged and finished.
		com.quararex.a.a.b.a(ctx, true, code, st);
		if (AccountInfoUtil.isDebug()) {
			Log.d("PluginLogin", actionType + ":" + code + ":" + desc + ":"
					+ (st == null ? "null" : "***"));
		}
		finishCallback(code, desc, st, pid);
		return;
	}

	/**
	 * called when activity launch
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_plugin_login);
		// ctx must be set before queryPluginTicket, which passes it to every library call.
		ctx = this;
		back = false;
		type = 1;
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			if (bundle.containsKey("pid")) {
				pid = bundle.getInt("pid");
			}
			if (bundle.containsKey("type")) {
				type = bundle.getInt("type");
			}
		}

		initViews();
		queryPluginTicket();
	
	}

	/**
	 * called when activity is destroyed
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling both stops the timer thread, so animTask no longer runs after the activity is
		// gone.
		if (animTask != null) {
			animTask.cancel();
			animTask = null;
		}
		if (animTimer != null) {
			animTimer.cancel();
			animTimer = null;
		}
	}
}
