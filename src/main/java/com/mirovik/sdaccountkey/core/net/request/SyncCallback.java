package com.mirovik.sdaccountkey.core.net.request;

/** Result of a SyncRequest. */
public interface SyncCallback {
    void onSynced(int returnCode, String returnMessage);
}
