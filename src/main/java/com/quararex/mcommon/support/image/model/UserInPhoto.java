/*
 * Serializable holder for one circle member shown on a photo, with an avatar resource id,
 * nickname, avatar URL, integer role and relation flags, a discussion count and a free-form map.
 * Each field has a plain getter and setter and there is no other logic. String fields start as
 * empty strings and circleId starts as "0", so they read as non-null until a setter passes null.
 */
package com.quararex.mcommon.support.image.model;

import java.io.Serializable;
import java.util.Map;

/**
 * 图片上的圈友实体，frescoUrl和resouceID，nickName都可能是空，是否用头像id去拿取头像和昵称
 */

public class UserInPhoto implements Serializable{
    /**
     * Defaults to the string "0" rather than an empty string, unlike the other String fields.
     */
    private String circleId = "0";
    private String resouceID = "";//头像
    private String nickName = "";//昵称
    private String frescoUrl = "";//头像的fresco地址
    /**
     * The role flags start at -1, while isRelation and discussNum start at 0. The existing
     * comments give a meaning only to the value 1.
     */
    private int isCirclemaster = -1; //1 群主
    private int isOfficial = -1; //1 官方人员
    private int isStarter = -1; //1 发布者
    private int isRelation = 0; //1 关注
    private int discussNum = 0;
    /**
     * Starts at -1 like the role flags. No meaning is given for any of its values.
     */
    private int isExtendNum = -1;
    /**
     * Raw Map with no default, so getExtendString returns null until setExtendString is called.
     */
    private Map extendString;

    public String getCircleId() {
		return circleId;
	}

	public void setCircleId(String circleId) {
		this.circleId = circleId;
	}

	public String getResouceID() {
        return resouceID;
    }

    public void setResouceID(String resouceID) {
        this.resouceID = resouceID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getFrescoUrl() {
        return frescoUrl;
    }

    public void setFrescoUrl(String frescoUrl) {
        this.frescoUrl = frescoUrl;
    }

    public int getIsCirclemaster() {
        return isCirclemaster;
    }

    public void setIsCirclemaster(int isCirclemaster) {
        this.isCirclemaster = isCirclemaster;
    }

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public int getIsStarter() {
        return isStarter;
    }

    public void setIsStarter(int isStarter) {
        this.isStarter = isStarter;
    }

    public int getIsRelation() {
        return isRelation;
    }

    public void setIsRelation(int isRelation) {
        this.isRelation = isRelation;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public int getIsExtendNum() {
        return isExtendNum;
    }

    public void setIsExtendNum(int isExtendNum) {
        this.isExtendNum = isExtendNum;
    }

	public Map getExtendString() {
		return extendString;
	}

	/**
	 * Keeps the caller's map reference as given, so later changes made through that reference are
	 * seen here too.
	 */
	public void setExtendString(Map extendString) {
		this.extendString = extendString;
	}
    
}
