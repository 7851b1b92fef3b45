package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.BaseHttpClient;
import com.mirovik.sdaccountkey.http.JsonCallback;

/** The splash's welcome picture request (the client adds the version), handing the whole reply to the caller. */
public class WelcomeRequest extends BaseHttpClient {
    static final String URL = "https://keyservice.example/mobileApp/activity/welcome";

    public WelcomeRequest(Context context) {
        super(context);
    }

    public void load(JsonCallback callback) {
        getJson(URL, null, callback);
    }
}
