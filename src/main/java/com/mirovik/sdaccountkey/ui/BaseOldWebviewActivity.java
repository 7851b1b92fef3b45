/*
 * Activity holding a WebView that answers its page's calls. The methods named ...FromWebcontainer
 * receive a JavaScript function name and reply by loading a "javascript:" URL into mWebView with
 * quoted arguments (code, description, data). Account tickets are requested through
 * PluginLauncher.startForResult. With request code 1, onActivityResult returns the ticket to the
 * page. With request code 2, it opens ticketOpenUrl with the ticket appended. Phone-number login
 * goes through OpenAPI.mobileAutoLogin with per-purpose callback objects. callbackStr,
 * ticketOpenUrl and ticketOpenTitle keep state between a launch and its result, and only the
 * latest request's values survive.
 */
package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppHelper;
import com.mirovik.sdaccountkey.app.stats.EventTracker;
import com.mirovik.sdaccountkey.gask.util.EmptyChecker;
import com.mirovik.sdaccountkey.ui.home.TXZMainActivity;
import com.mirovik.sdaccountkey.ui.plugin.adapter.SndaAccountAdapter;
import com.mirovik.sdaccountkey.ui.plugin.launcher.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.model.PluginInfo;
import com.mirovik.sdaccountkey.util.StringUtils;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.List;

public class BaseOldWebviewActivity extends BaseActivity {

    static final String TAG = BaseOldWebviewActivity.class.getSimpleName();
    /**
     * Raw list read by the account picker's adapter. It starts empty, so rows appear only after a
     * subclass fills it.
     */
    protected final List sndaAccountList = new ArrayList<>(0);
    protected WebView mWebView = null;
    /**
     * Set by getSndaAccountTicketFromWebcontainer and read when request code 1 returns. Each call
     * overwrites the previous name.
     */
    protected String callbackStr = "";

    /**
     * Both fields are written only by openDetailUrl mode 1 and read when request code 2 returns.
     */
    private String ticketOpenUrl = "";
    private String ticketOpenTitle = "";

    final Handler webviewHandler = new WebviewHandler(this);

    public static void clearCookies(Context context) {
        // createInstance is called before CookieManager is used. removeAllCookie clears every
        // WebView cookie of the app, not just this page's.
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
    }

    public void alertFromWebcontainer(String strMsg) {
        Log.d(TAG, "js alert msg[" + strMsg + "]");
        AppHelper.showHint(this, strMsg);
    }

