/*
 * Handles an auto-login result. Only state 0 enables JavaScript and UTF-8 on the activity's
 * WebView and loads a page; any other state leaves the WebView untouched.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.quararex.woa.android.callback.AutoLoginCallBack;

final class AutoLoginLoadCallback implements AutoLoginCallBack {
    final CRM_ActiveDetail detail;
    final String           urlFormat;

    public AutoLoginLoadCallback(CRM_ActiveDetail detail, String urlFormat) {
        this.detail = detail;
        this.urlFormat = urlFormat;
    }

    @Override
    public void callBack(int state, String message, String url) {
        if (state == 0) {
            // 处理自动登录
            detail.webView.getSettings().setJavaScriptEnabled(true);
            detail.webView.getSettings().setDefaultTextEncodingName("UTF-8");

            // String.format puts url into the first %s of urlFormat; a format with no placeholder
            // loads urlFormat unchanged.
            detail.webView.loadUrl(String.format(urlFormat, url));
        }
    }

}
