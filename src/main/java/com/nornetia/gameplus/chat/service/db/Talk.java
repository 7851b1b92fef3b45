package com.nornetia.gameplus.chat.service.db;

import android.database.Cursor;

/**
 * One stored message (table talk). from and to hold user ids; chatId "0" marks a private chat.
 */
public class Talk {
    /** Column order read by the Cursor constructor. */
    public static String[] queryFieldsEx = new String[]{"talkid", "seq", "appid", "areaid", "u_from", "u_to",
            "chatid", "messagetype", "message", "createtime", "receivetime", "readflag", "toUserInChat", "topicUrl",
            "extraInfo", "failed", "audioreadflag", "_id"};

    public String talkId;
    public int seq;
    public int appId;
    public int areaId;
    public String from;
    public String to;
    public String chatId;
    public int messageType;
    public String message;
    public String createTime;
    public String receiveTime;
    public int readFlag;
    public String toUserInChat;
    public String topicUrl;
    public String extraInfo;
    public int failed;
    public int audioReadFlag;
    public int _id;

    public Talk() {
    }

    public Talk(Cursor cursor) {
        talkId = cursor.getString(0);
        seq = cursor.getInt(1);
        appId = cursor.getInt(2);
        areaId = cursor.getInt(3);
        from = cursor.getString(4);
        to = cursor.getString(5);
        chatId = cursor.getString(6);
        messageType = cursor.getInt(7);
        message = cursor.getString(8);
        createTime = cursor.getString(9);
        receiveTime = cursor.getString(10);
        readFlag = cursor.getInt(11);
        toUserInChat = cursor.getString(12);
        topicUrl = cursor.getString(13);
        extraInfo = cursor.getString(14);
        failed = cursor.getInt(15);
        audioReadFlag = cursor.getInt(16);
        _id = cursor.getInt(17);
    }

    @Override
    public String toString() {
        return "talkId=" + talkId + ",seq=" + seq + ",from=" + from + ",to=" + to + ",chatId=" + chatId
                + ",messageType=" + messageType + ",createTime=" + createTime;
    }
}
