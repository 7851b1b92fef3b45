/*
 * Receives a return code, a message and, on success, a JSON array payload.
 */
package com.mirovik.sdaccountkey.http;

import org.json.JSONArray;

public abstract interface JsonArrayCallback {
    public abstract void onJsonArrayResult(int returnCode, String returnMessage, JSONArray json);
}
