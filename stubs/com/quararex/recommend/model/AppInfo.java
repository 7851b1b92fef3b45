// Part of the stand-in for the app-recommendation library's core (com.quararex.recommend, missing from the tree), not
// the real library: one recommended app of the server's list. btnState is what its button offers: 0 download, 1
// update, 2 downloading, 3 downloading an update, 4 open (installed and current).
package com.quararex.recommend.model;

public class AppInfo {
    public String appkey;
    public String appName;
    public String packageName;
    public int versionCode;
    public String downloadUrl;
    public int btnState;
}
