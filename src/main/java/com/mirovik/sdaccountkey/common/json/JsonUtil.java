package com.mirovik.sdaccountkey.common.json;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Gson based JSON conversion shared by the network layer, the caches and the JS bridges.
 */
public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }

    /**
     * type is a Class or a ParameterizedType such as Response&lt;List&lt;Foo&gt;&gt;. A malformed body throws
     * JsonSyntaxException; an empty one gives null.
     */
    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
