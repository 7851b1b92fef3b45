package com.quararex.whq.android.util.net;

import android.content.Context;

import com.quararex.whq.android.util.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A synchronous GET (call it off the main thread). While the setting mcommon.http.server
 * (Http.SERVER_PROPERTY) names a server that stands in for the real hosts, "scheme://host/path?q"
 * goes to "<server>/host/path?q".
 */
public final class HttpFetcher {
    private HttpFetcher() {
    }

    public static HttpResult get(Context context, String url, String encoding) {
        if (context != null && !NetworkUtils.isNetworkAvailable(context)) {
            return new HttpResult(-1001, null);
        }
        String target = com.quararex.mcommon.network.Http.address(url);
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
            int status = c.getResponseCode();
            if (status != 200) {
                c.disconnect();
                return new HttpResult(status, null);
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                return new HttpResult(0, out.toString(encoding));
            }
        } catch (IOException e) {
            return new HttpResult(-1004, null);
        }
    }
}
