/*
 * Runnable posted to the UI thread to show the activity's shared progress dialog with a given
 * message.
 */
package com.mirovik.sdaccountkey.ui.openapi;

import android.app.ProgressDialog;

/**
 * 显示对话框
 * 
 */
final class ShowDialogTask implements Runnable {
	// 主要的Activity
	final GetTicketActivity activity;

	// 显示的消息
	final String message;

	/**
	 * 创建新对象
	 * 
	 * @param activity
	 * @param message
	 *            显示的消息体
	 */
	ShowDialogTask(GetTicketActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void run() {
		// The dialog is created lazily and then reused. If it is already showing, its message is
		// left unchanged.
		if (activity.progressDialog == null) {
			activity.progressDialog = new ProgressDialog(activity);
		}

		if (activity.progressDialog.isShowing() == false) {
			activity.progressDialog.setMessage(message);
			activity.progressDialog.show();
		}
	}
}
