package com.mirovik.sdaccountkey.common.api;

/** Another name of {@link com.mirovik.sdaccountkey.core.account.AccountSession}, whose SMS log-in the TXZ screens call. */
public final class AccountApi extends com.mirovik.sdaccountkey.core.account.AccountSession {
    private AccountApi() {
    }
}
