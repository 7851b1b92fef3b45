package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.BaseHttpClient;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.ResultCallback;

import org.json.JSONObject;

/** Fetches the state of the service agreement that the first screen asks the user to accept. */
public class PrivacyRequest extends BaseHttpClient {
    static final String URL = "http://service.example/fk/key/privacy";

    public PrivacyRequest(Context context) {
        super(context);
    }

    public void load(final ResultCallback callback) {
        getJson(URL, null, new JsonCallback() {
            @Override
            public void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onResult(returnCode, returnMessage);
            }
        });
    }
}
