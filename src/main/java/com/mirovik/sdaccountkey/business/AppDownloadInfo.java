package com.mirovik.sdaccountkey.business;

/**
 * An app the plug-in process asks the host to download (IPC code 6 of MainService).
 */
public class AppDownloadInfo {
    public String downloadUrl;
    public String appName;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getAppName() {
        return appName;
    }
}
