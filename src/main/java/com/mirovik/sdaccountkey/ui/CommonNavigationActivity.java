/*
 * Routes a single NavigationModel, read from the launching intent, to its target: a web page, the
 * system browser, another screen, a plugin, an SMS composer or the share helper. getParameters
 * fills the model, and onWindowFocusChanged dispatches on its type string the first time the
 * window gains focus. Targets that need a login first go through OpenAPI mobile auto-login,
 * TransferHelper or PluginLauncher. The plugin login keeps the URL, title and browser flag in
 * pending fields until onActivityResult appends the returned session token and opens the page.
 * Several branches finish the activity as soon as they hand off, while the login, plugin and
 * share-menu branches leave it open.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.AppHelper;
import com.mirovik.sdaccountkey.common.navigation.NavigationModel;
import com.mirovik.sdaccountkey.common.share.ShareHelper;
import com.mirovik.sdaccountkey.gask.GaskMainActivity;
import com.mirovik.sdaccountkey.gask.util.EmptyChecker;
import com.mirovik.sdaccountkey.ui.accountManage.TXZAccountInfoActivity;
import com.mirovik.sdaccountkey.ui.login.TransferHelper;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.plugin.GamePluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.model.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.launcher.NormalPluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.launcher.PluginLauncher;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

/**
 * 
 * @brief 除了webview和登录页面之外的跳转活动
 *<p> how use    指明跳转位置
 */
public class CommonNavigationActivity extends BaseActivity {

	/**
	 * Hold the target of an accountType 1 open while the plugin login runs; onActivityResult
	 * builds the final URL from them when a result with REQUEST_CODE_MOBILE arrives.
	 */
	private String pendingUrl = "";
	private String pendingTitle = "";
	/**
	 * Request code for the plugin login started in openByType; onActivityResult matches results
	 * against it.
	 */
	private final static int REQUEST_CODE_MOBILE = 30002;

	/**
	 * Parsed from the closeNeedConfirm parameter and passed to the web view as flag_need_dlg;
	 * openUrl resets it to 0 so only the next web view receives it.
	 */
	private int closeNeedConfirm = 0;
	// 是否调用系统浏览器进行内容展示
	private boolean pendingOpenInBrowser = false;

	/**
	 * Set on the first focus gain so the navigation is dispatched once, even though the window can
	 * regain focus later.
	 */
	private boolean alreadyToHandleNavigation = false;

	/**
	 * Passed to PluginLauncher.handlePluginResult when a result with request code 30003 arrives.
	 */
	PluginInfo pendingPluginInfo = null;

