package com.mirovik.sdaccountkey.net.api;

/** Receives a reply's return code, its message and its data as text (null when there is none). */
public interface StringResultCallback {
    void onResult(int returnCode, String returnMessage, String data);
}
