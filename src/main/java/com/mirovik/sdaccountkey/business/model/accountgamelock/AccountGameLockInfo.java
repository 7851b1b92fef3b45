/*
 * Holds one account's game-lock state: id, display name, a count of protected games, a string
 * status, and a list of per-game lock entries. The status is kept as the text "0" or "1", and
 * isGameLocked compares it with equals against LOCK_STATUS_LOCKED. The list is final and starts
 * empty, and callers change it through getGameLockList. protectGameCount is stored on its own and
 * is not derived from the list size, so the two can differ if only one is updated.
 */
package com.mirovik.sdaccountkey.business.model.accountgamelock;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏化保护账号信息
 */
public class AccountGameLockInfo {
    public static final String LOCK_STATUS_UNLOCKED = "0";
    public static final String LOCK_STATUS_LOCKED = "1";
    private String sndaId;
    private String displayName;
    private int protectGameCount = 0;
    private String accountProtectStatus = LOCK_STATUS_UNLOCKED;//0:已解锁 1:锁定中
    private final List<GameLockInfo> gameLockList = new ArrayList<>();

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

    public String getAccountProtectStatus() {
        return accountProtectStatus;
    }

    public void setAccountProtectStatus(String accountProtectStatus) {
        this.accountProtectStatus = accountProtectStatus;
    }

    public List<GameLockInfo> getGameLockList() {
        return gameLockList;
    }

    /**
     * equals is called on the constant, so a null status returns false instead of throwing, and
     * any text other than "1" also reads as unlocked.
     */
    public boolean isGameLocked() {
        return AccountGameLockInfo.LOCK_STATUS_LOCKED.equals(accountProtectStatus);
    }

    public int getProtectGameCount() {
        return protectGameCount;
    }

    public void setProtectGameCount(int protectGameCount) {
        this.protectGameCount = protectGameCount;
    }

    @Override
    public String toString() {
        return "AccountGameLockInfo{" +
                "sndaId='" + sndaId + '\'' +
                ", displayName='" + displayName + '\'' +
                ", protectGameCount=" + protectGameCount +
                ", accountProtectStatus=" + accountProtectStatus +
                ", gameLockList=" + gameLockList +
                '}';
    }
}
