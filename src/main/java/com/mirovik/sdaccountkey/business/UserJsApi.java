/*
 * Exposes native functions to JavaScript running in an X5 WebView page through
 * @JavascriptInterface methods, and sends results back by calling a named JS function through
 * X5WebView.executeJsParams. Bridge calls arrive off the UI thread, so title bar, dialog and
 * finish work is posted to the UI thread. Several features take two steps: JS stores state here
 * (share info, the recharge flag, the reload flag, a request id, a flow id), and a later host call
 * (clickToShare, needRefreshAccountBalance, needDataReload, handleChooseAccount,
 * handleWebCallbackWeb) uses that state and usually resets it. clear() drops the view and activity
 * references so later calls find nulls.
 */
package com.mirovik.sdaccountkey.business;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;
import cn.wh.auth.WAuthService;
import cn.wh.auth.bean.WParams;

import com.blankj.utilcode.util.BarUtils;
import com.tellanix.glog.util.MD5;
import com.mirovik.download.Download;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.business.circle.detail.CommonMethod;
import com.mirovik.sdaccountkey.common.json.JsonUtil;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.common.util.AppUtils;
import com.mirovik.sdaccountkey.common.util.SharedPreferencesUtil;
import com.mirovik.sdaccountkey.common.widget.dialog.BaseDialogFragment;
import com.mirovik.sdaccountkey.common.widget.dialog.OptionDialog;
import com.mirovik.sdaccountkey.common.x5WebView.X5WebView;
import com.mirovik.sdaccountkey.model.DaoyuTicketResponse;
import com.mirovik.sdaccountkey.model.FaceVerifyInitResponse;
import com.mirovik.sdaccountkey.model.FaceVerifyResponse;
import com.mirovik.sdaccountkey.model.ShareInfo;
import com.mirovik.sdaccountkey.model.eventModel.EventShowHideMainTab;
import com.mirovik.sdaccountkey.model.eventModel.EventWebCallbackWeb;
import com.mirovik.sdaccountkey.openapi.OpenApiActivity;
import com.mirovik.sdaccountkey.openapi.model.OpenApiResp;
import com.mirovik.sdaccountkey.service.GGuanJiaApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.WebViewActivity;
import com.mirovik.sdaccountkey.ui.common.listener.NoFastClickListener;
import com.mirovik.sdaccountkey.ui.common.util.DialogHelper;
import com.mirovik.sdaccountkey.ui.common.util.OpenUtil;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBar;
import com.mirovik.sdaccountkey.ui.common.widget.TitleBarThree;
import com.quararex.mcommon.support.Clipboard;
import com.quararex.mcommon.util.L;
import com.quararex.mcommon.util.StringUtil;
import com.quararex.mcommon.util.SystemInfo;
import com.quararex.mcommon.util.ThreadUtil;
import com.quararex.mcommon.xwidget.ToastUtil;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.UUID;

public class UserJsApi {
    public static final String TAG = "UserJsApi";

    /**
     * Set to null by clear(); most bridge methods check for null and return early, but not all of
     * them do.
     */
    private Activity activity;

    /**
     * Built once in the constructor by getAppInfo in the form "package-versionName-versionCode",
     * or null if the package lookup failed.
     */
    private String appVersion;

    private SystemInfo systemInfo;

    private WebView webView;

    private TitleBarThree titleBar;

    /**
     * Package-private field holding the JS function name registered by listenBackKeyClick; it
     * stays an empty string until that method is called.
     */
    String jsBackKeyClickCallback = "";

    /**
     * Id of the latest chooseAccount request. Each new request overwrites it, so
     * handleChooseAccount only answers the latest request and drops replies to earlier ones.
     */
    private String chooseAccountReqId = "";

    /**
     * Set by a safe_recharge openDaoYuPage call and cleared only after needRefreshAccountBalance
     * has told the page to refresh.
     */
    private boolean needRefreshAccountBalance = false;

    private boolean isNeedBack = false;

