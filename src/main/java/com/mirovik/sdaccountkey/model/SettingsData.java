package com.mirovik.sdaccountkey.model;

/** A switch setting of a bound account as the server reports it: status 1 on, 0 off. */
public class SettingsData {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
