/*
 * Carries an unread message count, set through its constructor.
 */
package com.mirovik.sdaccountkey.model;

public class ChatUnreadCountEvent {
    public int unreadCount;

    public ChatUnreadCountEvent(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
