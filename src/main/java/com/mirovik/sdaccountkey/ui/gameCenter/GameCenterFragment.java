/*
 * Shows a URL, stored in shared preferences under "discover_url", in an X5 web view added to the
 * layout's content container. onCreateView builds the view, its "USER" bridge and its clients, and
 * asks app config whether to show the title bar header. onActivityCreated reads the URL and loads
 * it, which enables callReloadCallback. The web view is paused and resumed together with the
 * fragment, and onDestroy blanks, detaches and destroys it.
 */
package com.mirovik.sdaccountkey.ui.gameCenter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.FragmentGameCenterBinding;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.UrlUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class GameCenterFragment extends BaseFragment {
    private FragmentGameCenterBinding binding;
    private X5WebView webView;
    /**
     * Starts empty and serves as the fallback for the preference lookup, so a missing key keeps
     * the last loaded URL.
     */
    private String url = "";
    /**
     * Becomes true after the first loadUrl; until then callReloadCallback does nothing.
     */
    private boolean hasLoadUrl = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_game_center, container, false);
        // When the view is recreated, the earlier web view is destroyed before initWebView
        // replaces it.
        if (webView != null) {
            webView.destroy();
        }
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preference is read only here, after initWebView has already run.
        url = SharedPreferencesUtil.getSharedPreferencesValue(mHostActivity.getApplicationContext(), "discover_url", url);
        webView.loadUrl(url);
        hasLoadUrl = true;
    }

    private void initWebView() {
        webView = new X5WebView(mHostActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        binding.content.addView(webView);
        // The bridge decision uses url as it stands before onActivityCreated: the initial value on
        // first creation, or the last loaded URL when the view is recreated.
        String domain = UrlUtil.getDomain(url);
        String host = domain != null ? domain.toLowerCase() : null;
        if (host != null) {
            UserJsApi api = new UserJsApi(mHostActivity, webView,null);
            webView.addJavascriptInterface(api, "USER");
        }
        X5WebChromeClient mWebChromeClient = new X5WebChromeClient(mHostActivity);
        MyWebViewClient client = new MyWebViewClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(client);
        webView.synCookies(mHostActivity);

        // A missing config item, or a value of "0", gives FAKE_MODE; any other value, such as "1",
        // gives TITLE_MODE. The title bar is null-checked in case the reply arrives when the
        // binding has none.
        AppConfigManager.getInstance().queryAppConfig("show_discovery_page_head", configItem -> {
            if (binding.titleBar != null) {
                binding.titleBar.setMode(configItem == null || "0".equals(configItem.value) ? TitleBar.Mode.FAKE_MODE : TitleBar.Mode.TITLE_MODE);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // The web view and its timers are resumed here and paused in onPause, so the page does not
        // keep running while the fragment is in the background.
        if( webView != null ) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if( webView != null ) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loads a blank page and drops the history before the view is detached and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            binding.content.removeAllViews();
            webView.destroy();
        }
    }

    public void callReloadCallback() {
        if (hasLoadUrl) {
            if (url != null && !TextUtils.isEmpty(url) && webView != null) {
                // Sends the loaded URL, in single quotes, to the page's datareload_callback, and
                // only after the first load.
                webView.executeJsParams("datareload_callback", "'" + url + "'");
            }
        }
    }

    public class MyWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("sdguc://")) {
                SchemeUtil.goOther(mHostActivity, url);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://")){
                view.loadUrl(url);
                return true;
            }
            OpenUtil.openBrowser(mHostActivity, url);
            return true;
        }
    }
}
