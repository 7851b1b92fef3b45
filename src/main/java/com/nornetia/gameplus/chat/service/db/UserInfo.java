package com.nornetia.gameplus.chat.service.db;

import android.database.Cursor;

/**
 * A chat user's profile (table userinfo), keyed by the full user name.
 */
public class UserInfo {
    /** Column order read by the Cursor constructor. */
    public static String[] queryFields = new String[]{"username", "nickname", "iconurl", "userdata", "lvl", "md5",
            "isvirtual"};

    public String userName;
    public String nickName;
    public String iconUrl;
    public String userData;
    public String lvl;
    public String md5;
    public String isVirtual;

    public UserInfo() {
    }

    public UserInfo(Cursor cursor) {
        userName = cursor.getString(0);
        nickName = cursor.getString(1);
        iconUrl = cursor.getString(2);
        userData = cursor.getString(3);
        lvl = cursor.getString(4);
        md5 = cursor.getString(5);
        isVirtual = cursor.getString(6);
    }
}
