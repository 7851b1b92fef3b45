package com.mirovik.sdaccountkey.ask.request;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Hands a G问 list reply's rows (data.List), each made by item(), to the callback; null when the request fails. */
public class JsonListCallback implements JsonObjectCallback {
    private final ListCallback callback;

    public JsonListCallback(ListCallback callback) {
        this.callback = callback;
    }

    /** The row as the list holds it; the JSON row itself unless a caller makes something of it. */
    protected Object item(JSONObject row) {
        return row;
    }

    @Override
    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
        List list = null;
        if (returnCode == 0 && json != null) {
            list = new ArrayList();
            JSONArray items = json.optJSONArray("List");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(item(items.optJSONObject(i)));
            }
        }
        callback.onListResult(returnCode, returnMessage, list);
    }
}
