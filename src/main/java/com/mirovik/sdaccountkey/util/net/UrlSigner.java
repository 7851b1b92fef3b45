package com.mirovik.sdaccountkey.util.net;

/** Another name of {@link com.quararex.whq.android.util.http.UrlUtils}. */
public final class UrlSigner extends com.quararex.whq.android.util.http.UrlUtils {
    private UrlSigner() {
    }
}
