package com.quararex.mcommon.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.mirovik.bender.core.network.http.ProgressListener;
import com.mirovik.bender.core.network.http.Request;
import com.quararex.mcommon.util.L;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 基于 OkHttp 的 http 请求。回调都在主线程执行；tag 用于 cancel。
 * 使用前调用 initCachePolicyHandler 设置超时、GET 缓存策略和返回内容的解析方式。
 */
public class Http {

    private static final String TAG = "Http";

    private static final MediaType FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType JPG = MediaType.parse("image/jpeg");
    private static final MediaType GIF = MediaType.parse("image/gif");
    private static final MediaType MP4 = MediaType.parse("video/mp4");

    /** 上传文件在 multipart 中的字段名 */
    private static final String UPLOAD_FIELD = "file";

    /**
     * 应用对服务器返回内容的解析
     */
    public interface Init {
        /**
         * @return [0] 返回码文本，[1] 返回信息；返回码为 "0" 表示成功
         */
        String[] getResponseMsg(String rawResponse);

        /**
         * @return url 对应的接口方法名，用于日志和缓存策略
         */
        String getMethodName(String url);
    }

    public interface StringCallback {
        void onFailure(Request request, ResultCode code, Exception e);

        void onResponse(String response);
    }

    /**
     * Setting (system property) with the base URL of a server that stands in for the real hosts: when set,
     * "scheme://host/path?query" is sent to "<base>/host/path?query".
     */
    public static final String SERVER_PROPERTY = "mcommon.http.server";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;
    private static HttpPolicyHandler policyHandler;
    private static Init init;

