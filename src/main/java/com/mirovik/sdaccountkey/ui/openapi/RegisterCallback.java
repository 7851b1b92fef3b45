/*
 * Receives the account check started after a failed first login. It first posts DismissDialogTask
 * to the UI thread in both branches. It then retries login when the check returns 0; otherwise it
 * opens the phone registration screen under request code 30005, which GetTicketActivity answers
 * with startAutoLogin.
 */
package com.mirovik.sdaccountkey.ui.openapi;

import android.content.Intent;

import com.mirovik.sdaccountkey.ui.login.TXZWoaPhoneRegisterActivity;
import com.mirovik.sdaccountkey.util.account.ActionCallback;

/**
 * 账号检查的回调函数
 * 
 */
final class RegisterCallback implements ActionCallback {

	// 主要的Activity
	final GetTicketActivity activity;

	/**
	 * 创建新对象
	 * 
	 * @param activity
	 */
	RegisterCallback(GetTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResult(int result, String errCode, String msg) {
		// 隐藏
		activity.runOnUiThread(new DismissDialogTask(activity));

		if (result == 0) {
			// 再次发起登陆
			activity.startAutoLogin();
		} else {
			// 进入注册页面
			Intent intent = new Intent();
			intent.setClass(activity, TXZWoaPhoneRegisterActivity.class);
			intent.putExtra("startAcvitityForResult", true);
			// Request code 30005 must match the case in GetTicketActivity.onActivityResult.
			activity.startActivityForResult(intent, 30005);
		}
	}
}
