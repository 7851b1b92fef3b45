/*
 * Hides the detail activity's progress dialog once the WebView finishes loading a page, and keeps
 * no other state.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ActiveDetailWebClient extends WebViewClient {
    final CRM_ActiveDetail activity;

    ActiveDetailWebClient(CRM_ActiveDetail detail) {
        super();
        activity = detail;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        activity.hideProgressDialog();
    }
}
