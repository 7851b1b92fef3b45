/*
 * Timeout task that HelpWebViewClient runs on the Timer thread. It cancels its timer first. Then,
 * if the page has not loaded, it hides the progress dialog and posts what 1 so the handler shows
 * the error dialog.
 */
package com.mirovik.sdaccountkey.ui.setting;

import java.util.TimerTask;

//加载超时
 final class LoadTimeoutTask extends TimerTask {
     final HelpWebViewClient webViewClient;
     LoadTimeoutTask(HelpWebViewClient helpWebViewClient) {
    	 webViewClient = helpWebViewClient;
	}

	@Override
     public final void run() {
         // 定时器停止
         webViewClient.activity.timer.cancel();

         if (!webViewClient.activity.pageLoaded) {

             // 关闭进度条
            webViewClient.activity.destroyTimer();
            webViewClient.activity.hideProgressDialog();

             // 错误显示
        	 webViewClient.activity.handler.obtainMessage(1).sendToTarget();
         }
     }
 }
