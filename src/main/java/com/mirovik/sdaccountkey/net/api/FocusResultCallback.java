package com.mirovik.sdaccountkey.net.api;

/** The outcome of following a game or ceasing to: code 0, else the server's code and message. */
public interface FocusResultCallback {
    void onResult(int code, String message);
}
