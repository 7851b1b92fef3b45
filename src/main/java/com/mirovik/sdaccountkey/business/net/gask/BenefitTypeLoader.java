package com.mirovik.sdaccountkey.business.net.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The kinds of G问 benefit (福利) a question may offer: a list of their names, null when the request fails. */
public class BenefitTypeLoader extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/GetBenefitTypes";

    public BenefitTypeLoader(Context context) {
        super(context);
    }

    public void load(final ListCallback callback) {
        getJsonObject(URL, 10003, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List list = null;
                if (returnCode == 0 && json != null) {
                    list = new ArrayList();
                    JSONArray items = json.optJSONArray("List");
                    for (int i = 0; items != null && i < items.length(); i++) {
                        list.add(items.optJSONObject(i).optString("Name"));
                    }
                }
                callback.onListResult(returnCode, returnMessage, list);
            }
        });
    }
}
