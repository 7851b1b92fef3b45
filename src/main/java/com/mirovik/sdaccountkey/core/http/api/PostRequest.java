package com.mirovik.sdaccountkey.core.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.http.HttpCallback;
import com.mirovik.sdaccountkey.core.http.ResultListener;
import com.mirovik.sdaccountkey.http.JsonCallback;
import com.mirovik.sdaccountkey.http.RawCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The "我的" tab's requests: a form POST (its code, message and data object go to an HttpCallback)
 * and, for the tab's queries, a GET (the whole reply goes to a ResultListener). Both carry the
 * ticket of the given type.
 */
public class PostRequest extends TicketHttpClient {

    public PostRequest(Context context) {
        super(context);
    }

    public void post(String url, int ticketType, Map params, final HttpCallback callback) {
        if (params == null)
            params = new HashMap(0);
        fillParams(params, ticketType);
        postRawWithHeaders(url, params, new HashMap(0), new HashMap(0), new RawCallback() {
            @Override
            public void onRawResult(int returnCode, String returnMessage, String rawResult, com.a.b.d info) {
                JSONObject json = null;
                try {
                    if (returnCode == 0)
                        json = new JSONObject(rawResult);
                } catch (Exception e) {
                    json = null;
                }
                if (json == null)
                    callback.onResponse(returnCode == 0 ? -1 : returnCode, returnMessage, null);
                else
                    callback.onResponse(json.optInt("return_code"), json.optString("return_message"), json.optJSONObject("data"));
            }
        });
    }

    protected void query(String url, int ticketType, Map params, final ResultListener listener) {
        if (params == null)
            params = new HashMap(0);
        fillParams(params, ticketType);
        getJson(url, params, new JsonCallback() {
            @Override
            public void onJsonResult(int returnCode, String returnMessage, JSONObject json) {
                if (json != null)
                    listener.onSuccess(json);
            }
        });
    }
}
