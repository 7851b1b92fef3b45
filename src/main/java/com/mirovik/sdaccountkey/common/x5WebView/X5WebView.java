package com.mirovik.sdaccountkey.common.x5WebView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.constant.WebViewConfig;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * X5 WebView with the app's settings, session cookies for the app's own web hosts and calls into
 * the page's JS functions.
 */
public class X5WebView extends WebView {
    /**
     * Hosts (and their sub-domains) that receive the session cookie; the same hosts that get the
     * USER JS bridge in WebViewActivity.
     */
    private static final String[] COOKIE_DOMAINS = {"company.example", "portal.example"};

    private boolean showErrorReturnHomeBtn;
    private String homeUrl;
    private TextView errorView;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setSupportZoom(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUserAgentString(settings.getUserAgentString() + " DaoYu/" + AppUtils.getAppVersionName());
        settings.setMediaPlaybackRequiresUserGesture(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        if (WebViewConfig.WEB_DEBUG_SWITCH) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * 同步session到cookie（应用自己的各个域名）
     */
    public void synCookies(Context context) {
        for (String domain : COOKIE_DOMAINS) {
            synCookies(context, domain);
        }
    }

    /**
     * Writes the session cookie for domain when it is one of the app's hosts; any other domain
     * gets no session.
     */
    public void synCookies(Context context, String domain) {
        if (domain == null || !isCookieDomain(domain)) {
            return;
        }
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        if (Session.getUserInfo() != null) {
            cookieManager.setCookie("http://" + domain,
                    "USERSESSID=" + Session.getUserInfo().USERSESSID + ";domain=" + domain + ";path=/;HttpOnly");
            cookieManager.setCookie("http://" + domain, "is_login=1;domain=" + domain + ";path=/");
        }
        CookieSyncManager.getInstance().sync();
    }

    private static boolean isCookieDomain(String domain) {
        for (String host : COOKIE_DOMAINS) {
            if (domain.equals(host) || domain.endsWith("." + host)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 调用网页中的无参JS方法
     */
    public void executeJsSimple(String methodName) {
        loadUrl("javascript:" + methodName + "()");
    }

    /**
     * 调用网页中的JS方法。Numbers and booleans are passed as they are; anything else is passed as a
     * JS string literal.
     */
    public void executeJsParams(String methodName, Object... params) {
        StringBuilder builder = new StringBuilder();
        for (Object param : params) {
            if (builder.length() > 0) {
                builder.append(",");
            }
            if (param instanceof Number || param instanceof Boolean) {
                builder.append(param);
            } else {
                builder.append(JSONObject.quote(param == null ? "" : param.toString()));
            }
        }
        loadUrl("javascript:" + methodName + "(" + builder + ")");
    }

    public void setShowErrorReturnHomeBtn(boolean show) {
        this.showErrorReturnHomeBtn = show;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    /**
     * Called by X5WebClient when a page fails: offers a way back to the home url when enabled.
     */
    void onLoadError() {
        if (!showErrorReturnHomeBtn || homeUrl == null) {
            return;
        }
        if (errorView == null) {
            errorView = new TextView(getContext());
            errorView.setText("页面加载失败，点击返回首页");
            errorView.setGravity(Gravity.CENTER);
            errorView.setBackgroundColor(0xFFFFFFFF);
            errorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorView.setVisibility(View.GONE);
                    loadUrl(homeUrl);
                }
            });
            addView(errorView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        errorView.setVisibility(View.VISIBLE);
    }
}
