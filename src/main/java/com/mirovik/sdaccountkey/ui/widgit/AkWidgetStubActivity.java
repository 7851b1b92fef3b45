/*
 * Routes a launch to one screen based on the extras in its start intent, then finishes itself so
 * it never stays on screen. A first run always wins and opens the guide. Otherwise an xcode extra
 * opens the scanner after clearing its scan state, a push extra opens key login, and any other
 * case opens the main screen on the chosen tab. A dk extra only resets the stored home tab index
 * to 0 and does not change the route.
 */
package com.mirovik.sdaccountkey.ui.widgit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.Preferences;
import com.mirovik.sdaccountkey.ui.BaseActivity;
import com.mirovik.sdaccountkey.ui.guide.TXZFirstActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.pushMsgLogin.TXZKeyLoginActivity;
import com.mirovik.sdaccountkey.ui.qrCodeLogin.Code2xScan;

/**
 * 开启麒麟盾首页 [X-CODE||扫二维码||登陆||主页]
 */
public class AkWidgetStubActivity extends BaseActivity {
	private static final String TAG = AkWidgetStubActivity.class.getSimpleName();
	private Context context;
	private int tabIndex;
	private boolean xcodePressed;
	private boolean pushPressed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(savedInstanceState);
		
		this.context = this;
		// The default tab 2 only survives when the intent carries no extras at all.
		tabIndex = 2;
		xcodePressed = false;
		pushPressed = false;
		
		Intent i = getIntent();
		Bundle b = i.getExtras();
		if (b != null) {
			Log.d(TAG, b.toString());
			// Bundle.getInt returns 0 for a missing key, so extras without a tab entry select tab
			// 0.
			tabIndex = b.getInt("tab");
			if(b.containsKey("push")) {
				pushPressed = true;
				Log.d(TAG, "push pressed [" + pushPressed + "]");
			}
			if(b.containsKey("dk")) {
				Preferences.putInt("ak_home_tab_index", 0);
				Log.d(TAG, "dk pressed.");
			}
			if(b.containsKey("xcode")) {
				xcodePressed = true;
				Log.d(TAG, "xcode pressed [" + xcodePressed + "]");
			}
		}
		
		if(AppHelper.isFirstRun()) {
			Intent firstIntent = new Intent(this, TXZFirstActivity.class);
			firstIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(firstIntent);
		}else {
			if(xcodePressed) {
				Code2xScan.clearScanState();
				startActivity(new Intent(context, Code2xScan.class));
			}else if(pushPressed) {
				startActivity(new Intent(context, TXZKeyLoginActivity.class));
			}else {
				Intent intent = new Intent(this, TXZMainActivity.class);
				intent.putExtra("tab", tabIndex);
				startActivity(intent);
			}
		}

		finish();
	}

}
