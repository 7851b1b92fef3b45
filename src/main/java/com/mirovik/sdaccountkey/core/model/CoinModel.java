package com.mirovik.sdaccountkey.core.model;

import org.json.JSONObject;

/** One of an account's own coins (专属币): the account (sndaId), the coin's name and how many it holds. */
public class CoinModel {
    private final String sndaId;
    private final String name;
    private final long amount;

    CoinModel(String sndaId, String name, long amount) {
        this.sndaId = sndaId;
        this.name = name;
        this.amount = amount;
    }

    /** A coin as the wallet lists it: sndaId, name, amount. */
    public static CoinModel fromJson(JSONObject o) {
        return new CoinModel(o.optString("sndaId"), o.optString("name"), o.optLong("amount"));
    }

    public String getSndaId() {
        return sndaId;
    }

    public String getName() {
        return name;
    }

    public long getAmount() {
        return amount;
    }
}
