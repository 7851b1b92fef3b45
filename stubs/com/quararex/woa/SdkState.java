// Stand-in for the woa sign-in SDK (not the real library): whether it is initialized, and the login under way (its state code and start time).
package com.quararex.woa;

import android.content.Context;

import java.util.Date;

public final class SdkState {
    private static volatile boolean initialized;
    /** The kind of login under way (15 fast, 33 mobile, 40 auto, 50 password, 60/63 code login/bind...). */
    public static volatile int loginState;
    public static volatile Date startTime = new Date();

    private SdkState() {
    }

    /** Before init: no login is under way. */
    public static void prepare() {
        loginState = 0;
    }

    public static void markStart() {
        startTime = new Date();
    }

    static void setInitialized() {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** An account signed in by password whose auto login is kept. */
    public static boolean hasAccountData(Context ctx) {
        return !StringUtil.isEmpty(PrefsStorage.getPwdToken(ctx));
    }

    /** A verified mobile number with its token. */
    public static boolean hasMobileData(Context ctx) {
        return !StringUtil.isEmpty(PrefsStorage.getMobile(ctx)) && !StringUtil.isEmpty(PrefsStorage.getMobileToken(ctx));
    }

    /** A session key from another sign-in. */
    public static boolean hasOtherLoginData(Context ctx) {
        return !StringUtil.isEmpty(PrefsStorage.getSessionKey(ctx));
    }
}
