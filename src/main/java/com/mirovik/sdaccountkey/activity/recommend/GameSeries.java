package com.mirovik.sdaccountkey.activity.recommend;

import org.json.JSONObject;

/** A game series of the recommendation lists. */
public class GameSeries {
    private String id = "";
    private String name = "";
    private String description = "";
    private String imageUrl = "";

    public static GameSeries fromJson(JSONObject json) {
        GameSeries series = new GameSeries();
        series.id = json.optString("id");
        series.name = json.optString("name");
        series.description = json.optString("description");
        series.imageUrl = json.optString("imageUrl");
        return series;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
