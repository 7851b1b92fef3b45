package com.nornetia.gameplus.chat.service;

import android.content.Context;

import com.nornetia.gameplus.chat.service.remoteservice.network.TlvMessage;

/**
 * One server request and the callback that gets its result.
 */
public class Request {
    public final Context ctx;
    public final Object callback;
    public final TlvMessage message;

    public Request(Context ctx, Object callback, TlvMessage message) {
        this.ctx = ctx;
        this.callback = callback;
        this.message = message;
    }
}
