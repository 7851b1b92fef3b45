// Part of the stand-in for the app-recommendation library's core, not the real library: the server's list of
// recommended apps.
package com.quararex.recommend.model;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppList {
    public final List<AppInfo> apps = new CopyOnWriteArrayList<>();

    /** The app of the key, or null. */
    public AppInfo getAppInfo(String appkey) {
        for (AppInfo a : apps) {
            if (a.appkey.equals(appkey)) {
                return a;
            }
        }
        return null;
    }
}
