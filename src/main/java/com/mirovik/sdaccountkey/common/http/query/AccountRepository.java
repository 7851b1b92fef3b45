package com.mirovik.sdaccountkey.common.http.query;

import android.content.Context;
import android.text.TextUtils;

import com.mirovik.sdaccountkey.common.model.MsgItem;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ErrorCallback;
import com.mirovik.sdaccountkey.net.api.MessageListCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The key service's security messages: pages of the list (all, type 1, type 2; after lastId, "-1"
 * for the first page), delete, and the detail (which marks a message read).
 */
public class AccountRepository extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/message/";
    static final int TICKET = 937;

    public AccountRepository(Context context) {
        super(context);
    }

    public void queryAll(String lastId, MessageListCallback callback) {
        query(0, lastId, callback);
    }

    public void queryTypeOne(String lastId, MessageListCallback callback) {
        query(1, lastId, callback);
    }

    public void queryTypeTwo(String lastId, MessageListCallback callback) {
        query(2, lastId, callback);
    }

    private void query(int type, String lastId, final MessageListCallback callback) {
        Map params = new HashMap();
        params.put("type", String.valueOf(type));
        params.put("lastId", lastId);
        getJsonObject(URL + "list", TICKET, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List list = new ArrayList();
                JSONArray items = json == null ? null : json.optJSONArray("list");
                for (int i = 0; items != null && i < items.length(); i++)
                    list.add(MsgItem.fromJson(items.optJSONObject(i)));
                callback.onResult(returnCode, list, json != null && json.optBoolean("more"));
            }
        });
    }

    public void deleteMessages(List<String> ids, final ErrorCallback callback) {
        Map params = new HashMap();
        params.put("ids", TextUtils.join(",", ids));
        getJsonObject(URL + "delete", TICKET, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onError(returnCode, returnMessage);
            }
        });
    }

    public void queryMsgDetail(String id, JsonObjectCallback callback) {
        Map params = new HashMap();
        params.put("id", id);
        getJsonObject(URL + "detail", TICKET, params, callback);
    }
}