    /**
     * Share data saved by showTitleBarShare(type 1) and replayed by clickToShare when the title
     * bar share button is used.
     */
    private ShareInfo shareInfo = null;

    /**
     * Reload flag from setRefresh; only the value 1 makes needDataReload act.
     */
    private int needRefreshFromNativeUrl;

    /**
     * URL set by the host through setFromNativeUrl; needDataReload passes it to the page's reload
     * callback.
     */
    private String fromNativeUrl;

    /**
     * The activity also serves as the Context for SystemInfo and for the package lookup in
     * getAppInfo, so it must not be null here, even though clear() sets it to null later.
     */
    public UserJsApi(Activity activity, WebView webView, TitleBarThree titleBar) {
        this.activity = activity;
        this.systemInfo = new SystemInfo(activity);
        this.webView = webView;
        this.titleBar = titleBar;
        appVersion = getAppInfo(activity);
    }

    @JavascriptInterface
    public SystemInfo getSystemInfo() {
        return systemInfo;
    }

    @JavascriptInterface
    public String getAppVersion() {
        L.d(TAG, "getAppVersion");
        return appVersion;
    }

    /**
     * Hands the URL to OpenUtil with no checks here, so any validation depends on OpenUtil.
     */
    @JavascriptInterface
    public void openBrowser(String url) {
        L.d(TAG, String.format("openBrowser(%s)", url));
        OpenUtil.openBrowser(activity, url);
    }

    /**
     * Values go to the web-save preferences store, so they outlive this page and can be read by
     * any page that calls getValue with the same key.
     */
    @JavascriptInterface
    public void setValue(String key, String value) {
        L.d(TAG, String.format("setValue(%s, %s)", key, value));
        SharedPreferencesUtil.getWebSave().setValue(key, value);
    }

    /**
     * A key that was never set returns an empty string rather than null.
     */
    @JavascriptInterface
    public String getValue(String key) {
        L.d(TAG, String.format("getValue(%s)", key));
        return SharedPreferencesUtil.getWebSave().getValue(key, "");
    }

