package com.mirovik.sdaccountkey.common.network;

import android.util.SparseArray;

/**
 * 客户端错误码与提示信息（见 ServiceException 对 ResultCode 的映射）
 */
public class ErrorCode {
    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(-10869701, "网络请求超时");
        MESSAGES.put(-10869702, "服务器返回数据异常");
        MESSAGES.put(-10869703, "未知错误");
        MESSAGES.put(-10869704, "网络未连接，请检查网络设置");
        MESSAGES.put(-10869705, "网络异常，请稍后重试");
        MESSAGES.put(-10869707, "请求已取消");
    }

    /**
     * An unknown code gives "", which ServiceException shows as "未知错误".
     */
    public static String getErrorMsg(int code) {
        return MESSAGES.get(code, "");
    }
}
