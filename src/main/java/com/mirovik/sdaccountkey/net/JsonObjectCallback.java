package com.mirovik.sdaccountkey.net;

import org.json.JSONObject;

/**
 * The JSON-object result of a request (return code, message, data) under the name the
 * AndroidAnnotations screens use; it is also an http.JsonObjectCallback, so the ticket clients
 * can deliver to it.
 */
public interface JsonObjectCallback extends com.mirovik.sdaccountkey.http.JsonObjectCallback {
    void onJsonObject(int returnCode, String returnMessage, JSONObject json);

    @Override
    default void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        onJsonObject(returnCode, returnMessage, json);
    }
}
