/*
 * Target for Gson parsing of the configuration JSON in Launcher, which reads only appKey. Gson
 * sets fields directly, so protected accessors do not stop parsing.
 */
package com.example.daoyu.bean;

public class ParamsBean {

    private String deviceType;
    private String appKey;
    /**
     * Gson matches by field name, so the JSON key must be isDebug.
     */
    private boolean  isDebug;

    protected String getDeviceType() {
        return deviceType;
    }

    protected void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getAppKey() {
        return appKey;
    }

    protected void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    protected boolean isDebug() {
        return isDebug;
    }

    protected void setDebug(boolean debug) {
        isDebug = debug;
    }
}
