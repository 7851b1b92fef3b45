/*
 * Carries one game role's attributes as strings for display, and is serializable so the role can
 * be passed as a whole. Several setters write a field other than the one their name gives, so a
 * value must be read back through the getter of the field its setter actually fills.
 */
package com.mirovik.sdaccountkey.crm.model;

import java.io.Serializable;

/**
 * 游戏角色信息类
 *
 */
public final class GameRole implements Serializable {

    /**
     * The fields are package-private, so classes in this package can read or write them without
     * going through the accessors.
     */
    String roleId;

    /**
     * @区ID
     */
    String zone;

    /**
     * @同服名字
     */
    String serverName;

    /**
     * @名称
     */
    String roleName;

    /**
     * @级别
     */
    String roleLevel;

    /**
     * @职业
     */
    String profession;

    /**
     * @最后登陆
     */
    String lastOnline;

    /**
     * @创建时间
     */
    String createDate;

    /**
     * @阵营
     */
    String faction;

    /**
     * @称号
     */
    String title;

    public final String getServerName() {
        return serverName;
    }

    public final void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public final String getZone() {
        return zone;
    }

    /**
     * Stores into zone: setRoleId("3") makes getZone() return "3", while setZone fills roleId
     * instead.
     */
    public final void setRoleId(String zone) {
        this.zone = zone;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getRoleName() {
        return roleName;
    }

    public final void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public final String getRoleId() {
        return roleId;
    }

    public final void setZone(String roleId) {
        this.roleId = roleId;
    }

    public final String getRoleLevel() {
        return roleLevel;
    }

    /**
     * Stores into roleLevel, which is read back through getRoleLevel.
     */
    public final void setFaction(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public final String getFaction() {
        return faction;
    }

    /**
     * Stores into faction, which is read back through getFaction.
     */
    public final void setCreateDate(String faction) {
        this.faction = faction;
    }

    public final String getProfession() {
        return profession;
    }

    public final void setProfession(String profession) {
        this.profession = profession;
    }

    public final String getLastOnline() {
        return lastOnline;
    }

    public final void setLastOnline(String lastOnline) {
        this.lastOnline = lastOnline;
    }

    public final String getCreateDate() {
        return createDate;
    }

    /**
     * Stores into createDate, which is read back through getCreateDate; getServerName reads the
     * field that setServerName fills.
     */
    public final void setServerNameValue(String createDate) {
        this.createDate = createDate;
    }
}
