package com.nornetia.gameplus.chat.ui.api.network;

/**
 * Result and upload progress (0-100) of a voice upload.
 */
public interface MediaReqCallback<T> extends ReqCallback<T> {
    void onProgressUpdate(Integer progress);
}
