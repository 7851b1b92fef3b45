package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.business.UserJsApi;
import com.mirovik.sdaccountkey.common.constant.WebViewConfig;
import com.mirovik.sdaccountkey.common.sharedpreference.SharedPreferencesCache;
import com.mirovik.sdaccountkey.common.util.UrlUtil;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.activity.GenericFragmentActivity;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.json.JSONObject;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;

/**
 * web页面
 */
public class WebViewFragment extends BaseFragment {
    /**
     * Argument keys that go() writes and initArguments() reads back.
     */
    private static final String Bundle_Url = "Bundle_Url";
    private static final String Bundle_ShowTitle = "Bundle_ShowTitle";
    private static final String Bundle_CustomTitle = "Bundle_CustomTitle";
    private static final String Bundle_Session = "Bundle_Session";
    private static final String Bundle_Sndaid = "Bundle_Sndaid";
    private static final String Bundle_Phone = "Bundle_Phone";

    /**
     * webView
     */
    private WebView webView;

    /**
     * 打开的网页
     */
    private String url;

    /**
     * Starts as true, is replaced by the bundle value and is forced to false when the URL carries
     * isHiddenNavbar=1.
     */
    private boolean showTitle = true;

    /**
     * 顶部标题栏
     */
    private TitleBarThree titleBar;

    /**
     * 自定义标题，如果有内容，则页面title。其他的都无视
     */
    private String customTitle;

    /**
     * JsAPI集合
     */
    private UserJsApi jsApi;

    /**
     * 可以写入登录cookie的域名，如daoyu.mirovik.com
     */
    private static ArrayList cookieDomains;

    /**
     * Host of the URL from the last initArguments() call. It is static so the static synCookies
     * can read it, and every instance shares it.
     */
    private static String urlDomain;

    private String session;

    private int densityDpi;

    /**
     * Passes an empty custom title, so the page's own title is shown.
     */
    public static void go(Activity from, boolean isMain, String url) {
        go(from, isMain, url, "");
    }

