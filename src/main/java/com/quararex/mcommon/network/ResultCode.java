package com.quararex.mcommon.network;

/**
 * 网络请求失败的原因
 */
public enum ResultCode {
    NoNetwork("网络不可用，请检查网络设置"),
    RequestTimeout("请求超时，请稍后再试"),
    ServerException("服务器异常，请稍后再试"),
    NetworkException("网络异常，请稍后再试"),
    CanceledException("请求已取消"),
    DefaultException("请求失败，请稍后再试");

    public final String msg;

    ResultCode(String msg) {
        this.msg = msg;
    }
}
