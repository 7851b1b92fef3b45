/*
 * Runs the app's entry screen. If a logged-in caller asks for a specific page through the "nameUI"
 * extra, it opens that page and finishes. Otherwise it shows the splash layout, loads a welcome
 * picture, starts a frame animation and then picks a route from session state. Logged-in users go
 * through an optional session verify, a log upload and an update check, and handleUpdateCheck maps
 * an update result to a download, a dialog or enterApp. Users who are not logged in get the home
 * sequence reset and a session refresh. Network results come back through callback objects that
 * receive this activity, and each forward to a later screen goes through launchAfterDelay, which
 * pads the wait to 3000 ms after startTime.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.a.a_2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.mirovik.sdaccountkey.AkApplication;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.common.ActivityRouter;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.TXZAlertActivity_;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.update.DownloadTask;
import com.mirovik.sdaccountkey.activity.update.UpdateChecker;
import com.mirovik.sdaccountkey.activity.update.UpdateInfo;
import com.mirovik.sdaccountkey.core.AppConfig;
import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.core.account.SessionManager;
import com.mirovik.sdaccountkey.core.config.MainSequence;
import com.mirovik.sdaccountkey.core.net.request.AccountInfoRequest;
import com.mirovik.sdaccountkey.core.net.request.FetchAccountRequest;
import com.mirovik.sdaccountkey.core.net.request.SyncCallback;
import com.mirovik.sdaccountkey.core.net.request.SyncRequest;
import com.mirovik.sdaccountkey.core.net.request.WelcomeRequest;
import com.mirovik.sdaccountkey.service.AkConnectService;
import com.mirovik.sdaccountkey.service.SendLogService;
import com.quararex.whq.android.util.TextUtil;
import com.quararex.woa.android.OpenAPI;

import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 入口，动画
 * 
 */
public class AkSplashActivity extends BaseActivity {

	static final String TAG = AkSplashActivity.class.getSimpleName();

	/**
	 * Values accepted in the "nameUI" extra. onCreate compares them with equals, and several lead
	 * to the same page: five open the multi-account page and two open the settings page.
	 */
	private static String MULTI_ACCOUNT_UI = "ak_openapi_ui_multiaccount";

	private static String ACCOUNT_SHIELD_UI = "ak_openapi_ui_accountsheild";

	private static String CHANGE_PWD_UI = "ak_openapi_ui_changepwd";

	private static String LOGIN_SWITCH_UI = "ak_openapi_ui_loginswitch";

	private static String CONSUME_SHIELD_UI = "ak_openapi_ui_consumesheild";

	private static String PLUGIN_CENTER_UI = "ak_openapi_ui_plugincenter";

	private static String DYNAMIC_KEY_UI = "ak_openapi_ui_dynamickey";

	private static String XCODE_UI = "ak_openapi_ui_xcode";

	private static String LOGIN_RECORD_UI = "ak_openapi_ui_loginrecord";

	private static String MSG_CENTER_UI = "ak_openapi_ui_msgcenter";

	private static String SET_UI = "ak_openapi_ui_set";

	private static String MSG_SET_UI = "ak_openapi_ui_msgset";

	private static String PUSH_LOGIN_UI = "ak_openapi_ui_pushlogin";

	private static String XCODE_PLUS_UI = "ak_openapi_ui_xcode_plus";

	/**
	 * The only public key of this set; in onCreate it leads to startPluginContainer rather than to
	 * an ActivityRouter call.
	 */
	public static String ONE_GZHAN_UI = "ak_openapi_ui_one_gzhan";

	private AnimationDrawable splashAnimation = null;

	a_2 appHelper;

	ImageLoader imageLoader;

	/**
	 * appId, accountType, pluginUrl and pluginName feed startPluginContainer. AkSplashActivity_
	 * overwrites them from the "plugin_pid", "plugin_account_type", "plugin_url" and "plugin_name"
	 * extras when present; otherwise the URL and name stay null.
	 */
	protected int appId = 293;

	protected int accountType = 2;

	protected String pluginUrl;

	protected String pluginName;

	// 本次启动时间
	private long startTime = 0l;

	Handler handler = new SplashHandler(this);

