package com.mirovik.sdaccountkey.core.net.service.recommend;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The game detail page's extra lists: the games related to a game. */
public class DetailService extends GameService {

    public DetailService(Context context) {
        super(context);
    }

    public void loadRelatedGames(String gameId, Listener<List> listener) {
        Map params = new HashMap();
        params.put("gameId", gameId);
        getJsonObject(URL + "related", TICKET, params, new GameListCallback(listener));
    }
}
