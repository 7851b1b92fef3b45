/*
 * Hosts a WebView and exposes this activity to page JavaScript as "WebviewContainer", so that
 * pages can reach native features through one entry point, callAppFunc. callAppFunc parses the
 * JSON protocol string into a NavigationModel and dispatches on its action to ticket lookups,
 * contact picking, sharing, Alipay payment, kicking a game player, confirm buttons, shortcuts,
 * clipboard writes, device info and launching other apps. UI work and JavaScript callbacks run
 * through small Runnable helpers posted with runOnUiThread. Results of started activities come
 * back in onActivityResult, keyed by request code. The do* helpers read the mNavigationModel field
 * that callAppFunc has just set, and interfaceAccess and the confirm callback fields carry state
 * from a request to its later result.
 */
package com.mirovik.sdaccountkey.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.a_2;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;
import com.mirovik.sdaccountkey.activity.common.contacts.ContactSelectedActivity_;
import com.mirovik.sdaccountkey.activity.recharge.RechargePayResultActivity_;
import com.mirovik.sdaccountkey.core.AppEnv;
import com.mirovik.sdaccountkey.core.SettingsStore;
import com.mirovik.sdaccountkey.core.alipay.AlipayHelper;
import com.mirovik.sdaccountkey.core.alipay.AlipayResultCallback;
import com.mirovik.sdaccountkey.core.game.kick.KickManager;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.model.ShortcutProperty;
import com.mirovik.sdaccountkey.core.session.AccountSession;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.mirovik.sdaccountkey.core.share.ShareResultCallback;
import com.mirovik.sdaccountkey.core.stat.StatReportHelper;
import com.mirovik.sdaccountkey.core.stat.StatReportTask;
import com.mirovik.sdaccountkey.util.view.SlidButton;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.woa.android.OpenAPI;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the older webview base with the JavaScript bridge and receives Alipay and share outcomes
 * through the two callback interfaces it implements.
 */
