package com.nornetia.gameplus.chat.ui.entity;

/**
 * A chat room and its latest message.
 */
public class ChatRoomInfo {
    /** createBy of rooms made by the system rather than by a user. */
    public static final String CREATE_BY_SYSTEM = "system";

    private String chatId;
    private String subject;
    private String createBy;
    private String leatestMsg;
    private int leatestMsgType;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getLeatestMsg() {
        return leatestMsg;
    }

    public void setLeatestMsg(String leatestMsg) {
        this.leatestMsg = leatestMsg;
    }

    public int getLeatestMsgType() {
        return leatestMsgType;
    }

    public void setLeatestMsgType(int leatestMsgType) {
        this.leatestMsgType = leatestMsgType;
    }
}
