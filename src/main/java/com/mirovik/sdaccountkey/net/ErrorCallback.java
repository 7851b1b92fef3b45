package com.mirovik.sdaccountkey.net;

/** The outcome of a request that returns no data: its return code (0 on success) and message. */
public interface ErrorCallback {
    void onError(int returnCode, String returnMessage);
}
