package com.nornetia.gameplus.chat.service.db;

/**
 * One entry of the private conversation list: the peer, the latest message and its time, the
 * peer's level and the unread count.
 */
public class PrivateTalkUser {
    public String userId;
    public String nickName;
    public String updateTime;
    public String lvl;
    public int messageType;
    public String message;
    public int unreadCount;

    public PrivateTalkUser(String userId, String nickName, String updateTime, String lvl, int messageType,
                           String message, int unreadCount) {
        this.userId = userId;
        this.nickName = nickName;
        this.updateTime = updateTime;
        this.lvl = lvl;
        this.messageType = messageType;
        this.message = message;
        this.unreadCount = unreadCount;
    }
}
