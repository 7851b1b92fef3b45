package com.mirovik.sdaccountkey.data.account;

/** Another name of {@link com.mirovik.sdaccountkey.core.account.AccountSession}. */
public final class AccountSession extends com.mirovik.sdaccountkey.core.account.AccountSession {
    private AccountSession() {
    }
}
