package com.nornetia.gameplus.chat.ui.api.network;

import android.text.TextUtils;

import com.quararex.mcommon.network.ResultCode;

/**
 * A failed chat request: the server's code and message, or a client code made from ResultCode.
 */
public class ServiceException extends RuntimeException {
    private final long returnCode;
    private final String returnMessage;

    public ServiceException(long returnCode, String returnMessage) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
    }

    public ServiceException(int errorCode) {
        this(errorCode, messageOf(errorCode));
    }

    public ServiceException(ResultCode resultCode) {
        this(codeOf(resultCode));
    }

    private static int codeOf(ResultCode resultCode) {
        if (resultCode == ResultCode.RequestTimeout) return -10869701;
        if (resultCode == ResultCode.ServerException) return -10869702;
        if (resultCode == ResultCode.NoNetwork) return -10869704;
        if (resultCode == ResultCode.NetworkException) return -10869705;
        return -10869703;
    }

    private static String messageOf(int code) {
        switch (code) {
            case -10869701: return "网络请求超时";
            case -10869702: return "服务器返回数据异常";
            case -10869704: return "网络未连接，请检查网络设置";
            case -10869705: return "网络异常，请稍后重试";
            default: return "";
        }
    }

    public long getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return !TextUtils.isEmpty(returnMessage) ? returnMessage : "未知错误";
    }
}
