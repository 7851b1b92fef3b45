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
    private String developer = "";
    private String downloadCount = "";
    private String shareUrl = "";
    private String productId = "";
    private String appId = "";
    private String pluginUrl = "";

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
        game.developer = json.optString("developer");
        game.downloadCount = json.optString("downloadCount");
        game.shareUrl = json.optString("shareUrl");
        game.productId = json.optString("productId");
        game.appId = json.optString("appId");
        game.pluginUrl = json.optString("pluginUrl");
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

    public String getDeveloper() {
        return developer;
    }

    public String getDownloadCount() {
        return downloadCount;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /** The product the game's privileges are kept under. */
    public String getProductId() {
        return productId;
    }

    /** The game's zone (专区): its plug-in's app id and page. */
    public String getAppId() {
        return appId;
    }

    public String getPluginUrl() {
        return pluginUrl;
    }

    // ---- the names the older detail pages read the same values under ----

    public String getGameName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getIntro() {
        return description;
    }

    public String getContent() {
        return summary;
    }

    public String getGameLogo() {
        return logoUrl;
    }

    /** The package's name, which the download is also named after. */
    public String getDownloadName() {
        return packageName;
    }

    public String getVersionName() {
        return version;
    }

    public int getFavoriteStatus() {
        return favoriteState;
    }

    /** "1" when the user follows (has made a favourite of) the game. */
    public String getFocusState() {
        return String.valueOf(favoriteState);
    }
}
