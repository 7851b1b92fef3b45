package com.mirovik.sdaccountkey.core.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A privilege (a game's exclusive offer, or a banner): how it opens depends on type (2 launch the
 * app, 3/6 external browser, 4 built-in page, 5 launch with a ticket, others a built-in page).
 */
public class PrivilegeInfo implements Serializable {
    private int id;
    private int type;
    private String name = "";
    private String description = "";
    private String imageUrl = "";
    private String url = "";
    private String appId = "";
    private String packageName = "";
    private String action = "";

    public static PrivilegeInfo fromJson(JSONObject json) {
        PrivilegeInfo info = new PrivilegeInfo();
        info.id = json.optInt("id");
        info.type = json.optInt("type");
        info.name = json.optString("name");
        info.description = json.optString("description");
        info.imageUrl = json.optString("imageUrl");
        info.url = json.optString("url");
        info.appId = json.optString("appId");
        info.packageName = json.optString("packageName");
        info.action = json.optString("action");
        return info;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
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

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAction() {
        return action;
    }
}
