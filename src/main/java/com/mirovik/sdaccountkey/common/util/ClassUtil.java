package com.mirovik.sdaccountkey.common.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ClassUtil {
    /**
     * The index-th type argument of the generic interface that obj's class implements, e.g.
     * Foo for an anonymous Callback&lt;Foo&gt;. Throws when the class implements no generic interface.
     */
    public static Type getInterfaceT(Object obj, int index) {
        for (Type type : obj.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType) {
                return ((ParameterizedType) type).getActualTypeArguments()[index];
            }
        }
        throw new IllegalArgumentException(obj.getClass() + " implements no generic interface");
    }
}
