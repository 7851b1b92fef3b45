// Stand-in for the Baidu social SDK's HTTP client, not the real library: posts multipart requests with the served
// okhttp (to the server the setting mcommon.http.server names while it is set: "scheme://host/path" goes to
// "<server>/host/path") and hands the reply's body (null when the request failed) to the handler on the main thread.
package com.baidu.cloudsdk.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.cloudsdk.BaiduAPIResponseHandler;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AsyncHttpClient {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    public void post(Context context, String url, MultipartRequestParams params, final BaiduAPIResponseHandler handler) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> f : params.fields.entrySet()) {
            body.addFormDataPart(f.getKey(), f.getValue());
        }
        for (Map.Entry<String, Object[]> f : params.files.entrySet()) {
            body.addFormDataPart(f.getKey(), (String) f.getValue()[0],
                    RequestBody.create(MediaType.parse("image/jpeg"), (byte[]) f.getValue()[1]));
        }
        if (params.fields.isEmpty() && params.files.isEmpty()) {
            body.addFormDataPart("", "");
        }
        String target = com.quararex.mcommon.network.Http.address(url);
        CLIENT.newCall(new Request.Builder().url(target).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(handler, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                deliver(handler, response.body() == null ? null : response.body().string());
            }
        });
    }

    private void deliver(final BaiduAPIResponseHandler handler, final String body) {
        main.post(new Runnable() {
            @Override
            public void run() {
                handler.onResponse(body);
            }
        });
    }
}
