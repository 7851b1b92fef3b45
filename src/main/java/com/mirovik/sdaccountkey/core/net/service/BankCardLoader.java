package com.mirovik.sdaccountkey.core.net.service;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.BankCard;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The wallet's bank cards of the signed-in user. */
public class BankCardLoader extends TicketHttpClient {
    static final String URL = "http://wallet.example/fk/app/bankcard/list";

    /** The result code, message and the cards (empty on failure). */
    public interface Callback {
        void onResult(int code, String message, List<BankCard> cards);
    }

    public BankCardLoader(Context context) {
        super(context);
    }

    public void load(final Callback callback) {
        getJsonObject(URL, 937, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List<BankCard> cards = new ArrayList<BankCard>();
                JSONArray list = json == null ? null : json.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++)
                    cards.add(BankCard.fromJson(list.optJSONObject(i)));
                callback.onResult(returnCode, returnMessage, cards);
            }
        });
    }
}
