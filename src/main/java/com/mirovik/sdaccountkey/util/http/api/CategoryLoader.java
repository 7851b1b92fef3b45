package com.mirovik.sdaccountkey.util.http.api;

import android.content.Context;

import com.mirovik.sdaccountkey.ask.request.JsonListCallback;
import com.mirovik.sdaccountkey.data.contact.ItemInfo;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

/** The kinds of G问 benefit (福利): each an ItemInfo of its id (count) and its picture's address (label). */
public class CategoryLoader extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/GetBenefitTypes";

    public CategoryLoader(Context context) {
        super(context);
    }

    public void load(ListCallback callback) {
        getJsonObject(URL, 10003, null, new JsonListCallback(callback) {
            @Override
            protected Object item(JSONObject row) {
                ItemInfo item = new ItemInfo();
                item.setCount(row.optInt("Id"));
                item.setLabel(row.optString("Image"));
                return item;
            }
        });
    }
}
