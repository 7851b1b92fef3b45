/*
 * Base activity whose public @JavascriptInterface methods let a WebView page drive the app. The
 * page can navigate or close, read the app version, open detail pages, start recharge, and request
 * account selection or tickets. Most results go back to the page through a callback name the page
 * passes in. The ticket flow stores that name in callbackStr before startActivityForResult with
 * request code 30008, and onActivityResult answers it. Account selection fetches the list over the
 * network, and getOneSndaAccountFromWebcontainer shows a full-screen popup listing the accounts
 * read from the local cache.
 */
package com.mirovik.sdaccountkey.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.common.CommonHtmlContainerActivity_;
import com.mirovik.sdaccountkey.activity.common.ActivityRouter;
import com.mirovik.sdaccountkey.core.AppInfo;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.quararex.whq.android.util.AppLauncher;
import com.quararex.whq.android.util.StringUtils;
import com.quararex.whq.android.util.cache.ObjectStore;
import com.quararex.woa.android.OpenAPI;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class BaseOldWebviewActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    static final String TAG = BaseOldWebviewActivity.class.getSimpleName();


    /**
     * Stays null until a subclass assigns it; loadUrl checks for null before use.
     */
    protected WebView mWebView = null;

    /**
     * The page's callback name for the pending ticket request; onActivityResult reads it when
     * request 30008 returns.
     */
    protected String callbackStr = "";

    /**
     * Raw list of AccountInfo objects read from the cache. onItemSelected indexes it by list
     * position, so it must be filled before selection events arrive.
     */
    List sndaAccountList;

    AccountInfo accountInfo = null;

    private com.mirovik.sdaccountkey.adapter.SelectSndaAccountListAdapter selectSndaAccountListAdapter;

    private ListView lvAccountList;


    final Handler webviewHandler = new WebviewNavigationHandler(this);

    /**
     * CookieSyncManager.createInstance runs before CookieManager is used, then every cookie held
     * by the WebView cookie store is removed.
     */
    @JavascriptInterface
    public static void clearCookies(Context context) {
        CookieSyncManager.createInstance(context);
        CookieManager.getInstance().removeAllCookie();
    }

    /**
     * JavaScript bridge methods are called on a WebView background thread, not the UI thread, so
     * the navigation work is handed off rather than done here.
     */
    @JavascriptInterface
    public void goBack() {
        (new GoBackWebviewThread(this)).start();
    }

    @SuppressWarnings("deprecation")
    @JavascriptInterface
    public void refresh() {
        (new ReloadWebviewThread(this)).start();
    }


    /**
     * A read failure of any kind, or a null result, yields an empty list, so callers always
     * receive a non-null list.
     */
    @SuppressWarnings("unchecked")
    private ArrayList getAccountListFromCache() {
        ArrayList stringList = new ArrayList(0);
        try {
            stringList = (ArrayList) ObjectStore.readObject(this, "account_list.cache");
        } catch (Exception e) {
        }

        if (stringList == null) {
            return new ArrayList(0);
        }

        return stringList;
    }

    /**
     * The callbackStr parameter shadows the field and goes only to the confirm listener. The close
     * button and the confirm button each receive the same PopupWindow so they can dismiss it.
     */
    final void getOneSndaAccountFromWebcontainer(final String callbackStr) {

        this.sndaAccountList = getAccountListFromCache();

        View layout = LayoutInflater.from(this).inflate(R.layout.activity_dialog_select_account, null);

        ImageView btnClose = (ImageView) layout.findViewById(R.id.btn_close);  // 关闭
        Button btnConfirm = (Button) layout.findViewById(R.id.btn_confirm); // 确定
        lvAccountList = (ListView) layout.findViewById(R.id.lv_account_list);

        AccountSelectClickListener accountClickListener = new AccountSelectClickListener(this);

        selectSndaAccountListAdapter = new com.mirovik.sdaccountkey.adapter.SelectSndaAccountListAdapter(this, this.sndaAccountList, accountClickListener);

        lvAccountList.setAdapter(selectSndaAccountListAdapter);

        final PopupWindow pw = new PopupWindow(layout, LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        pw.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pw.setTouchable(true);
        pw.setOnDismissListener(new PopupDismissListener(this, pw));
        pw.setFocusable(true);

        btnClose.setOnClickListener(new PopupDismissClickListener(this, pw));
        btnConfirm.setOnClickListener(new PopupConfirmClickListener(this, callbackStr, pw));

        if (pw != null && !pw.isShowing()) {
            ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
            View rootview = root.getChildAt(0);
            // Showing is deferred through post on the content root's first child, so the popup is
            // attached from the UI thread once that view has been processed.
            rootview.post(new ShowPopupRunnable(this, pw, rootview));
        }
    }

    @SuppressWarnings("deprecation")
    @JavascriptInterface
    public void selectOneSndaAccountFromWebcontainer(String callbackStr) {

        // A loading dialog is shown before the asynchronous network request for the account list;
        // the callback receives the page's callback name.
        this.showDialogLoading("正在加载");

        com.mirovik.sdaccountkey.logic.net.account.AccountApi2 accountApi2 = new com.mirovik.sdaccountkey.logic.net.account.AccountApi2(this);

        accountApi2.getAccountList(new AccountListCallback(this, callbackStr));

    }

    /**
     * The callback name is saved because the result arrives later in onActivityResult. appId and
     * an accountType of 1 travel as extras on the implicit GET_TICKET action.
     */
    @JavascriptInterface
    public void getSndaAccountTicketFromWebcontainer(String callbackStr, int appId) {
        this.callbackStr = callbackStr;
        Intent intent = new Intent("com.mirovik.sdaccountkey.ACTION.GET_TICKET");
        intent.putExtra("appId", appId);
        intent.putExtra("accountType", 1);
        startActivityForResult(intent, 30008);
    }

    @JavascriptInterface
    public void getAppVersionFromWebcontainer(String callbackStr) {
        // Reports the version name and the channel id joined by a pipe, as name|channel. Nothing
        // is sent when callbackStr is null.
        String version = AppInfo.getVersionName() + "|" + AppLauncher.getChannelId(this);
        if (callbackStr != null)
            this.runOnUiThread(new AppVersionCallback(this, callbackStr, version));
    }

    @Override
    public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
        accountInfo = (AccountInfo) sndaAccountList.get(arg2);
    }

    @Override
    public void onNothingSelected(AdapterView arg0) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request 30008 with RESULT_OK is handled; the ticket comes from the "st" extra.
        // callbackStr starts as "", so it is null only if the page passed null.
        if (requestCode == 30008 && resultCode == Activity.RESULT_OK) {
            String st = data.getStringExtra("st");
            if (callbackStr != null)
                this.runOnUiThread(new TicketCallback(this, st));
        }
    }


    @JavascriptInterface
    public void openDetailUrl(String url, String title, int ndversion, String id, String callback) {
        // Nothing happens for an empty url. id falls back to 293 when parsing fails: "12" gives
        // 12, while "abc" or null gives 293.
        if (!StringUtils.isEmpty(url)) {
            int gameId = 293;
            try {
                gameId = Integer.parseInt(id);
            } catch (Exception e) {

            }
            CommonHtmlContainerActivity_.intentFor(this).gameId(gameId).ndVersion(ndversion).url(url).title(title).start();
        }
    }

    @JavascriptInterface
    public void openDqbFromWebcontainer() {
        Log.d(TAG, "openDqbFromWebcontainer");
        ActivityRouter.openGcoin(this);
    }

    @JavascriptInterface
    public void rechargeDqFromWebcontainer() {
        // Recharge starts with an automatic mobile login; RechargeAutoLoginCallback handles the
        // outcome.
        OpenAPI.mobileAutoLogin(new RechargeAutoLoginCallback(this), false, this, null);
    }

    @JavascriptInterface
    public void alertFromWebcontainer(String msg) {
        Log.d(TAG, "js alert msg[" + msg + "]");
        AppInfo.showMessage(this, msg);
    }

    @JavascriptInterface
    public void getPhoneTicketFromWebcontainer(String callbackStr, int appId) {
        OpenAPI.mobileAutoLogin(new JsAutoLoginCallback(this, callbackStr), false, this, null);
    }


    @JavascriptInterface
    public void close() {
        this.finish();
    }

    @JavascriptInterface
    public void loadUrl(String url) {
        if (mWebView != null) {
            // WebView calls must run on the UI thread, and this bridge call arrives on another
            // thread, so loading is posted through runOnUiThread.
            this.runOnUiThread(() -> mWebView.loadUrl(url));
        }
    }

}
