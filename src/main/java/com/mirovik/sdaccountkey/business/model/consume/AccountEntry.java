package com.mirovik.sdaccountkey.business.model.consume;

import org.json.JSONObject;

/** A bound account in the spending-protection list: its id, name and protection status (1 on). */
public class AccountEntry {

    private String type = "";
    private String sndaId;
    private String account;
    private int status;

    public static AccountEntry fromJson(JSONObject json) {
        AccountEntry e = new AccountEntry();
        e.sndaId = json.optString("sndaId");
        e.account = json.optString("displayName");
        e.status = json.optInt("consumeProtectStatus");
        return e;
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

    public String getAccount() {
        return account;
    }

    public int getStatus() {
        return status;
    }
}
