/*
 * First stage of an account-list load. doInBackground reads the stored accounts through AccountDao
 * off the main thread. onPostExecute, on the main thread, passes them to the listener and only
 * then sends the server request, whose reply goes to AccountListResponseHandler. The listener is
 * therefore called twice, local result first.
 */
package com.mirovik.sdaccountkey.util.account;

import android.os.AsyncTask;

import com.mirovik.sdaccountkey.database.AccountDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class AccountListLoadTask extends AsyncTask {

    final AccountListFetcher fetcher;
    private boolean loadFromLocal = false;
    private boolean fetchFromServer = false;

    AccountListListener listener = null;
    private List accounts = new ArrayList(0);
    private boolean loaded = false;
    private String url = "";

    AccountListLoadTask(AccountListFetcher fetcher, AccountListListener listener, String url) {
        super();
        this.fetcher = fetcher;
        // Both stages are switched on here, and nothing else changes these private flags.
        this.loadFromLocal = true;
        this.fetchFromServer = true;
        this.listener = listener;
        this.url = url;
    }

    @Override
    public final Object doInBackground(Object[] params) {

        if (loadFromLocal) {
            this.accounts = AccountDao.loadAccounts();
            loaded = true;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object result) {

        if (this.loadFromLocal) {
            if (this.listener != null) {
                this.listener.onAccountListLoaded(loaded, this.accounts);
            }
        }

        // fetch new account list from server

        if (fetchFromServer) {

            // The handler reads listener and fetcher back from this task.
            fetcher.client.a(url, JSONObject.class, new AccountListResponseHandler(this));
        }
    }
}
