// Part of the stand-in for the app-recommendation library's core, not the real library: the downloads by app key.
package com.quararex.recommend.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadTaskList {
    final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();

    public DownloadTask getTask(String appkey) {
        return appkey == null ? null : tasks.get(appkey);
    }

    public void put(DownloadTask task) {
        tasks.put(task.appkey, task);
    }

    public void remove(DownloadTask task) {
        tasks.remove(task.appkey, task);
    }
}
