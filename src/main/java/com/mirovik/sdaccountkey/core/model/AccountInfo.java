package com.mirovik.sdaccountkey.core.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A pass account bound to the key (the account-key service's account record): its ids and names, its security
 * score and level, and its lock switches (1 on, 0 off). Kept in lists, caches and intents, hence Serializable.
 */
public class AccountInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String sndaId;
    private String name;
    private String account;
    private String accountName;
    private String displayName;
    private String displayId;
    private String displayPtId;
    private String securityMobile;
    private int score;
    private int level;
    private int count;
    private int loginLock;
    private int staticPasswordLock;
    private int couponLock;
    private int lockStatus;
    private int loginLockStatus;
    private int dianquanLockStatus;
    private int pointLockStatus;
    private int accountLockStatus;

    /** An account as the key service lists it: sndaId, displayName, displayId, score, level, count and the locks. */
    public static AccountInfo fromJson(JSONObject o) {
        AccountInfo a = new AccountInfo();
        a.sndaId = o.optString("sndaId");
        a.id = a.sndaId;
        a.displayName = o.optString("displayName");
        a.name = a.displayName;
        a.account = a.displayName;
        a.accountName = a.displayName;
        a.displayId = o.optString("displayId", a.sndaId);
        a.displayPtId = a.displayId;
        a.securityMobile = o.optString("securityMobile");
        a.score = o.optInt("score");
        a.level = o.optInt("level");
        a.count = o.optInt("count");
        a.loginLock = o.optInt("loginLock");
        a.staticPasswordLock = o.optInt("staticPasswordLock");
        a.couponLock = o.optInt("couponLock");
        a.loginLockStatus = a.loginLock;
        a.dianquanLockStatus = a.couponLock;
        a.pointLockStatus = a.couponLock;
        a.accountLockStatus = a.loginLock;
        a.lockStatus = a.loginLock == 1 && a.couponLock == 1 ? 1 : 0;
        return a;
    }

    public String getId() { return id; }
    public String getSndaId() { return sndaId; }
    public void setSndaId(String sndaId) { this.sndaId = sndaId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getAccountName() { return accountName; }
    public void setAccountName(String accountName) { this.accountName = accountName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getDisplayId() { return displayId; }
    public void setDisplayPtId(String displayPtId) { this.displayPtId = displayPtId; }
    public String getSecurityMobile() { return securityMobile; }
    public void setSecurityMobile(String securityMobile) { this.securityMobile = securityMobile; }
    public int getScore() { return score; }
    public int getLevel() { return level; }
    public int getCount() { return count; }
    public int getLoginLock() { return loginLock; }
    public int getStaticPasswordLock() { return staticPasswordLock; }
    public int getCouponLock() { return couponLock; }
    public int getLockStatus() { return lockStatus; }
    public void setLockStatus(int lockStatus) { this.lockStatus = lockStatus; }
    public int getLoginLockStatus() { return loginLockStatus; }
    public void setLoginLockStatus(int loginLockStatus) { this.loginLockStatus = loginLockStatus; }
    public int getDianquanLockStatus() { return dianquanLockStatus; }
    public void setDianquanLockStatus(int dianquanLockStatus) { this.dianquanLockStatus = dianquanLockStatus; }
    public int getPointLockStatus() { return pointLockStatus; }
    public int getAccountLockStatus() { return accountLockStatus; }
}
