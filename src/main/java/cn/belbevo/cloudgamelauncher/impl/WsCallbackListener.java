package cn.belbevo.cloudgamelauncher.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WsCallbackListener extends WebSocketListener {

    /**
     * Must be set before connecting, because each forwarded callback calls it without a null
     * check.
     */
    private WsConnectListener wsConnectListener;

    /**
     * 用于websocket的连接回调
     *
     * @param wsConnectListener 回调监听
     */
    public void setWsConnectListener(WsConnectListener wsConnectListener) {
        this.wsConnectListener = wsConnectListener;
    }

    /**
     * 连接成功时
     *
     * @param webSocket webSocket
     * @param response  response
     */
    @Override
    public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
        super.onOpen(webSocket, response);
        // OkHttp invokes these callbacks on its own background thread, not the main thread.
        wsConnectListener.onOpen(webSocket, response);
    }

    /**
     * 收到一条（utf-8）消息时触发，此方法在后台线程中调用
     *
     * @param webSocket webSocket
     * @param msg       收到的消息
     */
    @Override
    public void onMessage(@NonNull WebSocket webSocket, @NonNull String msg) {
        super.onMessage(webSocket, msg);
        wsConnectListener.onMessage(webSocket, msg);
    }

    /**
     * 连接出现问题或失败时
     *
     * @param webSocket webSocket
     * @param t         t
     * @param response  response
     */
    @Override
    public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, @Nullable Response response) {
        super.onFailure(webSocket, t, response);
        // OkHttp treats failure as final, so onClosed does not follow and the listener gets only
        // onFailed.
        wsConnectListener.onFailed(webSocket, t, response);
    }

    /**
     * 关闭之前触发，此时，仍有消息未处理
     *
     * @param webSocket webSocket
     * @param code      状态码
     * @param reason    关闭原因
     */
    @Override
    public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        // Not forwarded; the listener hears only onClose, after the close completes.
        super.onClosing(webSocket, code, reason);
        webSocket.close(1000, null);
    }

    /**
     * 关闭时触发，确保onClosing触发后不再收到消息
     *
     * @param webSocket webSocket
     * @param code      状态码
     * @param reason    关闭原因
     */
    @Override
    public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
        super.onClosed(webSocket, code, reason);
        wsConnectListener.onClose(webSocket, code, reason);
    }
}
