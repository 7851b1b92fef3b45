/*
 * Handles WebView state messages for the activity. What 1 loads a bundled error page that fits the
 * full-screen or small layout and clears the title. What 0 calls onLoad(). Other codes are
 * ignored.
 */
package com.mirovik.sdaccountkey.activity;

import android.os.Handler;
import android.os.Message;

final class WebviewMessageHandler extends Handler {
   
   final BaseWebviewActivity activity;

   WebviewMessageHandler(BaseWebviewActivity activity) {
	   this.activity = activity;
   }
   
   @Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// 加载出错时显示本地错误页
			activity.mIsError = false;
			if (activity.mWebViewFullScreen) {
				activity.loadUrl("file:///android_asset/err/error.html");
			} else {
				activity.loadUrl("file:///android_asset/err/error_small.html");
			}
			activity.initTitleOfActionBar("");
			break;
		case 0:
			activity.onLoad();
			break;
		default:
			break;
		}
	}
}
