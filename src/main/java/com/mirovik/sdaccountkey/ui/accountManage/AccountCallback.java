package com.mirovik.sdaccountkey.ui.accountManage;

/** What a screen does once a pass account is bound to this phone: id and display name of the account. */
public interface AccountCallback {
    void onAccountBound(String accountId, String displayName);
}
