/*
 * Resolves a bind or unbind web page address from the remote app configuration, appends the
 * session ticket, the passed account id, the cached login phone and a timestamp as query
 * parameters, then opens that page in WebViewActivity and closes itself. onCreate reads the extras
 * and calls getAppConfig. Its config callback fills url through getUrl and formatedUrl before
 * setWebView runs. When no config item comes back, the callback returns early, so nothing is
 * opened and this activity stays on screen.
 */
package com.mirovik.sdaccountkey.ui.account;

import android.os.Bundle;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.base.BaseActivity;
import com.mirovik.sdaccountkey.common.json.ApiParams;
import com.mirovik.sdaccountkey.model.QueryAppConfigResponse;
import com.mirovik.sdaccountkey.ui.WebViewActivity;

public class WebViewActivityForGGuanjia extends BaseActivity {

    private static final String Bundle_Url = "Bundle_Url";
    private static final String Bundle_ShowTitle = "Bundle_ShowTitle";
    private static final String Bundle_CustomTitle = "Bundle_CustomTitle";
    private String sndaid;
    private String unbindAccount = "https://www.vendor.example/static/app/unbindAccount.html";
    private String bindAccount = "https://www.vendor.example/static/app/bindAccount.html";
    private String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sndaid = getIntent().getStringExtra("sndaid");
        // Type 1 selects the bind-account config key and 2 the unbind-account key. A missing extra
        // defaults to 1.
        int type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.activity_webview_for_gguanjia);
        getAppConfig(type);
    }

    private void getAppConfig(int type) {

        // The two branches differ only in the config key. In both, url is written inside the
        // callback before setWebView, so the page always opens with the built address.
        if (type == 1) {
            AppConfigManager.getInstance().queryAppConfig("app_button_bindaccount", new AppConfigManager.QueryConfigCallback() {
                @Override
                public void callback(QueryAppConfigResponse.Item dbItem) {
                    if (null == dbItem)//未设置地址
                    {
                        return;
                    }
                    url = getUrl(dbItem.value);
                    setWebView();
                }
            });
        } else if (type == 2) {
            AppConfigManager.getInstance().queryAppConfig("app_button_unbindaccount", new AppConfigManager.QueryConfigCallback() {
                @Override
                public void callback(QueryAppConfigResponse.Item dbItem) {
                    if (null == dbItem)//未设置地址
                    {
                        return;
                    }
                    url = getUrl(dbItem.value);
                    setWebView();
                }
            });
        } else {
            // Any other type skips the config lookup and opens url with the value it currently
            // holds.
            setWebView();
        }
    }

    private void setWebView() {
        // Finishing right after launching removes this activity from the back stack, so going back
        // from the page does not return here.
        WebViewActivity.openUrl(WebViewActivityForGGuanjia.this, url, "", true);
        finish();
    }

    private String getUrl(String urlString) {
        // Gathers the session ticket from the user info, the sndaid extra, the cached login phone
        // and the current epoch milliseconds as the page's query parameters.
        ApiParams apiParams = new ApiParams();
        apiParams.add("ticket", Session.getUserInfo().USERSESSID);
        apiParams.add("sndaid", sndaid);
        apiParams.add("phone", Session.getCachLoginUserInfo().phone);
        apiParams.add("timestamp", System.currentTimeMillis());
        return formatedUrl(urlString, apiParams);
    }

    private String formatedUrl(String url, ApiParams apiParams) {
        StringBuilder builder = new StringBuilder();
        builder.append(url);
        // The base url is followed by '?' and the encoded parameters only when apiParams is
        // non-null. With null, the base url comes back unchanged.
        if (null != apiParams) {
            builder.append("?");
            builder.append(apiParams.toUrlString());
        }
        return builder.toString();
    }
}