	/**
	 * 先手机自动登录，再继续处理
	 */
	void startMobileLogin(String sndaId) {
		// The loading dialog is shown before the auto-login starts; MobileLoginCallback receives
		// the login result together with the account id.
		showDialogLoading(getResources().getString(R.string.dialog_waiting_for_login_msg));
		OpenAPI.mobileAutoLogin(new MobileLoginCallback(this, sndaId), false, this, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 此时没有界面加载流程，先加载一个空的父布局
		setContentView(R.layout.act_main);
		// OpenAPI is initialised here, before onWindowFocusChanged can call mobileAutoLogin.
		OpenAPI.init(this);
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		try {
			Intent intent = getIntent();
			Bundle bundle = intent.getExtras();
			if (bundle != null) {
				if (bundle.containsKey("navigationModel")) {
					// Without extras or the navigationModel key, mNavigationModel keeps its prior
					// value; a failing cast is logged and also leaves it unchanged, and a null or
					// invalid model later leads to the error dialog.
					mNavigationModel = (NavigationModel) bundle.get("navigationModel");
				}
			}
		} catch (Exception e) {
			Log.e(TAG, "try get param[msgContent] exception: ", e);
		}
	}

	// 只在第一次获得焦点时处理跳转
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// Returns early on focus loss and on every focus gain after the first.
		if (hasFocus) {
			if (!alreadyToHandleNavigation) {
				alreadyToHandleNavigation = true;
			} else {
				return;
			}
		} else {
			return;
		}

		// Dispatches on the model's type string; a type that matches no branch does nothing and
		// leaves the activity open.
		if (mNavigationModel != null && mNavigationModel.isValid()) {
			String intnalSchemaType = mNavigationModel.getType();

			if ("ghome_openDetailUrl".equals(intnalSchemaType)) {
				String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");
				String pageTitle = (String) mNavigationModel.getParams().get("pageTitle");
				// 默认走常规网页打开，涉及其他跳转时，先登录
				int accountType = 0;;
				try {
					accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
				} catch (Exception e) {
					Log.e(TAG, "get param(accountType) exception: ", e);
				}

				int appId = 0;
				try {
					appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
				} catch (Exception e) {
					Log.e(TAG, "get param(appId) exception: ", e);
				}

				// 是否需要提示用户确认关闭
				try {
					// On a parse failure the field keeps its current value, which is 0 unless it
					// was set earlier.
					closeNeedConfirm = Integer.valueOf((String) mNavigationModel.getParams().get("closeNeedConfirm"));
				} catch (Exception e) {
					Log.e(TAG, "get param(closeNeedConfirm) exception: ", e);
				}

				// Opens in the in-app web view because isBrowser is false.
				openByType(encodeUrl, pageTitle, accountType, appId, false);

			} else if ("ghome_openPage_dianquanbao".equals(intnalSchemaType)) {
				Intent intent = new Intent(this, TXZMainActivity.class);
				Bundle bundle = new Bundle();
				// Opens the main screen on tab index 2.
				bundle.putInt("tab", 2);
				intent.putExtras(bundle);

				startActivity(intent);
				finish();

			} else if ("ghome_openPage_rechargeDianquan".equals(intnalSchemaType)) {
				String sndaId = (String) mNavigationModel.getParams().get("sndaId");

				// The activity stays open here; RechargeLoginCallback receives the login result
				// together with the account id.
				showDialogLoading(getResources().getString(R.string.dialog_waiting_for_login_msg));

				OpenAPI.mobileAutoLogin(new RechargeLoginCallback(this, sndaId), false, this, null);
			} else if ("ghome_openPage_transferDianquan".equals(intnalSchemaType)) {

				String sndaId = (String) mNavigationModel.getParams().get("sndaId");
				// 启动登录跳转
				TransferHelper.loginAndContinue(new TransferCallback(this, sndaId), this, this);

			} else if ("ghome_openPage_oneSndaAccountDetail".equals(intnalSchemaType)) {
				Intent intent = new Intent(this, TXZAccountInfoActivity.class);
				// The account screen receives the id from sndaId and the name from displayPtId.
				intent.putExtra("id", (String) mNavigationModel.getParams().get("sndaId"));
				intent.putExtra("name", (String) mNavigationModel.getParams().get("displayPtId"));

				startActivity(intent);
				finish();
			} else if ("ghome_openPage_gAskHome".equals(intnalSchemaType)) {

				Intent intent = new Intent();
				intent.setClass(this, GaskMainActivity.class);
				startActivity(intent);
				finish();
			} else if ("ghome_openPage_enterOneGamePlugin"
					.equals(intnalSchemaType)) {
				int appId = 0;
				try {
					appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
				} catch (Exception e) {
					Log.e(TAG, "get param(appId) exception: ", e);
				}

				// The loading dialog stays up while the launcher runs; the callback gets the
				// parsed appId, which is 0 when it could not be parsed.
				showDialogLoading("正在打开G品");
				GamePluginLauncher l = new GamePluginLauncher();
				l.launch(this, new GamePluginCallback(this, appId));
			} else if ("ghome_openPage_enterOneNormalPlugin"
					.equals(intnalSchemaType)) {
				int appId = 0;
				try {
					appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
				} catch (Exception e) {
					Log.e(TAG, "get param(appId) exception: ", e);
				}

				showDialogLoading("正在打开插件");
				// Same flow as the game plugin branch, but through NormalPluginLauncher.
				NormalPluginLauncher l = new NormalPluginLauncher();
				l.launch(this, new NormalPluginCallback(this, appId));
			} else if ("ghome_openUrlByOsBrowser".equals(intnalSchemaType)) {
				String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");

				// 默认走常规网页打开，涉及其他跳转时，先登录
				int accountType = 0;
				try {
					accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
				} catch (Exception e) {
					Log.e(TAG, "get param(accountType) exception: ", e);
				}

				int appId = 0;
				try {
					appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
				} catch (Exception e) {
					Log.e(TAG, "get param(appId) exception: ", e);
				}

				// Same as ghome_openDetailUrl, except that the title is empty, closeNeedConfirm is
				// not read, and the URL goes to the system browser.
				String pageTitle = "";
				openByType(encodeUrl, pageTitle, accountType, appId, true);
			} else if ("ghome_openPage_sendSms".equals(intnalSchemaType)) {
				String targetPhone = "";
				String content = "";

				// The try only guards the casts; a non-String value stops the remaining
				// assignments, so those keep their empty defaults.
				try {
					targetPhone = (String) mNavigationModel.getParams().get("targetPhone");
					content = (String) mNavigationModel.getParams().get("content");
				} catch (Exception e) {
					Log.e(TAG, "get param exception: ", e);
				}

				Uri uri = Uri.parse("smsto:" + targetPhone);
				Intent it = new Intent(Intent.ACTION_VIEW, uri);
				// sms_body prefills the message text in the SMS app that the VIEW intent opens.
				it.putExtra("sms_body", content);
				startActivity(it);

				finish();
			} else if ("ghome_share_initInfo".equals(intnalSchemaType)) {
				try {
					// The values go into static fields of ShareHelper, so they persist after this
					// activity finishes; nothing is shown here.
					ShareHelper.title = (String) mNavigationModel.getParams().get("title");
					ShareHelper.description = (String) mNavigationModel.getParams().get("description");
					ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
					ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
				} catch (Exception e) {
					Log.e(TAG, "get param exception: ", e);
				}
				finish();
			} else if ("ghome_share_openMenu".equals(intnalSchemaType)) {
				ShareHelper helper = new ShareHelper(this);

				// Unlike ghome_share_initInfo, these casts are not wrapped in a try, and the
				// activity is not finished, so it stays open while the menu is shown.
				ShareHelper.title = (String) mNavigationModel.getParams().get("title");
				ShareHelper.description = (String) mNavigationModel.getParams().get("description");
				ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
				ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");

				// 弹出分享菜单
				helper.showMenu();
			} else if ("ghome_kick_kickGamePlayer".equals(intnalSchemaType)) {
				mNavigationModel.getParams().get("appId");
				mNavigationModel.getParams().get("areaId");
				mNavigationModel.getParams().get("sndaId");
			}
		} else {
			// A null or invalid model shows an error dialog whose two buttons are handled by
			// DialogPositiveCallback and DialogNegativeCallback.
			String title = getResources().getString(R.string.dialog_navigation_err_title);
			String msg = getResources().getString(R.string.dialog_navigation_err_without_custom_msg);
			String afterMsg = getResources().getString(R.string.dialog_navigation_err_after_msg);
			String buttonText = getResources().getString(R.string.dialog_navigation_err_button_text);
			this.showSimpleContentDialog(title, msg, afterMsg, buttonText, new DialogPositiveCallback(this),
					new DialogNegativeCallback(this));
		}
	}

