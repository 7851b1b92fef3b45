package com.mirovik.sdaccountkey.core.ask.model;

import org.json.JSONObject;

import java.io.Serializable;

/** The post a G问 post was made under (a post with no user of its own shows its parent's asker and text). */
public class ParentPostInfo implements Serializable {
    private int userId;
    private String nickname = "";
    private String content = "";

    static ParentPostInfo fromJson(JSONObject json) {
        ParentPostInfo info = new ParentPostInfo();
        info.userId = json.optInt("UserId");
        info.nickname = json.optString("NickName");
        info.content = json.optString("Content");
        return info;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }
}
