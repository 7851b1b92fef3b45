package com.nornetia.gameplus.chat.ui.api.network;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ReqCallback whose data type is the subclass's type argument.
 */
public abstract class ChatReqCallback<T> implements ReqCallback<T> {
    @Override
    public Type getGenericType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
