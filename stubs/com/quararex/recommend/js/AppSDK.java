// Part of the stand-in for the app-recommendation library's core, not the real library: what the recommend pages'
// script may ask of the app (the page is the server's): the list as JSON, and an app's download.
package com.quararex.recommend.js;

import android.webkit.JavascriptInterface;

import com.quararex.recommend.DownloadController;
import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.ui.HtmlBaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppSDK {
    /** The interface of the activity's page. */
    public AppSDK(HtmlBaseActivity activity) {
    }

    /** The recommended apps with their buttons' states: [{appkey, appName, btnState}]. */
    @JavascriptInterface
    public String getAppList() throws JSONException {
        JSONArray list = new JSONArray();
        for (AppInfo a : RecommendManager.getInstance().getAppList().apps) {
            list.put(new JSONObject().put("appkey", a.appkey).put("appName", a.appName).put("btnState", a.btnState));
        }
        return list.toString();
    }

    /** Downloads the app of the key (false when the list has none). */
    @JavascriptInterface
    public boolean download(String appkey) {
        AppInfo app = RecommendManager.getInstance().getAppInfo(appkey);
        if (app == null) {
            return false;
        }
        DownloadController.getInstance().addTask(app);
        return true;
    }
}
