package com.mirovik.sdaccountkey.core.service.coin;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.CoinModel;
import com.mirovik.sdaccountkey.http.ListCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The own coins of the user's bound accounts, from the wallet. */
public class CoinDataLoader extends TicketHttpClient {
    static final String URL = "https://wallet.example/fk/coin/list";

    public CoinDataLoader(Context context) {
        super(context);
    }

    /** The coins of every bound account, as {@link CoinModel}s. */
    public void loadCoinList(final ListCallback callback) {
        getJsonObject(URL, 937, null, (returnCode, returnMessage, json) -> {
            List<CoinModel> list = new ArrayList<CoinModel>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(CoinModel.fromJson(items.optJSONObject(i)));
            }
            callback.onListResult(returnCode, returnMessage, list);
        });
    }
}
