package com.mirovik.sdaccountkey.data;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A message of the Ak message centre, as the message centre's QueryMessage lists it (oid, appid, msgtype, msgtitle,
 * msgcontent, timestamp in ms). An app's message is sent by the app, so its sender and source are the app id.
 */
public class Message2 implements Serializable {
    private String id;
    private String appId;
    private String typeId;
    private String title;
    private String content;
    private String sendTime;
    private int strategy;

    static Message2 fromJson(JSONObject json) {
        Message2 msg = new Message2();
        msg.id = json.optString("oid");
        msg.appId = json.optString("appid");
        msg.typeId = json.optString("msgtype");
        msg.title = json.optString("msgtitle");
        msg.content = json.optString("msgcontent");
        msg.sendTime = json.optString("timestamp");
        msg.strategy = json.optInt("strategy");
        return msg;
    }

    public String getId() {
        return id;
    }

    public String getAppId() {
        return appId;
    }

    public String getSendId() {
        return appId;
    }

    public String getSourceId() {
        return appId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStrategy() {
        return strategy;
    }
}
