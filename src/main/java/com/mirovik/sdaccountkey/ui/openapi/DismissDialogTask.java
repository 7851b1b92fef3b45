/*
 * Runnable that RegisterCallback posts to the UI thread to close the activity's shared login
 * dialog.
 */
package com.mirovik.sdaccountkey.ui.openapi;

/**
 * 隐藏对话框
 * 
 */
final class DismissDialogTask implements Runnable {
	// 主要的Activity
	final GetTicketActivity activity;

	/**
	 * 创建新对象
	 * 
	 * @param activity
	 */
	DismissDialogTask(GetTicketActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.progressDialog != null
				&& activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		// Clearing the field makes ShowDialogTask build a new dialog next time.
		activity.progressDialog = null;
	}
}
