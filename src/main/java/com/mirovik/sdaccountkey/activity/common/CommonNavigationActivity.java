/*
 * Turns a NavigationModel from the launching intent into a jump to another screen, a system intent
 * or a share action, and in most branches then finishes itself. getParameters reads the model from
 * the extras. The first time the window gains focus, handleNavigationModel dispatches on the
 * action string. For the external-browser action the URL is parked in pendingUrl while another
 * activity is started for a result. onActivityResult then signs that URL with the returned value
 * and the app version and opens it in the system browser. A missing or invalid model shows a
 * confirm/cancel dialog instead of navigating.
 */
package com.mirovik.sdaccountkey.activity.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.AccountInfoActivity_;
import com.mirovik.sdaccountkey.activity.gask.GaskMainActivity_;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.core.model.NavigationModel;
import com.mirovik.sdaccountkey.core.stat.StatReportTask;
import com.mirovik.sdaccountkey.core.stat.StatReportHelper;
import com.mirovik.sdaccountkey.core.share.ShareHelper;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.ToastUtil;
import com.quararex.whq.android.util.net.SignUtils;
import com.quararex.woa.android.OpenAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * 通用的根据导航指令进行导航的Activity
 */
public class CommonNavigationActivity extends BaseActivity {

	private static final String TAG = CommonNavigationActivity.class.getSimpleName();
	
	/**
	 * URL waiting for the result of request 30009. openHtmlPage sets it before
	 * startActivityForResult, and onActivityResult reads it.
	 */
	private String pendingUrl = "";
	
	/**
	 * Parsed from the closeNeedConfirm parameter and forwarded to the HTML container. It is reset
	 * to 0 after each in-app page launch so the value does not carry into a later launch.
	 */
	private int closeNeedConfirm = 0;
	
	/**
	 * Keeps handleNavigationModel to a single run. onWindowFocusChanged fires each time focus
	 * returns, for example after a dialog or a started screen closes.
	 */
	private boolean navigationHandled = false;
	
	/**
	 * Nothing happens when StringUtils.isEmpty reports the URL as empty. With outerBrowser the URL
	 * is not opened yet: an activity is started by action name for a result, and this activity
	 * stays open until onActivityResult. Otherwise the URL loads in CommonHtmlContainerActivity_
	 * and this activity finishes at once.
	 */
	private void openHtmlPage(String encodeUrl, String pageTitle, int accountType, int appId, boolean outerBrowser) {
		if(!StringUtils.isEmpty(encodeUrl)){
			if(outerBrowser){
				pendingUrl = encodeUrl;
				Intent intent = new Intent("com.mirovik.sdaccountkey.ACTION.GET_TICKET");
				intent.putExtra("appId", appId);
				intent.putExtra("accountType", accountType);
				startActivityForResult(intent, 30009);
			}else{
				CommonHtmlContainerActivity_.intentFor(this).appId(appId).accountType(accountType).url(encodeUrl).title(pageTitle).closeNeedConfirm(closeNeedConfirm).start();
				closeNeedConfirm = 0;
				finish();
			}
		}
	}
	/**
	 * 踢人
	 */
	private void kickGamePlayer(String appId,String areaId,String sndaId){
	}
	
