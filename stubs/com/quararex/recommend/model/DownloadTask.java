// Part of the stand-in for the app-recommendation library's core, not the real library: the download of one app.
// state: 0 running, 1 done with (its file handed on), 2 failed.
package com.quararex.recommend.model;

public class DownloadTask {
    public final String appkey;
    public int state;

    public DownloadTask(String appkey) {
        this.appkey = appkey;
    }
}