    @JavascriptInterface
    public void close() {
        L.d(TAG, "close");
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Only type 1 has an effect: it shows the share button and replaces any saved ShareInfo. Any
     * other type leaves both the button and the saved info unchanged and does not hide the button.
     */
    @JavascriptInterface
    public void showTitleBarShare(int type, String shareUrl, String shareImageUrl, String markTitle,
                                  String desc, String shareCallback) {
        L.d(TAG, String.format("showTitleBarShare(%d, %s, %s, %s, %s, %s)",
                type, shareUrl, shareImageUrl, markTitle, desc, shareCallback));

        if (type == 1) {
            // Changing the view must happen on the UI thread. The ShareInfo fields below are set
            // right away on the calling thread, so they may be filled before the button is shown.
            ThreadUtil.runOnUiThread(() -> {
                if (titleBar != null) {
                    titleBar.setShareButtonVisibility(View.VISIBLE);
                }
            });
            shareInfo = new ShareInfo();
            shareInfo.shareUrl = shareUrl;
            shareInfo.shareImageUrl = shareImageUrl;
            shareInfo.title = markTitle;
            shareInfo.summary = desc;
            shareInfo.callback = shareCallback;
        }
    }

    @JavascriptInterface
    public void saveClipboard(String content) {
        Clipboard.saveClipboard(activity, content);
    }

    @JavascriptInterface
    public void listenBackKeyClick(String callback) {
        L.d(TAG, String.format("listenBackKeyClick(%s)", callback));
        jsBackKeyClickCallback = callback;
    }

    /**
     * Calls activity.runOnUiThread directly with no activity null check, unlike most other methods
     * here.
     */
    @JavascriptInterface
    public void setTitle(final String mTitle) {
        L.d(TAG, String.format("setTitle(%s)", mTitle));
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (titleBar != null) {
                    titleBar.setTitle(mTitle);
                }
            }
        });
    }

    /**
     * 游戏是否已安装
     * @param packageName 包名
     * @return boolean .
     */
    @JavascriptInterface
    public boolean isGameInstall(final String packageName) {
        L.d(TAG, String.format("isGameInstall(%s)", packageName));
        return AppUtils.isAvilible(activity, packageName);
    }

    /**
     * 打开游戏，未安装或打开失败时下载
     * @param packageName 包名
     * @param downloadUrl 下载地址
     */
    @JavascriptInterface
    public void openGameApp(final String packageName, final String downloadUrl) {
        L.d(TAG, String.format("openGameApp(%s,%s)", packageName, downloadUrl));
        // The || short-circuits, so openApp is tried only when the package is installed. The
        // download starts when the package is missing or when launching it fails.
        if (!AppUtils.isAvilible(activity, packageName) || !AppUtils.openApp(activity, packageName)) {
            // The file name is the MD5 of downloadUrl concatenated with packageName, plus ".apk".
            // The same url and package always give the same file name, while a different package
            // with the same URL gives a different one.
            final String fileName = MD5.digest(downloadUrl + packageName) + ".apk";
            ThreadUtil.runOnUiThread(activity, new Runnable() {
                @Override
                public void run() {
                    Download.download(downloadUrl, fileName);
                }
            });
        }
    }

    /**
     * 打开游戏详情
     * @param url
     */
    @JavascriptInterface
    public void toGameDetailInfo(String url) {
        L.d(TAG, String.format("toGameDetailInfo(%s)", url));
        WebViewActivity.openUrl(activity, url);
    }

    /**
     * 获取用户会话ID并回调
     * @param callback 回调
     */
    @JavascriptInterface
    public void login(String userToken, String ggjSn, final String callback) {
        L.d(TAG, String.format("login(%s)", callback));

        ThreadUtil.runOnUiThread(activity, () -> {
            Log.d(TAG, String.format("login sessionId[%s]", Session.getUserInfo().USERSESSID));
            doJsCallback(callback, 0, "", Session.getUserInfo().USERSESSID);
        });
    }

    /**
     * Delegates with empty token and serial-number strings, so both overloads reach the same
     * callback path.
     */
    @JavascriptInterface
    public void login(final String callback) {
        L.d(TAG, String.format("login(%s)", callback));
        login("", "", callback);
    }

    /**
     * share
     * @param shareUrl 分享链接
     * @param shareImageUrl 分享图片
     * @param title 标题
     * @param description 描述
     */
    @JavascriptInterface
    public void share(String shareUrl, String shareImageUrl, String title, String description) {
        shareNew(shareUrl, shareImageUrl, title, description, null);
    }

    /**
     * shareNew 超集
     * @param shareUrl 分享链接
     * @param shareImageUrl 分享图片
     * @param title 标题
     * @param description 描述
     * @param callback js回调函数
     */
    @JavascriptInterface
    public void shareNew(String shareUrl, final String shareImageUrl, final String title,
                         final String description, final String callback) {

        // The title falls back to the current title bar text, or to a fixed default when there is
        // no title bar. An empty image URL falls back to a fixed logo URL, and a null share URL
        // becomes an empty string.
        final String shareTitle = !StringUtil.isEmpty(title) ? title
                : (titleBar == null ? "叨鱼" : titleBar.getTitle().toString());
        final String finalShareImageUrl = StringUtil.isEmpty(shareImageUrl) ?
                "https://static.example/user/picture/logo108.png" : shareImageUrl;

        final String finalShareUrl = (shareUrl == null) ? "" : shareUrl;

        // Both null and empty callbacks skip every success notification below.
        final boolean doCallback = callback != null && callback.length() > 0;

        ThreadUtil.runOnUiThread(activity, new Runnable() {
            @Override
            public void run() {
                L.d(TAG, String.format("share(%s)", finalShareUrl));

                // The cast requires the host activity to be a FragmentActivity; OptionDialog is
                // built as a fragment dialog on it.
                OptionDialog.build((FragmentActivity) activity, R.layout.dialog_custom_sharesdk)
                        .onClickListener(R.id.view_share_wechat_moments, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                                CommonMethod.share(platform.getName(), finalShareUrl, shareTitle, finalShareImageUrl, description, new CommonMethod.OneKeyShareCallback((FragmentActivity) activity) {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        super.onComplete(platform, i, hashMap);
                                        // 分享成功的回调
                                        if (doCallback) {
                                            doJsCallback(callback, 0, "", "分享成功");
                                        }
                                    }
                                });
                            }
                        })
                        .onClickListener(R.id.view_share_wechat_friends, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                Platform platform = ShareSDK.getPlatform(Wechat.NAME);
                                CommonMethod.share(platform.getName(), finalShareUrl, shareTitle, finalShareImageUrl, description, new CommonMethod.OneKeyShareCallback((FragmentActivity) activity) {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        super.onComplete(platform, i, hashMap);
                                        // 分享成功的回调
                                        if (doCallback) {
                                            doJsCallback(callback, 0, "", "分享成功");
                                        }
                                    }
                                });
                            }
                        })
                        .onClickListener(R.id.view_share_sina_weibo, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                Platform platform = ShareSDK.getPlatform(SinaWeibo.NAME);
                                CommonMethod.share(platform.getName(), finalShareUrl, shareTitle, finalShareImageUrl, description, new CommonMethod.OneKeyShareCallback((FragmentActivity) activity) {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        super.onComplete(platform, i, hashMap);
                                        // 分享成功的回调
                                        if (doCallback) {
                                            doJsCallback(callback, 0, "", "分享成功");
                                        }
                                    }
                                });
                            }
                        })
                        .onClickListener(R.id.view_share_qq, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                L.d(TAG, "QQshare");
                                Platform platform = ShareSDK.getPlatform(QQ.NAME);
                                CommonMethod.share(platform.getName(), finalShareUrl, shareTitle, finalShareImageUrl, description, new CommonMethod.OneKeyShareCallback((FragmentActivity) activity) {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        super.onComplete(platform, i, hashMap);
                                        // 分享成功的回调
                                        if (doCallback) {
                                            doJsCallback(callback, 0, "", "分享成功");
                                        }
                                    }
                                });
                            }
                        })
                        .onClickListener(R.id.view_share_qq_zone, new NoFastClickListener() {
                            @Override
                            public void onNoFastClick(View v) {
                                Platform platform = ShareSDK.getPlatform(QZone.NAME);
                                CommonMethod.share(platform.getName(), finalShareUrl, shareTitle, finalShareImageUrl, description, new CommonMethod.OneKeyShareCallback((FragmentActivity) activity) {
                                    @Override
                                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                        super.onComplete(platform, i, hashMap);
                                        // 分享成功的回调
                                        if (doCallback) {
                                            doJsCallback(callback, 0, "", "分享成功");
                                        }
                                    }
                                });
                            }
                        })
                        .onClickListener(R.id.view_share_copy_link, new NoFastClickListener() {
                            // Copying the link goes through DialogHelper and never calls the JS
                            // callback, even when one was given.
                            @Override
                            public void onNoFastClick(View v) {
                                DialogHelper.copy(activity, finalShareUrl);
                            }
                        })
                        .dialogStyle(BaseDialogFragment.DialogStyle.MATCH_BOTTOM)
                        .show();
            }
        });

    }

    /**
     * 是否叨鱼
     * @return int
     */
    @JavascriptInterface
    public int isDaoYuApp() {
        L.d(TAG, "isDaoYuApp()");
        return 1;
    }

    /**
     * 显示或隐藏主tab
     * @param show 1显示，其他隐藏
     */
    @JavascriptInterface
    public void showHideMainTab(String show) {
        L.d(TAG, String.format("showHideMainTab(%s)", show));
        RefreshManager.showHideMainTab(new EventShowHideMainTab("1".equals(show)));
    }

    /**
     * 叨鱼操作统一toast弹窗
     * @param message 提示内容
     */
    @JavascriptInterface
    public void showToast(String message) {
        L.d(TAG, String.format("showToast(%s)", message));
        ToastUtil.showToast(message);
    }

    /**
     * Titlebar显示或隐藏
     * @param show String
     */
    @JavascriptInterface
    public void showHideTitleBar(String show) {
        Log.d(TAG, String.format("showHideTitleBar(%s)", show));
        if (titleBar == null) {
            return;
        }

        ThreadUtil.runOnUiThread(activity, () ->
                titleBar.setMode( "1".endsWith(show) ?
                        TitleBar.Mode.FULL_MODE : TitleBar.Mode.BAR_MODE)
        );
    }

    /**
     * 设置 Titlebar 的属性
     * @param mode String
     */
    @JavascriptInterface
    public void setTitleBarMode(String mode) {
        Log.d(TAG, String.format("setTitleBarMode(%s)", mode));
        if (titleBar == null) {
            return;
        }

        ThreadUtil.runOnUiThread(activity, () ->
                titleBar.setMode(
                        "0".endsWith(mode) ? TitleBar.Mode.FULL_MODE
                                : ("1".endsWith(mode) ? TitleBar.Mode.BAR_MODE : TitleBar.Mode.NONE_MODE))
        );
    }

    /**
     * 跳转的特殊页面，如安全充值等
     * @param type
     * @param data
     */
    @JavascriptInterface
    public void openDaoYuPage(String type, String data) {
        L.d(TAG, String.format("openDaoYuPage(%s，%s)", type, data));
        if (type == null) {
            return;
        }

        if (type.equals("safe_recharge")) {
            needRefreshAccountBalance = true;
            GGuanJiaApi.recharge(activity, data);
        }
    }

    /**
     * Called by the host, not by JS. The flag is cleared only after the JS refresh was actually
     * sent, so while the view is not an X5WebView the flag stays set and later calls try again.
     */
    public void needRefreshAccountBalance() {
        if (needRefreshAccountBalance) {
            if (webView != null) {
                if (webView instanceof X5WebView) {
                    ((X5WebView) webView).executeJsSimple("refreshSafeRecharge");
                    needRefreshAccountBalance = false;
                }
            }
        }
    }


    /**
     * 设置从原生页面返回后是否刷新页面
     * @param reload
     */
    @JavascriptInterface
    public void setRefresh(int reload) {
        needRefreshFromNativeUrl = reload;
    }

    public void setFromNativeUrl(String url) {
        fromNativeUrl = url;
    }

    /**
     * Runs only when a native URL is set and the reload flag is 1. The flag and the URL are reset
     * whenever the view is non-null, even if it is not an X5WebView and no JS was run, so each
     * reload request fires at most once.
     */
    public void needDataReload() {
        if (!TextUtils.isEmpty(fromNativeUrl) && 1 == needRefreshFromNativeUrl) {
            if (webView != null) {
                if (webView instanceof X5WebView) {
                    ((X5WebView) webView).executeJsParams("datareload_callback", fromNativeUrl);
                }
                needRefreshFromNativeUrl = 0;
                fromNativeUrl = null;
            }
        }
    }

    /**
     * 统一第三方登陆接口
     * @param platform String 第三方平台名称
     * @param gameId String gameId
     * @param openid String openId
     * @param callback String
     */
    @JavascriptInterface
    public void thirdChooseAccount(String platform, String gameId, String openid,
                                   String callback) {
        L.d(TAG, String.format("thirdChooseAccount(%s)", callback));
        chooseAccount(platform, gameId, openid, "", callback);
    }

    @JavascriptInterface
    public void openThirdWebPage(String url) {
        if (activity == null) {
            return;
        }

        WebViewActivity.go(activity, false, url);
    }

    /**
     * finish() is posted to the UI thread while the web circle refresh is requested at once, so
     * the refresh can be requested before the activity has finished.
     */
    @JavascriptInterface
    public void closeThirdWebPage() {
        if (activity == null) {
            return;
        }

        ThreadUtil.runOnUiThread(() -> {
            activity.finish();
        });

        RefreshManager.refreshWebCircle();
    }

    /**
     * 选择账号
     * @param callback String
     */
    @JavascriptInterface
    public void chooseAccount(String callback) {
        L.d(TAG, String.format("chooseAccount(%s)", callback));
        chooseAccount("qu_shop", "6666", "get_account_profile", "", callback);
    }


    @JavascriptInterface
    public void chooseAccount(String platform,
                              String gameId,
                              String openid,
                              String extra,
                              String callback) {
        L.d(UserJsApi.TAG, String.format("chooseAccount(%s,%s,%s,%s,%s)", platform, gameId, openid, extra, callback));
        // 生成本次请求ID，用于匹配返回结果
        chooseAccountReqId = UUID.randomUUID().toString().replace("-", "");
        OpenApiActivity.AccountProfile(activity, chooseAccountReqId, platform, gameId, openid, extra, callback);
    }

    /**
     * Replies are dropped when they are not internal auth, have no callback, or carry a reqId
     * other than the latest one. Code 0 passes the openId to the callback and code -1 passes the
     * string "-1"; any other code gets no JS call.
     */
    public void handleChooseAccount(OpenApiResp openApiResp) {
        L.d(TAG, String.format("handleChooseAccount(%s)", openApiResp.toString()));
        if (!openApiResp.isInternalAuth) {
            return;
        }

        if (openApiResp.callback == null || openApiResp.callback.isEmpty() ||
                !chooseAccountReqId.equals(openApiResp.reqId)) {
            return;
        }

        if (webView != null) {
            if (webView instanceof X5WebView) {
                if (openApiResp.code == 0) {
                    ((X5WebView) webView).executeJsParams(openApiResp.callback, openApiResp.openId);
                } else if (openApiResp.code == -1) {
                    ((X5WebView) webView).executeJsParams(openApiResp.callback, "-1");
                }
            }
        }
    }

    /**
     * newFlowId is the id this page gave to the page it opened last; curFlowId is the id this page
     * itself was opened with, set by the host.
     */
    private String newFlowId;
    private String curFlowId;

    public void setCurFlowId(String curFlowId) {
        this.curFlowId = curFlowId;
    }

    /**
     * 打开H5页面
     * @param url String
     */
    @JavascriptInterface
    public void openWebPage(String url) {
        L.d(TAG, String.format("openWebPage(%s)", url));
        // The current time in milliseconds is used as the flow id. A second openWebPage call
        // overwrites it, so only the latest child page's close callback will match in
        // handleWebCallbackWeb.
        newFlowId = String.valueOf(System.currentTimeMillis());
        WebViewActivity.open(activity, url, newFlowId);
    }

    /**
     * 关闭H5页面并回调
     * @param jsMethodName String
     * @param param String
     */
    @JavascriptInterface
    public void closeWebPage(String jsMethodName, String param) {
        L.d(UserJsApi.TAG, String.format("closeWebPage(%s,%s)", jsMethodName, param));
        // 通知打开本页面的H5页面执行回调

        if (curFlowId != null && curFlowId.length()>0) {
            RefreshManager.webCallbackWeb(new EventWebCallbackWeb(curFlowId, jsMethodName, param));
        }

        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Events for any other flow id are ignored, as are events with an empty method name. The
     * flowId and jsMethodName fields must not be null, or the equals and isEmpty calls throw.
     */
    public void handleWebCallbackWeb(EventWebCallbackWeb webCallbackWeb) {
        if (!webCallbackWeb.flowId.equals(newFlowId)) {
            return;
        }

        if (webCallbackWeb.jsMethodName.isEmpty()) {
            return;
        }

        if (webView != null) {
            if (webView instanceof X5WebView) {
                ((X5WebView) webView).executeJsParams(webCallbackWeb.jsMethodName, webCallbackWeb.param);
            }
        }
    }

    /**
     * 人脸识别
     * @param faceParams String
     * @param callback String
     */
    @JavascriptInterface
    public void faceVerify(String faceParams, String callback) {
        Log.d(TAG, "faceVerify: ");
        FaceVerifyInitResponse.FaceVerifyParams params = null;
        try {
            params = JsonUtil.fromJson(faceParams, FaceVerifyInitResponse.FaceVerifyParams.class);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return;
        }

        initFaceVerifySdk(params, callback);

    }

    /**
     * initSdk has to succeed before startWbFaceVerifySdk is called. Every result path, success,
     * verify failure or login failure, sends a JSON FaceVerifyResponse to the callback and then
     * releases the SDK, so the next faceVerify starts from a fresh init.
     */
    private void initFaceVerifySdk(FaceVerifyInitResponse.FaceVerifyParams params, final String callback) {
        WbCloudFaceVerifySdk.InputData inputData = new WbCloudFaceVerifySdk.InputData(
                params.getFaceId(),
                params.getOrderNo(),
                params.getWbAppId(),
                params.getApiVersion(),
                params.getNonce(),
                params.getUserId(),
                params.getSign(),
                FaceVerifyStatus.Mode.GRADE,
                params.getLicense());

        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);

        WbCloudFaceVerifySdk.getInstance().initSdk(activity, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, result -> {
                    // The user image string is cleared on the result object before the response is
                    // built; the responses below carry only code, message, similarity and order
                    // number.
                    result.setUserImageString("");

                    if (result.isSuccess()) {
                        // Success is reported with code "0" and the message "成功", together with
                        // the similarity and the order number. Failures put the SDK error code and
                        // description in the response and use empty strings for similarity and
                        // order number.
                        FaceVerifyResponse response = new FaceVerifyResponse("0", "成功", result.getSimilarity(), result.getOrderNo());
                        try {
                            String json = JsonUtil.toJson(response);
                            if (webView != null && webView instanceof X5WebView && !TextUtils.isEmpty(callback)) {
                                ((X5WebView) webView).executeJsParams(callback, json);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    } else {
                        WbFaceError error = result.getError();
                        FaceVerifyResponse response = new FaceVerifyResponse(error.getCode(), error.getDesc(), "", "");
                        try {
                            String json = JsonUtil.toJson(response);
                            if (webView != null && webView instanceof X5WebView && !TextUtils.isEmpty(callback)) {
                                ((X5WebView) webView).executeJsParams(callback, json);
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }

                    WbCloudFaceVerifySdk.getInstance().release();
                });
            }

            @Override
            public void onLoginFailed(WbFaceError wbFaceError) {
                FaceVerifyResponse response = new FaceVerifyResponse(wbFaceError.getCode(), wbFaceError.getDesc(), "", "");
                try {
                    String json = JsonUtil.toJson(response);
                    if (webView != null && webView instanceof X5WebView && !TextUtils.isEmpty(callback)) {
                        ((X5WebView) webView).executeJsParams(callback, json);
                    }
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }

                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * 获取叨鱼票据并回调
     * @param callback String
     */
    @JavascriptInterface
    public void getDaoyuTicket(final String callback) {
        // The three empty strings are passed as-is to the ticket request. Only onSuccess is
        // overridden here, and it passes the ticket string straight to the callback.
        NetworkServiceApi.getDaoyuTicket(activity, "", "","",
                new AbstractReqCallback<DaoyuTicketResponse>() {
            @Override
            protected void onSuccess(DaoyuTicketResponse response) {
                if (webView != null) {
                    if (webView instanceof X5WebView) {
                        ((X5WebView) webView).executeJsParams(callback, response.ticket);
                    }
                }
            }
        });
    }

    /**
     * 设置是否需要返回
     * @param isNeedBack "1" 表示需要
     */
    @JavascriptInterface
    public void setNeedBack(String isNeedBack) {
        // Only "1" sets the flag; null or any other value clears it. The host reads the flag
        // through isNeedBack().
        this.isNeedBack = "1".equals(isNeedBack);
    }

    /**
     * common methods
     */
    private void doJsCallback(String callback, int retcode, String message, String jdata) {
        if (webView != null) {
            if (webView instanceof X5WebView) {
                ((X5WebView) webView).executeJsParams(callback, retcode, message, jdata);
            }
        }
    }


    /**
     * 获取App 信息
     */
    private String getAppInfo(Activity context) {
        // The package info is fetched twice, once for the version name and once for the version
        // code. Any exception is swallowed and null is returned. For example, package
        // "com.example" with version name "2.1" and code 21 gives "com.example-2.1-21".
        try {
            String pkName = context.getPackageName();
            String versionName = context.getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = context.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            return pkName + "-" + versionName + "-" + versionCode;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Does nothing until showTitleBarShare(1, ...) has stored share data; otherwise it opens the
     * same share dialog with the saved values.
     */
    public void clickToShare() {
        if (shareInfo == null) {
            return;
        }
        shareNew(shareInfo.shareUrl, shareInfo.shareImageUrl, shareInfo.title,
                shareInfo.summary, shareInfo.callback);
    }

    /**
     * Drops the references to the activity, view, title bar, share data and system info. Flags,
     * flow ids and the request id are kept.
     */
    public void clear() {
        activity = null;
        shareInfo = null;
        systemInfo = null;
        webView = null;
        titleBar = null;
    }

    public boolean isNeedBack() {
        return isNeedBack;
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // A height of 0 from BarUtils is replaced by 20, so the page never gets 0.
        int height = BarUtils.getStatusBarHeight();
        if (height == 0) {
            height = 20;
        }
        L.d(TAG, "statusBarHeight: " + height);
        return height;
    }

    /**
     * 判断是否是夜间模式
     */
    @JavascriptInterface
    public boolean isNightMode() {
        if (activity == null) {
            return false;
        }
        // Masking uiMode keeps only the night bits; for example, a uiMode with UI_MODE_NIGHT_YES
        // in those bits returns true whatever the UI mode type bits hold. Returns false after
        // clear().
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 关闭
     *
     * @param token Token
     */
    @JavascriptInterface
    public void closeWindow(String token) {
        Log.d(TAG, "closeWindow: " + token);
        if (activity == null) {
            return;
        }
        // The token goes back to the calling activity as a "token" extra with RESULT_OK; setResult
        // must run before finish() for the caller to receive it.
        Intent intent = new Intent();
        intent.putExtra("token", token);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    /**
     * 获取授权
     *
     * @param springId springId
     * @param clientId clientId
     * @param secret   secret
     */
    @JavascriptInterface
    public void getWClientAuthData(String springId, String clientId, String secret, int env, String callback) {
        // The auth service is built from the JS-supplied values on each call. Its result is turned
        // into JSON and handed to the page through webView.post, so the JS call runs on the view's
        // thread. No callback is sent when the callback name is empty.
        WParams wParams = new WParams(springId, clientId, secret, env);
        WAuthService authService = new WAuthService(activity, wParams);
        authService.getAuthResult(result -> {
            String json = JsonUtil.toJson(result);
            if (webView != null && webView instanceof X5WebView && !TextUtils.isEmpty(callback)) {
                webView.post(() -> ((X5WebView) webView).executeJsParams(callback, json));
            }
        });
    }


    /**
     * 设置是否显示刷新按钮
     *
     * @param visible true 显示, false 隐藏
     */
    @JavascriptInterface
    public void setRefreshVisible(boolean visible) {
        // Hiding uses INVISIBLE, not GONE, so the button keeps its space in the title bar.
        ThreadUtil.runOnUiThread(() -> {
            if (titleBar != null) {
                titleBar.setRightButtonVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
}
