/*
 * Callback for the login-history request. It logs the reply, parses records only when return_code
 * is 0 and data is present, and then calls onListReady once with a list that is empty for any
 * other reply or any error.
 */
package com.mirovik.sdaccountkey.api.points;

import android.util.Log;

import com.a.b.c;
import com.a.b.d;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class LoginHistoryResponseHandler extends c {
    final String requestUrl;
    final ListCallback listener;

    LoginHistoryResponseHandler(String url, ListCallback listener) {
        super();
        this.requestUrl = url;
        this.listener = listener;
    }

    /**
     * A null response, a missing or non-zero return_code, or a null data all give an empty list
     * rather than an error: {"return_code":5} yields [].
     */
    @Override
    public final void a(String url, Object response, d responseInfo) {
        JSONObject json = (JSONObject) response;
        Log.i(LoginHistoryLoader.TAG, LoginHistoryLoader.TAG + " request url[" + requestUrl + "], response[" + json + "]");
        List sessionList = new ArrayList(0);
        if (json != null) {
            try {
                int returnCode = json.getInt("return_code");
                if (returnCode == 0) {
                    if (!json.isNull("data")) {
                        JSONObject object = json.getJSONObject("data");
                        sessionList = LoginHistoryLoader.parseLoginRecords(object);
                    }
                }
            } catch (Exception e) {
                Log.e(LoginHistoryLoader.TAG, LoginHistoryLoader.TAG + " parse json[" + json + "] error: ", e);
            }
        }

        if (sessionList == null) {
            sessionList = new ArrayList(0);
        }

        listener.onListReady(sessionList);
    }
}
