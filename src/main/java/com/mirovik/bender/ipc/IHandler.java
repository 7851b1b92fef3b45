package com.mirovik.bender.ipc;

/**
 * 处理某个请求码的请求
 *
 * @param <T> 请求数据的类型
 */
public interface IHandler<T> {
    /**
     * @param data     请求数据
     * @param callback 请求方给出的结果回调，可能为 null
     */
    void process(T data, ICallback callback);
}
