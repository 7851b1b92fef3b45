package com.mirovik.bender.core.network.http;

/**
 * 一次 http 请求的描述：标签、地址和方法
 */
public class Request {

    private final Object tag;
    private final String url;
    private final String method;

    public Request(Object tag, String url, String method) {
        this.tag = tag;
        this.url = url;
        this.method = method;
    }

    public Object getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }
}
