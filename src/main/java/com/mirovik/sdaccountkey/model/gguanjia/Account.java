/*
 * Data-binding observable account record with a backend id, a display name, an account type and an
 * availability flag kept as an int behind boolean accessors.
 */
package com.mirovik.sdaccountkey.model.gguanjia;

import androidx.databinding.BaseObservable;

public class Account extends BaseObservable {

    private static final int AVAILABLE = 1;

    private String sndaId;  //后台用户id
    private String displayAccount;  //显示用户名
    private int accountType;  //账号类型

    private int available;  //是否可用

    public String getSndaId() {
        return sndaId;
    }

    public void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public String getDisplayAccount() {
        return displayAccount;
    }

    public void setDisplayAccount(String displayAccount) {
        this.displayAccount = displayAccount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    /**
     * True only when available equals AVAILABLE (1); the field starts at 0, so a new Account reads
     * false until setAvailable is called.
     */
    public boolean getAvailable() {
        return available == AVAILABLE;
    }

    public void setAvailable() {
        this.available = AVAILABLE;
    }

    public void setInAvailable() {
        this.available = 0;
    }
}