	/**
	 * 处理导航指令
	 */
	private void handleNavigationModel(){
		if(!navigationHandled){
			navigationHandled = true;
			// 需要识别的导航指令
			if(mNavigationModel != null && mNavigationModel.isValid()){
				final String action = mNavigationModel.getAction();
				if("ghome_openDetailUrl".equals(action)){
					// 打开指定url
					String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");
					String pageTitle = (String) mNavigationModel.getParams().get("pageTitle");
					int accountType = 0;
					// A missing or non-numeric value makes Integer.valueOf throw; the error is
					// logged and the default 0 stays. For example, accountType "abc" opens the
					// page with accountType 0.
					try{
						accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
					}catch(Exception e){
						Log.e(TAG, "get param(accountType) exception: ", e);
					}
					int appId = 0;
					try{
						appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					}catch(Exception e){
						Log.e(TAG, "get param(appId) exception: ", e);
					}
					// If parsing fails, closeNeedConfirm keeps its current field value.
					try{
						closeNeedConfirm = Integer.valueOf((String) mNavigationModel.getParams().get("closeNeedConfirm"));
					}catch(Exception e){
						Log.e(TAG, "get param(closeNeedConfirm) exception: ", e);
					}
					// This branch always uses the in-app container, so the activity finishes
					// whenever the URL is non-empty.
					openHtmlPage(encodeUrl, pageTitle, accountType, appId,false);
				}
				//打开点券宝首页
				else if("ghome_openPage_dianquanbao".equals(action)){
				   openGcoinPage();
				
				}
				else if("ghome_openPage_rechargeDianquan".equals(action)){
					String sndaId = (String) mNavigationModel.getParams().get("sndaId");
					openDepositPage(sndaId);
				}
				//打开点券转账页
				else if("ghome_openPage_transferDianquan".equals(action)){
					String sdaid = (String) mNavigationModel.getParams().get("sndaId");
					// The transfer page is not opened directly; the sndaId goes through
					// checkLoginThenTransfer.
					checkLoginThenTransfer(sdaid);
				}
				//打开某个账号详情
				else if("ghome_openPage_oneSndaAccountDetail".equals(action)){
				    // The recordInfo extra carries an AccountInfo holding only sndaId and
				    // displayPtId.
				    Intent it = new Intent(this, AccountInfoActivity_.class);
					AccountInfo accInfo = new AccountInfo();
					accInfo.setSndaId((String) mNavigationModel.getParams().get("sndaId"));
					accInfo.setDisplayPtId((String) mNavigationModel.getParams().get("displayPtId"));
					it.putExtra("recordInfo", accInfo);
					startActivity(it);
					finish();
				}else if("ghome_openPage_gAskHome".equals(action)){
					//打开gask首页
					Intent intent = new Intent();
					intent.setClass(this, GaskMainActivity_.class);
					intent.putExtra("gameId", (String) mNavigationModel.getParams().get("gameId"));
					startActivity(intent);
					finish();
				}else if("ghome_openUrlByOsBrowser".equals(action)){
					String encodeUrl = (String) mNavigationModel.getParams().get("encodeUrl");
					int accountType = 0;
					try{
						accountType = Integer.valueOf((String) mNavigationModel.getParams().get("accountType"));
					}catch(Exception e){
						Log.e(TAG, "get param(accountType) exception: ", e);
					}
					int appId = 0;
					try{
						appId = Integer.valueOf((String) mNavigationModel.getParams().get("appId"));
					}catch(Exception e){
						Log.e(TAG, "get param(appId) exception: ", e);
					}
					// Takes the external-browser path, so this activity stays open until the
					// result for request 30009 arrives.
					openHtmlPage(encodeUrl, "", accountType, appId,true);
				}else if("ghome_openPage_sendSms".equals(action)){
					String targetPhone = "",content = "";
					// If a parameter value is not a String, the cast throws and the error is
					// logged. Any field not yet assigned stays an empty string.
					try{
						targetPhone = (String) mNavigationModel.getParams().get("targetPhone");
						content = (String) mNavigationModel.getParams().get("content");
					}catch(Exception e){
						Log.e(TAG, "get param exception: ", e);
					}
					Uri smsToUri = Uri.parse("smsto:" + targetPhone);
					Intent intent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);    
					intent.putExtra("sms_body", content); 
					startActivity(intent);
					finish();
				}else if("ghome_share_initInfo".equals(action)){
					try{
						// The share data goes into ShareHelper's static fields, where it outlives
						// this activity. The activity then finishes without showing anything.
						ShareHelper.title = (String) mNavigationModel.getParams().get("title");
						ShareHelper.description = (String) mNavigationModel.getParams().get("description");
						ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
						ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
					}catch(Exception e){
						Log.e(TAG, "get param exception: ", e);
					}
					finish();
				}else if("ghome_share_openMenu".equals(action)){
					// Sets the same static share fields, then shows the menu; finish is not called
					// in this branch.
					ShareHelper shareHelper = new ShareHelper(CommonNavigationActivity.this);
					ShareHelper.title = (String) mNavigationModel.getParams().get("title");
					ShareHelper.description = (String) mNavigationModel.getParams().get("description");
					ShareHelper.detailUrl = (String) mNavigationModel.getParams().get("detailURL");
					ShareHelper.iconUrl = (String) mNavigationModel.getParams().get("iconURL");
					shareHelper.show();
				}else if("ghome_kick_kickGamePlayer".equals(action)){
					kickGamePlayer((String) mNavigationModel.getParams().get("appId"), (String) mNavigationModel.getParams().get("areaId"), (String) mNavigationModel.getParams().get("sndaId"));
				}
			}else{
				// The dialog texts come from string resources. Both listeners receive this
				// activity to handle confirm and cancel.
				showSimpleContentDialog(getResources().getString(2131623950), getResources().getString(2131623954)
					, getResources().getString(2131623953), getResources().getString(2131623952)
					, new InvalidNavigationConfirmListener(this)
					, new InvalidNavigationCancelListener(this)
				);
			}
		}
	}
	
	/**
	 * 打开点券转账页
	 */
	private void checkLoginThenTransfer(final String sndaid){
		// Delegates to ActivityLauncher with an OpenTransferPageCallback carrying sndaid. This
		// activity is not finished here.
		ActivityLauncher.launch(new OpenTransferPageCallback(this, sndaid), this, this);
	}
	
	/**
	 * 跳转到我的点券页
	 */
	private void openGcoinPage(){
		// Finishes right after routing, so going back skips this activity.
		ActivityRouter.openGcoin(this);
		finish();
	}
	
	/**
	 * 跳转到点券转账页
	 */
	final void openTransferPage(String sndaid) {
		// 上报一打点
		new StatReportTask("231", StatReportHelper.makeParams("点券宝")).execute();
		
		// selectsdid is added only for a non-empty sndaid. Both URLs already contain '?', so the
		// check below always appends '&'. The result looks like "...transfer.aspx&r=0.42...", and
		// the random r makes the URL differ on every call.
		String url = "http://wallet.example/enter.aspx?target=%2ftransfer%2ftransfer.aspx";
		if(StringUtils.isNotEmpty(sndaid)){
			url = "http://wallet.example/enter.aspx?target=%2ftransfer%2ftransfer.aspx&selectsdid=" + sndaid;
		}
		
		if(url.indexOf("?") >= 0){
			url += "&";
		}else{
			url += "?";
		}
		url += "r=" + Math.random();
		CommonHtmlContainerActivity_.intentFor(this).appId(293).accountType(2).url(url).title("点券转账").start();
		finish();
	}
	
	/**
	 * 跳转到点券充值页
	 */
	private void openDepositPage(String sndaid){
		// 上报一打点
		new StatReportTask("230", StatReportHelper.makeParams("点券宝")).execute();
		
		// Builds the URL the same way as openTransferPage, but passes the id as sdid.
		String url = "http://wallet.example/enter.aspx?target=%2fdeposit%2fDepositIndex.aspx";
		if(StringUtils.isNotEmpty(sndaid)){
			url = "http://wallet.example/enter.aspx?target=%2fdeposit%2fDepositIndex.aspx&sdid=" + sndaid;
		}
		
		if(url.indexOf("?") >= 0){
			url += "&";
		}else{
			url += "?";
		}
		url += "r=" + Math.random();
		CommonHtmlContainerActivity_.intentFor(this).appId(293).accountType(2).url(url).title("点券充值").start();
		finish();
	}
	
	/**
	 * Called from the generated subclass's onViewChanged, that is, after the content view is set.
	 */
	protected void initOpenApi(){
		// 初始化openApi
		OpenAPI.init(this);
	}
	
	/**
	 * 获取导航指令的参数
	 */
	@Override
	protected void getParameters() {
		// The model comes only from the navigationModel extra. Any failure while reading it is
		// logged and leaves mNavigationModel as it was.
		super.getParameters();
		try{
			Bundle bundle = getIntent().getExtras();
			if(bundle != null && bundle.containsKey("navigationModel")){
				mNavigationModel = (NavigationModel) bundle.get("navigationModel");
			}
		}catch(Exception e){
			Log.e(TAG, "try get param[msgContent] exception: ", e);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 30009:
			// Only RESULT_OK opens the browser. Any other result leaves the activity open and
			// pendingUrl kept.
			if(resultCode == RESULT_OK){
				String st_value = data.getStringExtra("st");
				// st is added only when non-empty. The version string goes in as both version and
				// source, and all parameters are signed onto pendingUrl.
				Map<String, String> params = new HashMap<String,String>(0);
				if(StringUtils.isNotEmpty(st_value)){
					params.put("st", st_value);
				}
				String version = AppInfo.getVersion();
				params.put("version", version);
				params.put("source", version);
				String url = SignUtils.sign(pendingUrl, params, true);
				// If no app handles ACTION_VIEW for the URL, startActivity throws. A toast and a
				// log entry follow, and the activity still finishes.
				try{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					startActivity(intent);
				}catch(Exception e){
					ToastUtil.show(this, "使用系统浏览器打开网址出错");
					Log.e(TAG, "使用系统浏览器打开url["+url+"]出错：", e);
				}
				finish();
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Dispatch waits for window focus rather than running in onCreate. Because
		// navigationHandled is set on the first call, later focus gains do nothing.
		if(hasFocus){
			handleNavigationModel();
		}
	}
}
