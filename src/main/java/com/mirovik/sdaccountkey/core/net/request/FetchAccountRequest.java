package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.core.PrefUtil;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the key service which accounts the signed-in phone number has (data.accounts: id, name).
 * They are kept as "id:name," entries under "ak_query_info_stub", where the guide screens read
 * them, and handed to the callback as that list of "id:name" entries.
 */
public class FetchAccountRequest extends TicketHttpClient {
    static final String URL = "http://service.example/fk/key/query_info";

    public FetchAccountRequest(Context context) {
        super(context);
    }

    public void load(final ListCallback callback) {
        getJsonObject(URL, 937, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject data) {
                List<String> list = new ArrayList<String>();
                if (returnCode == 0) {
                    JSONArray accounts = data == null ? null : data.optJSONArray("accounts");
                    StringBuilder stub = new StringBuilder();
                    for (int i = 0; accounts != null && i < accounts.length(); i++) {
                        JSONObject account = accounts.optJSONObject(i);
                        String entry = account.optString("id") + ":" + account.optString("name");
                        list.add(entry);
                        stub.append(entry).append(",");
                    }
                    PrefUtil.putString("ak_query_info_stub", stub.toString(), context);
                }
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }
}
