package com.mirovik.sdaccountkey.core.http;

import org.json.JSONObject;

/** A request's reply: return_code, return_message and its data object (null when none came). */
public interface HttpCallback {
    void onResponse(int returnCode, String returnMessage, JSONObject data);
}
