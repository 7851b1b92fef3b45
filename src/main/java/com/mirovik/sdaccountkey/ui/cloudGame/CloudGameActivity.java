/*
 * Hosts a cloud game page in a full-screen, landscape X5 WebView. The view is built in code and
 * loaded with the URL passed in the start intent. Links stay in the WebView only when their host
 * matches the starting URL's host; custom schemes go to SchemeUtil and everything else opens in a
 * browser. Lifecycle callbacks pause and resume the WebView and notify the page through named
 * JavaScript calls. Key events that come from the mouse are turned into raw right-button events
 * for the page.
 */
package com.mirovik.sdaccountkey.ui.cloudGame;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.quararex.mcommon.util.UrlUtil;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

@Deprecated
public class CloudGameActivity extends BaseActivity {
    private static final String TAG = CloudGameActivity.class.getSimpleName();
    public static final String FULL_URL = "full_url";

    /**
     * Cleared on the first onResume, so that the foreground script call is skipped on the initial
     * launch and sent only on later resumes.
     */
    private boolean isFirstIn = true;
    private String url;
    private X5WebView mWebView;

    private X5WebChromeClient mWebChromeClient;

    private RelativeLayout rootLayout;

    /**
     * The URL travels as an intent extra under FULL_URL, which initData reads back.
     */
    public static void start(Activity from, String url) {

        Bundle bundle = new Bundle();
        bundle.putString(FULL_URL, url);
        Intent intent = new Intent(from, CloudGameActivity.class);
        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_game);
        // Keeps the screen on for the whole time this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //获取参数
        initData();
        //设置横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rootLayout = findViewById(R.id.root);
        // Must run after initData and after rootLayout is found, because the WebView is added to
        // rootLayout and the JS interface depends on the URL's domain.
        initWebView();
        Log.d(TAG, "cloudGameUrl:" + url);
        mWebView.loadUrl(url);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Defaults to an empty string when the key is absent; url stays null if the intent has
            // no extras at all.
            url = bundle.getString(FULL_URL, "");
        }
    }

    private void initWebView() {
        mWebView = new X5WebView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(lp);
        rootLayout.addView(mWebView);
        IX5WebViewExtension ex = mWebView.getX5WebViewExtension();
        // A null extension only gets logged, and setup continues either way.
        if (ex == null) {
            Log.d(TAG, "X5 加载失败");
        } else {
            Log.d(TAG, "X5 加载成功 " + ex.toString());
        }

        mWebChromeClient = new X5WebChromeClient(this);
        mWebView.setWebChromeClient(mWebChromeClient);
        // 添加js调用
        String webHost = UrlUtil.getDomain(url);
        // The domain is lowercased once here so later host checks do not depend on case.
        String domain = webHost == null ? null : webHost.toLowerCase();

        // The USER JavaScript interface is added only when a domain could be taken from the
        // starting URL.
        if (domain != null) {
            UserJsApi api = new UserJsApi(this, mWebView, null);
            mWebView.addJavascriptInterface(api, "USER");
        }
        //设置不用系统浏览器打开,直接显示在当前Web
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every link is handled here and true is always returned, so the WebView never
                // navigates on its own.
                if (url.startsWith("sdguc://") || url.startsWith("daoyu://")) {
                    SchemeUtil.goOther(CloudGameActivity.this, url);
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    String host = UrlUtil.getDomain(url);
                    // Only same-host http(s) links load in place. If the page came from a host
                    // written as "Game.Host", then a link to "GAME.HOST" loads here, while any
                    // other host, or a missing domain, opens in the browser.
                    if (domain != null && host != null && domain.equals(host.toLowerCase())) {
                        webView.loadUrl(url);
                    } else {
                        OpenUtil.openBrowser(CloudGameActivity.this, url);
                    }
                } else {
                    OpenUtil.openBrowser(CloudGameActivity.this, url);
                }
                return true;
            }
        });
        // Cookies are synced after the clients are set and before onCreate calls loadUrl.
        mWebView.synCookies(this);
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        if (mWebView != null) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
        // Tells the page the app is back in the foreground, but only on resumes after the first
        // one.
        if (mWebView != null && !isFirstIn) {
            mWebView.executeJsSimple("_sqyungame_do_app_foreground");
        }
        if (isFirstIn) {
            isFirstIn = false;
        }
    }

    @Override
    protected void onPause() {
        Log.d(TAG, "onPause");
        super.onPause();
        if (mWebView != null) {
            // The background notice is sent before the WebView is paused and its timers stopped.
            mWebView.executeJsSimple("_sqyungame_do_app_background");
        }
        if (mWebView != null) {
            mWebView.onPause();
            mWebView.pauseTimers(); //暂停所有的WebView的渲染
        }
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        if (mWebView != null) {
            // The WebView is cleared to a blank page and its history dropped, then detached from
            // the layout before destroy; super.onDestroy runs last.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            if (rootLayout != null) {
                rootLayout.removeAllViews();
            }
            mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        //实现Web中按下返回键返回上一个页面而不是直接退出程序
        if (mWebView != null) {
            // Walks back through the WebView history first and leaves the activity only when there
            // is nothing left to go back to.
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "event:" + event);
        // Matches only when the source is exactly the mouse; such events are sent to the page and
        // returned as unhandled.
        if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            handleSpecialMouseClickDown();
            return false;
        }

        // A back key from any source other than the mouse asks for confirmation instead of leaving
        // straight away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        Log.e(TAG, "event:" + event);
        if (event.getSource() == InputDevice.SOURCE_MOUSE) {
            handleSpecialMouseClickUp();
            return false;
        }

        return super.onKeyUp(keyCode, event);
    }

    private void handleSpecialMouseClickDown () {
        if (mWebView != null) {
            // Each mouse key press and release becomes a single mouseright raw event with down set
            // to true or false.
            mWebView.executeJsParams("TCGSDK.sendRawEvent", "{ type: \"mouseright\", down: true }");
        }
    }

    private void handleSpecialMouseClickUp () {
        if (mWebView != null) {
            mWebView.executeJsParams("TCGSDK.sendRawEvent", "{ type: \"mouseright\", down: false }");
        }
    }

    public void showExitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定退出游戏？")
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // The positive button finishes the activity; the negative button only closes
                    // the dialog.
                    finish();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                }
                )
                .create()
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the chrome client after the base handling.
        if (mWebChromeClient != null) {
            mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
    }
}
