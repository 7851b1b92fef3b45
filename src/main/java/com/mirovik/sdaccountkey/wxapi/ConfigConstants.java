/*
 * Holds the WeChat open platform app ID shared by the registration and payment code.
 */
package com.mirovik.sdaccountkey.wxapi;

public class ConfigConstants {
    /**
     * 微信开放平台应用 ID
     */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
