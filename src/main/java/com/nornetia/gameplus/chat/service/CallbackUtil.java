package com.nornetia.gameplus.chat.service;

import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reports results to any SDK callback. Every callback interface of the SDK has one method taking
 * (int code, String message, Bundle result); it is found once per class and cached. A null
 * callback is ignored.
 */
public class CallbackUtil {
    public static final int CODE_NOT_INIT = -1001;
    public static final int CODE_NOT_LOGIN = -1002;

    private static final Map<Class<?>, Method> methods = new ConcurrentHashMap<>();

    public static void Init() {
        methods.clear();
    }

    public static void onSuccess(Object callback) {
        onSuccess(callback, new Bundle());
    }

    public static void onSuccess(Object callback, Bundle result) {
        call(callback, 0, "success", result);
    }

    public static void onFail(Object callback, int code, String message) {
        call(callback, code, message, new Bundle());
    }

    public static void onFail(Object callback, int code, String message, Bundle result) {
        call(callback, code, message, result);
    }

    public static void notInitCallback(Object callback) {
        onFail(callback, CODE_NOT_INIT, "SDK未初始化");
    }

    public static void notLoginCallback(Object callback) {
        onFail(callback, CODE_NOT_LOGIN, "用户未登录");
    }

    private static void call(Object callback, int code, String message, Bundle result) {
        if (callback == null) {
            return;
        }
        Method method = methods.get(callback.getClass());
        if (method == null) {
            method = find(callback.getClass());
            if (method == null) {
                Log.e("GCHAT", "no callback method in " + callback.getClass());
                return;
            }
            methods.put(callback.getClass(), method);
        }
        try {
            method.invoke(callback, code, message, result == null ? new Bundle() : result);
        } catch (Exception e) {
            Log.e("GCHAT", "callback failed", e);
        }
    }

    private static Method find(Class<?> type) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                for (Method m : i.getMethods()) {
                    Class<?>[] p = m.getParameterTypes();
                    if (p.length == 3 && p[0] == int.class && p[1] == String.class && p[2] == Bundle.class) {
                        m.setAccessible(true);
                        return m;
                    }
                }
            }
        }
        return null;
    }
}
