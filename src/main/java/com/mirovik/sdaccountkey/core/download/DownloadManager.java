package com.mirovik.sdaccountkey.core.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.mirovik.sdaccountkey.core.DownloadDirs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Runs downloads, one thread each, and remembers them by URL so a screen opened again finds its
 * task. While the setting mcommon.http.server names a server that stands in for the real hosts,
 * "scheme://host/path" is fetched from "<server>/host/path".
 */
public final class DownloadManager {
    static final String TAG = DownloadManager.class.getSimpleName();
    private static final Map<String, DownloadTask> tasks = new HashMap<String, DownloadTask>();
    private static Context appContext;
    private static long lastTaskId;

    /** Installs a finished app download (mode 1). */
    private static final DownloadTask.Callback CALLBACK = new DownloadTask.Callback() {
        @Override
        public void onStateChanged(DownloadTask task) {
            if (task.getState() == DownloadTask.State.COMPLETED && task.getMode() == 1 && appContext != null) {
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(Uri.fromFile(new File(task.getFilePath())), "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(install);
            }
        }
    };

    private DownloadManager() {
    }

    public static DownloadTask.Callback getCallback() {
        return CALLBACK;
    }

    /** A new task's id. */
    public static synchronized long newTaskId() {
        return ++lastTaskId;
    }

    public static synchronized DownloadTask findTask(String url) {
        return tasks.get(url);
    }

    /** Starts the task unless it is already downloading or complete. */
    public static void start(Context context, final DownloadTask task) {
        synchronized (DownloadManager.class) {
            appContext = context.getApplicationContext();
            if (task.getState() == DownloadTask.State.DOWNLOADING || task.getState() == DownloadTask.State.COMPLETED)
                return;
            tasks.put(task.getUrl(), task);
            task.setState(DownloadTask.State.DOWNLOADING);
        }
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.setState(fetch(task) ? DownloadTask.State.COMPLETED : DownloadTask.State.FAILED);
                if (task.getCallback() != null)
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            task.getCallback().onStateChanged(task);
                        }
                    });
            }
        }, "download").start();
    }

    private static boolean fetch(DownloadTask task) {
        String target = com.quararex.mcommon.network.Http.address(task.getUrl());
        File temp = new File(DownloadDirs.getDownloadDir(), task.getTempName());
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
            if (c.getResponseCode() != 200) {
                c.disconnect();
                return false;
            }
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; )
                    out.write(buf, 0, n);
            }
            File done = new File(task.getFilePath());
            done.getParentFile().mkdirs();
            return temp.renameTo(done);
        } catch (Exception e) {
            Log.e(TAG, "download [" + task.getUrl() + "] failed", e);
            temp.delete();
            return false;
        }
    }
}
