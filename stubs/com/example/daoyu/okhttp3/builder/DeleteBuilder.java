// Stand-in for the MyOkHttp wrapper library (repackaged in the daoyu adapter), not the real library: a
// DELETE with the params as a form.
package com.example.daoyu.okhttp3.builder;

import cn.belbevo.cloudgamelauncher.okhttp3.builder.OkHttpRequestBuilder;

import com.example.daoyu.okhttp3.MyOkHttp;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class DeleteBuilder extends OkHttpRequestBuilder<DeleteBuilder> {
    public DeleteBuilder(MyOkHttp myOkHttp) { super(myOkHttp); }

    @Override
    protected Request build(Request.Builder builder) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        return builder.url(url).delete(form.build()).build();
    }
}
