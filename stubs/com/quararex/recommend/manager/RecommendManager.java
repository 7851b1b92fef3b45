// Part of the stand-in for the app-recommendation library's core, not the real library: the library's state in the
// host app: who asks (app id, channel, user's sdid and phone; the recommend pages get them after '#' of their
// address), the server's list of recommended apps (recommend.example/api/applist, with each app's state on this
// phone) and the downloads.
package com.quararex.recommend.manager;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quararex.mcommon.network.Http;
import com.mirovik.bender.core.network.http.Request;
import com.quararex.mcommon.network.ResultCode;
import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.model.AppList;
import com.quararex.recommend.model.DownloadTask;
import com.quararex.recommend.model.DownloadTaskList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecommendManager {
    private static final RecommendManager INSTANCE = new RecommendManager();
    /** "appid=..&channel=..&sdid=..&phone=..", read by the recommend pages. */
    public String urlFragment = "";
    public long loadStartTime;
    public final DownloadTaskList downloadTasks = new DownloadTaskList();
    private final AppList appList = new AppList();
    private Context context;
    private String appId = "";
    private String channel = "";
    private String sdid = "";
    private String phone = "";

    public static RecommendManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String channel) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.channel = channel;
        updateFragment();
    }

    public void setSdid(String sdid) {
        this.sdid = sdid;
        updateFragment();
    }

    public void setPhoneNum(String phone) {
        this.phone = phone;
        updateFragment();
    }

    private void updateFragment() {
        urlFragment = "appid=" + appId + "&channel=" + channel + "&sdid=" + sdid + "&phone=" + phone;
    }

    public Context getContext() {
        return context;
    }

    public AppList getAppList() {
        return appList;
    }

    public AppInfo getAppInfo(String appkey) {
        return appList.getAppInfo(appkey);
    }

    public DownloadTask getDownloadTask(String appkey) {
        return downloadTasks.getTask(appkey);
    }

    /** The list screen is set up: its apps are fetched again. */
    public void onListViewInit() {
        loadAppList();
    }

    /** The apps of the list whose installed version is older than the server's. */
    public int getUpdateCount() {
        int n = 0;
        for (AppInfo a : appList.apps) {
            n += a.btnState == 1 ? 1 : 0;
        }
        return n;
    }

    /** Fetches the server's list and sets each app's state on this phone. */
    public void loadAppList() {
        Http.get(this, "https://recommend.example/api/applist?" + urlFragment, new Http.StringCallback() {
            @Override
            public void onFailure(Request request, ResultCode code, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONArray apps = new JSONObject(response).getJSONObject("data").getJSONArray("apps");
                    appList.apps.clear();
                    for (int i = 0; i < apps.length(); i++) {
                        JSONObject o = apps.getJSONObject(i);
                        AppInfo a = new AppInfo();
                        a.appkey = o.getString("appkey");
                        a.appName = o.getString("appName");
                        a.packageName = o.getString("packageName");
                        a.versionCode = o.getInt("versionCode");
                        a.downloadUrl = o.getString("downloadUrl");
                        refreshState(a);
                        appList.apps.add(a);
                    }
                } catch (JSONException e) {
                    // no list: the last one stays
                }
            }
        });
    }

    /** Sets the app's button from what this phone has installed (a running download keeps its state). */
    public void refreshState(AppInfo a) {
        if (a.btnState == 2 || a.btnState == 3) {
            return;
        }
        try {
            int installed = context.getPackageManager().getPackageInfo(a.packageName, 0).versionCode;
            a.btnState = installed < a.versionCode ? 1 : 4;
        } catch (PackageManager.NameNotFoundException e) {
            a.btnState = 0;
        }
    }
}
