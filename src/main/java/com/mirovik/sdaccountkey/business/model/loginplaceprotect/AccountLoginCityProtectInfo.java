/*
 * Holds one account's login-place protection: id, display name, a numeric protection status,
 * whether logins from unknown IPs are allowed, and the permitted city list. By default the account
 * is unprotected, unknown-IP logins are allowed, and sndaId starts as an empty string rather than
 * null. isLoginCityProtected treats only 1 as protected. The city list is final and starts empty,
 * so callers fill it through getPermitLoginCityList. setAllowUnknownIp stores any int without
 * checking it against the two constants.
 */
package com.mirovik.sdaccountkey.business.model.loginplaceprotect;

import java.util.ArrayList;
import java.util.List;

public class AccountLoginCityProtectInfo {
    public static final int NOT_ALLOW_UNKNOWN_IP_LOGIN = 0;
    public static final int ALLOW_UNKNOWN_IP_LOGIN = 1;
    /**
     * 无异地登录保护
     */
    public static final int PROTECT_STATUS_UNPROTECTED = 0;
    /**
     * 开启了账户异地登录保护
     */
    public static final int PROTECT_STATUS_PROTECTED = 1;

    private String sndaId = "";
    private String displayName;
    private int loginCityProtectStatus = PROTECT_STATUS_UNPROTECTED;
    private int allowUnknownIp = ALLOW_UNKNOWN_IP_LOGIN;
    private final List<LoginCityInfo> permitLoginCityList = new ArrayList<>(0);

    public String getSndaId() {
        return sndaId;
    }

    public void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isLoginCityProtected() {
        return loginCityProtectStatus == PROTECT_STATUS_PROTECTED;
    }

    public int getLoginCityProtectStatus() {
        return loginCityProtectStatus;
    }

    public void setLoginCityProtectStatus(int loginCityProtectStatus) {
        this.loginCityProtectStatus = loginCityProtectStatus;
    }

    public List<LoginCityInfo> getPermitLoginCityList() {
        return permitLoginCityList;
    }

    public int getAllowUnknownIp() {
        return allowUnknownIp;
    }

    public void setAllowUnknownIp(int allowUnknownIp) {
        this.allowUnknownIp = allowUnknownIp;
    }
}
