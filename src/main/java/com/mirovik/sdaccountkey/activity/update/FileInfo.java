/*
 * Content length and last-modified time that fetchFileInfo reads from the server.
 */
package com.mirovik.sdaccountkey.activity.update;

final class FileInfo {
    int contentLength;
    long lastModified;
    final DownloadTask owner;

    FileInfo(DownloadTask downloadtask) {
        super();
        owner = downloadtask;
    }

}
