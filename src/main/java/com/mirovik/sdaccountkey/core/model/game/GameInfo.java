package com.mirovik.sdaccountkey.core.model.game;

import org.json.JSONObject;

import java.io.Serializable;

/** A recommended game (list row and detail page). */
public class GameInfo implements Serializable {
    private String gameId = "";
    private String name = "";
    private String subtitle = "";
    private String summary = "";
    private String description = "";
    private String iconUrl = "";
    private String logoUrl = "";
    private String bannerUrl = "";
    private String packageName = "";
    private String version = "";
    private String size = "";
    private String updateTime = "";
    private String downloadUrl = "";
    private int favoriteState;

    public static GameInfo fromJson(JSONObject json) {
        GameInfo game = new GameInfo();
        game.gameId = json.optString("gameId");
        game.name = json.optString("name");
        game.subtitle = json.optString("subtitle");
        game.summary = json.optString("summary");
        game.description = json.optString("description");
        game.iconUrl = json.optString("iconUrl");
        game.logoUrl = json.optString("logoUrl");
        game.bannerUrl = json.optString("bannerUrl");
        game.packageName = json.optString("packageName");
        game.version = json.optString("version");
        game.size = json.optString("size");
        game.updateTime = json.optString("updateTime");
        game.downloadUrl = json.optString("downloadUrl");
        game.favoriteState = json.optInt("favoriteState");
        return game;
    }

    public String getGameId() {
        return gameId;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    public String getSize() {
        return size;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFavoriteState() {
        return favoriteState;
    }

    public void setFavoriteState(int favoriteState) {
        this.favoriteState = favoriteState;
    }
}
