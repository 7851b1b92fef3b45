package com.mirovik.sdaccountkey.core.net.request;

import android.content.Context;

import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;
import com.mirovik.sdaccountkey.model2.BadgeCounts;
import com.mirovik.sdaccountkey.net.ObjectCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** The G问 badge numbers of the signed-in user in a game (data: BadgeCounts fields). */
public class GameInfoRequest extends TicketHttpClient {

    public GameInfoRequest(Context context) {
        super(context);
    }

    public void fetchGameInfo(final ObjectCallback callback, int gameId) {
        Map params = new HashMap();
        params.put("gameNo", String.valueOf(gameId));
        getJsonObject("http://ask.example/handlerv2/GetUnreadCount", 10003, params, new JsonObjectCallback() {
            @Override
            public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                callback.onObject(returnCode, returnMessage,
                        (returnCode == 0 && json != null) ? BadgeCounts.fromJson(json) : null);
            }
        });
    }
}
