package com.mirovik.sdaccountkey.activity.common;

import android.app.Activity;
import android.content.Intent;

import com.mirovik.sdaccountkey.activity.home.HomeAccountsFragment;
import com.mirovik.sdaccountkey.activity.home.HomeLoginsFragment;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity;
import com.mirovik.sdaccountkey.activity.home.TXZMainActivity_;
import com.mirovik.sdaccountkey.activity.messageCenter.MsgCenterActivity_;
import com.mirovik.sdaccountkey.activity.pushMsgLogin.TXZKeyLoginActivity_;
import com.mirovik.sdaccountkey.activity.qrCodeLogin.Code2xScan_;
import com.mirovik.sdaccountkey.activity.setting.TXZSettingsActivity_;

/**
 * Opens the screen another app (or the widget) asks for by name. Pages of the main screen are
 * reached through its tab statics: logins tab 0 (pages 1 dynamic password, 2 scan, 3 login log),
 * accounts tab 1 (page 1 account management, 2 coupons), recommend tab 2.
 */
public final class ActivityRouter {

    private static void openMain(Activity activity, int tab) {
        TXZMainActivity.pendingTabIndex = tab;
        activity.startActivity(new Intent(activity, TXZMainActivity_.class));
    }

    private static void openLoginsPage(Activity activity, int page) {
        HomeLoginsFragment.initialTabIndex = page;
        openMain(activity, 0);
    }

    public static void openMultiAccount(Activity activity) {
        HomeAccountsFragment.pendingTab = 1;
        openMain(activity, 1);
    }

    public static void openGcoin(Activity activity) {
        HomeAccountsFragment.pendingTab = 2;
        openMain(activity, 1);
    }

    public static void openPluginCenter(Activity activity) {
        openMain(activity, 2);
    }

    public static void openDynamicKey(Activity activity) {
        openLoginsPage(activity, 1);
    }

    public static void openXcodePlus(Activity activity) {
        openLoginsPage(activity, 2);
    }

    public static void openLoginRecord(Activity activity) {
        openLoginsPage(activity, 3);
    }

    public static void openXcode(Activity activity) {
        activity.startActivity(new Intent(activity, Code2xScan_.class));
    }

    public static void openMsgCenter(Activity activity) {
        activity.startActivity(new Intent(activity, MsgCenterActivity_.class));
    }

    public static void openSet(Activity activity) {
        activity.startActivity(new Intent(activity, TXZSettingsActivity_.class));
    }

    public static void openPushLogin(Activity activity) {
        activity.startActivity(new Intent(activity, TXZKeyLoginActivity_.class));
    }

    /** The widget's dynamic password tap. */
    public static void route(Activity activity) {
        openDynamicKey(activity);
    }
}
