package com.mirovik.bender.ipc;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;

/**
 * 进程内的请求码 -> 处理者登记表。请求在主线程交给处理者
 */
public class Ipc {

    private static final String TAG = "Ipc";
    private static final SparseArray<IHandler<?>> handlers = new SparseArray<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized void register(int code, IHandler<?> handler) {
        handlers.put(code, handler);
    }

    public static synchronized void remove(int code) {
        handlers.remove(code);
    }

    /**
     * @return 有处理者时为 true
     */
    @SuppressWarnings("unchecked")
    static boolean dispatch(final int code, final Object data, final ICallback callback) {
        final IHandler<Object> handler;
        synchronized (Ipc.class) {
            handler = (IHandler<Object>) handlers.get(code);
        }
        if (handler == null) {
            Log.w(TAG, "no handler for code " + code);
            return false;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    handler.process(data, callback);
                } catch (ClassCastException e) {
                    Log.w(TAG, "wrong data type for code " + code + ": " + e.getMessage());
                }
            }
        });
        return true;
    }
}
