/*
 * Holds a user's personal and game profile as strings plus a raw list, each string stored and
 * returned as given through its own getter and setter. It implements Serializable, so it can be
 * written out whole. That works only if the list and every element in it are serializable
 * themselves; otherwise writing throws NotSerializableException.
 */
package com.mirovik.sdaccountkey.crm.model;

import java.io.Serializable;
import java.util.List;

/**
 * 用户信息
 *
 */
public final class UserDetail implements Serializable {

    /**
     * The name is kept apart from the role, guild and server strings, and none of these is checked
     * or trimmed.
     */
    private String name;

    /**
     * @出生日期
     */
    private String birthday;

    /**
     * @性别
     */
    private String gender;

    /**
     * @职业
     */
    private String job;

    /**
     * @地区
     */
    private String region;

    /**
     * @服区
     */
    private String server;

    /**
     * @加入公会
     */
    private String guild;

    /**
     * @VIP等级
     */
    private String vip;

    /**
     * @登陆等级
     */
    private String level;

    /**
     * @最后登陆
     */
    private String lastLogin;

    /**
     * @注册时间
     */
    private String createTime;

    /**
     * @密保问题
     */
    private String question;

    /**
     * @密保答案
     */
    private String answer;

    /**
     * Free-text status and remark, unrelated to the status fields of the other model classes.
     */
    private String status;

    private String remark;

    /**
     * A raw List, so no element type is enforced, and null is allowed.
     */
    private List items;

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list object itself, not a copy, so later changes the caller makes to that
     * list are seen here and serialized with it.
     */
    public final void setItems(List items) {
        this.items = items;
    }

    public final String getLevel() {
        return level;
    }

    public final void setLevel(String level) {
        this.level = level;
    }

    public final String getServer() {
        return server;
    }

    public final void setServer(String server) {
        this.server = server;
    }

    public final String getGuild() {
        return guild;
    }

    public final void setGuild(String guild) {
        this.guild = guild;
    }

    public final String getJob() {
        return job;
    }

    public final void setJob(String job) {
        this.job = job;
    }

    public final String getGender() {
        return gender;
    }

    public final void setGender(String gender) {
        this.gender = gender;
    }

    public final String getRegion() {
        return region;
    }

    public final void setRegion(String region) {
        this.region = region;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getVip() {
        return vip;
    }

    /**
     * The VIP level is kept as a string, so comparing levels needs parsing by the caller.
     */
    public final void setVip(String vip) {
        this.vip = vip;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public final String getQuestion() {
        return question;
    }

    public final void setQuestion(String question) {
        this.question = question;
    }

    /**
     * Returns the stored answer string unchanged; an unset answer reads as null.
     */
    public final String getAnswer() {
        return answer;
    }

    public final void setAnswer(String answer) {
        this.answer = answer;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final String getLastLogin() {
        return lastLogin;
    }

    public final void setLastLogin(String lastLogin) {
        this.lastLogin = lastLogin;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }
}
