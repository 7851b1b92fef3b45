/*
 * Receives a navigation request carried as a BridgeUrl in the launching Intent and turns it into
 * one concrete action, such as opening a URL, starting an app screen, launching a plugin, sending
 * an SMS or preparing a share popup. getParameters stores the request, and onWindowFocusChanged
 * dispatches on its path the first time the window gains focus. URL requests go through
 * navigateByType, which opens the URL at once, launches a plugin for a session token that
 * onActivityResult appends before opening, or runs an auto-login whose callback continues the
 * flow. Many branches finish this activity once their target is started.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountInfoActivity;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.data.contact.BridgeUrl;
import com.mirovik.sdaccountkey.data.share.PopupDialog;
import com.mirovik.sdaccountkey.gask.GaskMainActivity;
import com.mirovik.sdaccountkey.gask.util.StringUtils;
import com.mirovik.sdaccountkey.ui.TXZCommenWebviewActivity;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.quararex.whq.android.util.Strings;
import com.quararex.woa.android.OpenAPI;

/**
 * 通用跳转界面，用于接收来自消息等入口的跳转请求，打开内嵌H5页面
 * 
 */
public class CommonNavigationActivity extends BaseActivity {
	static final String logTag = CommonNavigationActivity.class.getSimpleName();
	
	/**
	 * Set only by the plugin mode of navigateByType and read back in onActivityResult for request
	 * 30002, where the token is appended; the title and browser choice below travel with it.
	 */
	private String pendingUrl = "";		// 待打开的url，用于在组装好st等参数后使用内部浏览器打开
	private String pendingTitle = "";
	/**
	 * Parsed from the closeNeedConfirm parameter and forwarded as flag_need_dlg only to the
	 * embedded browser. It is reset to 0 right after, so one request's setting does not carry into
	 * a later open.
	 */
	private int closeConfirmFlag = 0;	// 如此时没有退出询问标识，则内置浏览器采用默认处理方式
	private boolean pendingOpenInBrowser = false;
	
	/**
	 * 自动登录后打开转账页面
	 * @param activity
	 * @param sndaId
	 */
	static void startTransfer(CommonNavigationActivity activity, String sndaId) {
		// Shows the loading dialog before auto-login starts; TransferLoginCallback receives the
		// login result together with the destination account.
		activity.showDialogLoading(activity.getResources().getString(2131165272));
		OpenAPI.mobileAutoLogin(new TransferLoginCallback(activity, sndaId), false, activity, null);
	}
	
	/**
	 * 根据命令对待跳转的地址做相应的处理
	 * @param url
	 * @param title
	 * @param flag
	 * @param appId
	 * @param openInBrowser 
	 */
	private void navigateByType(String url, String title, int flag, 
			int appId, boolean openInBrowser) {
		// An empty URL skips all three modes, so nothing opens and the activity is not finished.
		if(!Strings.isEmpty(url)) {
			// flag comes from the accountType parameter: 0 opens at once, 1 first launches the
			// plugin identified by appId to get a session token, and 2 first runs auto-login; any
			// other value does nothing.
			switch(flag) {
			case 0:
				openUrl(url, title, openInBrowser);
				
				// 本页移除
				finish();
				
				break;
			case 1:
				PluginInfo info = new PluginInfo();
				info.setSortOrder(appId);
				info.setPriority(1);
				info.setTitle("");
				// Request code 30002 routes the plugin's reply to the token-appending branch of
				// onActivityResult, which is the only place the stashed URL is opened.
				PluginLauncher.launchPlugin(this, info, 30002);
				
				pendingUrl = url;
				pendingTitle = title;
				pendingOpenInBrowser = openInBrowser;
				
				break;
			case 2:
				showDialogLoading(this.getResources().getString(2131165272));
				OpenAPI.mobileAutoLogin(new OpenUrlLoginCallback(
						this, url, title, openInBrowser), false, this, null);
				break;
			
			default:
				break;
			}
		}
	}
	
	/**
	 * 具体的跳转页面地址
	 * @param url
	 * @param title
	 * @param useOsBrowser
	 */
	final void openUrl(String url, String title, boolean useOsBrowser) {
		// The system-browser path sends only the URL; title, sub-menu and closeConfirmFlag are
		// ignored, and the flag is left unchanged.
		if(useOsBrowser) {	// 通过OS浏览器打开
			Intent intent= new Intent(Intent.ACTION_VIEW);
			Uri content_url = Uri.parse(url);
			
			intent.setData(content_url);
			startActivity(intent);
		} else {	// 通过内嵌浏览器打开
			Intent intent = new Intent();
			intent.setClass(this, 
				TXZCommenWebviewActivity.class);
			intent.putExtra("url", url);
			
			if (!StringUtils.isEmpty(title)) {
				intent.putExtra("title", title);
			}
			if(!StringUtils.isEmpty(mSubMenu)) {
				intent.putExtra("sliding_sub_menu", mSubMenu);
			}
			
			intent.putExtra("flag_need_dlg", closeConfirmFlag);
			startActivity(intent);
			
			closeConfirmFlag = 0;
		}
	}

