package com.mirovik.sdaccountkey.business.net.gask;

import android.content.Context;

import com.mirovik.sdaccountkey.ask.request.JsonListCallback;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

/** The kinds of G问 benefit (福利) a question may offer: a list of their names, null when the request fails. */
public class BenefitTypeLoader extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/GetBenefitTypes";

    public BenefitTypeLoader(Context context) {
        super(context);
    }

    public void load(ListCallback callback) {
        getJsonObject(URL, 10003, null, new JsonListCallback(callback) {
            @Override
            protected Object item(JSONObject row) {
                return row.optString("Name");
            }
        });
    }
}
