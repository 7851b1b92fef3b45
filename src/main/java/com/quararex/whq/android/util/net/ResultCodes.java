package com.quararex.whq.android.util.net;

import java.util.HashMap;
import java.util.Map;

/** The texts of the request result codes the HTTP clients report. */
public final class ResultCodes {
    public static final Map<Integer, String> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(0, "成功");
        MESSAGES.put(-1001, "网络不可用，请检查网络设置");
        MESSAGES.put(-1004, "服务器没有返回数据");
        MESSAGES.put(-1006, "网络访问受限");
        MESSAGES.put(-2001, "请求缺少运行环境");
    }

    private ResultCodes() {
    }
}
