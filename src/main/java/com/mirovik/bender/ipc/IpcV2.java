package com.mirovik.bender.ipc;

import android.content.Context;
import android.util.Log;

/**
 * 宿主与插件之间按请求码收发数据。插件与宿主在同一进程，请求直接交给 Ipc 中登记的处理者。
 * 通道在 init 与 release 之间打开（可多次 init，按次数计）；通道关闭或插件 Context 为 null 时请求被丢弃
 */
public class IpcV2 {

    private static final String TAG = "IpcV2";
    private static int openCount;

    /**
     * @param isHost 是否由宿主打开
     */
    public static synchronized void init(Context context, boolean isHost) {
        openCount++;
    }

    public static synchronized void release(Context context, boolean isHost) {
        if (openCount > 0) openCount--;
    }

    public static void register(int code, IHandler<?> handler) {
        Ipc.register(code, handler);
    }

    /**
     * @param pluginContext 目标插件的 Context（插件未安装时为 null）
     * @param code          请求码
     * @param data          请求数据
     * @param callback      结果回调，可为 null
     */
    public static void sendRequestToPlugin(Context pluginContext, int code, Object data, ICallback callback) {
        synchronized (IpcV2.class) {
            if (openCount == 0) {
                Log.w(TAG, "channel closed, drop request " + code);
                return;
            }
        }
        if (pluginContext == null) {
            Log.w(TAG, "plugin not available, drop request " + code);
            return;
        }
        Ipc.dispatch(code, data, callback);
    }
}
