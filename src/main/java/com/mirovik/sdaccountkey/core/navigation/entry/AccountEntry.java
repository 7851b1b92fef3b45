package com.mirovik.sdaccountkey.core.navigation.entry;

import org.json.JSONObject;

/**
 * A help entry of the key pages (one-key verification, dynamic password, scan): what the help link opens.
 * openType 0 a plug-in page, 1 a web page (accountType 0 in the browser, else in the app with the account's
 * ticket), 2 another app (url is its package).
 */
public class AccountEntry {
    private String url;
    private String title;
    private int openType;
    private int accountType;

    void set(JSONObject o) {
        url = o.optString("url");
        title = o.optString("title");
        openType = o.optInt("openType");
        accountType = o.optInt("accountType");
    }

    public String getUrl() { return url; }
    public String getTarget() { return url; }
    public String getTitle() { return title; }
    public int getOpenType() { return openType; }
    public int getAccountType() { return accountType; }

    @Override
    public String toString() {
        return "AccountEntry[" + openType + " " + url + "]";
    }
}
