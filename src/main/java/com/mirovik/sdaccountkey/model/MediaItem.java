package com.mirovik.sdaccountkey.model;

import org.json.JSONObject;

import java.io.Serializable;

/** One of a game's pictures or videos on its detail page: type "1" a picture, "2" a video (played from url). */
public class MediaItem implements Serializable {
    private String type = "";
    private String thumbnail = "";
    private String url = "";

    public static MediaItem fromJson(JSONObject json) {
        MediaItem item = new MediaItem();
        item.type = json.optString("type");
        item.thumbnail = json.optString("thumbnail");
        item.url = json.optString("url");
        return item;
    }

    public String getType() {
        return type;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUrl() {
        return url;
    }
}
