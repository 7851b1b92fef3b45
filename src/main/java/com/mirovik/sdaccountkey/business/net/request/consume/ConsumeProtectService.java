package com.mirovik.sdaccountkey.business.net.request.consume;

import android.content.Context;

import com.mirovik.sdaccountkey.business.model.consume.AccountEntry;
import com.mirovik.sdaccountkey.business.model.consume.GameEntry;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.net.ListCallback;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Spending protection of the bound accounts: an account under protection may spend coupons only
 * in the games allowed for it; with no game allowed it is not protected.
 */
public class ConsumeProtectService extends TicketHttpClient {

    static final String URL = "https://service.example/fk/yaoshi/consume/";

    public ConsumeProtectService(Context context) {
        super(context);
    }

    /** The bound accounts as {@link AccountEntry}s. */
    public void loadAccountList(final ListCallback callback) {
        getJsonObject(URL + "accounts", 935, null, (rc, msg, json) -> {
            List<AccountEntry> list = new ArrayList<AccountEntry>();
            JSONArray items = json == null ? null : json.optJSONArray("list");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(AccountEntry.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    /** The account's protection status and every game as a {@link GameEntry} (list "games"). */
    public void queryProtectInfo(String sndaId, final ListCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        getJsonObject(URL + "info", 935, params, (rc, msg, json) -> {
            List<GameEntry> list = new ArrayList<GameEntry>();
            JSONArray items = json == null ? null : json.optJSONArray("games");
            for (int i = 0; items != null && i < items.length(); i++) {
                list.add(GameEntry.fromJson(items.optJSONObject(i)));
            }
            callback.onList(rc, msg, list);
        });
    }

    /** Allows the game to spend the account's coupons. */
    public void openGame(String sndaId, String gameId, JsonObjectCallback callback) {
        game("open", sndaId, gameId, callback);
    }

    /** No longer allows the game to spend the account's coupons. */
    public void closeGame(String sndaId, String gameId, JsonObjectCallback callback) {
        game("close", sndaId, gameId, callback);
    }

    private void game(String action, String sndaId, String gameId, JsonObjectCallback callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("sndaId", sndaId);
        params.put("gameId", gameId);
        getJsonObject(URL + action, 935, params, callback);
    }
}