    public static synchronized void initCachePolicyHandler(Context context, HttpPolicyHandler handler, Init init) {
        Http.policyHandler = handler;
        Http.init = init;
        client = new OkHttpClient.Builder()
                .connectTimeout(handler.getConnectionTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(handler.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(handler.getSocketTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /**
     * GET，以 url 作为 tag
     *
     * @return 本次请求的 tag
     */
    public static String get(String url, StringCallback callback) {
        get(url, url, callback);
        return url;
    }

    public static void get(Object tag, String url, StringCallback callback) {
        String methodName = init == null || url == null ? null : init.getMethodName(url);
        int cacheSeconds = policyHandler == null ? 0 : policyHandler.getCacheSeconds(methodName);
        if (cacheSeconds > 0) {
            final String cached = policyHandler.getCache().getCache(url);
            if (cached != null) {
                deliverResponse(callback, cached);
                return;
            }
        }
        execute(tag, url, null, cacheSeconds, callback);
    }

    /**
     * POST，请求体为 k1=v1&k2=v2 形式的查询串
     */
    public static void postQueryString(Object tag, String url, String query, StringCallback callback) {
        post(tag, url, RequestBody.create(FORM, query == null ? "" : query), callback);
    }

    /**
     * POST application/x-www-form-urlencoded，query 已经是编码好的表单内容
     */
    public static void postUrlEncoded(Object tag, String url, String query, StringCallback callback) {
        post(tag, url, RequestBody.create(FORM, query == null ? "" : query), callback);
    }

    public static void postJson(Object tag, String url, String json, StringCallback callback) {
        post(tag, url, RequestBody.create(JSON, json == null ? "" : json), callback);
    }

    public static void uploadJpg(Object tag, String url, Bitmap bitmap, ProgressListener listener, StringCallback callback) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        uploadJpg(tag, url, out.toByteArray(), listener, callback);
    }

    public static void uploadJpg(Object tag, String url, byte[] buffer, ProgressListener listener, StringCallback callback) {
        upload(tag, url, "image.jpg", RequestBody.create(JPG, buffer), listener, callback);
    }

    public static void uploadJpg(Object tag, String url, File file, ProgressListener listener, StringCallback callback) {
        upload(tag, url, file.getName(), RequestBody.create(JPG, file), listener, callback);
    }

    public static void uploadGif(Object tag, String url, File file, ProgressListener listener, StringCallback callback) {
        upload(tag, url, file.getName(), RequestBody.create(GIF, file), listener, callback);
    }

    public static void uploadMp4(Object tag, String url, File file, ProgressListener listener, StringCallback callback) {
        upload(tag, url, file.getName(), RequestBody.create(MP4, file), listener, callback);
    }

    /**
     * 取消 tag 相同的所有请求，被取消的请求以 CanceledException 回调 onFailure
     */
    public static void cancel(Object tag) {
        if (tag == null) return;
        OkHttpClient c = client();
        for (Call call : c.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : c.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    static void post(Object tag, String url, RequestBody body, StringCallback callback) {
        execute(tag, url, body, 0, callback);
    }

    private static void upload(Object tag, String url, String fileName, RequestBody fileBody,
                               ProgressListener listener, StringCallback callback) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(UPLOAD_FIELD, fileName, fileBody)
                .build();
        if (listener != null) {
            body = new ProgressRequestBody(body, listener);
        }
        post(tag, url, body, callback);
    }

    /**
     * The address a request for url goes to: "scheme://host/path" is "&lt;server&gt;/host/path" while the setting
     * {@link #SERVER_PROPERTY} names a server.
     */
    public static String address(String url) {
        return address(url, System.getProperty(SERVER_PROPERTY));
    }

    /** url, or "&lt;server&gt;/host/path" for "scheme://host/path" when a server stands in for the hosts. */
    public static String address(String url, String server) {
        int scheme = url == null ? -1 : url.indexOf("://");
        return server == null || scheme < 0 ? url : server + "/" + url.substring(scheme + 3);
    }

    /**
     * @param body 为 null 时发 GET，否则 POST
     */
    private static void execute(final Object tag, final String url, RequestBody body,
                                final int cacheSeconds, final StringCallback callback) {
        final okhttp3.Request okRequest;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(address(url)).tag(tag);
            okRequest = (body == null ? builder.get() : builder.post(body)).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            deliverFailure(callback, new Request(tag, url, body == null ? "GET" : "POST"), ResultCode.DefaultException, e);
            return;
        }
        final Request request = new Request(tag, url, okRequest.method());
        Context context = policyHandler == null ? null : policyHandler.getContext();
        if (context != null && NetworkChecker.isOffline(context)) {
            deliverFailure(callback, request, ResultCode.NoNetwork, new IOException("no network"));
            return;
        }
        client().newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ResultCode code;
                if (call.isCanceled()) {
                    code = ResultCode.CanceledException;
                } else if (e instanceof SocketTimeoutException) {
                    code = ResultCode.RequestTimeout;
                } else {
                    code = ResultCode.NetworkException;
                }
                L.w(TAG, request + " failed: " + code + " " + e.getMessage());
                deliverFailure(callback, request, code, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    if (!response.isSuccessful()) {
                        L.w(TAG, request + " http " + response.code());
                        deliverFailure(callback, request, ResultCode.ServerException,
                                new IOException("http " + response.code()));
                        return;
                    }
                    if (init != null) {
                        String[] msg = init.getResponseMsg(body);
                        L.d(TAG, init.getMethodName(url) + " return_code=" + msg[0] + " return_message=" + msg[1]);
                        if (cacheSeconds > 0 && "0".equals(msg[0])) {
                            policyHandler.getCache().putCache(url, body, cacheSeconds);
                        }
                    }
                    deliverResponse(callback, body);
                } catch (IOException e) {
                    deliverFailure(callback, request,
                            call.isCanceled() ? ResultCode.CanceledException : ResultCode.NetworkException, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private static void deliverResponse(final StringCallback callback, final String body) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(body);
            }
        });
    }

    private static void deliverFailure(final StringCallback callback, final Request request,
                                       final ResultCode code, final Exception e) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(request, code, e);
            }
        });
    }

    /**
     * 统计已写出字节数并回调进度的请求体
     */
    static class ProgressRequestBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressListener listener;

        ProgressRequestBody(RequestBody delegate, ProgressListener listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    listener.onProgress(written, total);
                }
            });
            delegate.writeTo(counting);
            counting.flush();
        }
    }
}
