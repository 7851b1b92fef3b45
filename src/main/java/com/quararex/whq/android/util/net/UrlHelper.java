package com.quararex.whq.android.util.net;

/** Another name of {@link com.quararex.whq.android.util.http.UrlUtils}. */
public final class UrlHelper extends com.quararex.whq.android.util.http.UrlUtils {
    private UrlHelper() {
    }
}
