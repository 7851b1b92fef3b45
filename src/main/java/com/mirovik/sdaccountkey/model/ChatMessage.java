/*
 * Holds one user message: sender, recipient, times, read and unread state, and a raw extraInfo
 * JSON string. getExtraInfo parses that string with Gson on first use and caches the result, and
 * setExtraInfo can replace the cached object directly. The TYPE_ constants classify messages and
 * the CLICK_TYPE_ constants classify click actions.
 */
package com.mirovik.sdaccountkey.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;
import java.util.Date;

/**
 * 用户消息
 */
public class ChatMessage implements Serializable {

    /**
     * Type codes are not contiguous: 3 and 10 are not defined here, so don't assume a dense range
     * when adding codes.
     */
    public static final int TYPE_UNKNOW = -1;
    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_JGJ = 2;
    public static final int TYPE_USER = 4;

    public static final int TYPE_PRAISE = 5;
    public static final int TYPE_ACCEPT = 6;
    public static final int TYPE_REMARK = 7;

    public static final int TYPE_SUBSCRIBE = 8;
    public static final int TYPE_EXP = 9;
    public static final int TYPE_AT_POST = 11;
    public static final int TYPE_AT_REMARK = 12;


    public static final int CLICK_TYPE_DETAIL = 1;
    public static final int CLICK_TYPE_WEBVIEW = 2;
    public static final int CLICK_TYPE_BROWSER = 3;

    public String subject;
    public String from;
    public String to;
    public String talkId;
    public String createTime;
    public String fromIconUrl;
    public String message;
    public String userId;
    public String title;
    public String iconUrl;
    public Date lastMsgTime;
    public String lastMsg;
    public String toIconUrl;
    public String extraInfo;
    public int messageType;
    public int readFlag;
    public int type;
    public int unreadCount;

    /**
     * Parsed cache; it stays null until a parse succeeds or setExtraInfo is called. Being
     * non-transient, it is written along with the message when serialized.
     */
    private ExtraInfoBean extraInfoObj;

    // 首次访问时从 extraInfo 的 JSON 解析，解析失败时返回 null
    public ExtraInfoBean getExtraInfo() {
        if (extraInfoObj == null) {
            Gson gson = new GsonBuilder().create();
            // If extraInfo is null, Gson yields null, so the cache stays empty and every later
            // call parses again. A swallowed JsonSyntaxException likewise leaves it null to be
            // retried.
            try {
                extraInfoObj = gson.fromJson(extraInfo, ExtraInfoBean.class);
            } catch (JsonSyntaxException ex) {
            }
        }
        return extraInfoObj;
    }

    /**
     * Replaces only the cache, leaving the extraInfo string unchanged, so the two can disagree.
     * Passing null makes the next getExtraInfo parse the string again.
     */
    public void setExtraInfo(ExtraInfoBean extraInfoBean) {
        this.extraInfoObj = extraInfoBean;
    }

    public static class ExtraInfoBean implements Serializable {

        public String type;
        public String title;
        public String contentSummary;
        public String content;
        public String from;
        public String picture;
        public String fromIconUrl;
        public DataBean data;
        public String fromNickname;
        public String fromType;
        public int forceShow;
        public String clickUrl;
        public int clickType;
        public int layout;

        public static class DataBean implements Serializable {

            public String bonus_point;
            public String experience;
            public String daily_sign;
            public String task_name;
            public String topic;

            //帖子详情
            public String postId;
            public int gameId;
            public int sortType;
            public int circleId;
            public int commentId;
            public int postType;
            public int queryFlag;
        }
    }

}