@SuppressLint("NewApi")
public class BaseWebviewActivity extends BaseOldWebviewActivity implements
		AlipayResultCallback, ShareResultCallback {
	/**
	 * Package name taken from the latest ghome_app_openApp request; request code 1688 launches
	 * this package with the returned ticket, and an empty value makes that result show a failure
	 * toast instead.
	 */
	private String interfaceAccess = "";
	/**
	 * Request code for the contact picker; kept apart from the other codes handled in
	 * onActivityResult (1, 100 and 1688) so each result reaches its own case.
	 */
	private static final int PICK_CONTACT = 3;
	static final String TAG = BaseWebviewActivity.class.getSimpleName();
	/**
	 * WebView 加载页面超时时间 单位 ms 30s
	 */
	long timeout = 30 * 1000;

	/**
	 * Timer 计时器
	 */
	Timer timer;

	boolean mIsError = false;

	/**
	 * Handler 消息标识 加载成功
	 */
	private final int HANDLER_LOAD_OK = 0;

	/**
	 * Handler 消息标识 加载超时
	 */
	private final int HANDLER_LOAD_TIMEOUT = 1;

	boolean bFinish = false;

	// 声通
	private String phone = "";

	// 支付宝帮助类
	AlipayHelper mAlipaySdkHelper = null;

	// 确认按钮区域
	protected RelativeLayout mLayoutConfirmBtn = null;

	// 滑动解锁控件
	protected SlidButton mDWSldingUnlockView = null;

	// 确认按钮
	protected Button mBtnConfirm = null;

	/**
	 * callbackCode of the latest ghome_confirm_showButton request; empty until such a request
	 * arrives.
	 */
	String mConfirmCallbackCode = "";

	/**
	 * Set by both ghome_confirm_showButton and ghome_confirm_showGesturePwd from
	 * clickCallbackFunction, so whichever request came last decides the value.
	 */
	String mConfirmCallbackFunction = "";

	protected TextView mTvTitle = null;

	// 是否全屏标识
	boolean mWebViewFullScreen = true;

	Handler updateUIHandler;

	public BaseWebviewActivity() {
		// The handler is built in the constructor and holds a reference to this activity.
		updateUIHandler = new WebviewMessageHandler(this);
	}

	// ******************************************************************
	// 页面事件处理
	// ******************************************************************

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Looked up after super.onCreate; if the layout has no btn_more view the field stays null,
		// and refreshRightTopMenu then skips all menu icon work.
		mMoreImageView = (ImageView) this.findViewById(R.id.btn_more);
		if (mMoreImageView != null) {
			mMoreImageView.setVisibility(View.VISIBLE);
			mMoreImageView.setOnClickListener(this);
		}

		// ====================清除cookies=========================
		clearCookies(this);

		// 初始化声通
		OpenAPI.init(this);
		// Read once at creation, so a phone number changed later in the session is not seen by
		// this instance.
		phone = AccountSession.getPhoneNum();
		Log.i(TAG, "phone num [" + phone + "]");

	}

	@Override
	protected void onDestroy() {
		// The dialog is dismissed before super.onDestroy so it is not left attached to a window
		// that is being torn down.
		hideDialogNow();
		super.onDestroy();
	}

	/**
	 * Empty hook with no behaviour in this class.
	 */
	public void onLoad() {
	}

	// ******************************************************************
	// WebView初始化相关
	// ******************************************************************

	protected void initWebview(WebView wv) {
		// Defaults to full screen.
		initWebview(wv, true);
	}

	@SuppressWarnings("deprecation")
	protected void initWebview(WebView wv, boolean fullScreen) {
		// Stored before the null check, so passing null clears mWebView and skips every setting
		// below.
		this.mWebView = wv;
		if (this.mWebView == null) {
			return;
		}

		mWebViewFullScreen = fullScreen;

		WebSettings webSetting;
		webSetting = this.mWebView.getSettings();

		// 设置WebView可以使用JavaScript
		webSetting.setJavaScriptEnabled(true);
		// Lets page script open windows without a user gesture.
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
		webSetting.setAllowFileAccess(true);
		webSetting.setDomStorageEnabled(true);

		// Application cache limit of 1024 * 1024 * 8 = 8,388,608 bytes.
		webSetting.setAppCacheMaxSize(1024 * 1024 * 8);// 设置缓冲大小
		// getDir creates the private "cache" directory if needed, and its path becomes the
		// application cache location.
		String appCachePath = getApplicationContext().getDir("cache",
				Context.MODE_PRIVATE).getPath();
		webSetting.setAppCachePath(appCachePath);

		webSetting.setAllowFileAccess(true);
		webSetting.setAppCacheEnabled(true);

		// LOAD_NO_CACHE makes page loads bypass the HTTP cache and always go to the network.
		webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

		// 添加js的代理
		this.mWebView.addJavascriptInterface(this, "WebviewContainer");

		// 设置回调类
		this.mWebView.setWebChromeClient(new BaseWebChromeClient(this));

		// 支持下载
		this.mWebView.setDownloadListener(new WebDownloadListener(this));

		// 设置WebViewClient
		this.mWebView.setWebViewClient(new WebPageClient(this));

		// 设置按钮点击事件
		initBtnClickEvent();
	}

	// ******************************************************************
	// 框架： 注意 此处的js函数由浏览器的Javascript调用 是对app接口的封装
	// ******************************************************************
	/**
	 * 原生app对外接口
	 */
	@JavascriptInterface
	public void callAppFunc(String jsonstr) {
		// JavaScript interface methods are called on a WebView binder thread rather than the UI
		// thread, which is why most branches below post their view and script work with
		// runOnUiThread.
		Log.d(TAG, "callAppFunc(" + jsonstr + ")");

		// Replaces the previous request; every do* helper reads this field, so they must run
		// inside the same call that parsed it.
		mNavigationModel = new NavigationModel(jsonstr);

		if (!mNavigationModel.isValid()) {
			// An unparsable protocol string only shows a continue/cancel dialog and performs no
			// action.
			showSimpleContentDialog(getResources().getString(R.string.alert),
					getResources().getString(R.string.protocol_str_wrong),
					getResources().getString(R.string.btn_continue),
					getResources().getString(R.string.btn_cancel),
					new DialogPositiveListener(this),
					new DialogNegativeListener(this));
			return;
		}
		// 获取协议头
		String action = mNavigationModel.getAction();
		// 关闭webview
		if ("ghome_closePage".equals(action)) {
			close();
		}
		// 刷新webview
		else if ("ghome_refreshPage".equals(action)) {
			refresh();
		}
		// 获取声通凭证
		else if ("ghome_getPhoneTicket".equals(action)) {
			String callbackStr = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			// parseInt throws NumberFormatException for a missing or non-numeric appId; nothing in
			// this method catches it, so the exception leaves callAppFunc and no ticket task is
			// posted.
			int appId = Integer.parseInt((String) mNavigationModel.getParams().get(
					"appId"));

			// The task receives the callback name and the numeric appId; for example, an appId
			// parameter of "1001" becomes 1001.
			runOnUiThread(new GetPhoneTicketTask(this, callbackStr, appId));
		}
		// 获取神大网账号凭证
		else if ("ghome_getSndaAccountTicket".equals(action)) {
			String callbackStr = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			int appId = Integer.parseInt((String) mNavigationModel.getParams().get(
					"appId"));
			runOnUiThread(new GetSndaAccountTicketTask(this, callbackStr, appId));
		}
		// 选择神大网账号 获取神大网账号凭证
		else if ("ghome_selectOneSndaAccount".equals(action)) {
			String callbackStr = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			// Needs only the callback name; the task itself is built with this activity.
			runOnUiThread(new SelectAccountRunnable(this, callbackStr));
		}
		// 获取app版本信息
		else if ("ghome_getAppVersion".equals(action)) {
			String callbackFunction = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			runOnUiThread(new GetAppVersionRunnable(this, callbackFunction));
		}
		// 原生app弹出消息框
		else if ("ghome_popAppHint".equals(action)) {
			String msg = (String) mNavigationModel.getParams().get("msg");
			// A missing msg arrives as null and is passed on unchanged.
			runOnUiThread(new AlertRunnable(this, msg));
		}
		// 获取手机通讯录
		else if ("ghome_selectPhoneNumberFromContacts".equals(action)) {
			// Stored in the shared callbackStr field rather than a local, because the picked
			// contact only arrives later in onActivityResult under PICK_CONTACT.
			callbackStr = (String) mNavigationModel.getParams().get("callbackFunction");

			Intent intent = new Intent(this, ContactSelectedActivity_.class);
			this.startActivityForResult(intent, PICK_CONTACT);
		}
		// 修改导航标题
		else if ("ghome_chgPageTitle".equals(action)) {
			String title = (String) mNavigationModel.getParams().get("title");
			runOnUiThread(new SetTitleRunnable(this, title));
		}
		// 获取声通用户名和头像
		else if ("ghome_getPhoneUserInfo".equals(action)) {
			String callbackFunction = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			// Both values fall back to an empty string when nothing has been stored, so the JSON
			// sent to the page always has NickName and HeadImgUrl keys.
			String avatarUrl = SettingsStore.getString("txz_avatar_url", "", this);
			String userName = SettingsStore.getString("txz_user_name", "", this);

			try {
				JSONObject json = new JSONObject();
				json.put("NickName", userName);
				json.put("HeadImgUrl", avatarUrl);
				
				String result = json.toString();
				// The JSON text, for example {"NickName":"","HeadImgUrl":""} on a fresh install,
				// is handed to the callback on the UI thread.
				runOnUiThread(new CallJsFunctionRunnable(this, callbackFunction, result));	
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		else if ("ghome_getMobileDeviceInfo".equals(action)) {
			// Device info, share setup, dialing and the other do* helpers all read their
			// parameters from mNavigationModel.
			doGetMobileInfo();
		}

		else if ("ghome_share_initInfo".equals(action)) {
			doInitShareInfo();
		}

		// 打开分享菜单
		else if ("ghome_share_openMenu".equals(action)) {
			ShareHelper helper = new ShareHelper(this);
			// These ShareHelper fields are static, so every ShareHelper shares them and each new
			// request overwrites the values of the previous one.
			ShareHelper.title = (String) mNavigationModel.getParams().get("title");
			ShareHelper.description = (String) mNavigationModel.getParams().get("description");
			ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
			ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
			// The result callback is cleared here, unlike in ghome_share_openMenuWithCallback.
			ShareHelper.resultCallback = null;

			helper.show();
		}

		// 直接拨号
		else if ("ghome_openPage_callPhone".equals(action)) {
			doCallPhone();
		}

		else if ("ghome_share_hideShareBtn".equals(action)) {
			removeShareBtnFromBottomMenu();
			refreshRightTopMenu();
		}

		else if ("ghome_share_openMenuWithCallback".equals(action)) {
			ShareHelper helper = new ShareHelper(this);
			ShareHelper.title = (String) mNavigationModel.getParams().get("title");
			ShareHelper.description = (String) mNavigationModel.getParams().get("description");
			ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
			ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
			// Registering this activity routes the share outcome to handleShareResult, which
			// reports only when ShareHelper.callbackFunction is non-empty.
			ShareHelper.resultCallback = this;
			ShareHelper.callbackFunction = (String) mNavigationModel.getParams().get(
					"callbackFunction");

			helper.show();
		}

		// 支付宝支付
		else if ("ghome_alipay_pay".equals(action)) {
			// A new helper per payment replaces the previous one, so handleAlipaySdkResult reports
			// to the callback of the most recent payment.
			mAlipaySdkHelper = new AlipayHelper(this, this);

			// 设置回调js方法名
			String callbackFunction = (String) mNavigationModel.getParams().get(
					"callbackFunction");
			mAlipaySdkHelper.setCallbackFunction(callbackFunction);
			// 获取支付串
			String orderInfo = (String) mNavigationModel.getParams().get("orderInfo");
			mAlipaySdkHelper.pay(orderInfo);
		}

		else if ("ghome_kick_kickGamePlayer".equals(action)) {
			// The parameters are passed to KickManager as strings without parsing, so non-numeric
			// values raise no exception here.
			String gamecode = (String) mNavigationModel.getParams().get("appId");
			String areacode = (String) mNavigationModel.getParams().get("areaId");
			String username = (String) mNavigationModel.getParams().get("sndaId");
			KickUserCallback callback = new KickUserCallback(this);
			KickManager.kickPlayer(this, callback, gamecode, areacode,
					username);
		}

		else if ("ghome_confirm_showButton".equals(action)) {
			doShowConfirmButton();
		}

		else if ("ghome_confirm_hideButton".equals(action)) {
			doHideConfirmButton();
		}

		else if ("ghome_confirm_showGesturePwd".equals(action)) {
			doShowGesturePwd();
		}

		else if ("ghome_app_chkInstalled".equals(action)) {
			// Each of these branches delegates to a helper that reads its own parameters.
			doChkAppInstalled();
		} else if ("ghome_app_openApp".equals(action)) {
			doOpenApp();
		}

		// 初始化添加快捷方式信息
		else if ("ghome_shortcut_initInfo".equals(action)) {
			doInitShortcut();
		}

		// 快捷方式
		else if ("ghome_shortcut_add".equals(action)) {
			doAddShortcut();
		}

		// 打开意见反馈页面
		else if ("ghome_openPage_feedback".equals(action)) {
			doOpenPageFeedback();

		}

		else if ("ghome_setStringToClipboard".equals(action)) {
			setStringToClipboard();

		}

		else if ("ghome_getStringFromClipboard".equals(action)) {
			getStringFromClipboard();
		} else if ("ghome_showPayOrderResult".equals(action)) {
			// The orderId is forwarded as an extra, and a missing orderId is forwarded as null.
			String orderId = (String) mNavigationModel.getParams().get("orderId");
			Intent intent = new Intent(this, RechargePayResultActivity_.class);
			intent.putExtra("orderId", orderId);
			this.startActivityForResult(intent, 2000);
			// This activity finishes right after starting the result page, and onActivityResult
			// below has no case for request code 2000.
			finish();
		} else {
			// 跳转到新页面
			Intent intent = new Intent(this, CommonNavigationActivity_.class);
			intent.putExtra("protocolStr", jsonstr);
			startActivity(intent);
		}
	}

	/**
	 * accountType 0 launches the package directly, 1 and 2 first request a ticket through
	 * getTicketByActivity, and any other value does nothing.
	 */
	public void doOpenApp() {
		try {
			// Assigned before the integers are parsed, so a parse failure still leaves this
			// package recorded for a later 1688 result.
			interfaceAccess = (String) mNavigationModel.getParams().get("package");
			int accountType = Integer.parseInt((String) mNavigationModel.getParams()
					.get("accountType"));
			int appId = Integer.parseInt((String) mNavigationModel.getParams().get(
					"appId"));

			switch (accountType) {
			case 0:
				AppLauncher.launch(this, interfaceAccess);
				break;
			case 1:
				getTicketByActivity(appId, accountType);
				break;
			case 2:
				getTicketByActivity(appId, accountType);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			// Missing or non-numeric parameters end up here; the error is logged and the page gets
			// no reply.
			Log.e(TAG, "doOpenApp exception: ", e);
		}
	}

	public void getTicketByActivity(int appId, int accountType) {
		// The activity is chosen by action name alone, and its reply returns under request code
		// 1688 with the ticket in the "st" extra.
		Intent intent = new Intent("com.mirovik.sdaccountkey.ACTION.GET_TICKET");
		intent.putExtra("appId", appId);
		intent.putExtra("accountType", accountType);
		startActivityForResult(intent, 1688);
	}

	@Override
	public void handleAlipaySdkResult(String state, String msg) {
		// Nothing is reported when no payment was started or the payment request carried no
		// callback name.
		if (mAlipaySdkHelper != null
				&& StringUtils.isNotEmpty(mAlipaySdkHelper.getCallbackFunction())) {
			// Both strings are escaped before being placed into the script call, so quotes inside
			// them cannot break the generated JavaScript.
			String ccCallbackFunction = StringUtils
					.escape(state);
			String ccCode = StringUtils.escape(msg);
			runOnUiThread(new AlipayResultRunnable(this, ccCallbackFunction,
					ccCode));
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult start ...result code:" + resultCode);

		// The superclass handles the result first, then the request codes below are checked.
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode) {
		case FILECHOOSER_RESULTCODE:
			// Guards against a chooser result that arrives when no upload callback is pending.
			if (null == mUploadMessage)
				break;
			// A cancelled chooser or a missing Intent yields null, which tells the page that no
			// file was chosen.
			Uri result = data == null || resultCode != RESULT_OK ? null : data
					.getData();
			mUploadMessage.onReceiveValue(result);
			// Cleared after the single onReceiveValue call so the next file chooser request starts
			// fresh.
			mUploadMessage = null;
			break;
		case PICK_CONTACT:
			// A cancelled picker returns no data, and then nothing is sent back to the page.
			if (data != null) {
				String phone = data.getStringExtra("phone_num");
				String name = data.getStringExtra("display_name");

				// 返回参数给js
				runOnUiThread(new ContactResultRunnable(this, name, phone));
			}
			break;

		// Result of the gesture check; the lock string goes back to the page only when a WebView
		// is still attached.
		case 100:
			if (data != null) {
				String lockString = data
						.getStringExtra("lockstring");
				if (null != mWebView) {
					runOnUiThread(new UnlockResultRunnable(this, lockString));
				}
			}
			break;

		case 1688:
			// Example: RESULT_OK with interfaceAccess "com.example.game" builds an Intent whose
			// action and package are both that name and carries the ticket under "st".
			// RESULT_CANCELED (0) instead shows the toast with "(0)" appended.
			if (resultCode == RESULT_OK && StringUtils.isNotEmpty(interfaceAccess)) {
				String st = "";
				if (data != null) {
					// The ticket stays empty when the result has no data.
					st = data.getStringExtra("st");
				}

				Intent intent = new Intent(interfaceAccess);
				intent.setPackage(interfaceAccess);
				Bundle bundle = new Bundle();
				bundle.putString("st", st);
				intent.putExtras(bundle);
				// interfaceAccess is not cleared after a successful launch.
				startActivity(intent);
			} else {
				ToastUtil.show(this, "登录失败!(" + resultCode + ")");
			}
			break;
		}

	}

	@Override
	public void handleShareResult(int ccErrorCode, String ccErrorMsg) {
		// Reports only when the share request supplied a callback name; the static field holds the
		// name set by the latest ghome_share_openMenuWithCallback.
		if (StringUtils
				.isNotEmpty(ShareHelper.callbackFunction)) {
			runOnUiThread(new ShareResultRunnable(this, ccErrorCode, ccErrorMsg));
		}
	}

	// 初始化按钮点击
	private void initBtnClickEvent() {
		// 滑解锁
		if (null != mDWSldingUnlockView) {
			// The views are null unless a subclass assigns them before calling initWebview, so
			// with no views assigned no listener is attached.
			mDWSldingUnlockView.resetBtn();
			mDWSldingUnlockView.setOnSlipListener(new ConfirmActionHandler(this));
		}

		// 确认按钮
		if (null != mBtnConfirm) {
			// The click listener is set only when the subclass provides a confirm button.
			mBtnConfirm.setOnClickListener(new ConfirmClickListener(this));
		}
	}

	// 上报并下载图标后添加桌面快捷方式
	final void addShortcut(int appId, int accountType, String url,
			String iconUrl, String name) {
		// Sends stat event "300" with the appId as its parameter before the shortcut work starts.
		new StatReportTask("300", StatReportHelper.makeParams("" + appId))
				.execute(new String[0]);
		// The ShortcutIconCallback carries the name, appId, accountType and url that the shortcut
		// needs once the icon is handled.
		new a_2(this).a(iconUrl, Bitmap.class, new ShortcutIconCallback(this,
				name, appId, accountType, url));
	}

	private void doAddShortcut() {
		// Parameters are read here on the calling thread, and only the ready property object is
		// passed to the UI thread.
		ShortcutProperty gzhanAddShortcutProperty = getGzhanAddShortcutProperty();
		runOnUiThread(new AddShortcutRunnable(this, gzhanAddShortcutProperty));
	}

	// 拨打电话 打开拨号界面 由用户确认呼叫
	private void doCallPhone() {
		// A missing targetPhone becomes an empty string, giving the URI "tel:".
		String targetPhone = (String) mNavigationModel.getParams().get("targetPhone");
		if (targetPhone == null) {
			targetPhone = "";
		}
		// Either value of directCall builds the same ACTION_DIAL intent, which opens the dialer
		// with the number filled in.
		if ("1".equals((String) mNavigationModel.getParams().get("directCall"))) {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ targetPhone)));
		} else {
			startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ targetPhone)));
		}
	}

	// 检查应用是否已安装 并把结果和版本号回调给js
	private void doChkAppInstalled() {
		callbackStr = (String) mNavigationModel.getParams().get("callbackFunction");
		String packageName = (String) mNavigationModel.getParams().get("package");
		PackageInfo info = null;
		try {
			// getPackageInfo throws when the package is not installed; the exception is swallowed
			// and info stays null.
			info = getPackageManager().getPackageInfo(packageName, 0);
		} catch (Exception e) {
		}
		String versionName;
		int installed;
		// Example: a package that is not installed yields installed 0 and versionName "", while an
		// installed one yields 1 and its versionName.
		if (info == null) {
			versionName = "";
			installed = 0;
		} else {
			installed = 1;
			versionName = info.versionName;
		}
		// No reply is sent without a WebView or without a callback name.
		if (mWebView != null && StringUtils.isNotEmpty(callbackStr)) {
			runOnUiThread(new ChkAppInstalledRunnable(this, installed, versionName));
		}
	}

	final void doConfirm() {
		// Does nothing once the WebView is gone.
		if (mWebView != null) {
			runOnUiThread(new ConfirmRunnable(this));
		}
	}

	// 获取设备信息 以json串回调给js
	private void doGetMobileInfo() {
		callbackStr = (String) mNavigationModel.getParams().get("callbackFunction");
		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		// Device id and subscriber id come from TelephonyManager and are sent to the page as IMEI
		// and IMSI.
		String deviceId = telephonyManager.getDeviceId();
		String networkType = AppEnv.getNetworkType();
		String subscriberId = telephonyManager.getSubscriberId();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Formatted as width*height in pixels, for example "1080*1920".
		String resolution = metrics.widthPixels + "*" + metrics.heightPixels;
		String brand = Build.MANUFACTURER;
		String model = Build.MODEL;
		String osVersion = Build.VERSION.RELEASE;
		String appVersion = AppEnv.getAppVersion();
		try {
			JSONObject json = new JSONObject();
			json.put("IMEI", deviceId);
			json.put("NetworkType", networkType);
			json.put("IMSI", subscriberId);
			json.put("DisplayResolution", resolution);
			json.put("Brand", brand);
			json.put("Model", model);
			json.put("OsVersion", osVersion);
			json.put("OsName", "Android");
			json.put("AppVersion", appVersion);
			String result = json.toString();
			// The JSON string is delivered to the page on the UI thread.
			runOnUiThread(new MobileInfoRunnable(this, result));
		} catch (JSONException e) {
			Log.e(TAG, "create json string exception: ", e);
		}
	}

	private void doHideConfirmButton() {
		// Hidden only when both the button area and the slide control exist.
		if (mLayoutConfirmBtn != null && mDWSldingUnlockView != null) {
			runOnUiThread(new HideConfirmButtonsTask(this));
		}
	}

	// 初始化分享信息
	private void doInitShareInfo() {
		try {
			// A failing parameter read is logged, and the bottom menu below is still built.
			ShareHelper.title = (String) mNavigationModel.getParams().get("title");
			ShareHelper.description = (String) mNavigationModel.getParams().get("description");
			ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
			ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
		} catch (Exception e) {
			Log.e(TAG, "get param exception: ", e);
		}
		// Adds the refresh and share buttons, then updates the top-right icon to match.
		addRefreshBtn2BottomMenu(new RefreshClickListener(this));
		addShareBtn2BottomMenu();
		refreshRightTopMenu();
	}

	private void doInitShortcut() {
		// Refresh comes first, then the shortcut entry, built from the same parameter parsing that
		// doAddShortcut uses.
		addRefreshBtn2BottomMenu(new RefreshClickListener(this));
		ShortcutProperty gzhanAddShortcutProperty = getGzhanAddShortcutProperty();
		addShortcut2BottomMenu(new AddShortcutClickListener(this,
				gzhanAddShortcutProperty));
		refreshRightTopMenu();
	}

	private void doOpenPageFeedback() {
		// Only posts the runnable; it reads no protocol parameters.
		runOnUiThread(new OpenFeedbackRunnable(this));
	}

	private void doShowConfirmButton() {
		// Nothing happens unless all three confirm views exist.
		if (mLayoutConfirmBtn != null && mDWSldingUnlockView != null
				&& mBtnConfirm != null) {
			mConfirmCallbackFunction = (String) mNavigationModel.getParams().get(
					"clickCallbackFunction");
			String btnType = (String) mNavigationModel.getParams().get("btnType");
			String btnValid = (String) mNavigationModel.getParams().get("btnValid");
			// Prefixed with four spaces; an absent btnTitle becomes four spaces followed by "null"
			// through string concatenation.
			String btnTitle = "    "
					+ (String) mNavigationModel.getParams().get("btnTitle");
			mConfirmCallbackCode = (String) mNavigationModel.getParams().get(
					"callbackCode");
			runOnUiThread(new ConfirmButtonStateTask(this, btnType, btnTitle,
					btnValid));
		}
	}

	private void doShowGesturePwd() {
		// Unlike the button request, no view check is made before the gesture page is opened.
		mConfirmCallbackFunction = (String) mNavigationModel.getParams().get(
				"clickCallbackFunction");
		String title = (String) mNavigationModel.getParams().get("title");
		runOnUiThread(new OpenLockCheckRunnable(this, title));
	}

	// 从协议参数中读取快捷方式信息 解析失败时账号类型默认为2
	private ShortcutProperty getGzhanAddShortcutProperty() {
		int appId = 0;
		String url = "";
		String iconUrl = "";
		String name = "";
		int accountType;
		try {
			// Fields are read in order, so a failure keeps whatever was already parsed. Example:
			// appId "12" with no accountType gives appId 12 and accountType 2, while a bad appId
			// leaves appId 0, empty strings and accountType 2.
			appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
			url = (String) mNavigationModel.getParams().get("url");
			iconUrl = (String) mNavigationModel.getParams().get("iconURL");
			name = (String) mNavigationModel.getParams().get("name");
			accountType = Integer.valueOf((String) mNavigationModel.getParams().get(
					"accountType"));
		} catch (Exception e) {
			Log.e(TAG, "get param exception: ", e);
			// The fallback account type used when any parameter read fails.
			accountType = 2;
		}
		ShortcutProperty property = new ShortcutProperty();
		property.setAccountType(accountType);
		property.setAppId(appId);
		property.setIconUrl(iconUrl);
		property.setName(name);
		property.setUrl(url);
		return property;
	}

	// 返回协议参数中的callback值
	private String getStringFromClipboard() {
		// Only the protocol parameter is read; a missing callback gives an empty string.
		String callback = (String) mNavigationModel.getParams().get("callback");
		return callback == null ? "" : callback;
	}

	private void setStringToClipboard() {
		String val = (String) mNavigationModel.getParams().get("val");
		// A missing val stores an empty string on the clipboard.
		String text = val == null ? "" : val;
		((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
				.setText(text);
	}

	// 根据是否需要底部菜单刷新右上角按钮
	protected void refreshRightTopMenu() {
		if (mMoreImageView != null) {
			// Chooses the main or alternate icon depending on whether the bottom menu has entries;
			// both are posted to the view, so they run on its UI thread.
			if (chkNeedDisplayBottomMenu()) {
				mMoreImageView.post(new SetMoreIconTask(this));
			} else {
				mMoreImageView.post(new SetMoreIconAltTask(this));
			}
			// The button is made visible whichever icon is chosen.
			mMoreImageView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Request code 1 for the file chooser; onActivityResult completes mUploadMessage when this
	 * code comes back.
	 */
	final static public int FILECHOOSER_RESULTCODE = 1;
	/**
	 * Pending file-upload callback; it is set outside the shown methods and cleared after one
	 * result.
	 */
	public ValueCallback mUploadMessage;

}
