/*
 * A worker thread that posts what 1 to the activity's webviewHandler, which
 * WebviewNavigationHandler maps to mWebView.reload().
 */
package com.mirovik.sdaccountkey.activity;

import android.os.Message;

final class ReloadWebviewThread extends Thread
{
	final BaseOldWebviewActivity activity;
	
	ReloadWebviewThread(BaseOldWebviewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run()
	{
		Message msg = new Message();
		msg.what = 1;
		activity.webviewHandler.sendMessage(msg);
	}
}
