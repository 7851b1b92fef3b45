/*
 * Wraps one package-private authorizeUrl string behind a getter and setter.
 */
package com.mirovik.sdaccountkey.model;

public class ThirdConfig {
    String authorizeUrl;

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }
}
