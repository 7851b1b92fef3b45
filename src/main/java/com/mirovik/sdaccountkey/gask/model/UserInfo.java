package com.mirovik.sdaccountkey.gask.model;

import java.io.Serializable;

/** A user of the G-ask service (its getuser answer): names, head picture, counts and the GM/expert marks. */
public final class UserInfo implements Serializable {
    private int userId;
    private String nickName = "";
    private String userName = "";
    private String photoHead = "";
    private int countAsk;
    private int countAccept;
    private int countAnswer;
    private int countParticipation;
    private int countAccepted;
    private int countMark;
    private boolean gm;
    private boolean expert;
    private String expertGameNo = "";

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /** The head picture's address. */
    public String getAvatarUrl() {
        return photoHead;
    }

    public void setPhotoHead(String photoHead) {
        this.photoHead = photoHead;
    }

    public void setCountAsk(int countAsk) {
        this.countAsk = countAsk;
    }

    public void setCountAccept(int countAccept) {
        this.countAccept = countAccept;
    }

    public void setCountAnswer(int countAnswer) {
        this.countAnswer = countAnswer;
    }

    public void setCountParticipation(int countParticipation) {
        this.countParticipation = countParticipation;
    }

    public int getCountAccepted() {
        return countAccepted;
    }

    public void setCountAccepted(int countAccepted) {
        this.countAccepted = countAccepted;
    }

    public void setCountMark(int countMark) {
        this.countMark = countMark;
    }

    public void setGM(boolean gm) {
        this.gm = gm;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }

    public void setExpertGameNo(String expertGameNo) {
        this.expertGameNo = expertGameNo;
    }
}
