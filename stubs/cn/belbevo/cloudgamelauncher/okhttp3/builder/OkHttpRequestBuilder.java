// Stand-in for the MyOkHttp wrapper library (repackaged in the launcher), not the real library.
package cn.belbevo.cloudgamelauncher.okhttp3.builder;

import android.os.Handler;
import android.os.Looper;

import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;
import cn.belbevo.cloudgamelauncher.okhttp3.response.FResponseHandler;

import com.quararex.mcommon.network.Http;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final MyOkHttp myOkHttp;
    protected String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected OkHttpRequestBuilder(MyOkHttp myOkHttp) { this.myOkHttp = myOkHttp; }

    public T url(String url) {
        this.url = Http.address(url, System.getProperty(MyOkHttp.SERVER_PROPERTY, System.getProperty(Http.SERVER_PROPERTY)));
        return self();
    }

    public T params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    protected abstract Request build(Request.Builder builder);

    public void enqueue(final FResponseHandler handler) {
        Request request;
        try {
            request = build(new Request.Builder().tag(tag));
        } catch (IllegalArgumentException | NullPointerException e) {
            MAIN.post(() -> handler.onFailure(0, String.valueOf(e.getMessage())));
            return;
        }
        myOkHttp.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> handler.onFailure(0, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.body() == null ? "" : response.body().string();
                final okhttp3.Headers headers = response.headers();
                MAIN.post(() -> {
                    if (response.isSuccessful()) handler.onSuccess(code, body, headers);
                    else if (body.isEmpty()) handler.onFailure(code, headers);
                    else handler.onFailure(code, body);
                });
            }
        });
    }
}
