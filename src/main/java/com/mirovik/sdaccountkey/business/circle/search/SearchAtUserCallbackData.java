/*
 * Holds one nickname, set at construction and read-only afterwards.
 */
package com.mirovik.sdaccountkey.business.circle.search;

public class SearchAtUserCallbackData {
    private String nickname;

    public SearchAtUserCallbackData(String name) {
        this.nickname = name;
    }

    public String getNickname() {
        return nickname;
    }
}
