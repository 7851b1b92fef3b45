/*
 * Shows a web page in a WebView inside a fragment, adds device and session query parameters to the
 * start URL, sets a login cookie, and logs timing events when loading starts, finishes or fails.
 * Page scripts call back through the @JavascriptInterface methods: callAppFunc parses a command
 * into mNavigationModel and branches on its function sign, and some branches post work to the UI
 * thread to run a JavaScript callback or open another app. Another app is either launched directly
 * or first asked for a ticket through an activity started with REQUEST_OPEN_APP; onActivityResult
 * then sends the returned "st" to the package held in interfaceAccess. File uploads keep at most
 * one pending chooser callback in mUploadMessage until a result arrives, and the WebView is
 * destroyed in onDetach.
 */
package com.mirovik.sdaccountkey.ui.common.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.blankj.utilcode.util.AppUtils;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.openapi.GetSndaTicketActivity;
import com.mirovik.sdaccountkey.activity.openapi.NavigationModel;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseFragment;
import com.mirovik.sdaccountkey.common.log.PvLog;
import com.mirovik.sdaccountkey.common.util.ImageUtil;
import com.mirovik.sdaccountkey.common.widget.SelectDialog;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.SchemeUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;
import com.quararex.mcommon.util.ImageSelecter;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.URLUtil;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewForSndaFragment extends BaseFragment {
    /**
     * Argument keys read by initArguments; the URL argument has to be present, since initView
     * calls url.contains on it straight away.
     */
    private static final String Bundle_Url = "Bundle_Url";
    private static final String Bundle_ShowTitle = "Bundle_ShowTitle";

    /**
     * Request code for the file chooser; onActivityResult switches on it together with
     * REQUEST_OPEN_APP (1688), so the two values must stay distinct.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    private WebView webView;
    private TitleBarThree titleBar;
    private SmoothProgressBar pb;

    /**
     * Start URL; initView rewrites it with the common parameters before loading it, and
     * isInitialHost later takes its host as the reference.
     */
    private String url;
    private boolean showTitle = true;

    /**
     * -1 means no load is being timed; it is set just before the first loadUrl and reset by
     * whichever of onPageFinished or onReceivedError comes first, so only that first load is
     * reported.
     */
    private long beginTimestamp = -1;

    /**
     * Non-null while a file chooser is open; further chooser requests are ignored until the result
     * is delivered and this is cleared.
     */
    private ValueCallback<Uri> mUploadMessage;

    /**
     * Most recently parsed JavaScript command; doOpenApp reads its parameters, so callAppFunc must
     * assign it before doOpenApp runs.
     */
    protected NavigationModel mNavigationModel = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Resizes the window when the soft keyboard opens, so focused inputs on the page stay
        // visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        Log.e(TAG, "WebViewForSndaFragment_onCreateView: ");

        View view = inflater.inflate(R.layout.fragment_webview, container, false);
        // Must run before initView, which rewrites and loads the url read here.
        initArguments();
        initView(view);

        return view;
    }

    private void initArguments() {
        url = getArguments().getString(Bundle_Url);
        // The title bar is shown by default when the argument is absent.
        showTitle = getArguments().getBoolean(Bundle_ShowTitle, true);
    }

    private void initView(View view) {
        webView = view.findViewById(R.id.webView);
        titleBar = view.findViewById(R.id.titleBar);
        pb = view.findViewById(R.id.pb);

        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);

        // 开启Dom缓存
        settings.setDomStorageEnabled(true);
        // App cache limited to 5 * 1024 * 1024 = 5,242,880 bytes, kept in the application cache
        // directory.
        settings.setAppCacheMaxSize(5 * 1024 * 1024);
        settings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);

        String ua = settings.getUserAgentString();
        // Adds a token with the app version name to the default user agent, so pages can tell they
        // are running inside this app.
        settings.setUserAgentString(ua + " DaoYu/" + AppUtils.getAppVersionName());

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);

        // 开启 JavaScript 支持
        settings.setJavaScriptEnabled(true);
        // Exposes the hosting activity to page scripts under the name WebContainer; scripts can
        // call only its @JavascriptInterface methods.
        webView.addJavascriptInterface(getActivity(), "WebContainer");

        //增加对离线存储的api支持
        webView.getSettings().setDomStorageEnabled(true);
        // DOM storage was already turned on above; this adds database storage.
        webView.getSettings().setDatabaseEnabled(true);

        MyWebViewClient mywebViewClient = new MyWebViewClient();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress runs from 0 to 100; the bar is hidden later in onPageFinished or
                // onReceivedError.
                pb.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces the title bar text.
                titleBar.setTitle(title);
            }

            // Chooser request without an accept type; it delegates with an empty type, so every
            // form ends up in the two-argument version.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                // Only one pending upload at a time; a second request while one is open returns
                // without ever calling its callback.
                if (mUploadMessage != null) {
                    return;
                }
                mUploadMessage = uploadMsg;
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                // The accept type is not applied, so any MIME type can be picked; the result comes
                // back to this fragment's onActivityResult with code 1.
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The capture hint is ignored.
                openFileChooser(uploadMsg, acceptType);
            }

        });
        webView.setWebViewClient(mywebViewClient);
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String s1, String s2, String s3, long l) {
                // The file name is guessed from the URL, the content disposition (s2) and the MIME
                // type (s3), then handed to Download.
                String filename = URLUtil.guessFileName(url, s2, s3);
                Download.download(url, filename);
            }
        });

        // With the title hidden, the back listener is never set, but the refresh listener below is
        // attached in both cases.
        if (!showTitle) {
            titleBar.setVisibility(View.GONE);
        } else {
            titleBar.setLeftButtonClickListener(new NoFastClickListener() {
                @Override
                public void onNoFastClick(View v) {
                    // The back button steps through page history and finishes the activity once
                    // the first page is reached.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        getActivity().finish();
                    }
                }
            });
        }

        titleBar.setRightButtonClickListener(new NoFastClickListener() {
            @Override
            public void onNoFastClick(View v) {
                webView.reload();
            }
        });

        if (url.contains("?")) {
            if (url.contains("#")) {
                String[] array = url.split("#", -1);
                url = array[0] + getCommonParams(true) + "#" + array[1];
            } else {
                url += getCommonParams(true);
            }
        } else {
            if (url.contains("#")) {
                String[] array = url.split("#", -1);
                url = array[0] + getCommonParams(false) + "#" + array[1];
            } else {
                url += getCommonParams(false);
            }
        }

        // Cookies are written before loadUrl so the first request already carries the session
        // cookie.
        synCookies(getContext());

        // Start time for the api_cosuming value reported by the WebViewClient callbacks.
        beginTimestamp = System.currentTimeMillis();
        Log.e(TAG, "WebViewForSndaFragment_webView_loadUrl: ");
        webView.loadUrl(url);
        Map<String, String> params = new HashMap<>();
        params.put("api_url", url);
        PvLog.onEvent("Load_Webview_Start", params);
    }

    /**
     * Position 0 takes a photo and any other position opens the album; cancelling passes null to
     * the pending upload callback and clears it, so the page's file input is released.
     */
    private void showSelectHeadPicDialog() {
        List<String> list = new ArrayList<>(2);
        list.add("拍照");
        list.add("从手机相册选择");

        new SelectDialog<>(null, list,
                new SelectDialog.OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        if (position == 0) {// 拍照
                            ImageUtil.imageFromPhoto(WebViewForSndaFragment.this);
                        } else {// 从手机相册选择
                            ImageSelecter.imageFromLocal(WebViewForSndaFragment.this);
                        }
                    }
                }, new SelectDialog.OnClickListener() {
            @Override
            public void onClick() {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }).show(getActivity());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case FILECHOOSER_RESULTCODE:
                if (null == mUploadMessage)
                    return;
                // Null when the chooser was cancelled or returned no data; for example
                // RESULT_CANCELED gives null.
                Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
                break;
            case REQUEST_OPEN_APP:
                // On success the "st" extra ("" when there is no data) goes to an intent whose
                // action and package are both interfaceAccess; otherwise a login-failed toast
                // shows the result code, such as "(0)" for RESULT_CANCELED.
                if (resultCode == Activity.RESULT_OK && StringUtil.isNotBlank(interfaceAccess)) {
                    String st = "";
                    if (data != null)
                        st = data.getStringExtra("st");
                    Intent intent = new Intent(interfaceAccess);
                    intent.setPackage(interfaceAccess);
                    Bundle bundle = new Bundle();

                    bundle.putString("st", st);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast("登录失败!(" + resultCode + ")");
                }
        }
    }

    /**
     * native 同Js交互， 调用javascript函数时，必须要使用addJavascriptInterface才能使JS调用native代码时
     */
    @JavascriptInterface
    public void callAppFunc(final String data) {
        // Called from script on a non-UI thread, so UI work is posted with runOnUiThread; each
        // call replaces mNavigationModel.
        Log.d(TAG, "callAppFunc(" + data + ")");

        mNavigationModel = new NavigationModel(data);
        String func = mNavigationModel.getFuncSign();

        // Function signs are matched exactly; a sign with no matching branch has no effect.
        if ("ghome_closePage".equals(func)) {//关闭webview

            close();
        } else if ("ghome_refreshPage".equals(func)) {//页面刷新

        } else if ("ghome_getPhoneTicket".equals(func)) {//返回手机公共SESSIONID

            final String func_callback = mNavigationModel.getParamsMap().get("callbackFunction");
            // A missing or non-numeric appId makes Integer.parseInt throw NumberFormatException
            // out of callAppFunc before anything is posted.
            final int app_id = Integer.parseInt(mNavigationModel.getParamsMap().get("appId"));

            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    getPhoneTicketFromWebcontainer(func_callback, app_id);
                }

            });
        } else if ("ghome_getSndaAccountTicket".equals(func)) {//返回某个通行证账号的ticket
            // Parsed the same way as above; only the callback name is passed on.
            final String func_callback = mNavigationModel.getParamsMap().get("callbackFunction");
            final int app_id = Integer.parseInt(mNavigationModel.getParamsMap().get("appId"));
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    getOneSndaAccountFromWebcontainer(func_callback);
                }
            });

        } else if ("ghome_selectOneSndaAccount".equals(func)) {//选择手机登陆的一个通行证账号

            final String func_callback = mNavigationModel.getParamsMap().get("callbackFunction");
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    selectOneSndaAccountFromWebcontainer(func_callback);
                }
            });
        } else if ("ghome_getAppVersion".equals(func)) {//取得手机端客户端版本

            final String func_callback = mNavigationModel.getParamsMap().get("callbackFunction");
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                }

            });
        } else if ("ghome_popAppHint".equals(func)) {

        } else if ("ghome_selectPhoneNumberFromContacts".equals(func)) {//选择手机联系人

        } else if ("ghome_chgPageTitle".equals(func)) {//修改页面标题名/导航栏名

        } else if ("ghome_getPhoneUserInfo".equals(func)) {//返回登陆本应用的手机绑定的用户信息

        } else if ("ghome_getMobileDeviceInfo".equals(func)) {//返回手机客户端设备信息

        } else if ("ghome_share_initInfo".equals(func)) {//初始化分享信息

        } else if ("ghome_share_openMenu".equals(func)) {//打开分享菜单

        } else if ("ghome_openPage_callPhone".equals(func)) {//拨打电话

        } else if ("ghome_alipay_pay".equals(func)) {//打开支付宝支付
        } else if ("ghome_kick_kickGamePlayer".equals(func)) {// 通知游戏方踢人
        } else if ("ghome_confirm_showButton".equals(func)) { //显示按钮
        } else if ("ghome_confirm_hideButton".equals(func)) {// 隐藏按钮
        } else if ("ghome_confirm_showGesturePwd".equals(func)) {//显示手势密码验证
        } else if ("ghome_app_chkInstalled".equals(func)) {//校验app是否安装
        } else if ("ghome_app_openApp".equals(func)) {//打开对应的app
            // Reads package, accountType and appId from the mNavigationModel assigned at the top
            // of this call.
            doOpenApp();
        } else if ("ghome_shortcut_initInfo".equals(func)) { //初始化快捷方式的信息暂存
        } else if ("ghome_shortcut_add".equals(func)) {// 添加快捷方式到桌面
        } else if ("ghome_openPage_feedback".equals(func)) {//打开意见反馈页
        } else if ("ghome_setStringToClipboard".equals(func)) {//设置“字符串”到剪切板
        } else if ("ghome_getStringFromClipboard".equals(func)) {//获取剪切板上的字符
        } else if ("ghome_showPayOrderResult".equals(func)) {//显示页面的支付结果
        }
    }

    @JavascriptInterface
    public void getPhoneTicketFromWebcontainer(final String callback_fun, int app_id) {
        // Nothing is sent back unless a session with a non-empty USERSESSID exists; in that case
        // the callback is never invoked.
        if (Session.getUserInfo() != null && !StringUtil.isEmpty(Session.getUserInfo().USERSESSID)) {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The session id goes only to a page on the same host as the start URL; if the
                    // start URL is on a.test and the current page is on b.test, nothing is sent.
                    if (isInitialHost(webView.getUrl())) {
                        // The callback runs as callback('0', message, sessionId), with '0' as the
                        // success code.
                        webView.loadUrl("javascript:" + callback_fun + "('0','获取SESSIONID成功','" + Session.getUserInfo().USERSESSID + "')");
                    }
                }

            });
        }

    }

    /**
     * Returns false if either URL is null or the start URL has no host; otherwise it compares the
     * two host strings with equals.
     */
    private boolean isInitialHost(String pageUrl) {
        if (pageUrl == null || url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equals(Uri.parse(pageUrl).getHost());
    }

    @JavascriptInterface
    public void selectOneSndaAccountFromWebcontainer(final String callback_fun) {
    }

    private void getOneSndaAccountFromWebcontainer(final String callback_fun) {
    }

    @JavascriptInterface
    public void close() {
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();

    }

    public void doOpenApp() {
        try {
            // Kept in the field so onActivityResult can send the ticket to this package later.
            interfaceAccess = mNavigationModel.getParamsMap().get("package");

            int accountType = Integer.parseInt(mNavigationModel.getParamsMap().get("accountType"));
            int gameAppId = Integer.parseInt(mNavigationModel.getParamsMap().get("appId"));

            // Type 0 launches the app directly, types 1 and 2 fetch a ticket first, and any other
            // value does nothing; parse failures are logged and swallowed by the catch below.
            switch (accountType) {
                case 0:
                    openApp(getActivity(), interfaceAccess);
                    break;
                case 1:
                    getTicketByActivity(gameAppId, accountType);
                    break;
                case 2:
                    getTicketByActivity(gameAppId, accountType);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "doOpenApp exception: ", e);
        }
    }

    /**
     * Looks up the package (an app that is not installed throws and gives false), lists its
     * launcher activities and starts the first one. An empty list makes next() throw, which is
     * caught, so the result is true only when an activity was actually started.
     */
    public static boolean openApp(Context ctx, String app) {
        boolean did = false;
        PackageInfo packageinfo = null;
        try {
            packageinfo = ctx.getPackageManager().getPackageInfo(app, 0);

            Intent resolveIntent = new Intent("android.intent.action.MAIN",
                    null);
            resolveIntent.addCategory("android.intent.category.LAUNCHER");
            resolveIntent.setPackage(packageinfo.packageName);

            PackageManager pManager = ctx.getPackageManager();
            List<ResolveInfo> apps = pManager
                    .queryIntentActivities(resolveIntent, 0);

            ResolveInfo mResolveInfo = apps.iterator().next();
            if (mResolveInfo != null) {
                String packageName = mResolveInfo.activityInfo.packageName;
                String className = mResolveInfo.activityInfo.name;
                Intent LaunchIntent = new Intent(Intent.ACTION_MAIN);
                LaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                ComponentName cn = new ComponentName(packageName, className);
                LaunchIntent.setComponent(cn);
                // NEW_TASK is needed because ctx may not be an Activity.
                LaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(LaunchIntent);
                did = true;
            }
        } catch (Exception e) {
            Log.e(TAG, "start app: " + app + " exception:", e);
        }
        return did;
    }

    /**
     * Implicit intent on the same action string as OPEN_API_ACTION_GET_TICKET; its result comes
     * back with REQUEST_OPEN_APP.
     */
    public void getTicketByActivity(int appId, int accountType) {
        String action = "com.mirovik.sdaccountkey.ACTION.GET_TICKET";
        Intent intent = new Intent(action);

        intent.putExtra(PARAM_NAME_APP_ID, appId);
        intent.putExtra(PARAM_NAME_ACCOUNT_TYPE, accountType);
        startActivityForResult(intent, REQUEST_OPEN_APP);
    }

    /**
     * hasParam picks "&" when the URL already has a query and "?" when it has none, e.g.
     * "?device_id=D&os=Android&gameId=G&circleId=C". Session.getUserInfo() must be non-null,
     * because its fields are read directly.
     */
    public String getCommonParams(boolean hasParam) {
        if (hasParam)
            return "&device_id=" + new SystemInfo(getActivity()).getDeviceId() + "&os=" + "Android"
                    + "&gameId=" + Session.getUserInfo().default_game_id + "&circleId=" + Session.getUserInfo().default_circle_id;
        else
            return "?device_id=" + new SystemInfo(getActivity()).getDeviceId() + "&os=" + "Android"
                    + "&gameId=" + Session.getUserInfo().default_game_id + "&circleId=" + Session.getUserInfo().default_circle_id;
    }

    /**
     * Returns true when the back key was used to go back in page history, with repeat count 0 so a
     * held key steps back only once; false leaves the key to the caller.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webView.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public class MyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("sdguc://") || url.startsWith("daoyu://")) {
                goOther(url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pb != null) {
                // Nothing here makes the bar visible again, so after the first finish it stays
                // hidden.
                pb.setVisibility(View.GONE);
            }
            if (beginTimestamp != -1) {
                Map<String, String> params = new HashMap<>();
                params.put("api_url", url);
                // Elapsed milliseconds; a start at 1000 and a finish at 1850 give "850".
                params.put("api_cosuming", String.valueOf(System.currentTimeMillis() - beginTimestamp));
                params.put("api_return_code", "0");
                PvLog.onEvent("Load_Webview_Finish", params);
                beginTimestamp = -1;
            }

            if (titleBar != null) {
                // The close button shows only when there is history to go back through.
                if (webView.canGoBack()) {
                    titleBar.setCloseButtonVisibility(View.VISIBLE);
                } else {
                    titleBar.setCloseButtonVisibility(View.GONE);
                }
            }
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (pb != null) {
                pb.setVisibility(View.GONE);
            }

            if (beginTimestamp != -1) {
                Map<String, String> params = new HashMap<>();
                // url here is the fragment's start URL field; the failing URL arrives as
                // failingUrl.
                params.put("api_url", url);
                params.put("api_cosuming", String.valueOf(System.currentTimeMillis() - beginTimestamp));
                // Reports the WebView error code in place of the "0" sent on success.
                params.put("api_return_code", String.valueOf(errorCode));
                PvLog.onEvent("Load_Webview_Error", params);
                beginTimestamp = -1;
            }
        }
    }

    @Override
    public void onDestroyView() {
        // WebView cleanup happens in onDetach, not here.
        super.onDestroyView();
    }

    private void goOther(String url) {
        // Hands custom-scheme links to SchemeUtil together with the host activity.
        SchemeUtil.goOther(getActivity(), url);
    }

    /**
     * Clears every cookie, then sets the session id as an HttpOnly cookie and a login flag cookie
     * for one fixed domain; with no user info, the cookies are cleared and none are set. sync
     * flushes the changes.
     */
    public static void synCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();//移除
        cookieManager.setAcceptCookie(true);
        if (Session.getUserInfo() != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("USERSESSID=").append(Session.getUserInfo().USERSESSID)
                    .append(";domain=portal.example;path=/;HttpOnly");
            cookieManager.setCookie("http://portal.example", stringBuilder.toString());
            cookieManager.setCookie("http://portal.example", "is_login=1;domain=portal.example;path=/");
        }
        CookieSyncManager.getInstance().sync();
    }

    @JavascriptInterface
    public void jsCallBack(int opt, int code, String info, String token) {
        Log.d(TAG, "opt" + opt + ":" + code + ":" + info + ":" + token);
        finishCallback(code, info, token, Integer.valueOf(GetSndaTicketActivity.APP_ID));
    }

    /**
     * 携带结果结束当前页面
     *
     * @param ret       状态码
     * @param desc       描述
     * @param token_json ticket
     * @param plugin_pid 应用id
     */
    public void finishCallback(int ret, String desc, String token_json, int plugin_pid) {
        Log.e(TAG, ret + "___finishCallback_");
        // The result is always RESULT_OK whatever ret is, so the caller has to read the "code"
        // extra to tell success from failure.
        Intent in = new Intent();
        in.putExtra("code", ret);
        in.putExtra("desc", desc);
        in.putExtra("st", token_json);
        in.putExtra("plugin_pid", plugin_pid);
        getActivity().setResult(Activity.RESULT_OK, in);
        getActivity().finish();
    }

    /**
     * 销毁 WebView（子 FragmentManager 由框架在 onDetach 之后换新）
     */
    @Override
    public void onDetach() {
        super.onDetach();

        /*
         * 移除Webview
         */
        if (webView != null) {
            // Child views are removed before destroy; the field is then nulled so a second
            // onDetach skips this block.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

    }

    private static final String TAG = "sfwefaf";
    /**
     * Request code for the ticket activity; it must differ from FILECHOOSER_RESULTCODE (1).
     */
    public static final int REQUEST_OPEN_APP = 1688;
    /**
     * Empty until doOpenApp sets it; onActivityResult treats a blank value as no target and shows
     * the failure toast.
     */
    private String interfaceAccess = "";
    public static final String OPEN_API_ACTION_GET_TICKET = "com.mirovik.sdaccountkey.ACTION.GET_TICKET";
    /**
     * Extra keys for the ticket request; getTicketByActivity puts the app id and account type
     * under the first two.
     */
    public static final String PARAM_NAME_APP_ID = "appId";
    public static final String PARAM_NAME_ACCOUNT_TYPE = "accountType";
    public static final String PARAM_NAME_APP_PACKAGE_NAME = "packageName";
    public static final String PARAM_NAME_APP_SIGN = "appSign";
    public static final String PARAM_NAME_DEVICEID = "deviceId";

}
