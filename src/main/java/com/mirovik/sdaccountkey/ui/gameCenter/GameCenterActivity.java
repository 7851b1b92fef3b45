/*
 * A deprecated activity that shows the URL passed in the DETAIL_URL extra in an X5 web view, with
 * a title bar and a progress bar. open() starts it with that extra. onCreate reads the URL, builds
 * the view in initWebView, wires the back button and loads the page. X5WebChromeClient listeners
 * feed the page title and load progress into the bar. MyWebViewClient routes navigations and, when
 * a page finishes or fails, hides the progress bar and shows the close button only while there is
 * history. onResume sends datareload_callback into the page only when fromNativeUrl is non-empty
 * and the page has called setRefresh(1).
 */
package com.mirovik.sdaccountkey.ui.gameCenter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.databinding.ActivityGameCenterBinding;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.UrlUtil;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class GameCenterActivity extends BaseActivity {

    /**
     * Intent extra key that holds the page URL; open() writes it and onCreate reads it.
     */
    public static final String DETAIL_URL = "detail_url";
    private ActivityGameCenterBinding binding;
    private X5WebView webView;
    private String url;
    /**
     * Title shown until the page reports a non-empty title of its own.
     */
    private String customTitle = "游戏中心";
    private X5WebChromeClient mWebChromeClient;
    private String fromNativeUrl;//根据该字段决定返回时是否需要传参后刷新webview
    private int needRefreshFromNativeUrl;//0：不需要 1：需要
    private long beginTimestamp = -1L;

    public static void open(Activity activity, String url) {
        Intent intent = new Intent(activity, GameCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DETAIL_URL, url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the window when the keyboard appears, so web input fields are not
        // hidden under it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_center);
        url = getIntent().getStringExtra(DETAIL_URL);
        initWebView();
        // Steps back through web history when it can, and otherwise closes the activity.
        binding.titleBar.setLeftButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
        beginTimestamp = System.currentTimeMillis();
        webView.loadUrl(url);
    }

    private void initWebView(){
        webView = new X5WebView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);
        binding.content.addView(webView);

        // Logs a "webview" page-view event carrying the URL before the page loads.
        Map params1 = new HashMap<String, String>();
        params1.put("url", url);
        PvLog.onEvent("webview",params1);

        String domain = UrlUtil.getDomain(url);
        String host = domain != null ? domain.toLowerCase() : null;
        if (host != null) {
            // Bridge exposed as "USER". setRefresh stores the page's flag, which onResume compares
            // against 1.
            UserJsApi api = new UserJsApi(this, webView, binding.titleBar) {
                @JavascriptInterface
                public void setRefresh(int isRefresh) {
                    needRefreshFromNativeUrl = isRefresh;
                }
                @JavascriptInterface
                public void gameQueueInfo(String url) {
                }
            };
            webView.addJavascriptInterface(api, "USER");
        }

        mWebChromeClient = new X5WebChromeClient(this);

        // Only a non-empty title replaces customTitle. Because customTitle starts non-empty, the
        // bar always shows it. For example, a page titled "" leaves "游戏中心" on screen.
        mWebChromeClient.setTitleChangeListener((title ->{
            if (!StringUtil.isEmpty(title)) customTitle = title;
            binding.titleBar.setTitle(!StringUtil.isEmpty(customTitle) ? customTitle : title);
        }));
        // Mirrors the page's load progress in the bar; onPageFinished and onReceivedError hide it.
        mWebChromeClient.setProgressChangeListener(newProgress -> binding.pb.setProgress(newProgress));
        webView.setWebChromeClient(mWebChromeClient);
        MyWebViewClient client = new MyWebViewClient();
        webView.setWebViewClient(client);
        webView.synCookies(getBaseContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded to the chrome client, which needs them for requests it starts from
        // the web page.
        if(mWebChromeClient != null){
            mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press with history goes back one page. A repeated back (repeat count 1 or
        // more) falls through and finishes even when there is history. Other keys return false.
        if ((webView.canGoBack()) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            webView.goBack();// 返回前一个页面
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both fields are reset after the call so that one setRefresh(1) yields at most one reload
        // callback.
        if (!TextUtils.isEmpty(fromNativeUrl) && 1 == needRefreshFromNativeUrl && webView != null) {
            webView.executeJsParams("datareload_callback", "'" + fromNativeUrl + "'");
            needRefreshFromNativeUrl = 0;
            fromNativeUrl = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            binding.content.removeAllViews();
            webView.destroy();
            // Nulled so that the null checks in onResume and the back handlers skip the destroyed
            // view.
            webView = null;
        }
    }


    public class MyWebViewClient extends X5WebClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("sdguc://")) {
                SchemeUtil.goOther(GameCenterActivity.this, url);
                return true;
            } else if (url.startsWith("http://") || url.startsWith("https://")){
                // In-page http or https navigation clears fromNativeUrl, so a pending refresh no
                // longer fires.
                fromNativeUrl = null;
                view.loadUrl(url);
                return true;
            }
            OpenUtil.openBrowser(GameCenterActivity.this, url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (binding.pb != null) {
                binding.pb.setVisibility(View.GONE);
            }
            if (binding.titleBar != null) {
                // The close button appears only while there is history to go back through.
                if (webView.canGoBack()) {
                    binding.titleBar.setCloseButtonVisibility(View.VISIBLE);
                } else {
                    binding.titleBar.setCloseButtonVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s2) {
            super.onReceivedError(webView, i, s, s2);
            // Hides the progress bar so that it does not stay on screen after a failed load.
            if (binding.pb != null) {
                binding.pb.setVisibility(View.GONE);
            }
        }

    }
}