    /**
     * isMain becomes the show-title flag, and an empty url opens nothing.
     */
    public static void go(Activity from, boolean isMain, String url, String customTitle) {
        if (StringUtil.isEmpty(url))
            return;
        Bundle bd = new Bundle();
        bd.putString(Bundle_Url, url);
        bd.putBoolean(Bundle_ShowTitle, isMain);
        bd.putString(Bundle_CustomTitle, customTitle);
        // Game pages get the same extras in WebViewActivity. Other pages are hosted by
        // GenericFragmentActivity, which gets bd as this fragment's arguments.
        if (UrlUtil.isGameWebView(url)) {// 游戏网页
            Intent intent = new Intent(from, WebViewActivity.class);
            intent.putExtras(bd);
            from.startActivity(intent);
        } else { // 用户网页
            GenericFragmentActivity.start(from, WebViewFragment.class, bd);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // 键盘弹出时平移页面
        getActivity().getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // Must run before initView, which reads url, showTitle and customTitle and then calls
        // synCookies, which reads cookieDomains and urlDomain.
        initArguments();
        initView(view);

        return view;
    }

    private void initArguments() {
        Bundle arguments = getArguments();
        url = arguments.getString(Bundle_Url);
        Uri uri = Uri.parse(url);
        urlDomain = uri.getHost();
        showTitle = arguments.getBoolean(Bundle_ShowTitle, true);
        customTitle = arguments.getString(Bundle_CustomTitle);

        // The list cached under "CookieDomainMore" is used when present and non-empty. Otherwise
        // the two built-in hosts are used. synCookies matches hosts exactly, so "m.daoyu8.com"
        // does not match "daoyu8.com".
        cookieDomains = SharedPreferencesCache.getDefault().get("CookieDomainMore",
                ArrayList.class);
        if (cookieDomains == null) {
            cookieDomains = new ArrayList();
        }
        if (cookieDomains.size() == 0) {
            cookieDomains.add("daoyu8.com");
            cookieDomains.add("daoyu.mirovik.com");
        }

        // Hides the title bar whatever isMain was.
        String isHiddenNavbar = uri.getQueryParameter("isHiddenNavbar");
        if ("1".equals(isHiddenNavbar)) {
            showTitle = false;
        }
    }

    private SmoothProgressBar pb;

    private void initView(View view) {
        webView = view.findViewById(R.id.webView);
        titleBar = view.findViewById(R.id.titleBar);
        pb = view.findViewById(R.id.pb);

        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        // 启用DOM存储
        settings.setDomStorageEnabled(true);
        // 应用缓存
        settings.setAppCacheMaxSize(1024 * 1024 * 5);
        // The application cache lives in the app's cache directory and is capped at 1024*1024*5 =
        // 5,242,880 bytes. The cache mode is set to LOAD_NO_CACHE.
        settings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Appends " DaoYu/" plus the app's version name to the default user agent.
        settings.setUserAgentString(settings.getUserAgentString() + " DaoYu/" + AppUtils.getAppVersionName());
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        // Remote debugging of page contents is switched on only while WEB_DEBUG_SWITCH is set.
        if (WebViewConfig.WEB_DEBUG_SWITCH) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // JavaScript
        settings.setJavaScriptEnabled(true);

        // Lower-cased before matching. The leading dot in the suffix test means "xmirovik.com"
        // fails while "a.mirovik.com" passes.
        String domain = com.quararex.mcommon.util.UrlUtil.getDomain(url) != null ?
                com.quararex.mcommon.util.UrlUtil.getDomain(url).toLowerCase() : null;
        if (domain != null && (domain.equals("mirovik.com") || domain.endsWith(".mirovik.com")
                || domain.equals("daoyu8.com") || domain.endsWith(".daoyu8.com"))) {
            // The anonymous subclass stores the page's setRefresh value for onResume to check. For
            // non-matching domains jsApi stays null and no "USER" object is added.
            jsApi = new UserJsApi(getActivity(), webView, titleBar) {
                @JavascriptInterface
                @Override
                public void setRefresh(int needRefresh) {
                    needRefreshFromNativeUrl = needRefresh;
                }
            };
            webView.addJavascriptInterface(jsApi, "USER");
        }
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);

        MyWebViewClient myWebViewClient = new MyWebViewClient();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs 0–100, and the bar is hidden once it reaches 100.
                if (pb != null) {
                    pb.setProgress(newProgress);
                }
                if (newProgress == 100 && pb != null) {
                    pb.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A non-empty customTitle always wins over the page's title.
                titleBar.setTitle(StringUtil.isEmpty(customTitle) ? title : customTitle);
            }

            @Override
            public void onCloseWindow(WebView window) {
                super.onCloseWindow(window);
                // A page's window.close() finishes the hosting activity. getActivity() is null
                // once the fragment is detached.
                if (getActivity() != null)
                    getActivity().finish();
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            // 处理上传文件
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                // Only one legacy upload may be pending. A second request while one is pending is
                // ignored without a callback.
                if (mUploadMessage != null) return;
                mUploadMessage = valueCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                // Request code 1. The chosen Uri comes back through onActivityResult.
                startActivityForResult(Intent.createChooser(i, "文件选择"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg, acceptType);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {

                // Returning false tells the WebView that this chooser request was not taken,
                // because one is already pending.
                if (mUploadMessageForAndroid5 != null) return false;

                mUploadMessageForAndroid5 = filePathCallback;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(
                        Intent.createChooser(i, "文件选择"),
                        FILECHOOSER_RESULTCODE_FOR_ANDROID_5
                );
                return true;
            }
        });
        webView.setWebViewClient(myWebViewClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Guesses a file name from the URL, Content-Disposition and MIME type, then hands
                // both to Download.download.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                Download.download(url, fileName);
            }
        });

        titleBar.setCloseButtonVisibility(View.VISIBLE);
        if (!showTitle) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setLeftButtonClickListener(new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // Goes back in history unless the current entry's original URL equals
                    // this.url. this.url already includes the appended common parameters, so the
                    // first loaded entry matches and the button finishes the activity instead.
                    String url = webView.copyBackForwardList().getCurrentItem().getOriginalUrl();
                    if (webView.canGoBack() && !url.equals(WebViewFragment.this.url)) {
                        webView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }
        // The right button reloads the current page.
        titleBar.setRightButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                webView.reload();
            }
        });
        titleBar.setShareButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                // Sharing needs the JS bridge, so it does nothing on pages outside the two
                // domains.
                if (jsApi != null) jsApi.clickToShare();
            }
        });

        // 拼接通用参数
        url += getCommonParams(url.contains("?"));
        synCookies(getContext());
        beginTimestamp = System.currentTimeMillis();
        webView.loadUrl(url);
    }

    /**
     * Request codes that tell the legacy single-Uri chooser apart from the Uri[] chooser.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    private ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) return;
            // A cancelled pick or a missing intent delivers null.
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessageForAndroid5) return;
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null
                    : intent.getData();
            // The Uri[] callback gets an empty array on cancel instead of null. Each callback is
            // cleared after delivery so the next chooser request is accepted.
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    /**
     * 给传进来的URL拼上公共参数
     */
    public String getCommonParams(boolean hasQuery) {
        // For example, with hasQuery false and no user info, the result is
        // "?device_id=<id>&os=Android&gameId=&circleId=".
        String commonParams = (hasQuery ? "&" : "?")
                + "device_id=" + new SystemInfo(getActivity()).getDeviceId()
                + "&os=Android"
                + "&gameId=" + (Session.getUserInfo() != null ? Session.getUserInfo().default_game_id : "")
                + "&circleId=" + (Session.getUserInfo() != null ? Session.getUserInfo().default_circle_id : "");
        return commonParams;
    }

    /**
     * This is not an override. The host activity must forward key events here. Only the first back
     * press (repeat count 0) with history available is consumed, and true means it was handled.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (WebViewFragment.this.webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            WebViewFragment.this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The WebView is destroyed on detach and nulled, so the null checks in onResume and
        // onPause skip it.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * 跳入另一个界面
     */
    private void goOther(String url) {
        SchemeUtil.goOther(getActivity(), url);
    }

    /**
     * Set when the page navigates to a native scheme and cleared on any http(s) navigation.
     */
    private String fromNativeUrl; //webView回来时清掉
    private int needRefreshFromNativeUrl;
    private long beginTimestamp = -1L;

    @Override
    public void onResume() {
        super.onResume();
        // Restarts what onPause stopped.
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }

        // 如果上次的webview调用其它界面的参数，并且需要刷新，则回调
        if (!TextUtils.isEmpty(fromNativeUrl) && 1 == needRefreshFromNativeUrl) {
            String nativeUrl = fromNativeUrl;
            needRefreshFromNativeUrl = 0;
            fromNativeUrl = null;
            executeJs("datareload_callback", JSONObject.quote(nativeUrl));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses page processing and timers while the fragment is not visible.
        if (webView != null) {
            webView.onPause();
            webView.pauseTimers();
        }
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("sdguc://") || url.startsWith("daoyu://")) {
                fromNativeUrl = url;
                goOther(url);
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                fromNativeUrl = null;
                // Returning false lets the WebView load the page itself. The other branches return
                // true to cancel the in-page load.
                return false;
            } else {
                OpenUtil.openBrowser(getActivity(), url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden on finish too, in case progress never reported 100.
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A load error also hides the bar so it does not stay on screen.
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 调用网页中的JS方法
     */
    public void executeJs(String methodName, String params) {
        try {
            // params must already be valid JavaScript. For example, executeJs("f", "\"a\"") loads
            // javascript:f("a"). Any exception is printed and swallowed.
            webView.loadUrl("javascript:" + methodName + "(" + params + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 同步session到cookie
     */
    static public void synCookies(Context context) {
        // createInstance must run before the getInstance().sync() call at the end.
        CookieSyncManager.createInstance(context);
        CookieManager mCookieManager = CookieManager.getInstance();
        mCookieManager.setAcceptCookie(true);
        if (Session.getUserInfo() != null) {
            // Cookies are written only for a logged-in user whose URL host is exactly one of
            // cookieDomains.
            if (cookieDomains.contains(urlDomain)) {
                mCookieManager.setCookie("http://" + urlDomain,
                        "USERSESSID=" + Session.getUserInfo().USERSESSID + ";path=/" + ";HttpOnly");
                mCookieManager.setCookie("http://" + urlDomain, "domain=" + urlDomain + ";path=/");
                mCookieManager.setCookie("http://" + urlDomain, "is_login=1;path=/");
                PackageManager pkgManager = context.getPackageManager();
                try {
                    // If the package lookup fails, the error is printed and both appVersion and
                    // deviceDPI are skipped, because they share this try block.
                    PackageInfo pi = pkgManager.getPackageInfo(context.getPackageName(), 0);
                    mCookieManager.setCookie("http://" + urlDomain,
                            "appVersion=" + pi.versionName);
                    DisplayMetrics dm = context.getResources().getDisplayMetrics();
                    mCookieManager.setCookie("http://" + urlDomain,
                            "deviceDPI=" + dm.densityDpi + ";path=/");
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Flushes the cookies set above to persistent storage.
        CookieSyncManager.getInstance().sync();
    }
}
