package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The user's favourite games: add or cancel one; the result is [true] when the server took it. */
public class FavoriteService extends TicketHttpClient {
    static final String URL = "http://recommend.example/fk/app/recommend/favorite";

    public interface Listener<T> {
        void onSuccess(T result);

        void onError(int code, String message);
    }

    public FavoriteService(Context context) {
        super(context);
    }

    /** action is "add" or "cancel". */
    public void postAction(String gameId, final String action, final Listener<List<Boolean>> listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        params.put("action", action);
        getJsonObject(URL, 937, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode != 0) {
                    listener.onError(returnCode, returnMessage);
                    return;
                }
                List<Boolean> result = new ArrayList<Boolean>();
                result.add(json != null && json.optBoolean("favorite") == "add".equals(action));
                listener.onSuccess(result);
            }
        });
    }
}
