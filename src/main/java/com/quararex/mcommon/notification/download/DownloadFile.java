package com.quararex.mcommon.notification.download;

import com.quararex.mcommon.network.Http;
import com.quararex.mcommon.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 在当前线程把 DownloadBean 的 url 下载到 savePath（先写临时文件，成功后改名），通过 IDownloadProgress 报告进度和结果
 */
public class DownloadFile {

    public interface IDownloadProgress {
        /** @param progress 0-100 */
        void downloadProgress(int progress);

        void downloadSuccess();

        void downloadFailure();
    }

    private static final OkHttpClient client = new OkHttpClient();

    private final DownloadBean bean;
    private IDownloadProgress progressOutput;

    public DownloadFile(DownloadBean bean) {
        this.bean = bean;
    }

    public void setProgressOutput(IDownloadProgress progressOutput) {
        this.progressOutput = progressOutput;
    }

    public void start() {
        File target = new File(bean.savePath);
        File temp = new File(bean.savePath + ".tmp");
        // addresses go to the server of the setting Http.SERVER_PROPERTY as the rest of mcommon's network does
        String url = Http.address(bean.url);
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) throw new IOException("http " + response.code());
            File parent = target.getParentFile();
            if (parent != null && !parent.exists()) parent.mkdirs();
            bean.size = body.contentLength();
            bean.loadedSize = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    bean.loadedSize += len;
                    if (progressOutput != null && bean.getProgress() != lastProgress) {
                        lastProgress = bean.getProgress();
                        progressOutput.downloadProgress(lastProgress);
                    }
                }
            }
            if (target.exists()) target.delete();
            if (!temp.renameTo(target)) throw new IOException("rename failed " + target);
            if (progressOutput != null) progressOutput.downloadSuccess();
        } catch (IOException | IllegalArgumentException e) {
            L.w("DownloadFile", "download failed " + bean.url + ": " + e.getMessage());
            temp.delete();
            if (progressOutput != null) progressOutput.downloadFailure();
        }
    }
}
