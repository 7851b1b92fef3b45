package com.mirovik.sdaccountkey.core.login;

import android.content.Context;

import com.mirovik.sdaccountkey.core.net.request.session.SessionInitializer;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.ui.ResponseCallback;

import org.json.JSONObject;

/** Logs the signed-in user in to the key service (opens its session) once the guide is done. */
public final class AccountLoginManager {
    private static final AccountLoginManager INSTANCE = new AccountLoginManager();

    public static AccountLoginManager getInstance() {
        return INSTANCE;
    }

    /** The callback may be null. */
    public void login(Context context, final ResponseCallback callback) {
        new SessionInitializer(context).request(new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (callback != null) {
                    callback.onResult(returnCode, returnMessage);
                }
            }
        });
    }
}
