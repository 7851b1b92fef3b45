package com.mirovik.sdaccountkey.base;

/** Receives a downloaded list file from {@link DownloadHelper}. */
public interface AppListCallback {
    /** The file's text ("" when the server sent nothing). */
    void onXmlReceived(String content);

    /** The download failed. */
    void onRetry();
}
