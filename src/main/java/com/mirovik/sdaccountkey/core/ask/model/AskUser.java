package com.mirovik.sdaccountkey.core.ask.model;

import java.io.Serializable;

/** A G问 user as a thread shows them: the author of a reply, or the signed-in user writing one. */
public class AskUser implements Serializable {
    private int userId;
    private String nickname = "";
    private String avatarUrl = "";
    private String userTag = "";
    private int userLevel;

    public AskUser(int userId, String nickname, String avatarUrl, String userTag, int userLevel) {
        this.userId = userId;
        this.nickname = nickname == null ? "" : nickname;
        this.avatarUrl = avatarUrl == null ? "" : avatarUrl;
        this.userTag = userTag == null ? "" : userTag;
        this.userLevel = userLevel;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getUserTag() {
        return userTag;
    }

    public int getUserLevel() {
        return userLevel;
    }
}
