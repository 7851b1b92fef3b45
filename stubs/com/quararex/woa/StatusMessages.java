// Stand-in for the woa sign-in SDK (not the real library): the texts of its status codes.
package com.quararex.woa;

import java.util.HashMap;
import java.util.Map;

public final class StatusMessages {
    public static final int NOT_INITIALIZED = -10801099;
    public static final int BAD_ARGUMENT = -10801023;
    public static final int REQUEST_FAILED = -10801100;
    public static final int SMS_SENT = -10801102;
    public static final int NO_AUTO_LOGIN_DATA = -10801201;
    public static final int NO_NETWORK = -10801303;
    public static final int UNKNOWN_NETWORK = -10801309;
    public static final int APP_NOT_INSTALLED = -10801810;
    public static final int APP_NOT_STARTED = -10801820;

    public static final Map<Integer, String> texts = new HashMap<>();

    static {
        texts.put(0, "成功");
        texts.put(NOT_INITIALIZED, "登录组件尚未初始化");
        texts.put(BAD_ARGUMENT, "参数错误");
        texts.put(REQUEST_FAILED, "网络请求失败");
        texts.put(SMS_SENT, "验证码已发送");
        texts.put(NO_AUTO_LOGIN_DATA, "没有可用于自动登录的账号");
        texts.put(NO_NETWORK, "网络不可用");
        texts.put(UNKNOWN_NETWORK, "无法识别当前网络");
        texts.put(APP_NOT_INSTALLED, "账号客户端未安装");
        texts.put(APP_NOT_STARTED, "无法打开账号客户端");
    }

    private StatusMessages() {
    }

    static String text(int code) {
        String t = texts.get(code);
        return t == null ? "" : t;
    }
}
