package com.mirovik.sdaccountkey.logic;

/** Another name of {@link com.mirovik.sdaccountkey.core.AccountStatus}. */
public final class AccountStatus extends com.mirovik.sdaccountkey.core.AccountStatus {
    private AccountStatus() {
    }
}
