package com.mirovik.sdaccountkey.core.http;

/** A request's reply (the whole JSON object); not called when no reply came. */
public interface ResultListener {
    void onSuccess(Object result);
}