	/**
	 * Picks how to open encodeUrl from accountType: 0 opens it at once and finishes, 1 runs a
	 * plugin login and defers opening to onActivityResult, 2 runs a mobile auto-login and hands
	 * the URL to MobileLoginRetryCallback. An empty URL or any other accountType does nothing,
	 * leaving the activity open.
	 */
	private void openByType(String encodeUrl, String pageTitle, int accountType, int appId, boolean isBrowser) {
		if (!StringUtils.isEmpty(encodeUrl)) {
			switch (accountType) {
			case 0:
				openUrl(encodeUrl, pageTitle, isBrowser);
				finish();
				break;
			case 1:
				// 调用游戏登录
				PluginInfo info = new PluginInfo();
				info.setAppId(appId);
				info.setLoginType(1);
				info.setExtra("");
				PluginLauncher.startPluginLogin(this, info, REQUEST_CODE_MOBILE);
				// Kept for onActivityResult, which builds the final URL from these values once the
				// login result returns.
				pendingUrl = encodeUrl;
				pendingTitle = pageTitle;
				pendingOpenInBrowser = isBrowser;
				break;
			case 2:
				showDialogLoading(getResources().getString(R.string.dialog_waiting_for_login_msg));
				// 启动手机登录
				OpenAPI.mobileAutoLogin(new MobileLoginRetryCallback(this, encodeUrl, pageTitle, isBrowser), false,
						this, null);
				break;
			}
		}
	}

