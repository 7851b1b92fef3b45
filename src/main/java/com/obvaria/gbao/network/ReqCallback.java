package com.obvaria.gbao.network;

import java.lang.reflect.Type;

/**
 * Result of a GbaoHttp request; getGenericType names the type the data is parsed into.
 */
public interface ReqCallback<T> {
    void onResponse(T result);

    void onFailure(ServiceException exception);

    Type getGenericType();
}
