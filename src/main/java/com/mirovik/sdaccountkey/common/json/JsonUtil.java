package com.mirovik.sdaccountkey.common.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Gson based JSON conversion shared by the network layer, the caches and the JS bridges.
 */
public class JsonUtil {
    /**
     * The fields java.util.Observable declares (the observers of models such as UserFollow) are no part of any JSON,
     * and a JVM host's module rules forbid reaching into them, so they are skipped.
     */
    private static final Gson GSON = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass() == java.util.Observable.class;
        }

        @Override
        public boolean shouldSkipClass(Class<?> c) {
            return false;
        }
    }).create();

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
