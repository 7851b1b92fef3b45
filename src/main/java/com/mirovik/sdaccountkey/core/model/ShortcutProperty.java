package com.mirovik.sdaccountkey.core.model;

/** A home-screen shortcut a web page asks for: the game's id and account type, the page, its icon and name. */
public class ShortcutProperty {
    private int appId;
    private int accountType;
    private String url;
    private String iconUrl;
    private String name;

    public int getAppId() { return appId; }
    public void setAppId(int appId) { this.appId = appId; }
    public int getAccountType() { return accountType; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getIconUrl() { return iconUrl; }
    public void setIconUrl(String iconUrl) { this.iconUrl = iconUrl; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
