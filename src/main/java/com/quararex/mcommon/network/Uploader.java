package com.quararex.mcommon.network;

import android.os.Handler;
import android.os.Looper;

import com.mirovik.bender.core.network.http.ProgressListener;
import com.mirovik.bender.core.network.http.Request;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 以 multipart/form-data 上传文件（字段 file），同时带上 userId 和 sessionId 字段；回调在主线程
 */
public class Uploader {

    public interface ProgressCallback {
        void onFailure(ResultCode resultCode, Exception e);

        void onResponse(String result);

        /** @param progress 0-100 */
        void onProgressUpdate(Integer progress);
    }

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param filePath 本地文件路径
     * @param postUrl  上传地址，也用作请求的 tag
     */
    public static void post(String filePath, String postUrl, String userId, String sessionId,
                            final ProgressCallback callback) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("userId", userId == null ? "" : userId)
                .addFormDataPart("sessionId", sessionId == null ? "" : sessionId)
                .addFormDataPart("file", file.getName(), RequestBody.create(OCTET_STREAM, file))
                .build();
        body = new Http.ProgressRequestBody(body, new ProgressListener() {
            int lastProgress = -1;

            @Override
            public void onProgress(long bytesWritten, long totalBytes) {
                if (totalBytes <= 0) return;
                final int progress = (int) (bytesWritten * 100 / totalBytes);
                if (progress == lastProgress) return;
                lastProgress = progress;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onProgressUpdate(progress);
                    }
                });
            }
        });
        Http.post(postUrl, postUrl, body, new Http.StringCallback() {
            @Override
            public void onFailure(Request request, ResultCode code, Exception e) {
                callback.onFailure(code, e);
            }

            @Override
            public void onResponse(String response) {
                callback.onResponse(response);
            }
        });
    }
}
