package com.quararex.whq.android.util.net;

/** The outcome of a synchronous fetch: code 0 with the body, or a failure code (-1001 no network, -1004 no reply, else the HTTP status). */
public final class HttpResult {
    private final int code;
    private final String body;

    HttpResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
