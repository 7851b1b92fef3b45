/*
 * Static entry points that open pages and a background service inside a RePlugin plugin. Each
 * action builds its intent through createIntent, which names the plugin and the target class and
 * attaches the current login's Phone, Key and Attachment extras, then hands the intent to RePlugin
 * to start. Some actions first add extras or prepare state, such as registering a payment ad
 * handler or clearing a login message count. startService waits to start the service until the
 * plugin, the login and the app context are all ready.
 */
package com.mirovik.sdaccountkey.service;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.qihoo360.replugin.RePlugin;
import com.qihoo360.replugin.component.service.PluginServiceClient;
import com.mirovik.sdaccountkey.app.App;
import com.mirovik.sdaccountkey.wxapi.WXPaySdkHelper;
import com.quararex.mcommon.util.ThreadUtil;

/**
 * DTest插件官家服务Api
 */
public class GGuanjiaDTestApi {
    /**
     * Plugin name passed to RePlugin when every intent is built, and checked for installation in
     * startService.
     */
    public static final String PluginName = "com.nornetia.wolfclient";

    public static final String PackageName = "com.mirovik.box";

    /**
     * Same as the one-argument overload plus a Download extra; accountManage uses it to pass its
     * url.
     */
    public static Intent createIntent(String clsName, String downloadUrl) {
        Intent intent = createIntent(clsName);
        intent.putExtra("Download", downloadUrl);
        return intent;
    }

    /**
     * Reads GGuanJiaServerApi.getLoginInfo() three separate times, so login info must be non-null
     * when this is called; startService checks this before it builds its intent. Every launch
     * method here builds its intent through this overload.
     */
    public static Intent createIntent(String clsName) {
        Intent intent = RePlugin.createIntent(PluginName, clsName);
        intent.putExtra("Phone", GGuanJiaServerApi.getLoginInfo().Phone);
        intent.putExtra("Key", GGuanJiaServerApi.getLoginInfo().Key);
        intent.putExtra("Attachment", GGuanJiaServerApi.getLoginInfo().Attachment);
        return intent;
    }

    /**
     * 二维码扫描
     */
    public static void scan(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.qrCodeLogin.Code2xScan_"));
    }

    /**
     * 一步登录
     */
    public static void oneStepLogin(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.gusturelock.KeyLoginLockSettingActivity_"));
    }

    /**
     * 账号管理
     */
    public static void accountManage(Activity activity, String url) {
        RePlugin.startActivity(activity, createIntent("org.cocos2dx.javascript.AppActivity", url));
    }

    /**
     * 账号安全
     */
    public static void accountSafe(Activity activity) {

        Intent intent = createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_");
        // The same security manager activity is also opened by consumptionProtection,
        // loginPlaceProtection and deviceProtection, but only this path sets pageIndex, here to 0.
        intent.putExtra("pageIndex", 0);
        RePlugin.startActivity(activity, intent);
    }

    /**
     * 充值
     */
    public static void recharge(Activity activity) {
        // The payment helper is initialized and the handler for IPC message 12 is registered
        // before the recharge activity starts.
        WXPaySdkHelper.initialize();
        GGuanjiaIpcService.initPayAd();
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.recharge.MineGcoinRechargeActivity_"));
    }

    /**
     * 转账
     */
    public static void transferMoney(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.common.CommonTransferReciverActivity_"));
    }

    /**
     * 登录日志
     */
    public static void loginLog(Activity activity) {
        Intent intent = createIntent("com.mirovik.box.activity.loginLog.LoginLogActivity_");
        // The login message counter is reset to 0 when the log page is opened, before the activity
        // starts.
        GGuanJiaMessage.loginMessageCount = 0;
        RePlugin.startActivity(activity, intent);
    }

    /**
     * 消费保护
     */
    public static void consumptionProtection(Activity activity) {
        RePlugin.startActivity(activity,
                createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_"));
    }

    /**
     * 登录地保护
     */
    public static void loginPlaceProtection(Activity activity) {
        RePlugin.startActivity(activity,
                createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_"));
    }

    /**
     * 设备保护
     */
    public static void deviceProtection(Activity activity) {
        RePlugin.startActivity(activity,
                createIntent("com.mirovik.box.activity.accountManage.AccountSecurityManagerActivity_"));
    }

    /**
     * 交易明细
     */
    public static void transactionDetail(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.recharge.RechargeTradingDetailActivity_"));
    }

    /**
     * 账号体检
     */
    public static void accountExamination(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.home.AccountsInspectionActivity_"));
    }

    /**
     * 设置动态口令前缀
     */
    public static void setDynamicPasswordPrefix(Activity activity) {
        RePlugin.startActivity(activity, createIntent("com.mirovik.box.activity.setting.TXZSetPrefixActivity_"));
    }

    /**
     * 启动连接DCTest服务
     */
    public static void startService() {
        // The check runs on the UI thread; when any condition fails, the same Runnable reposts
        // itself with a 2000 ms delay and keeps polling, with no limit, until all conditions pass.
        ThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Context context = App.getInstance();
                if (RePlugin.isPluginInstalled(PluginName)
                        && GGuanJiaServerApi.getLoginInfo() != null && context != null) {
                    PluginServiceClient.startService(context, createIntent("com.mirovik.box.service.AkConnectService"));
                } else {
                    // For example, if login completes 5 s after the first check, checks run at 0,
                    // 2, 4 and 6 s and the service starts on the fourth check.
                    ThreadUtil.runOnUiThread(this, 2000L);
                }
            }
        });
    }

    /**
     * 停止连接DCTest服务
     */
    public static void stopService(Context context) {
        // Builds the same service intent as startService, so login info must already be present
        // here too.
        PluginServiceClient.stopService(context, createIntent("com.mirovik.box.service.AkConnectService"));
    }

    public static void recommendGameDeatail(Activity activity, int gameId) {
        Intent intent = createIntent("com.mirovik.box.activity.recommend.RecommendGameDetailActivity_");
        // The game id is sent as text, e.g. 1024 becomes "1024".
        intent.putExtra("gameid", String.valueOf(gameId));
        startActivitySafe(activity, intent);
    }

    public static void recommendMobileGames(Activity activity) {
        // Launched through the plugin framework, like recommendGameDeatail.
        startActivitySafe(activity, createIntent("com.mirovik.box.activity.recommend.RecommendMobileGamesActivity_"));
    }

    /**
     * Catches only ActivityNotFoundException and prints its stack trace, so a missing target does
     * not reach the caller; the other launch methods here call RePlugin.startActivity directly,
     * without this guard.
     */
    private static void startActivitySafe(Activity activity, Intent intent) {
        try {
            RePlugin.startActivity(activity, intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