    /**
     * Backslashes are escaped first, so escapes added later are not doubled. For example, it's
     * becomes it\'s and a line break becomes \n. A null input becomes the bare text null, which
     * the caller then wraps in quotes.
     */
    private static String jsEscape(String s) {
        if (s == null) {
            return "null";
        }
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    public void close() {
        finish();
    }

    public void getAppVersionFromWebcontainer(String callbackName) {
        // Builds "sourceId|version", inserted unescaped as the third argument. A null callback
        // name sends nothing.
        String strData = AppHelper.getSourceId() + "|" + AppHelper.getAppVersion();
        if (callbackName != null) {
            mWebView.loadUrl("javascript:" + callbackName + "('0','成功','" + strData + "')");
        }
    }

    public void getPhoneTicketFromWebcontainer(final String callbackStr, final int type) {
        // The page's function name travels inside PhoneTicketLoginCallback, which gets the login
        // result.
        OpenAPI.mobileAutoLogin(new PhoneTicketLoginCallback(this, callbackStr), false, this, null);

    }

    public void getSndaAccountTicketFromWebcontainer(String callbackStr, int accountType) {

        PluginInfo pluginInfo = new PluginInfo();
        pluginInfo.setAccountType(accountType);
        pluginInfo.setLoginType(1);
        pluginInfo.setExtra("");

        // Stored so that onActivityResult can call back into the page with the result of request
        // code 1.
        this.callbackStr = callbackStr;
        PluginLauncher.startForResult(this, pluginInfo, 1);
    }

    public void goBack() {
        new GoBackThread(this).start();
    }

    public void loadUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult start ...result code:" + resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        // 1: 账号票据回调给网页; 2: 带票据打开 ticketOpenUrl
        if (requestCode == 1) {
            // A missing intent or missing extras ends the handling silently, with no callback to
            // the page.
            if (data != null) {
                Bundle e = data.getExtras();
                if (e != null) {
                    int code = e.getInt("code");
                    String desc = e.getString("desc");
                    // For -10241612, the hint is shown and break only leaves the switch, so the
                    // page still gets the callback. 9000 logs and returns with no callback. Every
                    // other code goes straight to the callback.
                    switch (code) {
                        case -10241612:
                            AppHelper.showHint(this, desc);
                            break;
                        case 9000:
                            Log.i(TAG, desc);
                            return;
                    }
                    String st = e.getString("st");
                    if (callbackStr != null) {
                        // Example: callbackStr onSt, code 0, desc ok, st abc produces
                        // javascript:onSt('0','ok','abc'). The code is an int and is not escaped.
                        mWebView.loadUrl("javascript:" + callbackStr + "('" + code + "','" + jsEscape(desc) + "','" + jsEscape(st) + "')");
                    }
                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                Bundle e = data.getExtras();
                if (e != null) {
                    int code = e.getInt("code");
                    String desc = e.getString("desc");
                    // Unlike request code 1, -10241612 returns after the hint here, so nothing is
                    // opened.
                    switch (code) {
                        case -10241612:
                            AppHelper.showHint(this, desc);
                            return;
                        case 9000:
                            Log.i(TAG, desc);
                            return;
                    }
                    String sessionId = e.getString("st");
                    Log.d(TAG, "sessionId:" + sessionId);
                    String url = "";
                    // Picks the separator: "page?a=1" becomes "page?a=1&st=S&source=…", and "page"
                    // becomes "page?st=S&source=…".
                    if (ticketOpenUrl.indexOf("?") >= 0) {
                        url = ticketOpenUrl + "&";
                    } else {
                        url = ticketOpenUrl + "?";
                    }

                    url = url + ("st=" + sessionId + "&source=" + AppHelper.getSourceId());
                    Intent intent = new Intent();
                    intent.setClass(this, TXZCommenWebviewActivity.class);
                    intent.putExtra("url", url);
                    if (!EmptyChecker.isEmpty(ticketOpenTitle)) {
                        intent.putExtra("title", ticketOpenTitle);
                    }
                    startActivity(intent);
                }
            }
        }
    }

    public void openDetailUrl(final String ticketOpenUrl, String ticketOpenTitle, int openTicketMode, String sndaAccount, String
            sndaAccountPassword) {
        // A null or empty URL does nothing. Mode values other than 0, 1 and 2 are also ignored.
        if (!StringUtils.isEmpty(ticketOpenUrl)) {
            switch (openTicketMode) {
                case 0:
                    Intent intent = new Intent();
                    intent.setClass(this, TXZCommenWebviewActivity.class);
                    intent.putExtra("url", ticketOpenUrl);
                    if (!EmptyChecker.isEmpty(ticketOpenTitle)) {
                        intent.putExtra("title", ticketOpenTitle);
                    }
                    startActivity(intent);
                    break;
                case 1:
                    // sndaAccount must be a decimal integer string, because parseInt throws
                    // NumberFormatException otherwise.
                    int accountType = Integer.parseInt(sndaAccount);
                    PluginInfo pluginInfo = new PluginInfo();
                    pluginInfo.setAccountType(accountType);
                    pluginInfo.setLoginType(1);
                    pluginInfo.setExtra("");

                    PluginLauncher.startForResult(this, pluginInfo, 2);
                    // Stored after the launch call. The result arrives only later in
                    // onActivityResult, so the fields are set by the time request code 2 is
                    // handled.
                    this.ticketOpenUrl = ticketOpenUrl;
                    this.ticketOpenTitle = ticketOpenTitle;
                    break;
                case 2:
                    // Mode 2 keeps the URL and title inside the callback object instead of in the
                    // fields used by mode 1.
                    OpenAPI.mobileAutoLogin(new TicketOpenLoginCallback(this, ticketOpenUrl, ticketOpenTitle),
                            false, this, null);
                    break;
            }
        }
    }

    public void openDqbFromWebcontainer() {
        Log.d(TAG, "openDqbFromWebcontainer");
        Intent intent = new Intent(this, TXZMainActivity.class);
        Bundle bundle = new Bundle();
        // The main activity receives tab 2 in its extras.
        bundle.putInt("tab", 2);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void rechargeDqFromWebcontainer() {
        // The event is recorded before login starts, whether or not the login succeeds.
        EventTracker.onEvent(this, "btn_chongzhi");
        OpenAPI.mobileAutoLogin(new RechargeLoginCallback(this), false, this, null);
    }

    public void refresh() {
        new RefreshThread(this).start();
    }

    public void selectOneSndaAccountFromWebcontainer(final String callbackStr) {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View view = layoutInflater.inflate(R.layout.popup_dropdown, null);

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText("\u9009\u62e9\u8d26\u53f7");

        ImageView ivCloseWindow = (ImageView) view.findViewById(R.id.ivCloseWindow);
        ivCloseWindow.setImageResource(R.drawable.btn_tip_x_bg);
        ivCloseWindow.setVisibility(View.VISIBLE);

        final ListView lvDropdownMenu = (ListView) view.findViewById(R.id.lvAccount);

        final SndaAccountAdapter sndaAccoutAdapter = new SndaAccountAdapter(this, sndaAccountList);
        lvDropdownMenu.setAdapter(sndaAccoutAdapter);

        // Full-screen, transparent popup. On older Android versions a PopupWindow needs a
        // background drawable to react to outside touches and the back key.
        final PopupWindow popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        popupWindow.setBackgroundDrawable(colorDrawable);
        popupWindow.setTouchable(true);

        popupWindow.setOnDismissListener(new AccountPopupDismissListener(this, popupWindow));

        popupWindow.setFocusable(true);
        ivCloseWindow.setOnClickListener(new AccountPopupCloseClickListener(this, popupWindow));

        // The item listener gets the adapter, the page's callback name and the popup, so it can
        // report the chosen account and close the window.
        lvDropdownMenu.setOnItemClickListener(
                new AccountItemClickListener(this, sndaAccoutAdapter, callbackStr, popupWindow));

        // A newly built popup is never showing, so this check always passes. Posting to the root
        // view delays the show until the view has been attached to its window.
        if (!popupWindow.isShowing()) {
            ViewGroup rootViewGroup = (ViewGroup) this.findViewById(android.R.id.content);
            View rootView = rootViewGroup.getChildAt(0);
            rootView.post(new ShowAccountPopupRunnable(this, popupWindow, rootView));
        }
    }
}
