package com.nornetia.gameplus.chat.ui.api.network;

/**
 * Result and upload progress (0-100) of an image upload.
 */
public interface ImageReqCallback<T> extends ReqCallback<T> {
    void onProgressUpdate(Integer progress);
}
