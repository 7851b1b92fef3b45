/*
 * One account's lock request: the account id plus lock type codes, serialized to JSON by
 * GameKickOff.lockAccount. The array is stored as passed, not copied.
 */
package com.mirovik.sdaccountkey.business.gguanjia;

public class LockItem {
    public String sndaId;
    public int[] lockType;

    public LockItem(String sndaId, int[] lockType) {
        this.sndaId = sndaId;
        this.lockType = lockType;
    }

    public String getSndaId() {
        return sndaId;
    }

    public void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public int[] getLockType() {
        return lockType;
    }

    public void setLockType(int[] lockType) {
        this.lockType = lockType;
    }
}
