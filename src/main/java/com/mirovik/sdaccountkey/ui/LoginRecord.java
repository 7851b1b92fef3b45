package com.mirovik.sdaccountkey.ui;

/** One row of the Ak log-in record list. */
final class LoginRecord {
    String account;
    String appName;
    String appId;
    String areaId;
    String sndaId;
    String logTime;
    String city;
    String clientIp;
    int logType;
    boolean selected;
}
