/*
 * Receives a return code, a message and a parsed JSON object, which may be null.
 */
package com.mirovik.sdaccountkey.http;

import org.json.JSONObject;

public abstract interface JsonCallback {
    public abstract void onJsonResult(int returnCode, String returnMessage, JSONObject json);
}
