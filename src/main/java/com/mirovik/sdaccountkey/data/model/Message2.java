/*
 * Serializable message record built from a server JSON object by fromJson. It holds a read flag
 * that callers set after creation and a timestamp in seconds derived from the millisecond string.
 */
package com.mirovik.sdaccountkey.data.model;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class Message2 implements Serializable {

    private String sequence;
    private String msgTitle;
    private String appId;
    private String oid;
    private String date;
    private String msgAbstract;
    private String titleImageUri;
    /**
     * 消息正文
     */
    private String msgContent;
    private String msgType;

    private long timestamp;

    /**
     * is read yet
     */
    private boolean read = false;

    /**
     * Every field is read with getString, which throws on a missing key; the catch prints it and
     * returns the message filled only up to that key. For example, a reply without "oid" leaves
     * oid and date null and timestamp 0.
     */
    public static Message2 fromJson(JSONObject json) {
        Message2 msg = new Message2();
        try {
            String appId = json.getString("appid");
            msg.titleImageUri = json.getString("titleimageuri");
            msg.msgContent = json.getString("msgcontent");
            msg.sequence = json.getString("sequence");
            msg.msgType = json.getString("msgtype");
            msg.msgTitle = json.getString("msgtitle");
            msg.msgAbstract = json.getString("msgabstract");
            msg.appId = appId;
            msg.oid = json.getString("oid");
            msg.date = json.getString("timestamp");
            // Integer division drops the milliseconds, so "12345" becomes 12; a non-numeric string
            // throws NumberFormatException, which this catch does not handle, so it leaves
            // fromJson.
            msg.timestamp = Long.parseLong(msg.date) / 1000;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return msg;
    }

    public final String getTitle() {
        return this.titleImageUri;
    }

    /**
     * set is read already
     */
    public final void setRead(boolean read) {
        this.read = read;
    }

    public final String getImageUri() {
        return this.msgContent;
    }

    public final String getContent() {
        return this.msgType;
    }

    /**
     * @return the appId
     */
    public final String getAppId() {
        return appId;
    }

    /**
     * @return the abstract
     */
    public final String getAbstract() {
        return msgAbstract;
    }

    /**
     * is read yet
     */
    public final boolean isRead() {
        return this.read;
    }

    public final String getOid() {
        return oid;
    }

    public final String getDate() {
        return date;
    }

    public final long getTimestamp() {
        return timestamp;
    }
}
