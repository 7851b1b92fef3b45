package com.mirovik.sdaccountkey.common.net;

import android.content.Context;

import com.mirovik.sdaccountkey.core.net.request.FetchAccountRequest;
import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

/**
 * The accounts the signed-in phone number holds, as the key service lists them ("id:name" entries, also kept
 * under "ak_query_info_stub"). Loaded when the app enters its main screen.
 */
public final class AccountManager implements ListCallback {
    private static AccountManager instance;

    private final Context context;

    private AccountManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AccountManager getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /** Asks the key service for the accounts again. */
    public void refresh() {
        new FetchAccountRequest(context).load(this);
    }

    public void loadAccountInfo() {
        refresh();
    }

    @Override
    public void onListResult(int returnCode, String returnMessage, List list) {
        // the request itself keeps the list under "ak_query_info_stub"
    }
}
