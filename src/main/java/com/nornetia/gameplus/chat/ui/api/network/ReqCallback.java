package com.nornetia.gameplus.chat.ui.api.network;

import java.lang.reflect.Type;

/**
 * Result of a chat request; getGenericType names the type the data is parsed into.
 */
public interface ReqCallback<T> {
    void onResponse(T result);

    void onFailure(ServiceException exception);

    Type getGenericType();
}
