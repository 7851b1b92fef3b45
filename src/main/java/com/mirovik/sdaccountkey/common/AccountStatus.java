package com.mirovik.sdaccountkey.common;

/** Another name of {@link com.mirovik.sdaccountkey.core.AccountStatus}. */
public final class AccountStatus extends com.mirovik.sdaccountkey.core.AccountStatus {
    private AccountStatus() {
    }
}