	@Override
	protected void getParameters() {
		super.getParameters();
		
		try {
			// A missing navigationModel extra leaves mNavigationModel unchanged; a failed cast is
			// caught and only logged.
			Bundle extra = getIntent().getExtras();
			if (extra != null && extra.containsKey("navigationModel")) {
				// 内部消息推送的跳转参数
				mNavigationModel = (BridgeUrl)extra.get("navigationModel");
			}
		} catch(Exception e) {
			Log.e(logTag, "try get param[msgContent] exception: ", e);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(logTag, "onActivityResult start ...result code:" + resultCode);
		
		if(requestCode == 30002) {
			if(data != null) {
    			Bundle b = data.getExtras();
    			if(b != null) {
    				int code = b.getInt("code");
    		        String desc = b.getString("desc");
    				
    				if(code != 0) {
    					AppHelper.showError(this, desc);
    					finish();
    				} else {
    					String sessionid = b.getString("st");
        				Log.d(logTag, "sessionId:" + sessionid);
        				String url = pendingUrl;
        				if(url.indexOf("?") >= 0) {
        					url = url + "&";
        				} else {
        					url = url + "?";
        				}
        				url = url + "st=" + sessionid + "&source=" + AppHelper.getSource();
        				
        				openUrl(url, pendingTitle, pendingOpenInBrowser);
        				hideDialogNow();
        				finish();
    				}
    			}
    		}
        } else if (requestCode == 30003) {
            // The reply for request 30003 goes to PluginLauncher along with pluginLaunchModel, and
            // then the loading dialog and this activity are closed.
            PluginLauncher
                    .handleActivityResult(this, data, pluginLaunchModel);
            hideDialogNow();
            finish();
        }
	}
	
	PluginInfo pluginLaunchModel = null;// 待启动的插件
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d(logTag, "onCreate");
	
		setContentView(2130903068);
		
		OpenAPI.init(this);
	}
	
