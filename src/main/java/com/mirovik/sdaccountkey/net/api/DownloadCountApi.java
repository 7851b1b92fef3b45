package com.mirovik.sdaccountkey.net.api;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A game's download count: "add" reports one more download; the answer is the count. */
public class DownloadCountApi extends TicketHttpClient {
    static final String URL = "http://recommend.example/fk/app/recommend/downloadCount";

    public DownloadCountApi(Context context) {
        super(context);
    }

    public void fetchDownloadCount(String gameId, String action, final DownloadCountCallback callback) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        params.put("action", action);
        getJsonObject(URL, 937, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onResult(returnCode, json == null ? "" : json.optString("count"));
            }
        });
    }
}