	/**
	 * Returns "" when the object is null, return_code is not 0, "data" or "isShow" is missing, or
	 * isShow is not 1, and returns "picUrl" otherwise. Only the isShow-not-1 case also clears the
	 * stored "txz_welcome_pic_url". Any JSON error, such as a missing "picUrl" or "return_code",
	 * is logged and leaves "".
	 */
	String parseWelcomePicUrl(JSONObject jsonObj) {
		Log.i(TAG, "welcome json: " + jsonObj);
		String result = "";
		if (null != jsonObj) {
			try {
				if (0 != jsonObj.getInt("return_code") || !jsonObj.has("data")) {
					return result;
				}
				JSONObject data = jsonObj.getJSONObject("data");
				if (!data.has("isShow")) {
					return result;
				}
				if (1 != data.getInt("isShow")) {
					PrefUtil.putString("txz_welcome_pic_url", "", this);
					return result;
				}
				result = data.getString("picUrl");
			} catch (JSONException e) {
				Log.e(TAG, "parse json[" + jsonObj + "] error: ", e);
			}
			Log.d(TAG, result);
		}
		return result;
	}

	void launchAfterDelay(final Intent intent) {
		// Time elapsed since onCreate set startTime. Example: 1200 ms elapsed gives a
		// SplashDelayTask with 1800 ms and the intent. Above 3000 ms the intent starts at once and
		// this activity finishes.
		long forward = System.currentTimeMillis() - startTime;
		if (forward > 3000) {
			startActivityAndFinish(intent);
		} else {
			SplashDelayTask task = new SplashDelayTask(this, 3000 - forward, intent, (byte) 0);
			task.execute(new String[0]);
		}
	}

	/**
	 * 加载欢迎图片
	 */
	private void loadWelcomePic() {
		ImageView imageView = (ImageView) findViewById(R.id.splash_img);
		WelcomeRequest request = new WelcomeRequest(this);
		request.load(new WelcomePicCallback(this, imageView));
	}

	void startActivityAndFinish(Intent intent) {
		startActivity(intent);
		finish();
	}

	/**
	 * Only an error code of 0 looks at the update type. Type 0 enters the app. Type 1 shows the
	 * update dialog if UpdateChecker has a pending flag, clearing the flag, and otherwise enters
	 * the app. Type 2 goes straight to downloadApk. Any other type enters without refreshing
	 * AppConfig. A non-zero error code enters the app, and a null info starts nothing.
	 */
	void handleUpdateCheck(UpdateInfo info) {
		if (info != null) {
			if (info.getErrorCode() == 0) {
				switch (info.getUpdateType()) {
				case 0:
					AppConfig.refresh();
					enterApp();
					break;
				case 1:
					AppConfig.refresh();
					if (UpdateChecker.isPending()) {
						UpdateChecker.clearPending();
						showUpdateDialog(info);
					} else {
						enterApp();
					}
					break;
				case 2:
					AppConfig.refresh();
					downloadApk(info);
					break;
				default:
					enterApp();
					break;
				}
			} else {
				enterApp();
			}
		}
	}

