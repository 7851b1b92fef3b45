package com.mirovik.sdaccountkey.core.model.user;

import org.json.JSONObject;

/** A user's G问 level card: nickname, level of the highest, G蛋 (eggs) held, and the expert / cheater marks. */
public class ExpertUserInfo {
    private String nickname = "";
    private int level;
    private int maxLevel;
    private int eggCount;
    private boolean expert;
    private boolean cheater;

    public static ExpertUserInfo fromJson(JSONObject json) {
        ExpertUserInfo info = new ExpertUserInfo();
        info.nickname = json.optString("NickName");
        info.level = json.optInt("Level");
        info.maxLevel = json.optInt("MaxLevel");
        info.eggCount = json.optInt("EggCount");
        info.expert = json.optBoolean("IsExpert");
        info.cheater = json.optBoolean("IsCheater");
        return info;
    }

    public String getNickname() {
        return nickname;
    }

    public int getLevel() {
        return level;
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public int getEggCount() {
        return eggCount;
    }

    public boolean isExpert() {
        return expert;
    }

    public boolean isCheater() {
        return cheater;
    }
}
