package com.mirovik.sdaccountkey.core.session;

/** Another name of {@link com.mirovik.sdaccountkey.core.account.AccountSession}. */
public final class AccountSession extends com.mirovik.sdaccountkey.core.account.AccountSession {
    private AccountSession() {
    }
}
