/*
 * Shows a URL, stored in shared preferences under "cloud_game_url", inside an X5 web view that is
 * built in code and added to the layout's content container. onCreateView reads the URL and builds
 * the view with its JavaScript bridge and clients. onActivityCreated reads the URL again and loads
 * it. Only then does callReloadCallback start pushing a reload call into the page. The bridge's
 * toGameDetailInfo opens the target in a WebViewActivity and sets needRefresh, and onResume
 * consumes that flag to reload the page once the user comes back.
 */
package com.mirovik.sdaccountkey.ui.cloudGame;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.FragmentCloudGameBinding;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.quararex.mcommon.util.SharedPreferencesUtil;
import com.quararex.mcommon.util.UrlUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CloudGameFragment extends BaseFragment {

    private final String TAG = CloudGameFragment.class.getSimpleName();
    private FragmentCloudGameBinding binding;
    private X5WebView webView;
    /**
     * Starts empty and serves as the fallback when the preference has no value, so a missing key
     * keeps the previous URL.
     */
    private String url = "";
    /**
     * Becomes true after the first loadUrl; until then callReloadCallback does nothing.
     */
    private boolean hasLoadUrl = false;
    /**
     * Set by the page's toGameDetailInfo call and cleared in onResume, so each detail visit causes
     * exactly one reload.
     */
    private boolean needRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cloud_game, container, false);
        url = SharedPreferencesUtil.getSharedPreferencesValue(mHostActivity.getApplicationContext(), "cloud_game_url", url);
        // If the fragment's view is recreated, the earlier web view is destroyed before
        // initWebView replaces it.
        if (webView != null) {
            webView.destroy();
        }
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read again so a value saved after onCreateView is still picked up; the value read there
        // is the fallback.
        url = SharedPreferencesUtil.getSharedPreferencesValue(mHostActivity.getApplicationContext(), "cloud_game_url", url);
        webView.loadUrl(url);
        hasLoadUrl = true;
    }

    private void initWebView(){
        webView = new X5WebView(mHostActivity);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        binding.content.addView(webView);
        // The bridge is registered only when the URL read in onCreateView yields a domain.
        String domain = UrlUtil.getDomain(url);
        String host = domain != null ? domain.toLowerCase() : null;
        if (host != null) {
            // Anonymous subclass adding toGameDetailInfo for the page; its data argument is not
            // used.
            UserJsApi api = new UserJsApi(mHostActivity, webView, null) {
                @JavascriptInterface
                public void toGameDetailInfo(String url, Object data) {
                    Log.d(CloudGameFragment.this.TAG, String.format("toGameDetailInfo(%s)", url));
                    // Set before the new activity opens so that onResume, run when the user
                    // returns, reloads this page.
                    needRefresh = true;
                    WebViewActivity.openUrl(CloudGameFragment.this.getActivity(), url);
                }
            };
            webView.addJavascriptInterface(api, "USER");
        }
        X5WebChromeClient mWebChromeClient = new X5WebChromeClient(mHostActivity);
        MyWebViewClient client = new MyWebViewClient();
        webView.setWebChromeClient(mWebChromeClient);
        webView.setWebViewClient(client);
        webView.synCookies(mHostActivity);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            needRefresh = false;
            if (webView != null) {
                Log.d(TAG, "reload url");
                webView.reload();
            }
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
                // The URL is wrapped in single quotes so that it reaches the page's
                // datareload_callback as a JavaScript string argument.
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
