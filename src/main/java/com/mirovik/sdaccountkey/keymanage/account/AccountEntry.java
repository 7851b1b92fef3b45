package com.mirovik.sdaccountkey.keymanage.account;

/** A bound account in the list of the one-password page: state 0 waiting, 1 being set, 2 done (success or not). */
public class AccountEntry {
    private String accountId;
    private String name;
    private int state;
    private int mode;
    private boolean selected;
    private boolean success;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
