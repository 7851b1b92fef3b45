/*
 * Obtains a login ticket for a plugin through OpenAPI auto-login and returns it to the caller as
 * the activity result. onCreate reads the pid, account type and plugin from the extras and starts
 * mobileAutoLogin with this activity as the callback. For account type 1, a successful ticket is
 * sent to a web login page. That page answers through jsCallBack, which is exposed as
 * "WebContainer". Every exit goes through finishCallback, and its back flag lets only the first
 * result through.
 */
package com.mirovik.sdaccountkey.ui.plugin;

import com.mirovik.sdaccountkey.activity.accountManage.TXZMultiAccountMgrActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseWebviewActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.quararex.woa.android.OpenAPI;
import com.quararex.woa.android.callback.AutoLoginCallBack;

public class TXZPluginGetTicketActivity extends BaseWebviewActivity implements
		AutoLoginCallBack {

	private static final String TAG = TXZPluginGetTicketActivity.class.getSimpleName();

	int pid;
	private int accountType;
	private WebView wvContainer;
	private LinearLayout showLayout;

	private Context ctx;
	private boolean back;
	private PluginInfo mPluginInfo = null;

	/**
	 * Result extras carry the status in "code"; the activity result itself is always RESULT_OK.
	 * The pid is put under both "plugin_pid" and "pid". Code 9001 also opens the multi-account
	 * manager with plugin set to 1.
	 */
	final void finishCallback(int retCode, String msg, String tk, int pid) {
		// Once back is set, later callbacks or web replies cannot overwrite the result or finish
		// the activity twice.
		if (!back) {
			back = true;
			Intent intent = new Intent();
			intent.putExtra("code",retCode);
			intent.putExtra("desc",msg);
			intent.putExtra("st", tk);
			intent.putExtra("plugin_pid", pid);
			intent.putExtra("pid", pid);
			this.setResult(Activity.RESULT_OK, intent);
			finish();
			if(retCode == ErrorCodes.CODE_9001){
				Intent accountMgrIntent = new Intent();
				accountMgrIntent.setClass(this, TXZMultiAccountMgrActivity.class);
				accountMgrIntent.putExtra("plugin", 1);
				startActivity(accountMgrIntent);
			}
		}
	}

	private void initViews() {
		showLayout = (LinearLayout)findViewById(R.id.showDlgLayout);
		if(accountType == 1){
			showLayout.setVisibility(View.VISIBLE);
		}else{
			showLayout.setVisibility(View.GONE);
		}
		
		if(mPluginInfo != null){
			switch(mPluginInfo.getIconBackground()){
			case 3:
				showLayout.setBackgroundDrawable(null);
				break;
			default:
				break;
			}
		}
		// The layout ends invisible whatever the account type; callBack makes it visible once a
		// ticket arrives for account type 1.
		showLayout.setVisibility(View.INVISIBLE);
		
		wvContainer = (WebView) findViewById(R.id.auth_webview);
		initWebview(wvContainer);
		wvContainer.setOnKeyListener(new TicketBackKeyListener(this));
		wvContainer.setBackgroundColor(Color.TRANSPARENT); // 透明
		wvContainer.setVerticalScrollBarEnabled(false);
		wvContainer.setHorizontalScrollBarEnabled(false);
		WebSettings ws = wvContainer.getSettings();
		ws.setUseWideViewPort(true);
		ws.setLoadWithOverviewMode(true);
		// Exposes this activity to page scripts under "WebContainer", the name the login page uses
		// to reach jsCallBack.
		wvContainer.addJavascriptInterface(this, "WebContainer");
	}

	private void queryPluginTicket() {
		OpenAPI.init(ctx);
		OpenAPI.mobileAutoLogin(this, false, "YOUR_APP_ID", ctx, null);
	} 

	@Override
	public void callBack(int retCode, String msg, String tk) {
		Log.d(TAG,TAG + " woa callback :"+retCode+":"+msg);
		// A ticket for account type 1 needs an account choice on the web page first; any other
		// type returns the ticket at once with the message "Success".
		if (retCode == 0) {
			if (accountType == 1) {
				showLayout.setVisibility(View.VISIBLE);
				// The style is 1, or 3 when the plugin uses icon background 3. This matches the
				// background handling in initViews.
				int style = 1;
				if(mPluginInfo != null){
					switch(mPluginInfo.getIconBackground()){
					case 3:
						style  = 3;
						break;
					default:
						break;
					}
				}
				String url = "http://login.example/login?type="
						+ style + "&phoneTicket=" + tk + "&source="
						+ AppHelper.getSource() + "&appId=" + pid;
				Log.d(TAG,TAG + " select platform account url");
				showDialogLoading(getString(R.string.message_loading));
				wvContainer.loadUrl(url);
			} else {
				finishCallback(retCode,"Success", tk, pid);
			}
		}else if(retCode == -10801005){
			showSimpleContentDialog("提示",
					"您的登录态已失效，要继续使用该功能，需要重新验证手机!", 
					new TicketConfirmClickListener(this,retCode,msg), 
					new TicketCancelClickListener(this,retCode,msg));
		}else {
			// Any other failure returns the SDK message with an empty ticket.
			finishCallback(retCode,msg,"", pid);
		}
	}

	/**
	 * Without this annotation, page scripts cannot call the method on API 17 and later.
	 */
	@JavascriptInterface
	public void jsCallBack(int flag, int retCode, String errMsg,
			String ticket) {
		// The web page's outcome is reported back to OpenAPI before the result is returned.
		OpenAPI.loginFeedBack(ctx, true, retCode, ticket);
		Log.d("PluginLogin",flag+":"+retCode+":"+errMsg);
		finishCallback(retCode,errMsg, ticket, pid);
	}
 

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(2130903273);
		ctx = this;
		back = false;
		// Account type defaults to 1, which routes through the web login page, unless the caller
		// overrides it.
		accountType = 1;

		Intent i = getIntent();
		Bundle extras = i.getExtras();

		if (extras != null) {
			if (extras.containsKey("plugin_pid")) {
				pid = extras.getInt("plugin_pid");
			}
			if (extras.containsKey("plugin_account_type")) {
				accountType = extras.getInt("plugin_account_type");
			}
			if(extras.containsKey("plugin_info")){
				mPluginInfo = (PluginInfo)extras.get("plugin_info");
			}
		}

		initViews();
		// Views must exist first, because callBack uses showLayout and the web view.
		queryPluginTicket();
	} 

}
