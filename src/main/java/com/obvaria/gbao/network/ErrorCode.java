package com.obvaria.gbao.network;

import android.util.SparseArray;

/**
 * Messages for the client-side codes ServiceException makes from ResultCode.
 */
public class ErrorCode {
    private static final SparseArray<String> MESSAGES = new SparseArray<>();

    static {
        MESSAGES.put(-10869701, "网络请求超时");
        MESSAGES.put(-10869702, "服务器返回数据异常");
        MESSAGES.put(-10869703, "未知错误");
        MESSAGES.put(-10869704, "网络未连接，请检查网络设置");
        MESSAGES.put(-10869705, "网络异常，请稍后重试");
    }

    /** An unknown code gives "". */
    public static String getErrorMsg(int code) {
        return MESSAGES.get(code, "");
    }
}
