// Stand-in for the MyOkHttp wrapper library (repackaged in the launcher), not the real library: posts
// the params as a form.
package cn.belbevo.cloudgamelauncher.okhttp3.builder;

import cn.belbevo.cloudgamelauncher.okhttp3.MyOkHttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostBuilder extends OkHttpRequestBuilder<PostBuilder> {
    public PostBuilder(MyOkHttp myOkHttp) { super(myOkHttp); }

    @Override
    protected Request build(Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        return builder.url(url).post(form.build()).build();
    }
}
