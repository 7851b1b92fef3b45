package com.mirovik.sdaccountkey.gask.model;

import java.io.Serializable;

/**
 * A G问 question being asked: the asker, the session that sends it, its text and the G蛋 reward offered, and when it
 * comes with a benefit (福利) the benefit's kind and words; id is the server's once it is asked.
 */
public final class GaskArticle implements Serializable {
    private int id;
    private String userId;
    private String loginToken;
    private String content = "";
    private int reward;
    private int typeId;
    private String benefitDesc = "";

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getBenefitDesc() {
        return benefitDesc;
    }

    public void setBenefitDesc(String benefitDesc) {
        this.benefitDesc = benefitDesc;
    }
}
