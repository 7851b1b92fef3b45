package com.mirovik.sdaccountkey.crm.model;

/**
 * 用户资料
 *
 */
public final class ProfileInfo {

    /**
     * Plain holder with no validation. Each value is stored exactly as given, and every field is
     * null until its setter is called.
     */
    private String sndaId;

    private String accountName;

    private String accountTitle;

    private String realName;

    private String mobile;

    private String email;

    private String address;

    private String postcode;

    public final String getAccountName() {
        return accountName;
    }

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public final String getSndaId() {
        return sndaId;
    }

    public final void setSndaId(String sndaId) {
        this.sndaId = sndaId;
    }

    public final void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getAddress() {
        return address;
    }

    public final void setRealName(String realName) {
        this.realName = realName;
    }

    public final String getPostcode() {
        return postcode;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final void setPostcode(String postcode) {
        this.postcode = postcode;
    }
}
