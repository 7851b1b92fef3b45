/*
 * Serializable detail record for one message, filled field by field through setters. Only title,
 * oid, type and content can be read back through getters. setType and setUiType both write the
 * same type field, so whichever runs last decides what getType returns.
 */
package com.mirovik.sdaccountkey.data.model;

import java.io.Serializable;

public final class MessageDetail2 implements Serializable {

    /**
     * Every field except title, oid, type and content is only written by this class; all of them
     * are non-transient and so go along when the object is serialized.
     */
    private String appId;
    private String abstractText;
    private String status;
    private String extra;
    private String sender;
    private String sendTime;
    private String date;
    private String title;
    private String content;
    private String imageUri;
    private String oid;
    /**
     * Defaults to 0 until setType or setUiType is called; setType(2) followed by setUiType(5)
     * leaves 5.
     */
    private int type;
    private int flag;
    private String callback;
    private int confirmBtnStyle;
    private String confirmBtnText;
    private String contentList;
    private String delyBtnText;
    private String imageUrl;
    private String sessionKey;
    private String confirmKey;
    private String remark;

    public static void initDefaults() {
    }

    public final void setCallback(String x) {
        this.callback = x;
    }

    public final void setConfirmBtnStyle(int x) {
        this.confirmBtnStyle = x;
    }

    public final void setConfirmBtnText(String x) {
        this.confirmBtnText = x;
    }

    public final void setContentList(String x) {
        this.contentList = x;
    }

    public final void setDelyBtnText(String x) {
        this.delyBtnText = x;
    }

    public final void setImageUrl(String x) {
        this.imageUrl = x;
    }

    public final void setSessionKey(String x) {
        this.sessionKey = x;
    }

    /** The UI type of a modal confirm (5: the web view screen); getType gives it. */
    public final void setUiType(int x) {
        this.type = x;
    }

    public final void setConfirmKey(String x) {
        this.confirmKey = x;
    }

    public final void setRemark(String x) {
        this.remark = x;
    }

    /**
     * The String fields start null, so getTitle, getOid and getContent return null for a detail
     * that never had them set.
     */
    public final String getTitle() {
        return this.title;
    }

    public final void setAbstract(String x) {
        this.abstractText = x;
    }

    public final void setExtra(String x) {
        this.extra = x;
    }

    public final void setDate(String x) {
        this.date = x;
    }

    public final void setTitle(String x) {
        this.title = x;
    }

    public final void setContent(String x) {
        this.content = x;
    }

    public final void setImageUri(String x) {
        this.imageUri = x;
    }

    public final void setOid(String x) {
        this.oid = x;
    }

    public final String getOid() {
        return this.oid;
    }

    public final void setType(int x) {
        this.type = x;
    }

    public final void setFlag(int x) {
        this.flag = x;
    }

    public final int getType() {
        return this.type;
    }

    public final void setSendTime(String x) {
        this.sendTime = x;
    }

    public final void setStatus(String x) {
        this.status = x;
    }

    public final void setAppId(String x) {
        this.appId = x;
    }

    public final void setSender(String x) {
        this.sender = x;
    }

    public final String getContent() {
        return this.content;
    }
}
