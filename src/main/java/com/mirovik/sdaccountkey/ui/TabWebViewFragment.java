/*
 * Hosts one tab's web page in an X5WebView that is built in code and added to the binding's
 * content container in onCreateView, then loaded in onActivityCreated from the URL that create
 * stored in the arguments. A JavaScript bridge is attached only when that URL's host is on a fixed
 * list. The EventBus handlers forward web callbacks and account choices to the bridge and do
 * nothing when it is absent. The fragment lifecycle drives the web view: resume and pause toggle
 * its timers, back presses walk its history, and onDestroy blanks, detaches and destroys it.
 */
package com.mirovik.sdaccountkey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.FragmentTabWebviewBinding;
import com.mirovik.sdaccountkey.model.eventModel.EventWebCallbackWeb;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.UrlUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 网页加载Fragment
 *
 */

public class TabWebViewFragment extends BaseFragment {
    private static final String TAG = TabWebViewFragment.class.getSimpleName();
    /**
     * Argument keys are written by create and read back in onCreateView, initWebView and
     * onActivityCreated, so the key strings must match across all of them.
     */
    private static final String BUNDLE_URL = "bundle_url";
    private static final String BUNDLE_SHOW_URL = "bundle_second_url";
    private static final String BUNDLE_ERROR_BACK_HOME = "bundle_error_back_home";
    private static final String BUNDLE_TAB_NAME = "bundle_tab_name";
    private X5WebView webView;
    private UserJsApi jsApi;
    private FragmentTabWebviewBinding binding;
    /**
     * Set in onActivityCreated. onBackPressed compares it with the current page so that the home
     * page does not consume the back press.
     */
    private String homeUrl = "";
    private String tabName = "";

