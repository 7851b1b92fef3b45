package com.mirovik.sdaccountkey.ui;

/** A bound account as the Ak lock screen lists it: the account, its name, its dynamic key and spending lock values. */
final class AccountItem {
    private String account;
    private String loginInfo;
    private String dynamicKeyState;
    private String consumeState;

    String getAccount() {
        return account;
    }

    void setAccount(String account) {
        this.account = account;
    }

    String getLoginInfo() {
        return loginInfo;
    }

    void setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
    }

    /** The account manager's names of the account and its name. */
    void setAccountId(String accountId) {
        account = accountId;
    }

    void setAccountName(String accountName) {
        loginInfo = accountName;
    }

    /** "0" on, "1" off (AccountInfoUtil.buildPrefKey field 4). */
    String getDynamicKeyState() {
        return dynamicKeyState;
    }

    void setDynamicKeyState(String dynamicKeyState) {
        this.dynamicKeyState = dynamicKeyState;
    }

    /** "1" on, "0" off (field 6). */
    String getConsumeState() {
        return consumeState;
    }

    void setConsumeState(String consumeState) {
        this.consumeState = consumeState;
    }
}
