package com.quararex.mcommon.notification.download;

import com.quararex.mcommon.util.L;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载一个任务，支持从已下载的位置断点续传。status 取 DownloadStatus 的 code
 */
public class DownloadThread extends Thread {

    private static final String TAG = "DownloadThread";
    private static final OkHttpClient client = new OkHttpClient();

    public volatile int status = DownloadStatus.WAITING;

    private final DownloadManager manager;
    private final DownloadBean task;

    public DownloadThread(DownloadManager manager, DownloadBean task) {
        this.manager = manager;
        this.task = task;
    }

    public DownloadBean getTask() {
        return task;
    }

    /** 暂停：线程结束，已下载部分保留，可用新线程续传 */
    public synchronized void pauseDownload() {
        status = DownloadStatus.PAUSED;
    }

    /** 取消：线程结束，删除任务记录，文件保留 */
    public synchronized void cancelDownload() {
        status = DownloadStatus.CANCELED;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (status == DownloadStatus.WAITING) status = DownloadStatus.DOWNLOADING;
        }
        notifyStatus();
        Response response = null;
        try {
            if (status != DownloadStatus.DOWNLOADING) {
                throw new IOException("stopped before start");
            }
            Request.Builder builder = new Request.Builder().url(task.url);
            if (task.loadedSize > 0) {
                builder.header("Range", "bytes=" + task.loadedSize + "-");
            }
            response = client.newCall(builder.build()).execute();
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("http " + response.code());
            }
            if (response.code() != 206) {
                // 服务器不支持续传，从头下载
                task.loadedSize = 0;
            }
            long length = body.contentLength();
            task.size = length > 0 ? task.loadedSize + length : 0;
            try (InputStream in = body.byteStream();
                 RandomAccessFile out = new RandomAccessFile(task.savePath, "rw")) {
                out.setLength(task.loadedSize);
                out.seek(task.loadedSize);
                byte[] buffer = new byte[8192];
                int len;
                int lastProgress = -1;
                while (status == DownloadStatus.DOWNLOADING && (len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    task.loadedSize += len;
                    if (task.getProgress() != lastProgress) {
                        lastProgress = task.getProgress();
                        notifyStatus();
                    }
                }
            }
            if (status == DownloadStatus.DOWNLOADING) {
                if (task.size <= 0) task.size = task.loadedSize;
                status = DownloadStatus.SUCCESS;
            }
        } catch (IOException e) {
            L.w(TAG, "download failed " + task.url + ": " + e.getMessage());
            if (status == DownloadStatus.DOWNLOADING) status = DownloadStatus.FAILURE;
        } finally {
            if (response != null) response.close();
        }
        if (status == DownloadStatus.CANCELED) {
            manager.cancelTask(task);
        } else {
            manager.udpateTask(task);
        }
        if (status != DownloadStatus.PAUSED) {
            DownloadService.taskMap.remove(task.url);
        }
        notifyStatus();
    }

    private void notifyStatus() {
        DownloadService.notifyStatus(new DownloadStatus(status, task.url, task.savePath, task.getProgress()));
    }
}
