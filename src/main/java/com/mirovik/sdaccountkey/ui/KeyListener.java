package com.mirovik.sdaccountkey.ui;

/** Hears the log-in records the account manager queried (the reply's whole JSON object). */
public interface KeyListener {
    void onRecordsLoaded(Object json);
}
