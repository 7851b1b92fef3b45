package com.quararex.whq.android.util.net;

/** Another name of {@link com.quararex.whq.android.util.http.UrlUtils}. */
public final class UrlUtils extends com.quararex.whq.android.util.http.UrlUtils {
    private UrlUtils() {
    }
}
