/*
 * WebViewClient that tracks page loading through BaseWebviewActivity's shared fields bFinish,
 * mIsError, timer and updateUIHandler. onPageStarted schedules a repeating PageLoadTimeoutTask.
 * onPageFinished sends message 0, onReceivedError sends message 1, and the timeout task also sends
 * 1 if neither callback has set bFinish.
 */
package com.mirovik.sdaccountkey.activity;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;

final class WebPageClient extends WebViewClient
{
  final BaseWebviewActivity activity;

  WebPageClient(BaseWebviewActivity base)
  {
    this.activity = base;
  }

  @Override
  public final void onPageFinished(WebView webView, String s)
  {
    Log.d(BaseWebviewActivity.TAG, "onPageFinished");
    super.onPageFinished(webView, s);
    this.activity.bFinish = true;
    this.activity.hideProgressDialog();

    this.activity.updateUIHandler.obtainMessage(0).sendToTarget();
    // The WebView is shown only when no error was recorded. Once onReceivedError has set mIsError,
    // the view stays hidden after the page finishes.
    if (!this.activity.mIsError)
      this.activity.mWebView.setVisibility(View.VISIBLE);
  }

  @Override
  public final void onPageStarted(WebView webView, String s, Bitmap bitmap)
  {
    super.onPageStarted(webView, s, bitmap);
    Log.d(BaseWebviewActivity.TAG, "onPageStarted");

    // Each page start replaces the timer field. The first run and the period both equal timeout;
    // for example, a timeout of 30000 gives checks every 30 seconds.
    this.activity.timer = new Timer();
    java.util.TimerTask timertask = new PageLoadTimeoutTask(this);
    this.activity.timer.schedule(timertask, this.activity.timeout, this.activity.timeout);
  }

  @Override
  public final void onReceivedError(WebView webview, int i, String s, String s1)
  {
    // bFinish is set first so that a pending timeout task skips its own failure message.
    this.activity.bFinish = true;
    Log.d(BaseWebviewActivity.TAG, (new StringBuilder("onReceivedError:")).append(i).append(" ").append(s).toString());

    this.activity.hideProgressDialog();
    this.activity.mIsError = true;

    this.activity.updateUIHandler.obtainMessage(1).sendToTarget();
  }
}
