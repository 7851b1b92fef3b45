package com.mirovik.sdaccountkey.core.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One login attempt of a bound account, as the login log lists it: who, which application, when,
 * from where (IP, place and its code), the result and how the user has handled an abnormal place
 * (handleStatus 0 not handled, 1 place corrected, 2 confirmed as the user's own login).
 */
public class LoginLogEntry implements Serializable {

    private String sndaId = "";
    private String accountName = "";
    private String appName = "";
    private String fullTime = "";
    private long loginTime;
    private String ip = "";
    private String location = "";
    private String locationCode = "";
    private int resultCode;
    private String resultDescription = "";
    private int exceptionType;
    private boolean abnormal;
    private int handleStatus;
    private String type = "";

    public static LoginLogEntry fromJson(JSONObject json) {
        LoginLogEntry e = new LoginLogEntry();
        e.sndaId = json.optString("sndaId");
        e.accountName = json.optString("accountName");
        e.appName = json.optString("appName");
        e.fullTime = json.optString("fullTime");
        e.loginTime = json.optLong("loginTime");
        e.ip = json.optString("ip");
        e.location = json.optString("location");
        e.locationCode = json.optString("locationCode");
        e.resultCode = json.optInt("resultCode");
        e.resultDescription = json.optString("resultDescription");
        e.exceptionType = json.optInt("exceptionType");
        e.abnormal = json.optInt("abnormal") == 1;
        e.handleStatus = json.optInt("handleStatus");
        e.type = json.optString("type");
        return e;
    }

    public String getSndaId() {
        return sndaId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAppName() {
        return appName;
    }

    public String getFullTime() {
        return fullTime;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getIp() {
        return ip;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultDescription() {
        return resultDescription;
    }

    public int getExceptionType() {
        return exceptionType;
    }

    public boolean isAbnormal() {
        return abnormal;
    }

    public int getHandleStatus() {
        return handleStatus;
    }

    public void setHandleStatus(int handleStatus) {
        this.handleStatus = handleStatus;
    }

    public boolean isHandled() {
        return handleStatus != 0;
    }

    public String getType() {
        return type;
    }
}
