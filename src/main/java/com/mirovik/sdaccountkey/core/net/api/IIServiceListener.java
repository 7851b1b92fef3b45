package com.mirovik.sdaccountkey.core.net.api;

/** Receives a user-service reply: how it ended, and its result (null when it failed). */
public interface IIServiceListener {
    void onServiceDone(COMException exception, Object result);
}