	/**
	 * onWindowFocusChanged fires again whenever focus returns, for example after a dialog closes;
	 * this flag limits dispatch to the first gain of focus.
	 */
	private boolean navigationHandled = false;		// 标识跳转请求是否已处理，避免窗体焦点变化时重复处理跳转
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && !navigationHandled) {
			navigationHandled = true;
			
			if(mNavigationModel != null && mNavigationModel.isInternalAction()) {
				String internalAction = mNavigationModel.getPath();
				if("ghome_openDetailUrl".equals(internalAction)) {
					// 打开指定url
					String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");
					String pageTitle = (String) mNavigationModel.getParams().get("pageTitle");
					int accountType = 0;
					try {
						// Integer.valueOf throws NumberFormatException for a missing (null) or
						// non-numeric value. Each failure is logged and the prior value kept, so a
						// bare URL with no accountType opens directly.
						accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
					} catch(Exception e) {
						Log.e(logTag, "get param(accountType) exception: ", e);
					}
					
					int sort_order = 0;
					try {
						sort_order = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					} catch(Exception e) {
						Log.e(logTag, "get param(appId) exception: ", e);
					}
					
					try {
						closeConfirmFlag = Integer.valueOf((String) mNavigationModel.getParams().get("closeNeedConfirm"));
					} catch(Exception e) {
						Log.e(logTag, "get param(closeNeedConfirm) exception: ", e);
					}
					// The embedded browser is always chosen here; only ghome_openUrlByOsBrowser
					// passes true.
					navigateByType(encodeUrl, pageTitle, accountType, sort_order, false);
				} else if("ghome_openPage_dianquanbao".equals(internalAction)) {	// 打开点券宝管理页面
					Intent intent = new Intent(this, TXZMainActivity.class);
					Bundle b1 = new Bundle();
					b1.putInt("tab", 2); 
					intent.putExtras(b1);
					startActivity(intent);

					finish();
				} else if("ghome_openPage_rechargeDianquan".equals(internalAction)) {	// 打开充值页面
					String recieverPtName = (String) mNavigationModel.getParams().get("sndaId"); // 被充值点券宝账号
					showDialogLoading(this.getResources().getString(2131165272));
					Log.d(logTag, "doRecharge");
					// This activity is not finished here; DepositLoginCallback receives the
					// account to be recharged and continues from the login result.
					OpenAPI.mobileAutoLogin(new DepositLoginCallback(this, recieverPtName), 
							false, this, null);
				} else if("ghome_openPage_transferDianquan".equals(internalAction)) {	// 打开转账页面
					String destAccount = (String) mNavigationModel.getParams().get("sndaId");

        			// The answer to the confirmation goes to ConfirmResultHandler together with
        			// the destination account, the same pair that startTransfer takes.
        			com.mirovik.sdaccountkey.ui.common.ConfirmHelper.showConfirm(new ConfirmResultHandler(this, destAccount), 
        					this, this);
				} else if("ghome_openPage_oneSndaAccountDetail".equals(internalAction)) { // 编辑单帐号的操作界面
					Intent intent = new Intent(this, TXZAccountInfoActivity.class);
					intent.putExtra("id", (String) mNavigationModel.getParams().get("sndaId"));
					intent.putExtra("name", (String) mNavigationModel.getParams().get("displayPtId"));
					
					startActivity(intent);
					finish();
				} else if("ghome_openPage_gAskHome".equals(internalAction)) {	// 打开指定游戏的G问首页
					Intent intent = new Intent();
            		intent.setClass(this, GaskMainActivity.class);
            		intent.putExtra("gameId", (String) mNavigationModel.getParams().get("gameId"));
            		startActivity(intent);
            		
            		finish();
				} else if("ghome_openPage_enterOneGamePlugin".equals(internalAction)) {	// 进入某个G品
					int sort_order = 0;
					try {
						sort_order = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					} catch(Exception e) {
						Log.e(logTag, "get param(appId) exception: ", e);
					}
					
					// Both plugin branches parse appId the same way as above, giving 0 on failure,
					// and hand it to their load callback; the activity stays open behind the
					// loading dialog.
					showDialogLoading("正在打开G品");
					Log.d(logTag, "enterOneGamePlugin");
					com.mirovik.sdaccountkey.ui.plugin.GamePluginLoader pluginListLoader = 
						new com.mirovik.sdaccountkey.ui.plugin.GamePluginLoader();
					pluginListLoader.loadPlugins(this, 
						new GamePluginLoadCallback(this, sort_order));
				} else if("ghome_openPage_enterOneNormalPlugin".equals(internalAction)) {
					int sort_order = 0;
					try {
						sort_order = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					} catch(Exception e) {
						Log.e(logTag, "get param(appId) exception: ", e);
					}
					
					showDialogLoading("正在打开插件");
					com.mirovik.sdaccountkey.ui.plugin.manager.PluginListLoader loader = 
						new com.mirovik.sdaccountkey.ui.plugin.manager.PluginListLoader();
					loader.loadPluginList(this, new PluginDetailLoadCallback(this, sort_order));
				} else if("ghome_openUrlByOsBrowser".equals(internalAction)) {
					// 打开指定url，且使用OS浏览器打开
					String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");
					int accountType = 0;
					try {
						accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
					} catch(Exception e) {
						Log.e(logTag, "get param(accountType) exception: ", e);
					}
					
					int sort_order = 0;
					try {
						sort_order = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					} catch(Exception e) {
						Log.e(logTag, "get param(appId) exception: ", e);
					}
					// Title and close-confirm are not parsed here, and the system browser is
					// requested. With accountType 1, the system browser is still used after the
					// token is appended.
					navigateByType(encodeUrl, "", accountType, sort_order, true);
				} else if("ghome_openPage_sendSms".equals(internalAction)) {
					String target_phone = ""; // 短信接收方号码
					String sms_content = ""; // 短信内容
					try {
						target_phone = (String) mNavigationModel.getParams().get("targetPhone");
						sms_content = (String) mNavigationModel.getParams().get("content");
					} catch(Exception e) {
						Log.e(logTag, "get param exception: ", e);
					}
					
					// If the parameters are absent, the number and body are null, and the
					// concatenation yields "smsto:null".
					Uri smsToUri = Uri.parse("smsto:" + target_phone);
					// 创建Intent动作
					Intent smsIntent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
					// intent带的sms内容
					smsIntent.putExtra("sms_body", sms_content);
					// 把intent传给activity
					startActivity(smsIntent);
					
					finish();
				} else if("ghome_share_initInfo".equals(internalAction)) {
					try {
						// These are static fields of PopupDialog, shared by all its instances, so
						// the values stay for a later popup. The activity then finishes without
						// showing anything.
						PopupDialog.title = (String) mNavigationModel.getParams().get("title");
						PopupDialog.description = (String) mNavigationModel.getParams().get("description");
						PopupDialog.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
						PopupDialog.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
					} catch(Exception e) {
						Log.e(logTag, "get param exception: ", e);
					}
					
					finish();	// 仅仅是设置，关闭本Activity
				} else if("ghome_share_openMenu".equals(internalAction)) {
					PopupDialog popup = new PopupDialog(this);
					
					// The static fields are filled after construction and before show; unlike the
					// init branch, this activity is not finished here.
					PopupDialog.title = (String) mNavigationModel.getParams().get("title");
					PopupDialog.description = (String) mNavigationModel.getParams().get("description");
					PopupDialog.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
					PopupDialog.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
					
					popup.show();
				} else if("ghome_kick_kickGamePlayer".equals(internalAction)) { // 踢人操作
					Object appId = mNavigationModel.getParams().get("appId");
					Object areaId = mNavigationModel.getParams().get("areaId");
					Object sndaId = mNavigationModel.getParams().get("sndaId");
				}
			} else {
				// Reached for a missing model or a non-internal action: the dialog is built from
				// four string resources, with ForceUpdateClickListener and ExitClickListener as
				// its two button handlers.
				showSimpleContentDialog(
					getResources().getString(2131165203),
					getResources().getString(2131165204),
					getResources().getString(2131165205),
					getResources().getString(2131165206),
					new ForceUpdateClickListener(this), 
					new ExitClickListener(this));
			}
		}
	}
}
