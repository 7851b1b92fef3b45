/*
 * Receives the open, message, close and failure events that WsCallbackListener forwards from
 * OkHttp; onMessage arrives on a background thread.
 */
package cn.belbevo.cloudgamelauncher.impl;

import okhttp3.Response;
import okhttp3.WebSocket;

public interface WsConnectListener {
    void onOpen(WebSocket webSocket, Response response);

    void onMessage(WebSocket webSocket, String msg);

    void onClose(WebSocket webSocket, int code, String reason);

    void onFailed(WebSocket webSocket, Throwable t, Response response);
}
