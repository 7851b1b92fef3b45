package com.mirovik.sdaccountkey.model;

/**
 * 当前登录账号的显示名
 */
public class DisplayName {
    private String displayName;

    public String getDisplayName() {
        return displayName;
    }
}
