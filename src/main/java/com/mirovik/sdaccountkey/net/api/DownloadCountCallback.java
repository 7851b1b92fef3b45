package com.mirovik.sdaccountkey.net.api;

/** A game's download count after a download was reported: code 0 with the count, else the server's code. */
public interface DownloadCountCallback {
    void onResult(int code, String count);
}
