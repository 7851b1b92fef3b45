/*
 * Bridges a hosted web page and native features. The page calls callAppFunc with a protocol
 * string, which is parsed into a NavigationModel and dispatched by function name to a native
 * action. Results go back to the page by loading "javascript:" URLs that call a callback named in
 * the request's parameters. mNavigationModel is replaced on every call and read by the do*
 * helpers. callbackStr and mConfirmCallbackFunction are kept for results that arrive later in
 * onActivityResult, where request codes 30003, PICK_CONTACT and 100 select the branch. initWebview
 * must run before any bridge call, because it sets mWebView and registers this activity with the
 * page.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.core.AppHelper;
import com.mirovik.sdaccountkey.core.Preferences;
import com.mirovik.sdaccountkey.core.account.AccountTicketHelper;
import com.mirovik.sdaccountkey.core.alipay.AlipayResultListener;
import com.mirovik.sdaccountkey.core.alipay.AlipaySdkHelper;
import com.mirovik.sdaccountkey.core.game.GameKicker;
import com.mirovik.sdaccountkey.core.navigation.NavigationModel;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.mirovik.sdaccountkey.core.share.ShareResultListener;
import com.mirovik.sdaccountkey.ui.contacts.ContactSelectActivity;
import com.mirovik.sdaccountkey.ui.plugin.launcher.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.model.PluginInfo;
import com.mirovik.sdaccountkey.ui.view.DWSlidingUnlockView;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWebviewActivity extends BaseOldWebviewActivity implements
		AlipayResultListener, ShareResultListener {
	/**
	 * Request code for the contact picker; onActivityResult matches it and passes the chosen name
	 * and number to callbackStr.
	 */
	private final static int PICK_CONTACT = 3;
	Timer timer;
	long timeout = 30000;
	boolean mIsError = false;

	private final int HANDLER_LOAD_OK = 0;
	private final int HANDLER_LOAD_TIMEOUT = 1;

	boolean bFinish = false;
	private String phone = "";
	private AlipaySdkHelper mAlipaySdkHelper = null;

	// for confirm gesture
	protected RelativeLayout mLayoutConfirmBtn = null;
	protected View mLayoutConfirmSlideBtn = null;
	protected DWSlidingUnlockView mDWSldingUnlockView = null;
	protected TextView mTvConfirmSlideBtnHint = null;
	protected TextView mTvInvalidConfirmSlideBtnHint = null;
	protected Button mBtnConfirm = null;
	protected View mLayoutInvalidConfirmSlideBtn = null;
	/**
	 * Set by doShowConfirmButton and read by doConfirm; it stays empty until a show-button request
	 * supplies callbackCode.
	 */
	private String mConfirmCallbackCode = "";
	/**
	 * Set by doShowConfirmButton or doShowGesturePwd, then used by doConfirm and by the
	 * request-code 100 result, whichever fires later.
	 */
	private String mConfirmCallbackFunction = "";

	/**
	 * Kept from doOpenApp so the 30003 result can hand the same PluginInfo to
	 * PluginLauncher.handleResult.
	 */
	private PluginInfo mPluginInfo = null;

	protected TextView mTvTitle = null;
	/**
	 * Set by initWebview; the one-argument overload passes true.
	 */
	boolean mWebViewFullScreen = true;
	Handler updateUIHandler = new UpdateUIHandler(this);

	static final String TAG = BaseWebviewActivity.class.getSimpleName();

	/**
	 * A missing targetPhone becomes empty, so the URI is just "tel:". ACTION_DIAL opens the dialer
	 * with the number filled in but does not place the call.
	 */
	private void doCallPhone() {
		String tel = mNavigationModel.getParams().get("targetPhone");

		if (tel == null) {
			tel = "";
		}

		String bDirectCall = mNavigationModel.getParams().get("directCall");
		if ("1".equals(bDirectCall)) {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ tel)));
		} else {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ tel)));
		}
	}

	/**
	 * getPackageInfo throws when the package is absent, and that exception is swallowed, so info
	 * stays null. An installed package with versionName "2.1" yields callback(1, '2.1'), and a
	 * missing one yields callback(0, ''). Nothing is sent when the callback name is empty or there
	 * is no WebView.
	 */
	private void doChkAppInstalled() {
		callbackStr = mNavigationModel.getParams().get("callbackFunction");
		String packageName = mNavigationModel.getParams().get("package");
		PackageInfo info = null;
		try {
			info = this.getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
		}

		String version = "";
		int installed = 0;

		if (info != null) {
			installed = 1;
			version = info.versionName;
		}

		if ((mWebView != null) && StringUtils.isNotEmpty(callbackStr)) {
			mWebView.loadUrl("javascript:" + callbackStr + "(" + installed
					+ ", '" + version + "')");
		}
	}

	/**
	 * Passes the stored callback code as a single-quoted string to the stored function. It is
	 * reached from the slider unlock or the confirm button, which initBtnClickEvent wires up.
	 */
	final void doConfirm() {
		if (mWebView != null) {
			mWebView.loadUrl("javascript:" + mConfirmCallbackFunction + "('"
					+ mConfirmCallbackCode + "')");
		}
	}

	/**
	 * Gathers device identifiers, network type, screen size, build fields and app version into one
	 * JSON object. Its string form is passed single-quoted to the callback, and the load runs on
	 * the UI thread.
	 */
	private void doGetMobileInfo() {
		callbackStr = mNavigationModel.getParams().get("callbackFunction");
		
		//IMEI IMSI NetworkType参数
		TelephonyManager mTelephonyMgr = 
			  (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE); 
		String imei = mTelephonyMgr.getDeviceId();
		String networkType = AppHelper.getNetworkType();
		String imsi = mTelephonyMgr.getSubscriberId();
		//DisplayResolution 参数
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm); 
        // Width and height joined by an asterisk, for example "1080*1920".
        String displayResolution = dm.widthPixels +"*"+ dm.heightPixels;
        //Brand Model OsName OsVersion
        String brand = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        String osName = "Android";
        String osVersion = android.os.Build.VERSION.RELEASE;
        //AppVersion
        String appVersion = AppHelper.getAppVersion();

		try {
			JSONObject localObject = new JSONObject();
			localObject.put("IMEI", imei);
			localObject.put("NetworkType", networkType);
			localObject.put("IMSI", imsi);
			localObject.put("DisplayResolution", displayResolution);
			localObject.put("Brand", brand);
			localObject.put("Model", model);
			localObject.put("OsVersion", osVersion);
			localObject.put("OsName", osName);
			localObject.put("AppVersion", appVersion);
			// The JSON text is captured as final for the Runnable. callbackStr, however, is read
			// from the field at the moment run executes.
			final String str = localObject.toString();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mWebView.loadUrl("javascript:" + callbackStr + "('" + str + "')");
				}
			});
		} catch (JSONException localJSONException) {
			Log.e(TAG, "create json string exception: ", localJSONException);
		}
	}

	/**
	 * Acts only when both layouts exist, and hides them on the UI thread.
	 */
	private void doHideConfirmButton() {
		if ((mLayoutConfirmBtn != null) && (mLayoutConfirmSlideBtn != null)) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mLayoutConfirmBtn.setVisibility(View.GONE);
					mLayoutConfirmSlideBtn.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * The share fields are stored as static values on ShareHelper, where a later share menu reads
	 * them. A failure while reading parameters is only logged, so the refresh and share buttons
	 * are still added and the top-right menu is refreshed.
	 */
	private void doInitShareInfo() {
		try {
			ShareHelper.title = mNavigationModel.getParams().get("title");
			ShareHelper.description = mNavigationModel.getParams().get("description");
			ShareHelper.detailUrl = mNavigationModel.getParams().get("detailURL");
			ShareHelper.iconUrl = mNavigationModel.getParams().get("iconURL");
		} catch (Exception localException) {
			Log.e(TAG, "get param exception: ", localException);
		}

		addRefreshBtn2BottomMenu(1, R.drawable.icon_refresh, new ShareRefreshListener(
				this));
		addShareBtn2BottomMenu();
		refreshRightTopMenu();
	}

	/**
	 * Builds a PluginInfo from the request. If appId or accountType does not parse as an integer,
	 * the error is logged and that field is left unset. Source is fixed at 0, and the launch uses
	 * request code 30003 so that the result comes back to onActivityResult.
	 */
	private void doOpenApp() {
		String packageName = mNavigationModel.getParams().get("package");
		String accountType = mNavigationModel.getParams().get("accountType");
		String appId = mNavigationModel.getParams().get("appId");

		mPluginInfo = new PluginInfo();
		try {
			mPluginInfo.setAppId(Integer.valueOf(appId));
		} catch (Exception localException) {
			Log.e(TAG, "transfer [" + appId + "] to int exception: ", localException);
		}
		mPluginInfo.setSource(0);
		try {
			mPluginInfo.setAccountType(Integer.valueOf(accountType));
		} catch (Exception localException) {
			Log.e(TAG, "transfer [" + accountType + "] to int exception: ", localException);
		}
		mPluginInfo.setPackageName(packageName);
		PluginLauncher.launch(this, mPluginInfo, 30003);
	}

	/**
	 * Does nothing unless all seven confirm views are non-null; in that case the stored callback
	 * name and code also stay unchanged. btnType "2" shows a plain button, and any other value
	 * shows the slider. btnValid "1" enables the control.
	 */
	private void doShowConfirmButton() {
		if ((mLayoutConfirmBtn != null) && (mLayoutConfirmSlideBtn != null)
				&& (mDWSldingUnlockView != null) && (mBtnConfirm != null)
				&& (mTvConfirmSlideBtnHint != null)
				&& (mLayoutInvalidConfirmSlideBtn != null)
				&& (mTvInvalidConfirmSlideBtnHint != null)) {
			mConfirmCallbackFunction = mNavigationModel.getParams().get(
					"clickCallbackFunction");

			String btnType = mNavigationModel.getParams().get("btnType");
			String btnValid = mNavigationModel.getParams().get("btnValid");
			// Four leading spaces pad the label. If btnTitle is absent, string concatenation gives
			// "    null".
			String btnTitle = "    " + mNavigationModel.getParams().get("btnTitle");
			mConfirmCallbackCode = mNavigationModel.getParams().get("callbackCode");

			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mLayoutConfirmBtn.setVisibility(View.VISIBLE);
					// For example, btnType "2" with btnValid "0" shows a visible but disabled
					// button, and the slider layout is hidden.
					if ("2".equals(btnType)) {
						mLayoutConfirmSlideBtn.setVisibility(View.GONE);
						mBtnConfirm.setVisibility(View.VISIBLE);
						mBtnConfirm.setText(btnTitle);
						mBtnConfirm.setEnabled("1".equals(btnValid));
					} else {
						// use DEFAULT
						mLayoutConfirmSlideBtn.setVisibility(View.VISIBLE);
						mBtnConfirm.setVisibility(View.GONE);
						if ("1".equals(btnValid)) {
							mDWSldingUnlockView.setVisibility(View.VISIBLE);
							// Resetting returns the slider to its start so that an earlier unlock
							// does not carry over.
							mDWSldingUnlockView.resetSlider();
							mLayoutInvalidConfirmSlideBtn
									.setVisibility(View.GONE);
							mDWSldingUnlockView.setEnabled(true);
							mTvConfirmSlideBtnHint.setText(btnTitle);
						} else {
							mDWSldingUnlockView.setVisibility(View.GONE);
							mLayoutInvalidConfirmSlideBtn
									.setVisibility(View.VISIBLE);
							mDWSldingUnlockView.setEnabled(false);
							mTvInvalidConfirmSlideBtnHint.setText(btnTitle);
						}
					}
				}
			});
		}
	}

	/**
	 * Records the callback, then opens ConfirmActivity with request code 100. onActivityResult
	 * later passes that activity's "lockstring" extra to the callback.
	 */
	private void doShowGesturePwd() {
		mConfirmCallbackFunction = mNavigationModel.getParams().get(
				"clickCallbackFunction");

		String title = mNavigationModel.getParams().get("title");

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Intent localIntent = new Intent(BaseWebviewActivity.this, ConfirmActivity.class);
				localIntent.putExtra("param_show_confirm_dialog", true);
				localIntent.putExtra("param_need_confirm", true);
				localIntent.putExtra("param_confirm_title", title);
				startActivityForResult(localIntent, 100);
			}
		});
	}

	/**
	 * Both confirm controls lead to doConfirm. This is called from initWebview, so the confirm
	 * views must be assigned before then or they stay unwired.
	 */
	private void initBtnClickEvent() {
		if (mDWSldingUnlockView != null) {
			mDWSldingUnlockView.initSlider();
			mDWSldingUnlockView
					.setOnUnlockListener(new DWSlidingUnlockView.UnlockSuccessListener() {
						@Override
						public void onUnlockSuccess() {
							doConfirm();
						}
					});
		}
		if (mBtnConfirm != null) {
			mBtnConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View localView) {
					doConfirm();
				}
			});
		}
	}

	/**
	 * Entry point exposed to page scripts through the JavaScript interface. An invalid protocol
	 * string shows an error dialog instead. A valid function name selects one native action, and
	 * any unknown name is forwarded, as the raw string, to CommonNavigationActivity.
	 */
	public void callAppFunc(String protocolStr){
		mNavigationModel = new NavigationModel(protocolStr);
		if(!mNavigationModel.isValid()){
			String title = getResources().getString(R.string.error_invalid_call_title);
			String descrip = getResources().getString(R.string.error_invalid_call_descrip);
			String cancel = getResources().getString(R.string.dialog_btn_ok);
			String confirm = getResources().getString(R.string.dialog_btn_cancel);
			showSimpleContentDialog(title, descrip, cancel, confirm, new dialogCancelListener(this),
					new dialogConfirmListener(this));
		}else{
			
			String func = mNavigationModel.getFunctionName();
			if ("ghome_closePage".equals(func)) {
				close();
			} else if ("ghome_refreshPage".equals(func)) {
				refresh();
			} else if ("ghome_getPhoneTicket".equals(func)) {
				String ticketCallback = mNavigationModel.getParams().get("callbackFunction");
				// parseInt throws NumberFormatException when appId is missing or not numeric, and
				// the exception leaves callAppFunc uncaught.
				int appId = Integer.parseInt(mNavigationModel.getParams().get("appId"));

				// Bridge calls arrive on a WebView background thread, so UI work is posted with
				// runOnUiThread.
				Runnable runnable = new TicketRunnable(this,ticketCallback,appId);
				this.runOnUiThread(runnable);
			} else if ("ghome_getSndaAccountTicket".equals(func)){
				String ticketCallback = mNavigationModel.getParams().get("callbackFunction");
				int appId = Integer.parseInt(mNavigationModel.getParams().get("appId"));

				Runnable runnable = new SndaAcTicketRunnable(this,ticketCallback,appId);
				this.runOnUiThread(runnable);
			}else if ("ghome_selectOneSndaAccount".equals(func)) {
				String callback = mNavigationModel.getParams().get("callbackFunction");
				
				Runnable runnable = new SelectAccRunnable(this,callback);
				this.runOnUiThread(runnable);
			} else if ("ghome_getAppVersion".equals(func)) {
				String callback = mNavigationModel.getParams().get("callbackFunction");
				
				Runnable runnable = new AppVersionRunnable(this,callback);
				this.runOnUiThread(runnable);
			}else if ("ghome_popAppHint".equals(func)) {
				String msg = mNavigationModel.getParams().get("msg");
				
				Runnable runnable = new AppHintRunnable(this,msg);
				this.runOnUiThread(runnable);
			} else if ("ghome_selectPhoneNumberFromContacts".equals(func)) {
				// Stored in the shared callbackStr field and used when PICK_CONTACT returns. A
				// later bridge call that overwrites callbackStr before the picker returns changes
				// the target.
				callbackStr = mNavigationModel.getParams().get("callbackFunction");
				startActivityForResult(new Intent(this, ContactSelectActivity.class), PICK_CONTACT);
			} else  if ("ghome_chgPageTitle".equals(func)) {
				String tilte = mNavigationModel.getParams().get("title");
				Runnable runnable = new TitleRunnable(this,tilte);
				this.runOnUiThread(runnable);
			} else if ("ghome_getPhoneUserInfo".equals(func)) {
				String callback = mNavigationModel.getParams().get("callbackFunction");
				// Reads the cached avatar URL and user name, with empty strings when nothing is
				// stored.
				String avatar = Preferences.getString("txz_avatar_url", "");
				String nickname = Preferences.getString("txz_user_name", "");
				try {
					JSONObject localObject = new JSONObject();
					localObject.put("NickName", nickname);
					localObject.put("HeadImgUrl", avatar);
					final String str = localObject.toString();
					runOnUiThread(new UserInfoRunnable(this,callback, str));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if ("ghome_getMobileDeviceInfo".equals(func)) {
				doGetMobileInfo();
			} else if ("ghome_share_initInfo".equals(func)) {
				doInitShareInfo();
				refreshRightTopMenu();
			} else if ("ghome_share_openMenu".equals(func)) {
				ShareHelper localShareHelper = new ShareHelper(this);
				ShareHelper.title = mNavigationModel.getParams().get("title");
				ShareHelper.description = mNavigationModel.getParams().get("description");
				ShareHelper.detailUrl = mNavigationModel.getParams().get("detailURL");
				ShareHelper.iconUrl = mNavigationModel.getParams().get("iconURL");
				// A null listener means no result is reported back. The WithCallback variant sets
				// this activity instead, so handleShareResult runs.
				ShareHelper.listener = null;
				localShareHelper.show();
			} else if ("ghome_openPage_callPhone".equals(func)) {
				doCallPhone();
			} else if ("ghome_share_hideShareBtn".equals(func)) {
				removeShareBtnFromBottomMenu();
				refreshRightTopMenu();
			} else if ("ghome_share_openMenuWithCallback".equals(func)) {
				ShareHelper localShareHelper = new ShareHelper(this);
				ShareHelper.title = mNavigationModel.getParams().get("title");
				ShareHelper.description = mNavigationModel.getParams().get("description");
				ShareHelper.detailUrl = mNavigationModel.getParams().get("detailURL");
				ShareHelper.iconUrl = mNavigationModel.getParams().get("iconURL");
				ShareHelper.listener = this;
				ShareHelper.callbackFunction = mNavigationModel.getParams().get("callbackFunction");
				localShareHelper.show();
			} else if ("ghome_alipay_pay".equals(func)) {
				// A new helper is made for each payment. handleAlipaySdkResult later reads the
				// callback name from this latest instance.
				mAlipaySdkHelper = new AlipaySdkHelper(this, this);
				String str1 = mNavigationModel.getParams().get("callbackFunction");
				mAlipaySdkHelper.setCallbackFunction(str1);
				String str2 = mNavigationModel.getParams().get("orderInfo");
				mAlipaySdkHelper.pay(str2);
			} else if ("ghome_kick_kickGamePlayer".equals(func)) {
				String appId = mNavigationModel.getParams().get("appId");
				String gameId = mNavigationModel.getParams().get("areaId");
				String gameAccountId = mNavigationModel.getParams().get("sndaId");
				
				// The areaId parameter is passed in the gameId position, and sndaId in the account
				// position.
				GameKicker.kickPlayer(this, new KickPlayerCallback(this), appId, gameId, gameAccountId);
			} else if ("ghome_confirm_showButton".equals(func)) {
				doShowConfirmButton();
			} else if ("ghome_confirm_hideButton".equals(func)) {
				doHideConfirmButton();
			} else if ("ghome_confirm_showGesturePwd".equals(func)) {
				doShowGesturePwd();
			} else if ("ghome_app_chkInstalled".equals(func)) {
				doChkAppInstalled();
			} else if ("ghome_app_openApp".equals(func)) {
				doOpenApp();
			} else {
				// Any function name not matched above opens a separate navigation screen with the
				// unchanged protocol string.
				Intent intent = new Intent(this, CommonNavigationActivity.class);
				intent.putExtra("protocolStr", protocolStr);
				startActivity(intent);
			}
		}
	}
	
	@Override
	public void handleAlipaySdkResult(String resultStatus, String result) {
		if (mAlipaySdkHelper != null
				&& StringUtils.isNotEmpty(mAlipaySdkHelper.getCallbackFunction())) {
			String resultStatusEn = StringUtils.escape(resultStatus);
			String resultEn = StringUtils.escape(result);
			mWebView.loadUrl("javascript:" + mAlipaySdkHelper.getCallbackFunction() 
					+ "('" + resultStatusEn + "', '" + resultEn + "')");
		}
	}
	
	@Override
	public void handleShareResult(int resultCode, String result) {
		if (StringUtils.isNotEmpty(ShareHelper.callbackFunction)) {
			mWebView.loadUrl("javascript:" + ShareHelper.callbackFunction
					+ "(" + resultCode + ", '" + result + "')");
		}
	}

	protected void initWebview(WebView layoutWebview) {
		initWebview(layoutWebview, true);
	}

	/**
	 * Turns on JavaScript, DOM storage and an 8 * 1024 * 1024 = 8388608-byte app cache in a
	 * private "cache" directory. LOAD_NO_CACHE makes pages load from the network. A null view
	 * leaves every setting and listener untouched.
	 */
	protected void initWebview(WebView layoutWebview, boolean bFullScreen) {
		mWebView = layoutWebview;
		if (mWebView != null) {

			mWebViewFullScreen = bFullScreen;
			WebSettings localWebSettings = mWebView.getSettings();
			localWebSettings.setJavaScriptEnabled(true);
			localWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			localWebSettings.setAllowFileAccess(true);
			localWebSettings.setDomStorageEnabled(true);
			localWebSettings.setAppCacheMaxSize(8 * 1024 * 1024);
			String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();

			localWebSettings.setAppCachePath(appCachePath);
			localWebSettings.setAllowFileAccess(true);
			localWebSettings.setAppCacheEnabled(true);
			localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

			// Exposes this activity's public methods, such as callAppFunc, to page scripts under
			// the name "WebviewContainer".
			mWebView.addJavascriptInterface(this, "WebviewContainer");
			mWebView.setWebChromeClient(new WebChromeClientImpl(this));
			mWebView.setWebViewClient(new WebViewClientImpl(this));

			initBtnClickEvent();
		}
	}

	//**************************** in out activity
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
		// Lets the parent class handle the result first, then routes on the request code.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 30003:
			// mPluginInfo is the instance that the most recent doOpenApp built.
			PluginLauncher.handleResult(this, data, mPluginInfo);
			break;
		case PICK_CONTACT:
			// A null data, for example when the picker closes without a choice, sends nothing to
			// the page.
			if (data != null) {
				String mobile = data.getStringExtra("phone_num");
				String userName = data.getStringExtra("display_name");
				// JSONObject.quote produces double-quoted, escaped literals, so names containing
				// quotes reach the callback intact.
				mWebView.loadUrl("javascript:" + callbackStr + "(" + JSONObject.quote(userName) + "," + JSONObject.quote(mobile) + ")");
			}
			break;
		case 100:
			// Nothing is sent without result data; the gesture string is passed single-quoted to
			// the stored callback.
			if (data != null) {
				String gesturePwd = data.getStringExtra("lockstring");
				if (mWebView != null) {
					mWebView.loadUrl("javascript:" + mConfirmCallbackFunction + "('" + gesturePwd + "')");
				}
			}
			break;
		}
	}

	//**************************** activity life cycle
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Shows the top-right menu view and routes its clicks to this activity's click handler.
		mMoreImageView = (ImageView) findViewById(R.id.layout_WebView_RightMenu);
		if (mMoreImageView != null) {
			mMoreImageView.setVisibility(View.VISIBLE);
			mMoreImageView.setOnClickListener(this);
		}

		// Cookies are cleared before the account ticket is fetched, so the fetch starts from an
		// empty cookie store.
		clearCookies(this);
		OpenAPI.init(this);
		phone = AppHelper.getPhoneNumber();
		Log.i(TAG, "phone num [" + phone + "]");
		AccountTicketHelper localAccountTicketHelper = new AccountTicketHelper(
				this);
		// The ticket arrives asynchronously through AccountLoadCallback.
		localAccountTicketHelper.fetchTicket(new AccountLoadCallback(this));
	}

	@Override
	protected void onDestroy() {
		// Dismisses any open dialog before the activity is torn down.
		hideDialogNow();
		super.onDestroy();
	}

	public void onLoad() {
	}

	//**************************** right menu
	protected void refreshRightTopMenu() {
		// Chooses the active or the inactive background depending on chkNeedDisplayBottomMenu.
		// post queues the change on the view's UI thread, so this can be called from bridge code,
		// while the visibility change right after runs immediately.
		if (mMoreImageView != null) {
			if (chkNeedDisplayBottomMenu()) {
				mMoreImageView.post(new Runnable() {
					@Override
					public void run() {
						mMoreImageView.setBackgroundResource(R.drawable.btn_more_selector);
						mMoreImageView.setClickable(true);
					}
				});
			} else {
				mMoreImageView.post(new Runnable() {
					@Override
					public void run() {
						mMoreImageView.setBackgroundResource(R.drawable.no_more_btn_bg);
						mMoreImageView.setClickable(false);
					}
				});
			}
			mMoreImageView.setVisibility(View.VISIBLE);
		}
	}
}
