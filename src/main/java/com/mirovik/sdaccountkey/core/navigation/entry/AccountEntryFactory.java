package com.mirovik.sdaccountkey.core.navigation.entry;

import android.content.Context;

import com.mirovik.sdaccountkey.core.service.account.keylogin.ScanPresenter;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONObject;

/** Gives the key pages their help entry (the bean the generated screens inject), filled from the help_info reply. */
public final class AccountEntryFactory {
    public static AccountEntry getInstance(Context context) {
        final AccountEntry entry = new AccountEntry();
        new ScanPresenter(context).request(new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode == 0 && json != null)
                    entry.set(json);
            }
        });
        return entry;
    }

    public static AccountEntry create(Context context) {
        return getInstance(context);
    }
}
