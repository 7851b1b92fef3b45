/*
 * Decides where the app goes at launch. onCreate reads the optional "nameUI" extra; a named UI on
 * a non-first run goes straight to routeByUiName, otherwise the splash layout appears and a
 * one-second timer task and a background load task start. continueStartup chooses between an
 * auto-update check, first-run setup, checkAccountUpdate, or an account page built from stored
 * query info, with an account query as the fallback. checkAccountUpdate and openVersionInfo end
 * the splash by opening the main tab, the version page or the named UI, unless the back key has
 * set exiting.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.account.AccountManager;
import com.mirovik.sdaccountkey.app.UpdateCallback;
import com.mirovik.sdaccountkey.base.AccountInfoUtil;
import com.mirovik.sdaccountkey.base.AkStatReporter;
import com.mirovik.sdaccountkey.base.BackgroundRunner;
import com.mirovik.sdaccountkey.base.PreferenceUtil;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.base.UpdateManager;
import com.mirovik.sdaccountkey.data.AccountKeyHelper;
import com.mirovik.sdaccountkey.keymanage.KeyManager;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.common.net.HttpRequest;
import com.mirovik.sdaccountkey.common.net.LoadingHelper;
import com.mirovik.sdaccountkey.core.account.SessionManager;
import com.quararex.sdk.plugin.PluginRegistry;

import java.util.Timer;

public class AkSplashActivity extends Activity {
	
	private final String tag = "AkSplashActivity";

	private final int firstCode = 20;
	private final int secondCode = 21;
	private final int backgroundColor = -17002051;

	/**
	 * Set only by the back key; when true, checkAccountUpdate and openVersionInfo stop without
	 * opening any screen.
	 */
	boolean exiting = false;
	/**
	 * True when the launching intent carried "nameUI"; it sends the end of startup to
	 * routeByUiName instead of the main tab or version page, and keeps continueStartup out of the
	 * auto-update check.
	 */
	boolean fromUi;
	private String uiName;
	private boolean handled = false;
	
	ImageView 	splashImage = null;
	int[] 		splashImages = null;
	
	/**
	 * Set by checkAccountUpdate when the update flag is stored, by openVersionInfo, by the back
	 * key and by markSplashDone.
	 */
	boolean 	splashDone = false;

	/**
	 * Turned on only in the first-run branch of continueStartup; initServices then stores the
	 * xcode switch preference as true.
	 */
	boolean 	xcodeEnabled = false;
	UpdateCallback loader = null;

	
	UpdateManager updateManager = null;
	private boolean initialized = false;
	/**
	 * 启动画面的定时器
	 */
	private Timer timer = null;

	int tickCount = 0;
	
	/**
	 * 启动画面背景，销毁时解除回调以防内存泄露
	 */
	private Drawable backgroundDrawable = null;

	Context context;
	Handler progressHandler = new SplashProgressHandler(this);
	Handler messageHandler = new SplashMessageHandler(this);

	static void markSplashDone(AkSplashActivity activity) {
		activity.splashDone = true;
	}

	/**
	 * 根据调用方传入的 nameUI 跳转到对应界面
	 */
	private void routeByUiName() {
		// This local variable, not the field of the same name, records whether a screen was
		// started.
		boolean handled = true;

		if (uiName != null) {
			// Several names share a screen: the account-manager names all open
			// AkMultiAccountMgrActivity, both setting names open AkSettingActivity, and the three
			// home-tab names differ only in the "index" extra 0, 1 or 2.
			if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.ACCOUNT_MANAGER)) {
				Intent intent = new Intent(context, AkMultiAccountMgrActivity.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.ACCOUNT_MANAGER_SECOND)
					|| uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.ACCOUNT_MANAGER_FOURTH)
					|| uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.ACCOUNT_MANAGER_THIRD)
					|| uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.ACCOUNT_MANAGER_FIFTH)) {
				Intent intent = new Intent(context, AkMultiAccountMgrActivity.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.SD_APP_LIST)) {
				Intent intent = new Intent(context, AkSDAppListActivity.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.PLUGIN_CENTER)) {
				Intent intent = new Intent(context, AkPluginCenter.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.HOME_FIRST_TAB)) {
				Intent intent = new Intent(context, AkHomeTabActivity.class);
				intent.putExtra("index", 0);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.HOME_SECOND_TAB)) {
				Intent intent = new Intent(context, AkHomeTabActivity.class);
				intent.putExtra("index", 1);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.LOGIN_RECORD)) {
				Intent intent = new Intent(context, AkLoginRecordActivity.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.MSG_CENTER)) {
				Intent intent = new Intent(context, AkMsgCenter.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.SETTING)
					|| uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.SETTING_SECOND)) {
				Intent intent = new Intent(context, AkSettingActivity.class);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.HOME_THIRD_TAB)) {
				Intent intent = new Intent(context, AkHomeTabActivity.class);
				intent.putExtra("index", 2);
				startActivity(intent);
			} else if (uiName.equals(com.mirovik.sdaccountkey.openapi.UiNames.CODE_SCAN)) {
				Code2xScan.prepare();
				Intent intent = new Intent(context, Code2xScan_.class);
				startActivity(intent);
			} else {
				handled = false;
			}
		} else {
			handled = false;
		}

		// A started screen ends the splash with finish; a null or unknown name leaves it open and
		// reports ResultCodes.UI_NOT_FOUND through showActivityMessage.
		if (handled) {
			finish();
		} else {
			AccountInfoUtil.showActivityMessage(context, ResultCodes.UI_NOT_FOUND, this);
		}
	}

	final String buildQueryInfo() {
		// Returns null when "ak_query_info_stub" is absent. Otherwise each non-empty
		// comma-separated piece is rebuilt as its first two colon parts plus a comma, so
		// "a:1,,b:2:x" gives "a:1,b:2,", and "" or ",," gives "". Every non-empty piece needs a
		// colon, since nv[1] is read without a check.
		String info = null;
		Context context = AkSplashActivity.this.context;
		String queryInfoStub = PreferenceUtil.getString("ak_query_info_stub",
				null);
		if (queryInfoStub != null) {
			info = "";

			String[] infos = queryInfoStub.split(",");
			for (int i = 0; i < infos.length; ++i) {
				if (infos[i].length() > 0) {
					String[] nv = infos[i].split(":");
					info += nv[0] + ":" + nv[1] + ",";
				}
			}

		}

		return info;
	}

	/**
	 * Both branches of checkAccountUpdate and the plain branch of openVersionInfo call this before
	 * leaving the splash; the named-UI branch of openVersionInfo goes to routeByUiName without it.
	 */
	private void initServices() {
		// 初始化打点
		if (AccountInfoUtil.isStatEnabled()) {
			AkStatReporter.getInstance((Context) null).start();
		}

		Log.d(tag, "Start Service");

		Intent intent = new Intent();
		intent.setAction("com.mirovik.sdaccountkey.pushmsglisten.AkConnectService");
		// A service intent must name its package (Android 5 refuses an action alone).
		intent.setPackage(getPackageName());
		intent.putExtra("startflag", "startflagActivity");
		context.startService(intent);

		AccountManager acmgr = AccountManager
				.getInstance(context);
		acmgr.requestAccountList();

		KeyManager.getInstance(this);

		// 首次运行时开启小z码开关
		if (xcodeEnabled) {
			PreferenceUtil.putBoolean("ak_xcode_switch_open_pref", true);
		}
		
		KeyManager.getInstance(context).refresh();

		AccountKeyHelper.getInstance().init(this);

		KeyManager.getInstance(context).setListener((KeyChangeListener) null);
	}

	/**
	 * 启动流程：检查更新、首次运行初始化，或转到账号界面
	 */
	static void continueStartup(AkSplashActivity activity) {
		// Stays true once an account page has been started from stored query info. It turns false
		// when the stub is missing or buildQueryInfo returns null, and only then are accounts
		// queried through LoadingHelper with SplashAccountQueryCallback.
		boolean accountPageOpened = true;
		// Tried in order: a non-first run with auto update on and no named UI checks for updates;
		// a first run sets xcodeEnabled, prepares first-run data and the plugin directory, and
		// refreshes the session; any other run goes on to the guide and query checks.
		if (!AccountInfoUtil.isFirstRun() && AccountInfoUtil.isAutoUpdateEnabled() && !activity.fromUi) {
			activity.updateManager.checkUpdate(activity, "auto",
					activity.loader = new AutoUpdateCallback(activity, activity));
		} else if (AccountInfoUtil.isFirstRun()) {
			activity.xcodeEnabled = true;
			AccountInfoUtil.prepareFirstRun();
			AccountInfoUtil.initFirstRunData();
			// "mounted" is the Environment.MEDIA_MOUNTED state, so the plugin directory is only
			// prepared when external storage is usable.
			if (Environment.getExternalStorageState().equals("mounted")) {
				AccountInfoUtil.prepareDirectory("/sdaccountkey/plugin");
			}
			SessionManager.refresh(new FirstRunCallback(activity, activity), activity);
		} else {
			// Once "ak_load_guide" is stored, startup moves to checkAccountUpdate. Otherwise the
			// stub picks the page: "a:1" becomes "a:1," and opens AkExistAccountActivity, while
			// "," becomes "" and opens AkNoAccountActivity with the "ak_register" value.
			if (PreferenceUtil.contains("ak_load_guide")) {
				activity.checkAccountUpdate();
			} else {
				if (PreferenceUtil.contains("ak_query_info_stub")) {
					String info = activity.buildQueryInfo();
					if (info != null) {
						if (info.length() > 0) {
							Intent intent = new Intent(activity, AkExistAccountActivity.class);
							intent.putExtra("data", info);
							activity.startActivity(intent);
							activity.finish();
						} else {
							String register = PreferenceUtil.getString("ak_register", "");
							Intent intent = new Intent(activity, AkNoAccountActivity.class);
							intent.putExtra("data", register);
							activity.startActivity(intent);
							activity.finish();
						}
					} else {
						accountPageOpened = false;
					}
				} else {
					accountPageOpened = false;
				}
				if (!accountPageOpened) {
					LoadingHelper.getInstance(activity.context).queryAccounts(new SplashAccountQueryCallback(activity));
				}
			}
		}
	}

	/**
	 * 有已查询到的账号时转到已有账号界面，否则转到无账号界面
	 */
	static void openAccountPage(AkSplashActivity activity) {
		// Unlike continueStartup, this passes the raw stub without reformatting. A missing stub
		// counts as empty because of the "" default, so it opens AkNoAccountActivity.
		String register = PreferenceUtil.getString("ak_register", "");
		String queryInfoStub = PreferenceUtil.getString("ak_query_info_stub", "");
		if (queryInfoStub.length() > 0) {
			Intent intent = new Intent(activity, AkExistAccountActivity.class);
			intent.putExtra("data", queryInfoStub);
			activity.startActivity(intent);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, AkNoAccountActivity.class);
			intent.putExtra("data", register);
			activity.startActivity(intent);
			activity.finish();
		}
	}

	/**
	 * With "ak_account_update" stored, it ends the splash unless exiting is set: it starts
	 * services, then opens the main tab on tab 2 or the named UI. Without that flag, it requests
	 * the update address and leaves the next step to AccountUpdateCallback.
	 */
	public final void checkAccountUpdate() {
		if (PreferenceUtil.contains("ak_account_update")) {
			splashDone = true;
			if (!exiting) {
				if (!fromUi) {
					// 初始化服务
					initServices();

					// 转向主页
					Intent intent = new Intent();
					intent.setClass(AkSplashActivity.this, AkMainTabActivity.class);

					intent.putExtra("tab", 2);
					startActivity(intent);
					finish();
				} else {
					// 初始化服务
					initServices();
					routeByUiName();
					return;
				}
			}
		} else {
			String url = "http://update.example/fk/update";
			HttpRequest requester = new HttpRequest(context, 937);
			requester.request(url, null, new AccountUpdateCallback(this));
		}
	}

	/**
	 * Uses the same exiting and fromUi gate as checkAccountUpdate and passes url on to
	 * AkVersionInfo.
	 */
	public final void openVersionInfo(String url) {
		splashDone = true;
		if (!exiting) {
			if (!fromUi) {
				// 初始化服务
				initServices();
				// 跳入版本更新界面
				Intent i = new Intent();
				i.setClass(AkSplashActivity.this, AkVersionInfo.class);
				i.putExtra("url", url);
				startActivity(i);
				finish();
			} else {
				routeByUiName();
			}
		}
	}

	/**
	 * 开机画面
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		
		AccountInfoUtil.init(context);
		
		fromUi = false;
		uiName = null;
		Bundle extras = this.getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("nameUI")) {
				fromUi = true;
				uiName = extras.getString("nameUI");

				String from = extras.getString("from");
				String phone = extras.getString("phone");
				String area = extras.getString("area");

				// For this "from" value, the named UI, phone and area are forwarded to
				// AkYouniUpdateActivity, and the splash finishes before any setup or layout.
				if (from != null && "youni".equals(from)) {
					// 跳入版本更新界面
					Intent i = new Intent();
					i.setClass(AkSplashActivity.this, AkYouniUpdateActivity.class);
					i.putExtra("nameUI", uiName);
					i.putExtra("phone", phone);
					i.putExtra("area", area);
					startActivity(i);
					finish();
					return;
				}
			}
		}

		// A named UI on a non-first run skips the splash entirely; on a first run, the splash and
		// its tasks still start.
		if (fromUi && !AccountInfoUtil.isFirstRun()) {
			routeByUiName();
			return;
		}

		// initialize ui
		this.setContentView(R.layout.ak_splash);
		// Kept in a field so onDestroy can detach its callback.
		backgroundDrawable = this.getResources().getDrawable(R.drawable.welcome_logo);
		RelativeLayout backView = (RelativeLayout) this.findViewById(R.id.splash);
		backView.setBackgroundDrawable(backgroundDrawable);

		PluginRegistry.init(context);

		splashImage = (ImageView) this.findViewById(R.id.splash_image);
		
		splashImages = new int[] { 2130837753, 2130837754, 2130837755 };

		updateManager = new UpdateManager(this);

		SplashTimerTask task = new SplashTimerTask(this);

		timer = new Timer();
		// java.util.Timer runs SplashTimerTask on its own thread, not the UI thread, at once and
		// then every 1000 ms.
		timer.schedule(task, 0, 1000);

		new BackgroundRunner().execute(new Runnable[] { new SplashLoadTask(this) });
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		
		if (backgroundDrawable != null) {
			backgroundDrawable.setCallback(null);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			// Both flags are set before the process is killed, so a startup step that checks
			// exiting skips its navigation.
			exiting = true;
			splashDone = true;
			Process.killProcess(Process.myPid());
			break;
		}

		super.onKeyUp(keyCode, event);
		return true;
	}

}
