/*
 * Handles the result of the first automatic login, which GetTicketActivity.onCreate starts. On
 * success it either launches a plugin or passes the ticket string straight back to the caller,
 * depending on the activity's accountType. On failure it shows the shared progress dialog and
 * starts an account check, and RegisterCallback decides what happens next.
 */
package com.mirovik.sdaccountkey.ui.openapi;

import android.util.Log;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.util.account.AccountCheckHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

/**
 * Activity中登录方法的回调函数
 * 
 */
final class AutoLoginCallback implements AutoLoginCallBack {

	// 主要的Activity
	final GetTicketActivity activity;

	/**
	 * 创建新对象
	 * 
	 * @param activity
	 */
	AutoLoginCallback(GetTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(int result, String message, String st) {
		// Any nonzero result counts as a failure. The dialog shown in that branch is dismissed by
		// RegisterCallback once the account check answers.
		if (result == 0) {
			// 登陆成功
			Log.d(GetTicketActivity.TAG, "sessionId received");

			// Only accountType 1 goes through the plugin. Any other value, including the default
			// 2, returns st directly.
			if (activity.accountType == 1) {
				PluginInfo plugin = new PluginInfo();
				plugin.setSortOrder(activity.appId);
				plugin.setPriority(1);
				plugin.setTitle("");
				// The plugin's result comes back to GetTicketActivity.onActivityResult under this
				// same request code 30004.
				PluginLauncher.launchPlugin(activity, plugin, 30004);
			} else {
				activity.returnResult(st);
			}
		} else {
			// 登陆不成功
			// 登陆用的对话框
			activity.runOnUiThread(new ShowDialogTask(activity, "\u767b\u5f55\u4e2d..."));

			// 检查账号，决定再次登录还是进入注册页面
			AccountCheckHelper.checkAccount(new RegisterCallback(activity),
					activity);
		}
	}
}
