/*
 * Hides the Crm_FillDataForActive progress dialog whenever the WebView it is attached to finishes
 * loading any page; the url argument is ignored.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 重写WebViewClient以监听WebView加载状态
 */
final class ActiveWebViewClient extends WebViewClient {
   /**
    * crm补资料活动界面
    */
   final Crm_FillDataForActive activity;

   ActiveWebViewClient(Crm_FillDataForActive activity) {
      this.activity = activity;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      // 隐藏进度框
      activity.hideProgressDialog();
   }
}
