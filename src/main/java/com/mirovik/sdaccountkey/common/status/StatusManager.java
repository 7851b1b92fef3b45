package com.mirovik.sdaccountkey.common.status;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.AccountService;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/**
 * The log-in status of the user's accounts at the key service: the number of log-ins not yet looked at.
 */
public final class StatusManager implements JsonObjectCallback {
    private static StatusManager instance;

    private final Context context;

    private int unread;

    private StatusManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized StatusManager getInstance(Context context) {
        if (instance == null) {
            instance = new StatusManager(context);
        }
        return instance;
    }

    public void refresh() {
        new AccountService(context).queryStatus(this);
    }

    public void update() {
        refresh();
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        if (returnCode == 0 && json != null) {
            unread = json.optInt("unread");
        }
    }
}
