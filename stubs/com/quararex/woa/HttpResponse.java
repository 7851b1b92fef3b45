// Stand-in for the woa sign-in SDK (not the real library): a reply of its server: the return code (0 success), message, body and data.
package com.quararex.woa;

import org.json.JSONObject;

public final class HttpResponse {
    private final int code;
    private final String message;
    private final String body;
    private final JSONObject data;

    HttpResponse(int code, String message, String body, JSONObject data) {
        this.code = code;
        this.message = message;
        this.body = body;
        this.data = data == null ? new JSONObject() : data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }

    JSONObject getData() {
        return data;
    }
}