	/**
	 * 用系统浏览器或TXZCommenWebviewActivity打开链接
	 */
	final void openUrl(String encodeUrl, String pageTile, boolean isBrowser) {
		// The browser path hands the URL to any app that handles ACTION_VIEW; the web view path
		// adds the title and the sliding sub-menu only when they are non-empty.
		if (isBrowser) {
			Intent intent = new Intent("android.intent.action.VIEW");
			intent.setData(Uri.parse(encodeUrl));
			startActivity(intent);
		} else {
			Intent intent = new Intent();
			intent.setClass(CommonNavigationActivity.this, TXZCommenWebviewActivity.class);
			intent.putExtra("url", encodeUrl);
			if (!EmptyChecker.isEmpty(pageTile)) {
				intent.putExtra("title", pageTile);
			}
			if (!EmptyChecker.isEmpty(mSubMenu)) {
				intent.putExtra("sliding_sub_menu", mSubMenu);
			}
			intent.putExtra("flag_need_dlg", closeNeedConfirm);
			startActivity(intent);
			// Reset so that a later web view open does not inherit the confirmation flag.
			closeNeedConfirm = 0;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
		if (requestCode == REQUEST_CODE_MOBILE) {
			// 处理游戏登录结果
			if (null != data) {
				Bundle bundle = data.getExtras();
				if (null != bundle) {
					// Bundle.getInt returns 0 when the code key is missing, so a bundle without a
					// code takes the success path.
					int code = bundle.getInt("code");
					String desc = bundle.getString("desc");
					if (code != 0) {// 失败
						AppHelper.showMessage(this, desc);
						finish();
					} else {
						String st = bundle.getString("st");
						Log.d(TAG, "sessionId:" + st);
						// Appends the session token and app source as query parameters, choosing
						// the separator by whether a ? is present: p?a=1 becomes
						// p?a=1&st=T&source=S, while p becomes p?st=T&source=S.
						String tempUrl = pendingUrl;
						int index = tempUrl.indexOf("?");
						if (index >= 0) {
							tempUrl += "&";
						} else {
							tempUrl += "?";
						}
						tempUrl += ("st=" + st + "&source=" + AppHelper.getSource());
						openUrl(tempUrl, pendingTitle, pendingOpenInBrowser);
						hideDialogNow();
						finish();
					}
				} else {
					// A null result bundle or intent closes this activity without opening
					// anything.
					finish();
				}
			} else {
				finish();
			}
		} else if (requestCode == 30003) {
			// Results with request code 30003 go to PluginLauncher together with
			// pendingPluginInfo; any other request code is ignored.
			PluginLauncher.handlePluginResult(this, data, pendingPluginInfo);
			hideDialogNow();
			finish();
		}
	}
}
