package com.mirovik.sdaccountkey.core.share;

/** Hears how a share ended: 0 when the share was handed to an app, else an error code, and a message. */
public interface ShareResultCallback {
    void handleShareResult(int errorCode, String errorMsg);
}
