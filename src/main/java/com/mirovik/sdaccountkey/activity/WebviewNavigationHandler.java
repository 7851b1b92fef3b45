/*
 * Runs WebView navigation on the handler's thread: what 1 reloads and what 2 goes back.
 * ReloadWebviewThread and GoBackWebviewThread send these codes, and any other code is ignored.
 */
package com.mirovik.sdaccountkey.activity;

import android.os.Handler;
import android.os.Message;

final class WebviewNavigationHandler extends Handler
{

	final BaseOldWebviewActivity activity;

	WebviewNavigationHandler(BaseOldWebviewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
				activity.mWebView.reload();
				break;
			case 2:
				activity.mWebView.goBack();
				break;
		}
	}
}
