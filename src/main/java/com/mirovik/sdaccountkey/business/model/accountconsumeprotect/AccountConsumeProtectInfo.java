/*
 * Holds one account's consume-protection state: id, display name, a numeric status, and the list
 * of games under that protection. isConsumeProtected compares the status with
 * PROTECT_STATUS_PROTECTED, so only 1 counts as protected and any other value reads as
 * unprotected. The game list is final and starts empty. getConsumeGameList returns that same list,
 * so callers fill or clear it in place instead of replacing it.
 */
package com.mirovik.sdaccountkey.business.model.accountconsumeprotect;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费保护账户信息
 */
public class AccountConsumeProtectInfo {
    /**
     * 无消费保护
     */
    public static final int PROTECT_STATUS_UNPROTECTED = 0;
    /**
     * 开启了账户消费保护
     */
    public static final int PROTECT_STATUS_PROTECTED = 1;

    private String sndaId;
    private String displayName;
    /**
     * Starts unprotected until a caller sets another status; the setter stores any int without
     * checking it.
     */
    private int consumeProtectStatus = PROTECT_STATUS_UNPROTECTED;
    private final List<ConsumeGameInfo> consumeGameList = new ArrayList<>(0);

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

    public boolean isConsumeProtected() {
        return consumeProtectStatus == PROTECT_STATUS_PROTECTED;
    }

    public int getConsumeProtectStatus() {
        return consumeProtectStatus;
    }

    public void setConsumeProtectStatus(int consumeProtectStatus) {
        this.consumeProtectStatus = consumeProtectStatus;
    }

    public List<ConsumeGameInfo> getConsumeGameList() {
        return consumeGameList;
    }

    @Override
    public String toString() {
        return "AccountConsumeProtectInfo{" +
                "sndaId='" + sndaId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", consumeProtectStatus=" + consumeProtectStatus +
                ", consumeGameList=" + consumeGameList +
                '}';
    }
}
