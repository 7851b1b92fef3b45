// Stand-in for the MyOkHttp wrapper library (repackaged in the launcher), not the real library: a reply
// as text, or a failure with the HTTP status (0 when there was no reply) and its text, or its headers when
// the failure reply has no text.
package cn.belbevo.cloudgamelauncher.okhttp3.response;

import okhttp3.Headers;

public abstract class FResponseHandler {
    public abstract void onSuccess(int statusCode, String responseBody, Headers headers);

    public abstract void onFailure(int statusCode, String errorMsg);

    public void onFailure(int statusCode, Headers headers) { }
}
