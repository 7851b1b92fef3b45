package com.nornetia.gameplus.chat.ui.api.network;

/**
 * Reply envelope of the chat HTTP server: return_code 0 means success and data holds the result.
 */
public class HttpResponse<T> {
    public long return_code;
    public String return_message;
    public T data;
}