	/**
	 * Downloads only while external storage is mounted; otherwise it shows a one-button dialog
	 * handled by UpdateCancelListener. If building the URL or starting the task throws, the task
	 * is cancelled and this activity finishes.
	 */
	void downloadApk(final UpdateInfo info) {
		String state = Environment.getExternalStorageState();
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			DownloadTask task = new DownloadTask(this);
			try {
				task.execute(new URL(info.getUrl()));
			} catch (Exception e) {
				task.cancel(true);
				finish();
			}
		} else {
			// sd卡不可用
			showOneBtnDialog("App安装失败", getResources().getString(R.string.install_fail),
					new UpdateCancelListener(this));
		}

	}

	/**
	 * 启动插件
	 */
	private void startPluginContainer() {
		// Reached from onCreate before any layout is set, so it uses only the fields filled from
		// the launching intent. plugin_name is added only when non-empty.
		final Intent intent = new Intent(this, CommonHtmlContainerActivity_.class);
		intent.putExtra("accountType", accountType);
		intent.putExtra("appId", appId);
		intent.putExtra("plugin_url", pluginUrl);
		if (TextUtil.isNotEmpty(pluginName)) {
			intent.putExtra("plugin_name", pluginName);
		}
		startActivity(intent);
		finish();
	}

	/**
	 * Confirm and skip go to UpdateConfirmListener and UpdateSkipListener, and the message shows
	 * the version and description on two lines.
	 */
	private void showUpdateDialog(final UpdateInfo info) {
		showSimpleContentDialog("更新提示", info.getVersion() + "\n" + info.getDescription(), new UpdateConfirmListener(this,
				info), new UpdateSkipListener(this));
	}

	/**
	 * 检查更新并且上传日志
	 */
	final void startLogAndCheckUpdate() {
		// 上传缓存日志
		Intent i = new Intent(AkSplashActivity.this, SendLogService.class);
		// The log upload service is started before the update check, and the check is not made to
		// wait for it.
		startService(i);

		// 检测最新版本
		UpdateChecker.checkUpdate(this, new LogCheckCallback(this));
	}

	/**
	 * True when the stored "txz_last_author_time" is at least 21600000 ms (6 hours) old. With no
	 * stored value the default 0 counts as expired.
	 */
	private boolean isAuthorExpired() {
		long lasttime = PrefUtil.getLong("txz_last_author_time", 0L,
				AkApplication.getInstance());
		if (System.currentTimeMillis() - lasttime < 21600000L) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * With "ak_load_guide" set it goes straight to enterApp. Otherwise the cached account list
	 * decides: a non-empty list opens the existing-account page, an empty string opens the
	 * no-account page with the "ak_register" name, and no cache falls back to FetchAccountRequest
	 * with SplashListCallback.
	 */
	void routeToAccountPage() {
		boolean hasLoad = PrefUtil.getBoolean("ak_load_guide", AkSplashActivity.this);
		if (hasLoad) {
			// 不显示引导页
			enterApp();
		} else {
			boolean refresh = false;
			if (PrefUtil.getString("ak_query_info_stub", null, AkSplashActivity.this) != null) {
				String akAcountSplist = getExistAccountData();
				if (akAcountSplist != null) {
					refresh = true;
					if (akAcountSplist.length() > 0) {
						Intent intent = new Intent(AkSplashActivity.this, TXZExistAccountActivity_.class);
						intent.putExtra("data", akAcountSplist);
						launchAfterDelay(intent);
					} else {
						String accountName = PrefUtil.getString("ak_register", "", AkSplashActivity.this);
						Intent intent = new Intent(AkSplashActivity.this, TXZNoAccountActivity_.class);
						intent.putExtra("data", accountName);
						launchAfterDelay(intent);
					}
				}
			}
			if (!refresh) {
				FetchAccountRequest request = new FetchAccountRequest(this);
				request.load(new SplashListCallback(this));
			}
		}
	}

	/**
	 * Keeps the first two colon-separated fields of each comma-separated entry in
	 * "ak_query_info_stub" and skips empty entries. Example: "a:1:x,,b:2:y" becomes "a:1,b:2,".
	 * Returns null with no cache and "" for an empty cache.
	 */
	final String getExistAccountData() {
		String data = null;
		String cache = PrefUtil.getString("ak_query_info_stub", null, AkSplashActivity.this);
		if (cache != null) {
			if (cache.length() > 0) {
				StringBuilder builder = new StringBuilder();
				String[] list = cache.split(",");
				for (int i = 0; i < list.length; i++) {
					if (list[i].length() > 0) {
						String[] fields = list[i].split(":");
						builder.append(fields[0]).append(":").append(fields[1]).append(",");
					}
				}
				data = builder.toString();
			} else {
				// cache.length() is 0
				data = "";
			}
		}
		return data;
	}

	/**
	 * Resets the home sequence index to MainSequence.DEFAULT_INDEX and refreshes AppConfig. The
	 * session refresh with SequenceCallback runs only when chkNetworkValid passes.
	 */
	private void prepareMainSequence() {
		// 设置首页主序列
		PrefUtil.putInt("ak_main_seq_index", MainSequence.DEFAULT_INDEX,
				AkApplication.getInstance());
		AppConfig.refresh();
		if (chkNetworkValid()) {
			SessionManager.refresh(new SequenceCallback(this), this);
		}
	}

	/**
	 * Unlike routeToAccountPage, this passes the raw cached "ak_query_info_stub" string without
	 * reformatting and treats a missing cache as empty.
	 */
	final void openAccountActivity() {
		String accountName = PrefUtil.getString("ak_register", "", AkSplashActivity.this);
		// cache 中直接取
		String accountSplist = PrefUtil.getString("ak_query_info_stub", "", AkSplashActivity.this);

		if (accountSplist.length() > 0) {
			Intent intent = new Intent(AkSplashActivity.this, TXZExistAccountActivity_.class);
			intent.putExtra("data", accountSplist);
			launchAfterDelay(intent);
		} else {
			Intent intent = new Intent(AkSplashActivity.this, TXZNoAccountActivity_.class);
			intent.putExtra("data", accountName);
			launchAfterDelay(intent);
		}
	}

	private void fetchAccountInfo() {
		AccountInfoRequest infoRequest = new AccountInfoRequest(this);
		infoRequest.load(new SplashResultCallback(this));
	}

	/**
	 * 进入app
	 */
	final void enterApp() {
		// The "ak_account_update" flag chooses between two paths. When set, it starts the connect
		// service and sync and schedules the main page. When not set, it first fetches account
		// info through SplashResultCallback.
		if (PrefUtil.getBoolean("ak_account_update", AkSplashActivity.this)) {
			// 已经刷新过帐号
			startConnectServiceAndSync();
			Intent intent = new Intent();
			intent.setClass(AkSplashActivity.this, TXZMainActivity_.class);
			launchAfterDelay(intent);
		} else {
			fetchAccountInfo();
		}
	}

	/**
	 * 启动连接服务并同步
	 */
	private void startConnectServiceAndSync() {
		Intent i = new Intent(this, AkConnectService.class);
		startService(i);

		SyncRequest request = new SyncRequest(this);
		// The sync is started with a null callback, and the main page is scheduled right after it.
		request.sync((SyncCallback) null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		appHelper = new a_2(AkSplashActivity.this.getApplicationContext());
		// Must be set before any branch below calls launchAfterDelay, which measures from it.
		startTime = System.currentTimeMillis();
		imageLoader = ImageLoader.getInstance();
		// 初始化OpenAPI
		OpenAPI.init(this);

		String nameUI = null;
		Bundle b = getIntent().getExtras();
		if (b != null) {
			if (b.containsKey("nameUI")) {
				nameUI = b.getString("nameUI");
			}
		}
		// A page named in "nameUI" opens only for a logged-in session. Each match opens its page
		// and returns before setContentView, so splashAnimation stays null. An unmatched or empty
		// name falls through to the normal splash.
		if (SessionManager.isLoggedIn() && TextUtil.isNotEmpty(nameUI)) {
			// 如果已登录，且第三方指定加载页面，直接进入该页面
			if (nameUI.equals(MULTI_ACCOUNT_UI) || nameUI.equals(ACCOUNT_SHIELD_UI)
					|| nameUI.equals(LOGIN_SWITCH_UI) || nameUI.equals(CHANGE_PWD_UI)
					|| nameUI.equals(CONSUME_SHIELD_UI)) {
				ActivityRouter.openMultiAccount(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(PLUGIN_CENTER_UI)) {
				ActivityRouter.openPluginCenter(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(DYNAMIC_KEY_UI)) {
				ActivityRouter.openDynamicKey(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(XCODE_UI)) {
				ActivityRouter.openXcode(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(LOGIN_RECORD_UI)) {
				ActivityRouter.openLoginRecord(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(MSG_CENTER_UI)) {
				ActivityRouter.openMsgCenter(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(SET_UI) || nameUI.equals(MSG_SET_UI)) {
				ActivityRouter.openSet(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(PUSH_LOGIN_UI)) {
				ActivityRouter.openPushLogin(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(XCODE_PLUS_UI)) {
				ActivityRouter.openXcodePlus(AkSplashActivity.this);
				finish();
				return;
			} else if (nameUI.equals(ONE_GZHAN_UI)) {
				startPluginContainer();
				return;
			}
		}
		// Must come before loadWelcomePic and the animation lookup, which both find views in this
		// layout.
		setContentView(R.layout.activity_ak_splash);

		// 加载启动欢迎图
		loadWelcomePic();

		ImageView spashAnimView = (ImageView) findViewById(R.id.splash_animation_img);
		// The background of splash_animation_img must be an AnimationDrawable for this cast.
		splashAnimation = (AnimationDrawable) spashAnimView.getBackground();
		splashAnimation.start();

		// A pending alert is checked first and wins over the login state; its intent carries
		// FLAG_ACTIVITY_NEW_TASK.
		if (SessionManager.shouldShowAlert(this)) {
			Intent alertIntent = new Intent(AkSplashActivity.this, TXZAlertActivity_.class);
			alertIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			launchAfterDelay(alertIntent);
		} else if (SessionManager.isLoggedIn()) {
			// 用户已经登录
			if (isAuthorExpired()) {
				// Verification runs only when the last authorization is 6 hours old or more;
				// otherwise log upload and the update check start directly.
				SessionManager.verify(new AuthorCheckCallback(this), this);
			} else {
				startLogAndCheckUpdate();
			}
		} else {
			// 用户还未登录
			if (!SessionManager.isLoggedIn()) {
				prepareMainSequence();
			} else {
				// 账号
				routeToAccountPage();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when onCreate left early for a "nameUI" page.
		if (splashAnimation != null) {
			splashAnimation.stop();
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back and backslash both close the app's activities through AkApplication, and every
		// key-up is reported as handled by returning true.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_BACKSLASH:
			AkApplication.finishActivities(this);
			break;
		}
		super.onKeyUp(keyCode, event);
		return true;
	}
}
