/*
 * Called with a success flag and the accounts from each load stage.
 */
package com.mirovik.sdaccountkey.util.account;

import java.util.List;

public interface AccountListListener {
    public void onAccountListLoaded(boolean success, List accounts);
}
