package com.mirovik.sdaccountkey.core.model;

/** A game from the user's login history: its app id (account) and its name (nickname). */
public class GameInfo {
    private String account = "";
    private String nickname = "";

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
