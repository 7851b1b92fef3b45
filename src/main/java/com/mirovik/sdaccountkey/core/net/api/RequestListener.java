package com.mirovik.sdaccountkey.core.net.api;

/** Receives a plain request's reply data as text, or hears that it could not be read or sent. */
public interface RequestListener {
    void onRequestDone(int statusCode, String result);

    void onParseError(int jobId);

    void onDisconnected();
}
