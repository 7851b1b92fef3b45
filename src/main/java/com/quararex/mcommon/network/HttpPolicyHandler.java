package com.quararex.mcommon.network;

import android.content.Context;

import com.quararex.mcommon.cache.Cache;

import java.util.HashMap;
import java.util.Map;

/**
 * Http 的超时设置和 GET 接口的缓存策略。
 * policies: 接口方法名（由 Http.Init.getMethodName 从 url 取得）到缓存秒数的映射，没有的接口不缓存
 */
public class HttpPolicyHandler {

    private final Context context;
    private final int connectionTimeout;
    private final int socketTimeout;
    private final Map<String, Integer> policies;
    private final Cache cache;

    private HttpPolicyHandler(Builder builder) {
        this.context = builder.context;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
        this.policies = builder.policies == null ? new HashMap<String, Integer>() : new HashMap<>(builder.policies);
        this.cache = builder.cache;
    }

    public static Builder getBuilder(Context context) {
        return new Builder(context);
    }

    public Context getContext() {
        return context;
    }

    /** 毫秒 */
    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    /** 毫秒 */
    public int getSocketTimeout() {
        return socketTimeout;
    }

    public Cache getCache() {
        return cache;
    }

    /**
     * @return 该接口的缓存秒数，不缓存时为 0
     */
    public int getCacheSeconds(String methodName) {
        if (cache == null || methodName == null) return 0;
        Integer seconds = policies.get(methodName);
        return seconds == null ? 0 : seconds;
    }

    public static class Builder {
        private final Context context;
        private int connectionTimeout = 10 * 1000;
        private int socketTimeout = 10 * 1000;
        private Map<String, Integer> policies;
        private Cache cache;

        Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder connectionTimeout(int millis) {
            this.connectionTimeout = millis;
            return this;
        }

        public Builder socketTimeout(int millis) {
            this.socketTimeout = millis;
            return this;
        }

        public Builder setPolicies(Map<String, Integer> policies) {
            this.policies = policies;
            return this;
        }

        public Builder setCache(Cache cache) {
            this.cache = cache;
            return this;
        }

        public HttpPolicyHandler build() {
            return new HttpPolicyHandler(this);
        }
    }
}
