package com.mirovik.sdaccountkey.base;

/** Result codes of the Ak screens (message arg1 values and sign-in results). */
public final class ResultCodes {
    /** The server sent an empty file. */
    public static final int EMPTY_RESPONSE = -1;
    /** The reply could not be read (bad XML/JSON or no reply). */
    public static final int PARSE_ERROR = -2;
    /** The user cancelled the sign-in. */
    public static final int AUTH_CANCELED = -10801003;
    /** The sign-in page was closed. */
    public static final int AUTH_CLOSED = -10801004;
    /** A caller asked the splash for a screen it does not know (returned to the caller). */
    public static final int UI_NOT_FOUND = -10801830;

    /** The plug-in asks to sign in from the plug-in tab (AkPluginLogin then opens it). */
    public static final int NEED_PLUGIN_LOGIN = 9001;
    /** A plug-in download needs a signed-in account. */
    public static final int NO_ACCOUNT = -10801846;
    /** A plug-in's download address is not a URL. */
    public static final int INVALID_DOWNLOAD_URL = -10801847;

    /** The screen sent to set-up is the message centre (its main tab, 3). */
    public static final int MSG_CENTER = 3;

    /** The dynamic-key prefix's two entries are empty, differ, or are longer than 10 characters. */
    public static final int PREFIX_EMPTY = -10801841;
    public static final int PREFIX_MISMATCH = -10801842;
    public static final int PREFIX_TOO_LONG = -10801843;
    /** The start password is not 6 characters long, or its two entries differ. */
    public static final int PASSWORD_LENGTH_INVALID = -10801844;
    public static final int PASSWORD_MISMATCH = -10801845;

    /** The text a screen shows for a code: the Ak screens' own, else the sign-in service's ("" when unknown). */
    public static String text(int code) {
        switch (code) {
        case EMPTY_RESPONSE:
            return "服务器没有返回数据";
        case PARSE_ERROR:
            return "数据解析失败";
        case PREFIX_EMPTY:
            return "前缀不能为空";
        case PREFIX_MISMATCH:
            return "两次输入的前缀不一致";
        case PREFIX_TOO_LONG:
            return "前缀不能超过10个字符";
        case PASSWORD_LENGTH_INVALID:
            return "密码须为6位";
        case PASSWORD_MISMATCH:
            return "两次输入的密码不一致";
        case NO_ACCOUNT:
            return "请先登录";
        case INVALID_DOWNLOAD_URL:
            return "下载地址错误";
        default:
            return com.quararex.woa.android.OpenAPI.getStatusText(code);
        }
    }

    private ResultCodes() {
    }
}
