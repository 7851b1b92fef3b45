package com.quararex.whq.android.util.net;

import java.util.Map;

/** Another name of {@link com.quararex.whq.android.util.http.UrlUtils}: sign builds the URL with the parameters. */
public final class SignUtils extends com.quararex.whq.android.util.http.UrlUtils {
    private SignUtils() {
    }

    public static String sign(String url, Map params, boolean encode) {
        return buildUrl(url, params, encode);
    }
}
