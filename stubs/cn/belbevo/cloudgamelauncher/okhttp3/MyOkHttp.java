// Stand-in for the MyOkHttp wrapper library (repackaged in the launcher), not the real library: GET and
// POST form requests over okhttp, answered on the main thread. Like the app's Http, a request
// "scheme://host/path" goes to "<server>/host/path" when a server is set: the setting SERVER_PROPERTY
// (the cloud-game servers), else the app's Http.SERVER_PROPERTY.
package cn.belbevo.cloudgamelauncher.okhttp3;

import cn.belbevo.cloudgamelauncher.okhttp3.builder.GetBuilder;
import cn.belbevo.cloudgamelauncher.okhttp3.builder.PostBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class MyOkHttp {
    public static final String SERVER_PROPERTY = "cloudgame.http.server";
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();

    public OkHttpClient getOkHttpClient() { return CLIENT; }

    public GetBuilder get() { return new GetBuilder(this); }

    public PostBuilder post() { return new PostBuilder(this); }
}
