/*
 * A full-screen web page screen. The static openUrl, go and open helpers pack the URL, title
 * options, flow id and parameter flag into the intent, and onCreate reads them back, builds the
 * views, creates the X5WebView and loads the URL. initView appends common device and game
 * parameters to the URL before initWebView uses it for the bridge host check and cookie sync. A
 * bridge is attached only for hosts on a fixed list. A broadcast receiver pushes cloud game status
 * into page scripts, and onDestroy tears down the receiver, bridge and web view.
 */
package com.mirovik.sdaccountkey.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.util.GlobalLayoutUtil;
import com.mirovik.sdaccountkey.common.x5WebView.DebugView;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebChromeClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebClient;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.model.eventModel.EventWebCallbackWeb;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.ui.cloudGame.GameStatusReceiver;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;
import com.quararex.mcommon.file.FileUtil;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.quararex.mcommon.util.UrlUtil;
import com.quararex.mcommon.xwidget.OptionDialog;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.tencent.smtt.sdk.WebView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = WebViewActivity.class.getSimpleName();

    private static final String Bundle_Url = "Bundle_Url";
    private static final String Bundle_ShowTitle = "Bundle_ShowTitle";
    private static final String Bundle_CustomTitle = "Bundle_CustomTitle";
    private static final String Bundle_FlowId = "Bundle_FlowId";
    private static final String BUNDLE_ADD_PARAM = "Bundle_add_param";
    private X5WebView webView;
    private X5WebChromeClient mWebChromeClient;
    private RelativeLayout content;
    private SmoothProgressBar pb;
    private TextView feedback;
    /**
     * Holds the starting URL. After initView it carries the appended common parameters, and this
     * final value is what gets loaded and compared against on back.
     */
    private String url = "";
    private String customTitle = "";

    private DebugView debugView;
    private TitleBarThree titleBar;
    private boolean showTitle = true;
    /**
     * Both stay 0 when Session has no user info, and getCommonParams then sends those zeros.
     */
    private int gameId;
    private int circleId;
    private String flowId;
    /**
     * Defaults to true, so callers that never set BUNDLE_ADD_PARAM still get the parameters
     * appended.
     */
    private boolean addCommonParams = true;
    GlobalLayoutUtil globalLayoutUtil;
    private GameStatusReceiver gameStatusReceiver;
    private UserJsApi jsApi;

    /**
     * Leaves BUNDLE_ADD_PARAM unset, so initArguments falls back to appending the common
     * parameters.
     */
    public static void openUrl(Activity activity, String url, String customTitle, Boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putString(Bundle_Url, url);
        bundle.putBoolean(Bundle_ShowTitle, showTitle);
        bundle.putString(Bundle_CustomTitle, customTitle);

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void openUrl(Activity activity, String url, String customTitle, Boolean showTitle, boolean addParams) {
        Bundle bundle = new Bundle();
        bundle.putString(Bundle_Url, url);
        bundle.putBoolean(Bundle_ShowTitle, showTitle);
        bundle.putString(Bundle_CustomTitle, customTitle);
        bundle.putBoolean(BUNDLE_ADD_PARAM, addParams);

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void go(Activity activity, boolean showTitle, String url, boolean addParams) {
        openUrl(activity, url, "", showTitle, addParams);
    }

    /**
     * Passes an empty custom title. Because a stored empty string is read back as is, an untitled
     * page shows an empty title rather than the default.
     */
    public static void go(Activity activity, boolean showTitle, String url) {
        openUrl(activity, url, "", showTitle);
    }

    public static void go(Activity activity, boolean showTitle, String url, String customTitle) {
        openUrl(activity, url, customTitle, showTitle);
    }

    public static void openUrl(Activity activity, String url, String customTitle) {
        openUrl(activity, url, customTitle, true);
    }

    /**
     * Uses the default title string and shows the title bar.
     */
    public static void openUrl(Activity activity, String url) {
        openUrl(activity, url, "叨鱼", true);
    }

    /**
     * Also carries a flow id, which initWebView hands to the bridge when one is attached. The
     * parameter flag is unset, so it defaults to true.
     */
    public static void open(Activity activity, String url, String curFlowId) {
        Bundle bundle = new Bundle();
        bundle.putString(Bundle_Url, url);
        bundle.putBoolean(Bundle_ShowTitle, true);
        bundle.putString(Bundle_CustomTitle, "叨鱼");
        bundle.putString(Bundle_FlowId, curFlowId);

        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adjust-resize lets the web content shrink above the soft keyboard instead of being
        // covered by it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setContentView(R.layout.activity_webview);
        enableEventBus();
        // initArguments must run before initView (title, feedback button, parameter flag) and
        // initWebView (URL, flow id). initView also changes url before initWebView reads its host.
        initArguments();
        initView();
        initWebView();
        globalLayoutUtil = new GlobalLayoutUtil(this);
        initGameBroadcast();
        initDebug();
        L.d(TAG, "loadUrl:" + url);
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    private void initArguments() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        // Missing keys keep these defaults: an empty URL, a shown title bar and the default title
        // string.
        url = bundle.getString(Bundle_Url, "");
        showTitle = bundle.getBoolean(Bundle_ShowTitle, true);
        customTitle = bundle.getString(Bundle_CustomTitle, "叨鱼");

        if (Session.getUserInfo() != null) {
            gameId = Session.getUserInfo().default_game_id;
            circleId = Session.getUserInfo().default_circle_id;
        }

        flowId = bundle.getString(Bundle_FlowId, null);

        addCommonParams = bundle.getBoolean(BUNDLE_ADD_PARAM, true);

        // URLs with these two custom schemes are handed to SchemeUtil, and this screen finishes
        // instead of displaying them.
        if(url.startsWith("daoyu://") || url.startsWith("sdguc://")){
            SchemeUtil.goOther(this, url);
            finish();
        }
    }

    private void initGameBroadcast(){
        gameStatusReceiver = new GameStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.belbevo.cloudgamelauncher.game.status.info");
        // Each callback passes its two values to the named page script. The null checks cover
        // updates that arrive after onDestroy has nulled the web view.
        gameStatusReceiver.setRefreshCloudGameStatus((gameStatus, gameName) -> {
            if(webView!=null){
                webView.executeJsParams("setCloudGameStatus", gameStatus, gameName);
            }
        });
        gameStatusReceiver.setRefreshQueueNum((lineUpInfo, waitNum) -> {
            if(webView!=null){
                webView.executeJsParams("setLineUpData", lineUpInfo, waitNum);
            }
        });
        registerReceiver(gameStatusReceiver, intentFilter);

    }

    private void initView() {
        content = findViewById(R.id.content);
        titleBar = findViewById(R.id.titleBar);
        pb = findViewById(R.id.pb);
        feedback = findViewById(R.id.btn_feedback);
        // The feedback button appears only for that exact custom title. It then stays visible only
        // if the app_feedback_url config item exists, and a tap opens that value in a new web
        // screen.
        feedback.setVisibility("帮助与反馈".equals(customTitle) ? View.VISIBLE : View.GONE);
        if (feedback.getVisibility() == View.VISIBLE) {
            AppConfigManager.getInstance().queryAppConfig("app_feedback_url",
                    item -> {
                        feedback.setVisibility(item != null ? View.VISIBLE : View.GONE);
                        if (item != null) {
                            feedback.setOnClickListener(v -> openUrl(WebViewActivity.this, item.value));
                        }
                    });
        }
        if (!showTitle) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setLeftButtonClickListener(new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // The bridge can ask for a direct finish. Otherwise the screen goes back only
                    // when history exists and the current page's original URL differs from url. If
                    // the back-forward list or its current item is null, the tap does nothing.
                    if(jsApi!=null && jsApi.isNeedBack()){
                        finish();
                    }else if (webView.copyBackForwardList() != null
                            && webView.copyBackForwardList().getCurrentItem() != null) {
                        final String item = webView.copyBackForwardList().getCurrentItem().getOriginalUrl();
                        if (webView != null && webView.canGoBack() && item != null && !item.equals(url)) {
                            webView.goBack();
                        } else {
                            finish();
                        }
                    }
                }
            });
        }
        // The right button reloads the current page, and the share button forwards to the bridge
        // only when one is attached.
        titleBar.setRightButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (webView != null) {
                    webView.reload();
                }
            }
        });
        titleBar.setCloseButtonVisibility(View.VISIBLE);
        titleBar.setShareButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                if (jsApi != null) {
                    jsApi.clickToShare();
                }
            }
        });
        // isAppend follows whether a query already exists: a.html gets ?device_id=..., while
        // a.html?x=1 gets &device_id=....
        if (addCommonParams) {
            url += getCommonParams(url.contains("?"));
        }
    }

    private void initWebView() {
        webView = new X5WebView(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        content.addView(webView, 0);
        // The host comes from the URL with the parameters already appended; a null host means no
        // bridge.
        String domain = UrlUtil.getDomain(url) != null ? UrlUtil.getDomain(url).toLowerCase() : null;
        if (isJsApiDomain(domain)) {
            jsApi = new UserJsApi(this, webView, titleBar);
            // The flow id is set before the interface is exposed, so the first page script calls
            // already see it.
            if (flowId != null) {
                jsApi.setCurFlowId(flowId);
            }
            webView.addJavascriptInterface(jsApi, "USER");
        }
        mWebChromeClient = new X5WebChromeClient(this);
        // An empty page title falls back to customTitle.
        mWebChromeClient.setTitleChangeListener(title -> {
            titleBar.setTitle(StringUtil.isEmpty(title) ? this.customTitle : title);
        });
        mWebChromeClient.setProgressChangeListener(newProgress -> {
            if (pb != null) {
                pb.setProgress(newProgress);
            }
            if (newProgress == 100 && pb != null) {
                pb.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(mWebChromeClient);
        X5WebClient mWebClient = new X5WebClient(this);
        // When the web client reports a native page load, the bridge records the URL it came from.
        mWebClient.setLoadNativePageListener(fromUrl -> {
            if (jsApi != null) {
                jsApi.setFromNativeUrl(fromUrl);
            }
        });
        mWebClient.setLoadingListener(new X5WebClient.LoadingListener() {
            @Override
            public void start() {
                if (pb != null) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void end() {
                if (pb != null) {
                    pb.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebViewClient(mWebClient);
        // Cookies are synced for this page's host, which may be null when no host could be
        // extracted.
        webView.synCookies(getApplicationContext(), domain);
        // The long press is consumed only when onWebViewLongClick returns true, which happens for
        // images.
        webView.setOnLongClickListener(v -> onWebViewLongClick());
    }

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

    public boolean onWebViewLongClick() {
        // Only an image hit opens the save dialog and consumes the long press; other hit types
        // return false so the default handling goes ahead.
        WebView.HitTestResult mHitTestResult = webView.getHitTestResult();
        if (mHitTestResult != null && mHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) {
            OptionDialog.build(this, 2131493260)
                    .onClickListener(R.id.btn_negative, null)
                    .onClickListener(R.id.btn_positive, view -> {
                        // 获取图片的地址
                        String picUrl = mHitTestResult.getExtra();
                        // 保存
                        ToastUtil.showToast("保存中……");
                        // The download runs on a new thread because FutureTarget.get blocks until
                        // Glide has fetched the file. Each outcome posts its toast back through
                        // runOnUiThread.
                        new Thread(() -> {
                            try {
                                FutureTarget<File> futureTarget = Glide.with(WebViewActivity.this).asFile()
                                        .load(picUrl)
                                        .downloadOnly(200, 200);
                                File tmp = futureTarget.get();
                                if (tmp == null || !tmp.exists()) {
                                    runOnUiThread(() -> ToastUtil.showToast("保存失败"));
                                    return;
                                }
                                // The copy goes into the app's private files directory under a
                                // millisecond timestamp name, for example 1700000000000.jpg, so
                                // repeated saves do not overwrite each other.
                                String path = getFilesDir().getPath() + File.separator
                                        + System.currentTimeMillis() + ".jpg";
                                int ret = FileUtil.copyFile(tmp.getAbsolutePath(), path);
                                // A nonzero result from copyFile is treated as failure, and the
                                // media store insert is skipped.
                                if (ret != 0) {
                                    runOnUiThread(() -> ToastUtil.showToast("保存失败"));
                                    return;
                                }
                                // The copied file is registered with the media store under the
                                // downloaded file's name.
                                MediaStore.Images.Media.insertImage(getContentResolver(), path, tmp.getName(), null);
                                runOnUiThread(() -> ToastUtil.showToast("保存成功"));
                            } catch (InterruptedException | ExecutionException | FileNotFoundException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> ToastUtil.showToast("保存失败"));
                            }
                        }).start();

                    }).show();

            return true;
        }
        return false;
    }

    /**
     * Builds the query suffix. With isAppend false, device id D, gameId 7 and circleId 3, it
     * returns ?device_id=D&os=Android&gameId=7&circleId=3.
     */
    public String getCommonParams(boolean isAppend) {
        String params = isAppend ? "&" : "?";
        params += "device_id=";
        SystemInfo systemInfo = new SystemInfo(this);
        params += systemInfo.getDeviceId();
        params += "&os=Android&gameId=" + gameId + "&circleId=" + circleId;
        return params;
    }

    private void initDebug() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With history, a first back press (repeat count 0) goes back one page. A repeated back
        // event from a held key, or a back press with no history, finishes the screen instead.
        // Other keys return false.
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            webView.goBack(); // goBack()表示返回WebView的上一页面
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
        if(jsApi!=null){
            // The bridge reloads page data each time the screen returns to the foreground.
            jsApi.needDataReload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go only to the chrome client; the base class is not called.
        if (mWebChromeClient != null) {
            mWebChromeClient.onActivityResult(requestCode, resultCode, data);
        }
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

    @Override
    protected void onDestroy() {
        // Events are stopped before the bridge is cleared. The web view is then blanked, removed,
        // destroyed and nulled so that late receiver callbacks skip it. The receiver is
        // unregistered last, before the base class.
        if (debugView != null) {
            debugView.detach(this);
        }
        disableEventBus();
        if (jsApi != null) {
            jsApi.clear();
            jsApi = null;
        }
        if (webView != null) {
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            if (content != null) {
                content.removeAllViews();
            }
            webView.destroy();
            webView = null;
        }
        if(gameStatusReceiver !=null){
            unregisterReceiver(gameStatusReceiver);
        }

        super.onDestroy();
    }
}
