package com.mirovik.sdaccountkey.core.service.api;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.PrivilegeInfo;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The privilege service: the privileges of a game (all games when gameId is null) and its banners. */
public class NoticeLoader extends TicketHttpClient {
    static final String URL = "http://privilege.example/fk/app/privilege/";

    /** The result code, message and the privileges (empty on failure). */
    public interface Callback {
        void onResult(int code, String message, List<PrivilegeInfo> privileges);
    }

    public NoticeLoader(Context context) {
        super(context);
    }

    public void loadPrivileges(String gameId, Callback callback) {
        load("list", gameId, callback);
    }

    public void loadBanners(String gameId, Callback callback) {
        load("banners", gameId, callback);
    }

    private void load(String what, String gameId, final Callback callback) {
        Map params = new HashMap();
        if (gameId != null)
            params.put("gameId", gameId);
        getJsonObject(URL + what, 937, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List<PrivilegeInfo> list = new ArrayList<PrivilegeInfo>();
                JSONArray items = json == null ? null : json.optJSONArray("list");
                for (int i = 0; items != null && i < items.length(); i++)
                    list.add(PrivilegeInfo.fromJson(items.optJSONObject(i)));
                callback.onResult(returnCode, returnMessage, list);
            }
        });
    }
}
