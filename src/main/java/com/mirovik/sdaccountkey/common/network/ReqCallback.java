package com.mirovik.sdaccountkey.common.network;

import java.lang.reflect.Type;

/**
 * create a data parse type and return(Callback)
 */
public interface ReqCallback<T> {

    /**
     * 请求响应成功处理
     */
    void onResponse(T result);

    /**
     * 请求（Request）发生异常时调用
     */
    void onFailure(ServiceException exception);

    /**
     * 获取数据类型，用于通用数据解析
     */
    Type getGenericType();
}