    /**
     * A null url_second or tabName is stored as null, and the readers then fall back to their
     * defaults (null for the second URL, empty string for the tab name).
     */
    public static TabWebViewFragment create(String url, String url_second, boolean goHome, String tabName) {
        TabWebViewFragment fragment = new TabWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_URL, url);
        bundle.putString(BUNDLE_SHOW_URL, url_second);
        bundle.putBoolean(BUNDLE_ERROR_BACK_HOME, goHome);
        bundle.putString(BUNDLE_TAB_NAME, tabName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No second URL, and no error-page home button.
     */
    public static TabWebViewFragment create(String url, String tabName) {
        return create(url, null, false, tabName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Events can arrive as soon as the view exists; both handlers check jsApi, which may still
        // be null.
        enableEventBus();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_webview, container, false);
        // Read here as well as in onActivityCreated because initWebView, called next, checks
        // tabName for the game channel config query.
        tabName = getArguments() != null ? getArguments().getString(BUNDLE_TAB_NAME, "") : "";
        // If the view is recreated for the same fragment instance, the previous web view is still
        // held, so it is destroyed before initWebView replaces the field.
        if (webView != null) {
            webView.destroy();
        }
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeUrl = getArguments().getString(BUNDLE_URL, null);
        tabName = getArguments().getString(BUNDLE_TAB_NAME, "");
        String secondUrl = getArguments().getString(BUNDLE_SHOW_URL, null);
        boolean homeBtn = getArguments().getBoolean(BUNDLE_ERROR_BACK_HOME, false);
        // With no home URL nothing is loaded, and the error home button is left unconfigured.
        if (homeUrl == null || homeUrl.isEmpty()) {
            return;
        }
        webView.loadUrl(homeUrl);
        if (secondUrl != null && !secondUrl.isEmpty()) {
            webView.loadUrl(secondUrl);
        }
        // The web view gets the home URL for its error-page return button only when create asked
        // for it.
        if (homeBtn) {
            webView.setShowErrorReturnHomeBtn(true);
            webView.setHomeUrl(homeUrl);
        }
    }

    private void initWebView() {
        webView = new X5WebView(mHostActivity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        binding.content.addView(webView);
        // The bridge check reads the argument URL directly because homeUrl is only assigned later,
        // in onActivityCreated.
        String bridgeUrl = getArguments() != null ? getArguments().getString(BUNDLE_URL, null) : null;
        // Both null checks guard toLowerCase. A null domain makes isJsApiDomain return false, so
        // no bridge is attached.
        String domain = bridgeUrl != null && UrlUtil.getDomain(bridgeUrl) != null ? UrlUtil.getDomain(bridgeUrl).toLowerCase() : null;
        if (isJsApiDomain(domain)) {
            jsApi = new UserJsApi(mHostActivity, webView, null);
            // Pages reach the bridge through the JavaScript object name USER.
            webView.addJavascriptInterface(jsApi, "USER");
        }

        X5WebChromeClient mWebChromeClient = new X5WebChromeClient(mHostActivity);
        X5WebClient mWebClient = new X5WebClient(getActivity());
        // Progress fills the bar, and reaching 100 hides it regardless of the loading listener's
        // end callback.
        mWebChromeClient.setProgressChangeListener(newProgress -> {
            if(binding == null){
                return;
            }
            if (binding.pb != null) {
                binding.pb.setProgress(newProgress);
            }
            if (newProgress == 100 && binding.pb != null) {
                binding.pb.setVisibility(View.GONE);
            }
        });
        // start makes the bar visible again for each new navigation after an earlier 100 or end
        // hid it.
        mWebClient.setLoadingListener(new X5WebClient.LoadingListener() {
            @Override
            public void start() {
                if (binding != null && binding.pb != null) {
                    binding.pb.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void end() {
                if (binding != null && binding.pb != null) {
                    binding.pb.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(mWebClient);
        webView.synCookies(mHostActivity);

        // 专供游戏频道请求，查询appConfig信息
        if ("game_center".equals(tabName)) {
            AppConfigManager.getInstance().queryAppConfig("show_discovery_page_head",
                    item -> {
                        // A missing config item or the value "0" selects the plain bar mode; any
                        // other value selects full mode.
                        if (binding.titleBar != null) {
                            binding.titleBar.setMode(item == null || "0".equals(item.value) ? TitleBar.Mode.BAR_MODE : TitleBar.Mode.FULL_MODE);
                        }
                    });
        }
    }

    /**
     * Accepts an exact host or any subdomain of one. The suffix includes the leading dot, so
     * a.portal.example matches while xportal.example does not.
     */
    private static boolean isJsApiDomain(String domain) {
        if (domain == null) {
            return false;
        }
        String[] hosts = {"company.example", "portal.example", "api.rail.tgp.qq.com", "login.wegame.com.cn"};
        for (String host : hosts) {
            if (domain.equals(host) || domain.endsWith("." + host)) {
                return true;
            }
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callbackWeb(EventWebCallbackWeb event) {
        if (jsApi != null) {
            jsApi.handleWebCallbackWeb(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseAccount(OpenApiResp event) {
        if (jsApi != null) {
            jsApi.handleChooseAccount(event);
        }
    }

    /**
     * A null or empty url reloads the current page; otherwise it navigates to url. Nothing happens
     * before the web view exists.
     */
    public void refreshOutSide(String url) {
        if (webView != null) {
            L.d(TAG, "refreshOutSide " + url);
            if (url == null || url.isEmpty()) {
                webView.reload();
            } else {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webView == null) {
            return false;
        }

        if (homeUrl != null && homeUrl.equals(webView.getUrl())) {
            return false;
        }

        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        // refresh user account balance info
        if (jsApi != null) {
            // Runs on every resume, so the balance is refreshed each time the tab returns to the
            // foreground.
            jsApi.needRefreshAccountBalance();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching jsApi while it is being cleared.
        disableEventBus();
        super.onDestroy();

        if (jsApi != null) {
            jsApi.clear();
            jsApi = null;
        }
        if (webView != null) {
            // The page is blanked and its history cleared before the web view is removed from the
            // container and destroyed.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            binding.content.removeAllViews();
            webView.destroy();
        }
    }
}
