/*
 * A worker thread that posts one message to the activity's webviewHandler, so the handler does the
 * WebView work on its own thread.
 */
package com.mirovik.sdaccountkey.activity;

import android.os.Message;

final class GoBackWebviewThread extends Thread
{
	
	final BaseOldWebviewActivity activity;

	GoBackWebviewThread(BaseOldWebviewActivity activity) {
	    this.activity = activity;
   }

	@Override
	public final void run()
	{
		Message msg = new Message();
		// WebviewNavigationHandler maps what 2 to mWebView.goBack().
		msg.what = 2;
		activity.webviewHandler.sendMessage(msg);
	}
}
