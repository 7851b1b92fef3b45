package com.mirovik.sdaccountkey.core.helper;

import android.content.Context;

import com.mirovik.sdaccountkey.core.model.CountryEntry;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The games G问 has questions for, each a CountryEntry of id and name, from the G问 server. */
public class GameSelector extends TicketHttpClient {
    static final String URL = "http://ask.example/handlerv2/GetGameList";

    public GameSelector(Context context) {
        super(context);
    }

    /** source: where the callers' loaders look first (2: stored, then the server); this one always asks the server. */
    public void loadGames(final GameSelectCallback callback, int source) {
        getJsonObject(URL, 10003, null, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                List games = new ArrayList();
                JSONArray items = returnCode == 0 && json != null ? json.optJSONArray("List") : null;
                for (int i = 0; items != null && i < items.length(); i++) {
                    games.add(new CountryEntry(items.optJSONObject(i).optString("Id"), items.optJSONObject(i).optString("Name")));
                }
                callback.onGamesLoaded(returnCode == 0 && json != null, games);
            }
        });
    }
}
