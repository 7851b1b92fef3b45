package com.mirovik.bender.ipc;

/**
 * 请求的结果回调
 */
public interface ICallback {
    void callback(Object result);
}
