package com.mirovik.sdaccountkey.common;

/** Another name of {@link com.mirovik.sdaccountkey.core.AccountStatus}, with the days the account has been protected. */
public final class AkFlags extends com.mirovik.sdaccountkey.core.AccountStatus {
    public static int protectedDays;

    private AkFlags() {
    }
}
