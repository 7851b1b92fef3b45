/*
 * Hosts a single WebView page and exposes a gbao JavaScript bridge only while the current URL's
 * host belongs to one fixed domain. Callers start it through go(), which parks the login and
 * result callbacks in static fields. The new instance reads them in onCreate and reports the final
 * result code through them in onDestroy. The back key goes to the bridge first, then to WebView
 * history, and only then closes the page.
 */
package com.obvaria.gbao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quararex.mcommon.util.UrlUtil;

/**
 * 中转WebView
 */

public class WebActivity extends Activity {

    private static final String PARAM_URL = "PARAM_URL";
    /**
     * These are static so go() can pass them across the activity launch; they hold one caller at a
     * time, and a later go() replaces the earlier ones.
     */
    private static ILogin login;
    private static ICallback callback;
    /**
     * Stays -1 unless finish(int) or setResultCode changes it before the activity is destroyed.
     */
    private static int resultCode = -1;
    private WebView webView;
    private GBaoJs gBaoJs;

    public static void go(Activity aty, String url, ILogin loginCallback, ICallback cb) {
        login = loginCallback;
        callback = cb;
        resultCode = -1;
        Intent intent = new Intent(aty, WebActivity.class);
        intent.putExtra(PARAM_URL, url);
        aty.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra(PARAM_URL);
        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The bridge is added or removed before the new URL loads, so a page on another
                // host does not see gbao.
                updateBridge(view, url);
                view.loadUrl(url);
                return true;
            }
        });

        // only trusted hosts get the JS bridge
        if (isBridgeHost(url)) {
            gBaoJs = new GBaoJs(webView, login);
            webView.addJavascriptInterface(gBaoJs, "gbao");
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        setContentView(webView);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode== KeyEvent.KEYCODE_BACK) {

            if (gBaoJs != null && gBaoJs.doBackKeyClick()) {
                return true;
            }

            // Going back can also change the host, so the bridge is re-evaluated against the
            // previous history entry before goBack runs.
            if(webView.canGoBack()){
                WebBackForwardList history = webView.copyBackForwardList();
                int index = history.getCurrentIndex();
                if (index > 0 && history.getItemAtIndex(index - 1) != null) {
                    updateBridge(webView, history.getItemAtIndex(index - 1).getUrl());
                }
                webView.goBack();
                return true;
            }
            // With no history left, the page closes with -1000, which onDestroy then reports to
            // the callback.
            finish(-1000);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finish(int rs) {
        resultCode = rs;
        finish();
    }

    private static boolean isBridgeHost(String url) {
        // A null URL or one without a parseable domain yields false. After lowercasing, the check
        // accepts the domain itself or any subdomain, but a host that only ends in the same
        // letters without a separating dot is refused.
        String host = url != null ? UrlUtil.getDomain(url) : null;
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("service.example") || host.endsWith(".service.example");
    }

    private void updateBridge(WebView view, String url) {
        if (gBaoJs == null || view == null) {
            return;
        }
        if (isBridgeHost(url)) {
            view.addJavascriptInterface(gBaoJs, "gbao");
        } else {
            view.removeJavascriptInterface("gbao");
        }
    }

    public static void setResultCode(int rs){
        resultCode = rs;
    }

    @Override
    public void onDestroy() {
        // The callback fires before the static fields are cleared, so it receives the last result
        // code that was set; clearing them afterwards means the closed page no longer refers to
        // the caller's objects.
        if (callback != null) {
            callback.callback(resultCode, "", null);
        }
        callback = null;
        login = null;
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        if (gBaoJs != null) {
            gBaoJs.stopSmsObserver();
        }
        super.onDestroy();
    }
}
