/*
 * Holds one message log entry: a numeric type plus content, time and title strings, each stored
 * exactly as its setter receives it.
 */
package com.mirovik.sdaccountkey.crm.model;

/**
 * 用户信息日志类
 *
 */
public final class MessageInfo {

    /**
     * Stays 0 until setMsgType is called, and no range is enforced.
     */
    int msgType;

    String msgContent;

    String msgTime;

    String msgTitle;

    public final int getMsgType() {
        return msgType;
    }

    public final void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public final void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public final String getMsgContent() {
        return msgContent;
    }

    public final void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public final String getMsgTime() {
        return msgTime;
    }

    public final void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }
}
