package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import java.util.HashMap;
import java.util.Map;

/** The user's unread notices on the key service (data.count) since lastId ("" for all). */
public class NoticeLoader extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/notice_count";

    public NoticeLoader(Context context) {
        super(context);
    }

    public void request(String lastId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("lastId", lastId);
        getJsonObject(URL, 937, params, callback);
    }
}
