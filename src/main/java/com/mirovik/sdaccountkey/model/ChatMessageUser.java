/*
 * Holds one user message and its raw extraInfo JSON. getExtraInfo lazily parses the JSON into a
 * cached ExtraInfo, and setExtraInfo replaces that cache directly. The cache field is public, so
 * callers can also assign it without the setter.
 */
package com.mirovik.sdaccountkey.model;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.Serializable;

/**
 * 用户消息
 */
public class ChatMessageUser implements Serializable {

    public static final int CLICK_TYPE_DETAIL = 1;
    public static final int CLICK_TYPE_WEBVIEW = 2;
    public static final int CLICK_TYPE_BROWSER = 3;

    public String talkId;
    public String to;
    public String from;
    public int messageType;
    public int readFlag;
    public String createTime;
    public String fromIconUrl;
    public String message;
    public String userId;
    public String title;
    public String toIconUrl;
    public String extraInfo;

    /**
     * Non-transient, so it is serialized with the message. While it is null, each getExtraInfo
     * call retries parsing, including after a failed parse or a null string.
     */
    public ExtraInfo extraInfoObj;

    // 首次访问时从 extraInfo 的 JSON 解析，解析失败时记录日志并返回 null
    public ExtraInfo getExtraInfo() {
        if (extraInfoObj == null) {
            Gson gson = new GsonBuilder().create();
            // On JsonSyntaxException the message is logged and the cache stays null; other
            // exceptions propagate to the caller.
            try {
                extraInfoObj = gson.fromJson(extraInfo, ExtraInfo.class);
            } catch (JsonSyntaxException ex) {
                Log.e("sdfewfwfawefa", "fefwe" + ex.getMessage());
            }
        }
        return extraInfoObj;
    }

    /**
     * Replaces only the parsed object; the extraInfo string is left unchanged, so the two can
     * disagree.
     */
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfoObj = extraInfo;
    }



    public static class ExtraInfo implements Serializable {

        public String type;
        public String title;
        public String contentSummary;
        public String content;
        public String picture;

        public DataBean data;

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
