/*
 * Callback that delivers a return code, a message and an untyped result object.
 */
package com.mirovik.sdaccountkey.http;

public abstract interface ObjectCallback {
    public abstract void onObjectResult(int returnCode, String returnMessage, Object object);
}
