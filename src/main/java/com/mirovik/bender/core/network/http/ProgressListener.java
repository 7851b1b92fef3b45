package com.mirovik.bender.core.network.http;

/**
 * 上传进度
 */
public interface ProgressListener {

    /**
     * @param bytesWritten 已发送的字节数
     * @param totalBytes   总字节数，未知时为 -1
     */
    void onProgress(long bytesWritten, long totalBytes);
}
