package com.mirovik.sdaccountkey.model;

/**
 * A switch setting of a bound account as the server reports it: status 1 on, 0 off. The older screens list the
 * bound accounts in it too: title the account's name, imageUrl its id (sndaId), selected the one picked.
 */
public class SettingsData {

    private int status;
    private String title;
    private String imageUrl;
    private boolean selected;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** An account from the account list: its name and id. */
    public static SettingsData of(com.mirovik.sdaccountkey.core.model.AccountInfo account) {
        SettingsData item = new SettingsData();
        item.title = account.getAccountName();
        item.imageUrl = account.getSndaId();
        return item;
    }

    @Override
    public String toString() {
        return title;
    }
}
