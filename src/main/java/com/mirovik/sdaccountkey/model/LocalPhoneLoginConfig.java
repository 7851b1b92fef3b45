/*
 * enable starts at 0 and both strings start empty, so an unfilled config holds no null fields.
 */
package com.mirovik.sdaccountkey.model;

public class LocalPhoneLoginConfig {
    public int enable = 0;
    public String appid = "";
    public String appkey = "";

    @Override
    public String toString() {
        return "LocalPhoneLoginConfig{" + "enable=" + enable + ", appid='" + appid + '\'' + ", appkey='" + appkey + '\'' + '}';
    }
}
