/*
 * Opens account, payment, security and recommendation screens, and starts or stops a background
 * service, that live in a RePlugin plugin or in the host app. createIntent builds every plugin
 * intent and attaches the current login from GGuanJiaServerApi. The launch methods then start the
 * intent through RePlugin. Several features first query AppConfigManager and decide inside the
 * callback. scan and accountSafe read one config value directly. The four protection features
 * parse the JSON held under the "Plugin" item with useHostActivity, and fall back to one shared
 * plugin activity that is told apart by a pageIndex extra.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.component.service.PluginServiceClient;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.ui.account.consumeprotect.AccountConsumeProtectActivity;
import com.mirovik.sdaccountkey.ui.account.logindeviceprotect.LoginDeviceProtectActivity;
import com.mirovik.sdaccountkey.ui.account.loginplaceprotect.LoginPlaceProtectActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountGameListLockActivity;
import com.mirovik.sdaccountkey.ui.account.manage.AccountLockActivity;
import com.mirovik.sdaccountkey.ui.gguanjia.thirdPassword.ThirdPasswordFragment;
import com.mirovik.sdaccountkey.ui.login.ScanActivity;
import com.mirovik.sdaccountkey.wxapi.WXPaySdkHelper;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GGuanJiaApi {

	/**
	 * Added to every plugin intent that carries login data, so plugin screens receive this flag
	 * together with the credentials.
	 */
	public static final boolean IsTestEnvir=false;
    /**
     * Used both for the install check and as the target plugin of every intent, so it must match
     * the installed plugin's name.
     */
    public static final String PluginName = "jiguanjiareplugin";

    

	/*服务器返回的运行配置中，如果某项功能为1，则使用宿主App的界面*/
    private static final String PLUGIN_OPTIONS = "Plugin";
    /*某项功能的名称，即key*/
    private static final String ACCOUNT_LOCK_PLUGIN = "accountLockPlugin";//帐号安全锁令
    /**
     * Looked up as a key inside the JSON value of the "Plugin" config item, as are the next three
     * keys. ACCOUNT_LOCK_PLUGIN is instead queried as a config item of its own.
     */
    private static final String LOGIN_PLACE_PROTECT = "loginPlaceProtect";//登陆地点保护
    private static final String DEVICE_PROTECT = "deviceProtect";//登陆设备保护
    private static final String CONSUME_PROTECT_PLUGIN = "consumeProtectPlugin";//消费保护
    private static final String GAME_LOCK_PLUGIN = "gameLockPlugin";//游戏锁

    
    /**
     * When the plugin is not installed, it shows a toast and returns a bare new Intent rather than
     * null, so callers can still add extras without a null check.
     */
    public static Intent createIntent(String pathActivity){
        //if not installed return;
    	if(!RePlugin.isPluginInstalled(PluginName)){
    		ToastUtil.showToast("百宝箱暂不可用，请重启试试吧~~");
    		return new Intent();
    	}
    	
        Intent intent = RePlugin.createIntent(PluginName, pathActivity);
        // Phone, Key and Attachment are copied only when login info exists. Without it, the intent
        // carries just the plugin target.
        if(GGuanJiaServerApi.getLoginInfo()!=null){
            intent.putExtra("Phone", GGuanJiaServerApi.getLoginInfo().Phone);
            intent.putExtra("Key", GGuanJiaServerApi.getLoginInfo().Key);
            intent.putExtra("Attachment", GGuanJiaServerApi.getLoginInfo().Attachment);
            intent.putExtra("IsTestEnvir", IsTestEnvir);
        }
        
        return intent;
    }
    
    /**
	 * 根据服务器返回的支持Plugin的功能配置，决定是使用宿主还是使用GGuanjia中的Activity
	 * 
	 * @param pluginInfo	服务器下发的支持Plugin的功能配置
	 * @param item			某项功能的名称，即key
	 * @return				该功能配置为1时返回true
	 */
	private static boolean useHostActivity(String pluginInfo, String item){
		// Example: with pluginInfo {"gameLockPlugin":"1","deviceProtect":0}, gameLockPlugin gives
		// true. deviceProtect gives false, because optString turns the number 0 into "0". A
		// missing key falls back to "0" and gives false. Malformed JSON is logged and gives false.
		if(!TextUtils.isEmpty(pluginInfo)
				&& !TextUtils.isEmpty(item)) {
			try {
				JSONObject jsonObject = new JSONObject(pluginInfo);
				String opt = jsonObject.optString(item, "0");
				return "1".equals(opt);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return false;
	}
	
	
    public static void scan(final Activity activity) {
    	AppConfigManager.getInstance().queryAppConfig("app_beauth_login_flag", new AppConfigManager.QueryConfigCallback() {

            @Override
            public void callback(QueryAppConfigResponse.Item appConfig) {
            	
            	// A missing config counts as enabled, so only a present value other than "1"
            	// passes false to ScanActivity.
            	ScanActivity.go(activity, appConfig == null || "1".equals(appConfig.value));
            }
        });
    }
    

   public static void thirdPassword(final Activity activity){
	   ThirdPasswordFragment.go(activity);
	}
    
    //一步登陆
    public static void oneStepLogin(Activity activity) {
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.gusturelock.KeyLoginLockSettingActivity_");
        RePlugin.startActivity(activity, intent);
        
    }

    public static void accountManage(Activity activity) {
        GGuanjiaIpcService.checkAllAccountAuthStatus();
    	GGuanjiaIpcService.checkSingleAccoutAuthStatus();
    	GGuanjiaIpcService.removeSilenceStatus();
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.MultiAccountManagerActivity_");
        RePlugin.startActivity(activity, intent);
    }
    //帐号安全
    public static void accountSafe(final Activity activity){
    	AppConfigManager.getInstance().queryAppConfig(ACCOUNT_LOCK_PLUGIN, new AppConfigManager.QueryConfigCallback() {

            @Override
            public void callback(QueryAppConfigResponse.Item appConfig) {
            	// Unlike the protection features, this compares the config item's own value with
            	// "1". A null config falls through to the plugin page with pageIndex 0.
            	if(appConfig!=null && "1".equals(appConfig.value)){
    	        	AccountLockActivity.go(activity);
            	}else{
            		GGuanjiaIpcService.checkAllAccountAuthStatus();
    		    	GGuanjiaIpcService.checkSingleAccoutAuthStatus();
    		        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
    		        intent.putExtra("pageIndex", 0);
    		        RePlugin.startActivity(activity, intent);
            	}
            }
        });
    }
    public static void recharge(Activity activity) {
        // Passing null skips the Default_Sndaid extra in the overload below.
        GGuanJiaApi.recharge(activity, null);
    }
    public static void recharge(Activity activity, String sndaid) {
        // The payment helper and the pay-ad IPC call run before the recharge screen is built and
        // started.
        WXPaySdkHelper.initialize();
        GGuanjiaIpcService.initPayAd();
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.recharge.MineGcoinRechargeActivity_");
        if(sndaid!=null)
            intent.putExtra("Default_Sndaid", sndaid);
        RePlugin.startActivity(activity, intent);
    }

    public static void transferMoney(Activity activity) {
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.common.CommonTransferReciverActivity_");
        RePlugin.startActivity(activity, intent);
    }

    public static void loginLog(Activity activity) {
        GGuanjiaIpcService.checkAuthRecord();
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.loginLog.LoginLogListActivity_");
        // Clears the shared static message counter before the log list opens.
        GGuanJiaMessage.loginMessageCount = 0;
        RePlugin.startActivity(activity, intent);
    }

    //消费保护
    public static void consumptionProtection(final Activity activity){
    	// The host screen is used only when the "Plugin" item exists and its JSON maps
    	// consumeProtectPlugin to "1". Otherwise the shared plugin activity opens with pageIndex
    	// 2.
    	AppConfigManager.getInstance().queryAppConfig(PLUGIN_OPTIONS,new AppConfigManager.QueryConfigCallback(){

    		@Override
    		public void callback(QueryAppConfigResponse.Item appConfig) {
    			if(appConfig!=null && useHostActivity(appConfig.value,CONSUME_PROTECT_PLUGIN)){
    				AccountConsumeProtectActivity.go(activity);
    			}else{
    				Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
    		        intent.putExtra("pageIndex", 2);
    		        RePlugin.startActivity(activity, intent);
    			}
    		}
    	});
    }
    //游戏加锁
    public static void gameLockProtection(final Activity activity){
    	// Same pattern as consumptionProtection, keyed by gameLockPlugin, with pageIndex 4 for the
    	// plugin fallback.
    	AppConfigManager.getInstance().queryAppConfig(PLUGIN_OPTIONS,new AppConfigManager.QueryConfigCallback(){

    		@Override
    		public void callback(QueryAppConfigResponse.Item appConfig) {
    			if(appConfig!=null && useHostActivity(appConfig.value,GAME_LOCK_PLUGIN)){
    				AccountGameListLockActivity.go(activity);
    			}else{
    				Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
    		        intent.putExtra("pageIndex", 4);
    		        RePlugin.startActivity(activity, intent);
    			}
    		}
    	});
    }
	//登陆地点
    public static void loginPlaceProtection(final Activity activity){
    	// Same pattern, keyed by loginPlaceProtect, with pageIndex 1 for the plugin fallback.
    	AppConfigManager.getInstance().queryAppConfig(PLUGIN_OPTIONS,new AppConfigManager.QueryConfigCallback(){

    		@Override
    		public void callback(QueryAppConfigResponse.Item appConfig) {
    			if(appConfig!=null && useHostActivity(appConfig.value,LOGIN_PLACE_PROTECT)){
    				LoginPlaceProtectActivity.go(activity);
    			}else{
    				Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
    		        intent.putExtra("pageIndex", 1);
    		        RePlugin.startActivity(activity, intent);
    			}
    		}
    	});
    	
    }
    //登陆设备保护
    public static void deviceProtection(final Activity activity){
    	// Same pattern, keyed by deviceProtect, with pageIndex 3 for the plugin fallback.
    	AppConfigManager.getInstance().queryAppConfig(PLUGIN_OPTIONS,new AppConfigManager.QueryConfigCallback(){

    		@Override
    		public void callback(QueryAppConfigResponse.Item appConfig) {
    			if(appConfig!=null && useHostActivity(appConfig.value,DEVICE_PROTECT)){
    				LoginDeviceProtectActivity.go(activity);
    			}else{
    				Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
    		        intent.putExtra("pageIndex", 3);
    		        RePlugin.startActivity(activity, intent);
    			}
    		}
    	});
    }
    
    
    


    public static void transactionDetail(Activity activity) {
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.recharge.RechargeTradingDetailActivity_");
        RePlugin.startActivity(activity, intent);
    }
    
    /**
     * Runs two of the three IPC calls that accountManage makes, leaving out
     * checkSingleAccoutAuthStatus, before the inspect screen opens.
     */
    public static void accountExamination(Activity activity) {
        GGuanjiaIpcService.checkAllAccountAuthStatus();
        GGuanjiaIpcService.removeSilenceStatus();
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.ui.account.inspect.AccountInspectActivity");
        RePlugin.startActivity(activity, intent);
    }

    /**
     * 设置动态密码前缀
     */
	public static void setDynamicPasswordPrefix(Activity activity) {
		Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.setting.TXZSetPrefixActivity_");
		RePlugin.startActivity(activity, intent);
	}

    /**
     * Catches ActivityNotFoundException and only prints it. Just the two recommend methods use
     * this wrapper; the other launchers call RePlugin.startActivity directly, so that exception
     * reaches their callers.
     */
    private static void startActivitySafe(Activity activity, Intent intent) {
        try {
            RePlugin.startActivity(activity, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    
    //启动服务
    public static void startService(){
        // The check runs on the UI thread and needs three things: the plugin installed, login info
        // present, and an App instance. If any is missing, the same Runnable is re-posted every
        // 2000 ms with no retry limit.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                App app = App.getInstance();
                if (!RePlugin.isPluginInstalled(GGuanJiaApi.PluginName) || GGuanJiaServerApi.getLoginInfo()==null  || app == null) {
                    ThreadUtil.runOnUiThread(this, 2000L);      //推迟2s，等收到登陆信息后再拉起服务
                    return;
                }
                // Login info is known to be present at this point, so the service intent always
                // carries the credentials.
                Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.service.AkConnectService");
                L.d("GGuanJiaApi", "AkConnectService starting");
                PluginServiceClient.startService(app, intent);
            }
        });
    }
    
    public static void stopService(Context context) {
        // Goes through createIntent as well, so with the plugin missing a toast appears and a bare
        // intent is passed to stopService.
        PluginServiceClient.stopService(context,GGuanJiaApi.createIntent("com.mirovik.box.service.AkConnectService"));
    }
    
    public static void recommendGameDeatail(Activity activity,int gameId){
    	Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.recommend.RecommendGameDetailActivity_");
		// The id is sent as a String extra; for example, 1024 becomes "1024".
		intent.putExtra("gameid", String.valueOf(gameId));
    	startActivitySafe(activity,intent);
    }

    public static void recommendMobileGames(Activity activity) {
        Intent intent = GGuanJiaApi.createIntent("com.mirovik.box.activity.recommend.RecommendMobileGamesActivity_");
        startActivitySafe(activity, intent);
    }
}
