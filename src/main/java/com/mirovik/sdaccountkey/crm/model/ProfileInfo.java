/*
 * Holds a user's profile strings, plus a second group of fields naming where an order's goods are
 * delivered: platform account, game, area, server and role. TaskInfo keeps one instance as
 * propExtend for an order and another as taskDetail. Each value is stored exactly as its setter
 * receives it. The ids and names for game, area and server are separate fields, so a name does not
 * follow from its id.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 用户资料
 *
 */
public final class ProfileInfo {

    private String sndaId;

    private String accountName;

    private String accountTitle;

    private String realName;

    /**
     * Mobile and email are stored without validation, and an empty string or null is kept as
     * given.
     */
    private String mobile;

    private String email;

    /**
     * Address and postcode are independent strings, and no format is checked.
     */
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

    // where an order's goods go (crm/ui/OrderDetailResponseHandler, Crm_GMallOrderDetail)
    private String ptAccount;
    private String gameId;
    private String gameName;
    /**
     * areaId and areaName, like serverId and serverName, are set separately; nothing here keeps
     * each pair consistent, so a caller that sets one must also set the other.
     */
    private String areaId;
    private String areaName;
    private String serverId;
    private String serverName;
    private String roleName;

    public final void setPtAccount(String ptAccount) {
        this.ptAccount = ptAccount;
    }

    public final String getPtAccount() {
        return ptAccount;
    }

    public final void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public final void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public final String getGameName() {
        return gameName;
    }

    public final void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public final void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public final String getAreaName() {
        return areaName;
    }

    public final void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final String getServerName() {
        return serverName;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Returns the role name, or null if setRoleName was never called.
     */
    public final String getRoleName() {
        return roleName;
    }
}
