package com.nornetia.gameplus.chat.service;

import android.content.Context;

import com.nornetia.gameplus.chat.api.CurrentUser;
import com.nornetia.gameplus.chat.util.UserUtils;

/**
 * The logged-in user as the SDK keeps it: init marks the user logged in, reset logs out.
 * serverTimeOffset is server time minus device time in milliseconds.
 */
public class InternalCurrentUser {
    public int appId;
    public int areaId;
    public String userId;
    public String userName;
    public String nickName;
    public String iconUrl;
    public String userData;
    public long serverTimeOffset;
    private boolean login;

    public synchronized void init(Context ctx, int appId, int areaId, String userId, String nickName, String iconUrl,
                                  String userData) {
        this.appId = appId;
        this.areaId = areaId;
        this.userId = userId;
        this.userName = UserUtils.toUserName(appId, areaId, userId);
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.userData = userData;
        login = true;
    }

    public synchronized void update(Context ctx, String nickName, String iconUrl, String userData) {
        this.nickName = nickName;
        this.iconUrl = iconUrl;
        this.userData = userData;
    }

    public synchronized boolean isLogin() {
        return login;
    }

    public synchronized void reset() {
        login = false;
        userId = null;
        userName = null;
        nickName = null;
        iconUrl = null;
        userData = null;
    }

    /** A copy for callers, or null when nobody is logged in. */
    public synchronized CurrentUser toUser() {
        if (!login) {
            return null;
        }
        CurrentUser user = new CurrentUser();
        user.appId = String.valueOf(appId);
        user.areaId = String.valueOf(areaId);
        user.userId = userId;
        user.nickName = nickName;
        user.iconUrl = iconUrl;
        user.userData = userData;
        return user;
    }
}
