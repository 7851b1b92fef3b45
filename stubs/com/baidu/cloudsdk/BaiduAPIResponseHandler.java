// Stand-in for the Baidu social SDK's reply handler, not the real library: hands the JSON reply of a request to the
// listener; a reply with a non-zero return_code, or none that can be read, is an error.
package com.baidu.cloudsdk;

import org.json.JSONException;
import org.json.JSONObject;

public class BaiduAPIResponseHandler {
    private final String url;
    private final IBaiduListener listener;

    public BaiduAPIResponseHandler(String url, IBaiduListener listener) {
        this.url = url;
        this.listener = listener;
    }

    /** The reply's body, or null when the request failed. */
    public void onResponse(String body) {
        if (listener == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(body == null ? "" : body);
            if (json.optInt("return_code", 0) != 0) {
                listener.onError(new BaiduException(json.optString("return_message")));
            } else {
                listener.onComplete(json);
            }
        } catch (JSONException e) {
            listener.onError(new BaiduException(url + ": no reply"));
        }
    }
}
