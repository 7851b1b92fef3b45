package com.mirovik.sdaccountkey.model;

/**
 * 某个游戏可绑定的第三方平台
 */
public class ThirdAccount {
    private String appId;
    private String thirdId;
    private String thirdName;
    private String iconUrl;

    public String getAppId() {
        return appId;
    }

    public String getThirdId() {
        return thirdId;
    }

    public String getThirdName() {
        return thirdName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
