package com.mirovik.sdaccountkey.core.model.gask;

/** The signed-in user's G问 card: whether the user is a GM and the game he is an expert of. */
public class UserCardInfo {
    private boolean gm;
    private String expertGameNo = "";

    public void setGm(boolean gm) {
        this.gm = gm;
    }

    public void setExpertGameNo(String expertGameNo) {
        this.expertGameNo = expertGameNo;
    }
}
