/*
 * Drives the help WebView's loading state. onPageStarted shows a loading dialog and arms a
 * 10-second timeout on a fresh Timer. onPageFinished stops the timer and reveals the page unless
 * hasError is set. onReceivedError stops the timer, posts what 1 and displays the error. All three
 * work through the activity's timer, progress dialog and handler, so that shared state lives on
 * the activity.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;

final class HelpWebViewClient extends WebViewClient{
	
	final TXZHelpActivity activity;
	
	HelpWebViewClient(TXZHelpActivity txzHelpActivity) {
		activity = txzHelpActivity;
	}
	
    public final void onPageFinished(WebView view, String url)
    {
        Log.d(TXZHelpActivity.TAG, "onPageFinished start ...");
        super.onPageFinished(view, url);

        activity.destroyTimer();
        activity.hideProgressDialog(); 
        activity.handler.obtainMessage(0).sendToTarget();
        if (!activity.hasError) {
            activity.webView.setVisibility(View.VISIBLE);
        }        	
    } 

    public final void onPageStarted(WebView view, String url, Bitmap favicon)
    {
        super.onPageStarted(view, url, favicon);

        Log.d(TXZHelpActivity.TAG, "onPageStarted start ...");

        // 加载超时：定时任务处理
        activity.showDialogLoading("正在加载...");
        activity.destroyTimer();
        activity.timer = new Timer();
        LoadTimeoutTask loadTimeoutTask = new LoadTimeoutTask(this);
        // 超时时间：10秒
        activity.timer.schedule(loadTimeoutTask, 10 * 1000, 10 * 1000);
    }


    public final void onReceivedError(WebView view, int errCode, String description, String failingUrl)
    {
        super.onReceivedError(view, errCode, description, failingUrl);
        activity.destroyTimer();
        Log.d(TXZHelpActivity.TAG, "onReceivedError start ...");
        activity.hideProgressDialog();
        // what 1 makes HelpMessageHandler show the error dialog that finishes the activity.
        activity.handler.obtainMessage(1).sendToTarget();
        activity.displayError();
    }
}
