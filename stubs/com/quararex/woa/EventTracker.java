// Stand-in for the woa sign-in SDK (not the real library): its call log (which API was called, with what).
package com.quararex.woa;

public final class EventTracker {
    public static final String TYPE_API = "api";
    public static final String TYPE_FEEDBACK = "feedback";
    public static final String AUTO_LOGIN = "autoLogin";
    public static final String TYPED_AUTO_LOGIN = "typedAutoLogin";
    public static final String FAST_LOGIN = "fastLogin";
    public static final String MOBILE_LOGIN = "mobileLogin";
    public static final String SIM_LOGIN = "simLogin";
    public static final String CUSTOM_MOBILE_LOGIN = "customMobileLogin";
    public static final String VALIDATE_CODE_LOGIN = "validateCodeLogin";
    public static final String ECARD_LOGIN = "eCardLogin";
    public static final String EKEY_LOGIN = "eKeyLogin";
    public static final String PWD_LOGIN = "pwdLogin";
    public static final String PWD_VERIFY_CODE_LOGIN = "pwdVerifyCodeLogin";
    public static final String EXP_LOGIN = "expLogin";
    public static final String LOGIN_FEEDBACK = "loginFeedBack";
    public static final String KEY_SUCCESS = "success";
    public static final String KEY_STATUS_CODE = "statusCode";
    public static final String KEY_ATTRIBUTE = "attribute";
    /** Argument names whose values are secrets and are not logged. */
    private static final java.util.Set<String> SECRET = new java.util.HashSet<>(java.util.Arrays.asList("password", "code", "validateCode"));

    private EventTracker() {
    }

    public static void track(String event, String type, boolean needUI, String[] names, Object[] values) {
        StringBuilder sb = new StringBuilder(type).append(' ').append(event).append(" needUI=").append(needUI);
        for (int i = 0; i < names.length && i < values.length; i++) {
            if (values[i] instanceof android.content.Context || names[i].equals("callBack")) continue;
            sb.append(' ').append(names[i]).append('=').append(SECRET.contains(names[i]) ? "***" : values[i]);
        }
        Logger.info("woa", sb.toString());
    }
}
