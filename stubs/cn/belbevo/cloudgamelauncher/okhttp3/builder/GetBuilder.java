// Stand-in for the MyOkHttp wrapper library (repackaged in the launcher), not the real library.
package cn.belbevo.cloudgamelauncher.okhttp3.builder;

import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    public GetBuilder(MyOkHttp myOkHttp) { super(myOkHttp); }

    @Override
    protected Request build(Request.Builder builder) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) u.addQueryParameter(e.getKey(), e.getValue());
        return builder.url(u.build()).get().build();
    }
}
