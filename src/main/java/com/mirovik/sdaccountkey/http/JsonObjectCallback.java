/*
 * Receives a return code, a hint message and the envelope's data object, possibly null.
 */
package com.mirovik.sdaccountkey.http;

import org.json.JSONObject;

public abstract interface JsonObjectCallback {
    public abstract void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json);
}
