/*
 * Serializable group of ChatMessage entries with a from string, an int type and an unread count
 * starting at 0.
 */
package com.mirovik.sdaccountkey.model;

import java.io.Serializable;
import java.util.List;

public class SubscribeGroupModel implements Serializable {
    public String from;
    public int type;
    public int unreadCount = 0;
    public List<ChatMessage> listData;
}
