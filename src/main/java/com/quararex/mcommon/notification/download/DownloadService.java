package com.quararex.mcommon.notification.download;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内的下载任务表（url -> 下载线程）和状态监听的分发
 */
public class DownloadService {

    public static final Map<String, DownloadThread> taskMap = new ConcurrentHashMap<>();

    private static final List<DownloadListener> listeners = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    static synchronized void addListener(DownloadListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    static synchronized void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    /**
     * 在主线程通知所有监听者
     */
    static void notifyStatus(final DownloadStatus status) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                List<DownloadListener> copy;
                synchronized (DownloadService.class) {
                    copy = new ArrayList<>(listeners);
                }
                for (DownloadListener listener : copy) {
                    listener.onStatus(status);
                }
            }
        });
    }
}
