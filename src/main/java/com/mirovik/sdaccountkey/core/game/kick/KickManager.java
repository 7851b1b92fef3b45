package com.mirovik.sdaccountkey.core.game.kick;

import android.content.Context;

import com.mirovik.sdaccountkey.api.points.KickResultListener;
import com.mirovik.sdaccountkey.http.JsonObjectCallback;
import com.mirovik.sdaccountkey.http.TicketHttpClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Takes an account off line in a game area (the web pages' "kick" command) through the key service. */
public final class KickManager {
    static final String URL = "http://service.example/fk/key/kick";

    private KickManager() {
    }

    public static void kickPlayer(Context context, final KickResultListener listener, String gameCode, String areaCode,
            String sndaId) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("appId", gameCode);
        params.put("areaId", areaCode);
        params.put("sndaId", sndaId);
        new TicketHttpClient(context) {
            void send() {
                getJsonObject(URL, 937, params, new JsonObjectCallback() {
                    @Override
                    public void onJsonObjectResult(int returnCode, String returnMessage, JSONObject json) {
                        listener.onResult(returnCode, returnMessage);
                    }
                });
            }
        }.send();
    }
}
