package com.quararex.mcommon.notification.download;

import android.content.Context;

import java.io.File;

/**
 * 下载入口：开始、暂停、继续、取消下载，查询状态和管理下载缓存
 */
public class Download {

    /**
     * 开始下载 url（不显示通知）。已在下载中时不重复开始；已下载完成且文件还在时直接通知成功
     *
     * @param name 保存的文件名，为空时由 url 生成
     */
    public static void startNoNotification(Context context, String name, String url) {
        DownloadThread running = DownloadService.taskMap.get(url);
        if (running != null && running.status == DownloadStatus.DOWNLOADING) return;
        DownloadManager manager = new DownloadManager(context.getApplicationContext());
        DownloadBean task = manager.getTask(url, name, name);
        File file = new File(task.savePath);
        if (task.size > 0 && task.loadedSize == task.size && file.exists()) {
            DownloadService.notifyStatus(new DownloadStatus(DownloadStatus.SUCCESS, url, task.savePath, 100));
            return;
        }
        DownloadThread thread = new DownloadThread(manager, task);
        DownloadService.taskMap.put(url, thread);
        thread.start();
    }

    /**
     * @return DownloadStatus 的 code，没有任务时为 0
     */
    public static int getStatus(Context context, String url) {
        DownloadThread thread = DownloadService.taskMap.get(url);
        return thread == null ? DownloadStatus.WAITING : thread.status;
    }

    public static void pause(Context context, String url) {
        DownloadThread thread = DownloadService.taskMap.get(url);
        if (thread != null && thread.status == DownloadStatus.DOWNLOADING) thread.pauseDownload();
    }

    /**
     * 继续已暂停的下载，从已下载的位置续传
     */
    public static void resume(Context context, String url) {
        DownloadThread thread = DownloadService.taskMap.get(url);
        if (thread == null || thread.status != DownloadStatus.PAUSED) return;
        DownloadService.taskMap.remove(url);
        startNoNotification(context, thread.getTask().name, url);
    }

    public static void cancel(Context context, String url) {
        DownloadThread thread = DownloadService.taskMap.get(url);
        if (thread == null) return;
        if (thread.status == DownloadStatus.PAUSED) {
            DownloadService.taskMap.remove(url);
            new DownloadManager(context.getApplicationContext()).cancelTask(thread.getTask());
        } else {
            thread.cancelDownload();
        }
    }

    public static long getCacheSize(Context context) {
        return DownloadManager.getCacheSize(context.getApplicationContext());
    }

    public static void clearCache(Context context) {
        DownloadManager manager = new DownloadManager(context.getApplicationContext());
        manager.clearCache();
        manager.release();
    }
}
