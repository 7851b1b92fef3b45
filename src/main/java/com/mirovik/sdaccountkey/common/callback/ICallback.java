/*
 * Generic one-method callback that hands back a result of type T.
 */
package com.mirovik.sdaccountkey.common.callback;

/**
 * Description: 返回结果回调接口
 */
public interface ICallback<T> {
    void callback(T result);
}
