package com.mirovik.sdaccountkey.common.model;

import org.json.JSONObject;

import java.io.Serializable;

/** A message of the security message centre (one row of the list, and the detail page's content). */
public class MsgItem implements Serializable {
    private String id = "";
    private String msgId = "";
    private String title = "";
    private String abstractText = "";
    private String content = "";
    private String imageUri = "";
    private long timestamp;
    /** 1 when read. */
    private int status;
    private boolean selected;

    public static MsgItem fromJson(JSONObject json) {
        MsgItem item = new MsgItem();
        item.id = json.optString("id");
        item.msgId = json.optString("msgId", item.id);
        item.title = json.optString("title");
        item.abstractText = json.optString("abstract");
        item.content = json.optString("content");
        item.imageUri = json.optString("imageUri");
        item.timestamp = json.optLong("time");
        item.status = json.optInt("status");
        return item;
    }

    public String getId() {
        return id;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getTitle() {
        return title;
    }

    public String getAbstract() {
        return abstractText;
    }

    public String getContent() {
        return content;
    }

    public String getImageUri() {
        return imageUri;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isRead() {
        return status == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
