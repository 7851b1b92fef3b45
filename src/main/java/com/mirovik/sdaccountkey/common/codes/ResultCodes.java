package com.mirovik.sdaccountkey.common.codes;

/** The app's own result codes of the TXZ log-in screens, beside the sign-in SDK's. */
public final class ResultCodes {
    /** A failure that comes with its own message. */
    public static final int GENERIC_ERROR = -1;
    /** The SMS code field was left empty. */
    public static final int EMPTY_VERIFY_CODE = -2;

    private ResultCodes() {
    }

    /** The text shown for one of these codes when no message comes with it. */
    public static String getMessage(int code) {
        return code == EMPTY_VERIFY_CODE ? "请输入短信验证码" : "操作失败[" + code + "]";
    }
}
