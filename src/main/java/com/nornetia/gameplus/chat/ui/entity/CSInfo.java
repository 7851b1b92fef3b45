package com.nornetia.gameplus.chat.ui.entity;

/**
 * A customer-service account of the app, as listed by queryAllCs4App.
 */
public class CSInfo {
    public String userId;
    public String nickName;
    public String iconUrl;

    public CSInfo(String userId, String nickName, String iconUrl) {
        this.userId = userId;
        this.nickName = nickName;
        this.iconUrl = iconUrl;
    }
}
