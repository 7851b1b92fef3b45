package com.mirovik.sdaccountkey.core.model.entity;

import org.json.JSONObject;

/** A bound account in the login-place protection list: id, name and protection status (1 on). */
public class AccountItem {

    private String type = "";
    private String sndaId;
    private String name;
    private int status;

    public static AccountItem fromJson(JSONObject json) {
        AccountItem a = new AccountItem();
        a.sndaId = json.optString("sndaId");
        a.name = json.optString("displayName");
        a.status = json.optInt("loginCityProtectStatus");
        return a;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSndaId() {
        return sndaId;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }
}
