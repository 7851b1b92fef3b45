package com.mirovik.sdaccountkey.business.model.consume;

import org.json.JSONObject;

/** A game under spending protection: status 1 when it may spend the account's coupons. */
public class GameEntry {

    private String gameId;
    private String name;
    private int status;

    public static GameEntry fromJson(JSONObject json) {
        GameEntry g = new GameEntry();
        g.gameId = json.optString("gameId");
        g.name = json.optString("gameName");
        g.status = json.optInt("consumeProtectStatus");
        return g;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
