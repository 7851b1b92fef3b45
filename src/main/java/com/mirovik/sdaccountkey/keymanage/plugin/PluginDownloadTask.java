package com.mirovik.sdaccountkey.keymanage.plugin;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.mirovik.sdaccountkey.base.DownloadHelper;
import com.mirovik.sdaccountkey.base.ResultCodes;
import com.mirovik.sdaccountkey.keymanage.cache.AppFileCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads an apk plug-in into the app's files ("&lt;package&gt;.v&lt;versionCode&gt;.apk", as the detail page names
 * it). The handler gets 5 (arg1 the percent done), then 6 (obj the file) or 7 (arg1 the failure, arg2 the plug-in).
 */
public class PluginDownloadTask extends AsyncTask<URL, Integer, Integer> {
    private final Context context;
    private final PluginInfo plugin;
    private final String packageName;
    private final Handler handler;
    private File file;

    public PluginDownloadTask(Context context, List plugins, String packageName, int index, Handler handler) {
        this.context = context.getApplicationContext();
        this.plugin = (PluginInfo) plugins.get(index);
        this.packageName = packageName;
        this.handler = handler;
    }

    @Override
    protected Integer doInBackground(URL... urls) {
        String apk = packageName + ".v" + plugin.getVersionCode() + ".apk";
        file = new File(new AppFileCache(context, (byte) 0).getPath(apk));
        File part = new File(file.getPath() + ".tmp");
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(DownloadHelper.address(urls[0].toString())).openConnection();
            if (c.getResponseCode() != 200) {
                return ResultCodes.EMPTY_RESPONSE;
            }
            long total = c.getContentLength();
            part.getParentFile().mkdirs();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) > 0 && !isCancelled(); ) {
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0)
                        publishProgress((int) (done * 99 / total));
                }
            }
            if (isCancelled() || !part.renameTo(file)) {
                part.delete();
                return ResultCodes.EMPTY_RESPONSE;
            }
            return 0;
        } catch (IOException e) {
            part.delete();
            return ResultCodes.EMPTY_RESPONSE;
        } finally {
            if (c != null)
                c.disconnect();
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        handler.obtainMessage(5, values[0], 0).sendToTarget();
    }

    @Override
    protected void onPostExecute(Integer code) {
        if (code == 0)
            handler.obtainMessage(6, file).sendToTarget();
        else
            handler.obtainMessage(7, code, plugin.getAppId()).sendToTarget();
    }
}
