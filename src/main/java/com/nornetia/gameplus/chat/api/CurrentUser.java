package com.nornetia.gameplus.chat.api;

/**
 * The logged-in chat user as callers see it.
 */
public class CurrentUser {
    public String appId;
    public String areaId;
    public String userId;
    public String nickName;
    public String iconUrl;
    public String userData;
}
