package com.mirovik.sdaccountkey.base;

import org.json.JSONObject;

/** Receives the JSON reply of a request sent by {@link DownloadHelper#request}. */
public interface RequestCallback {
    /** The reply (null when it could not be read). */
    void onResponse(JSONObject result);

    /** The request failed. */
    void onError();
}
