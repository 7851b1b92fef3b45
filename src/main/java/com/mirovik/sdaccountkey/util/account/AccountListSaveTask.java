/*
 * Replaces the stored accounts with a server list. doInBackground clears the stored accounts,
 * saves the given list, then stores the current time under
 * common_last_timestamp_load_account_list_from_server. onPostExecute does nothing.
 */
package com.mirovik.sdaccountkey.util.account;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.util.GlobalSettings;
import com.mirovik.sdaccountkey.database.AccountDao;

import java.util.ArrayList;
import java.util.List;

final class AccountListSaveTask extends AsyncTask {
    final AccountListFetcher fetcher;
    private List accounts = new ArrayList(0);

    AccountListSaveTask(AccountListFetcher fetcher, List accounts) {
        super();
        this.fetcher = fetcher;
        this.accounts = accounts;
    }

    @Override
    public final Object doInBackground(Object[] params) {

        // Clearing first means entries missing from the server reply don't linger; an empty list
        // leaves no stored accounts.
        AccountDao.clearAccounts();
        AccountDao.saveAccounts(accounts);

        long queryTime = System.currentTimeMillis();
        GlobalSettings.putLong("common_last_timestamp_load_account_list_from_server", queryTime);

        return null;
    }

    @Override
    public final void onPostExecute(Object result) {

    }
}
