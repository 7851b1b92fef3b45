/*
 * Handles the result of the retried automatic login that GetTicketActivity.startAutoLogin starts.
 * Success takes the same two branches as the first login callback. A nonzero result ends the flow:
 * it shows a toast with the SDK message and the code, then finishes the activity, so no further
 * retry happens.
 */
package com.mirovik.sdaccountkey.ui.openapi;

import android.util.Log;

import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.quararex.woa.android.callback.AutoLoginCallBack;

/**
 * Activity中登录方法的回调函数
 * 
 */
final class AutoLoginErrorCallback implements AutoLoginCallBack {

	// 主要的Activity
	final GetTicketActivity activity;

	/**
	 * 创建新对象
	 * 
	 * @param activity
	 */
	AutoLoginErrorCallback(GetTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void callBack(int result, String message, String st) {
		if (result == 0) {
			// 登陆成功
			Log.d(GetTicketActivity.TAG, "sessionId received");

			if (activity.accountType == 1) {
				PluginInfo plugin = new PluginInfo();
				plugin.setSortOrder(activity.appId);
				plugin.setPriority(1);
				plugin.setTitle("");
				PluginLauncher.launchPlugin(activity, plugin, 30004);
			} else {
				activity.returnResult(st);
			}
		} else {
			// 登陆不成功
			AppHelper.showToast(activity, "\u83b7\u53d6\u7968\u636e\u5931\u8d25\uff0c\u9519\u8bef\u4fe1\u606f\uff1a" + message + " ["
					+ result + "]");

			// 退出当前Activity，返回至调用页面
			activity.finish();
		}
	}
}
