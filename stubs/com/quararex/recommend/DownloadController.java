// Part of the stand-in for the app-recommendation library's core, not the real library: downloads an app's package
// from its address (as the server lists it) into the app's cache, one at a time per app, and tells the library's
// download receivers how it ended (ReceiverRegistrar.ACTION_DOWNLOAD: errcode, appkey, path).
package com.quararex.recommend;

import android.content.Context;
import android.content.Intent;

import com.quararex.recommend.base.task.ErrorCodes;
import com.quararex.recommend.manager.RecommendManager;
import com.quararex.recommend.model.AppInfo;
import com.quararex.recommend.model.DownloadTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class DownloadController {
    private static final DownloadController INSTANCE = new DownloadController();

    public static DownloadController getInstance() {
        return INSTANCE;
    }

    /** The package file of the app (there once downloaded). */
    public static File fileOf(Context context, String appkey) {
        File dir = new File(context.getCacheDir(), "recommend");
        dir.mkdirs();
        return new File(dir, appkey + ".apk");
    }

    /** Starts the app's download; a package downloaded before is handed on again (DOWNLOADED). */
    public void addTask(final AppInfo app) {
        final Context context = RecommendManager.getInstance().getContext();
        final File file = fileOf(context, app.appkey);
        if (file.exists()) {
            notify(context, ErrorCodes.DOWNLOADED, app.appkey, file);
            return;
        }
        final DownloadTask task = new DownloadTask(app.appkey);
        RecommendManager.getInstance().downloadTasks.put(task);
        app.btnState = app.btnState == 1 ? 3 : 2;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File part = new File(file.getPath() + ".part");
                int code = ErrorCodes.SUCCESS;
                try (InputStream in = new URL(app.downloadUrl).openStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    code = ErrorCodes.NETWORK;
                }
                if (code == ErrorCodes.SUCCESS && !part.renameTo(file)) {
                    code = ErrorCodes.STORAGE;
                }
                if (code == ErrorCodes.SUCCESS) {
                    removeTask(task);
                    app.btnState = 0;
                    RecommendManager.getInstance().refreshState(app);
                }
                DownloadController.this.notify(context, code, app.appkey, file);
            }
        }, "recommend-download").start();
    }

    public void removeTask(DownloadTask task) {
        RecommendManager.getInstance().downloadTasks.remove(task);
    }

    private void notify(Context context, int code, String appkey, File file) {
        context.sendBroadcast(new Intent(ReceiverRegistrar.ACTION_DOWNLOAD).setPackage(context.getPackageName())
                .putExtra("errcode", code).putExtra("appkey", appkey).putExtra("path", file.getPath()));
    }
}
