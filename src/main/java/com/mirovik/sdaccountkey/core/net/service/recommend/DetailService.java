package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game detail page's extra lists: the games related to a game, the users' comments on it. */
public class DetailService extends GameService {

    public DetailService(Context context) {
        super(context);
    }

    public void loadRelatedGames(String gameId, Listener<List> listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        getJsonObject(URL + "related", TICKET, params, new GameListCallback(listener));
    }

    /** The comments on the game (JSONObjects: nickname, content, time), newest first. */
    public void loadComments(String gameId, final Listener<List> listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        getJsonObject(URL + "comments", TICKET, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                if (returnCode != 0) {
                    listener.onError(returnCode, returnMessage);
                    return;
                }
                List<JSONObject> comments = new ArrayList<JSONObject>();
                JSONArray list = json == null ? null : json.optJSONArray("list");
                for (int i = 0; list != null && i < list.length(); i++)
                    comments.add(list.optJSONObject(i));
                listener.onSuccess(comments);
            }
        });
    }
}
