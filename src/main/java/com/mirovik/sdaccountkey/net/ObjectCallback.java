package com.mirovik.sdaccountkey.net;

/** The object result of a request; it is also an http.ObjectCallback. */
public interface ObjectCallback extends com.mirovik.sdaccountkey.http.ObjectCallback {
    void onObject(int returnCode, String returnMessage, Object object);

    @Override
    default void onObjectResult(int returnCode, String returnMessage, Object object) {
        onObject(returnCode, returnMessage, object);
    }
}
