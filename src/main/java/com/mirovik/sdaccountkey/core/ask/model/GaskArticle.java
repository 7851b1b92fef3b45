package com.mirovik.sdaccountkey.core.ask.model;

import com.mirovik.sdaccountkey.gask.util.TimeUtils;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.Date;

/**
 * A G问 question as its thread shows it: the asker, the text, the state (status 1 adopted, wonCount answers that won)
 * with the seconds left until it closes, the reward, and the adopted answer. A question picked from a list carries
 * only its id, text and status until the thread has loaded it (userId -1: asker not known yet).
 */
public class GaskArticle implements Serializable {
    private int id;
    private int userId;
    private String nickname = "";
    private String avatarUrl = "";
    private String content = "";
    private Date createTime;
    private String userTag = "";
    private int ownerId;
    private int mode;
    private int status;
    private int wonCount;
    private int closeSeconds;
    private long loadedAt = System.currentTimeMillis();
    private String reward = "";
    private boolean adopted;
    private String adopterAvatarUrl = "";
    private ReplyInfo adoptedReply;
    private ParentPostInfo parentPost;

    GaskArticle() {
    }

    /** A question as a list row gives it. */
    public GaskArticle(int id, String content, int status) {
        this.id = id;
        this.userId = -1;
        this.content = content == null ? "" : content;
        this.status = status;
    }

    public static GaskArticle fromJson(JSONObject json) {
        GaskArticle post = new GaskArticle();
        post.id = json.optInt("Id");
        post.userId = json.optInt("UserId");
        post.nickname = json.optString("NickName");
        post.avatarUrl = json.optString("Avatar");
        post.content = json.optString("Content");
        post.createTime = TimeUtils.parseTime(json.optString("CreateTime"));
        post.userTag = json.optString("UserTag");
        post.ownerId = json.optInt("OwnerId");
        post.mode = json.optInt("Mode");
        post.status = json.optInt("Status");
        post.wonCount = json.optInt("WonCount");
        post.closeSeconds = json.optInt("CloseSeconds");
        post.reward = json.optString("Reward");
        post.adopted = json.optBoolean("IsAdopted");
        post.adopterAvatarUrl = json.optString("AdopterAvatar");
        JSONObject reply = json.optJSONObject("AdoptedReply");
        post.adoptedReply = reply == null ? null : ReplyInfo.fromJson(reply);
        JSONObject parent = json.optJSONObject("ParentPost");
        post.parentPost = parent == null ? null : ParentPostInfo.fromJson(parent);
        return post;
    }

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public String getQuestionText() {
        return content;
    }

    public String getQuestionContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getUserTag() {
        return userTag;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getMode() {
        return mode;
    }

    public int getStatus() {
        return status;
    }

    public int getWonCount() {
        return wonCount;
    }

    /** Seconds until the question closes, as loaded. */
    public int getCloseSeconds() {
        return closeSeconds;
    }

    /** Seconds until the question closes, counted down from when it was loaded. */
    public int getRemainingSeconds() {
        return closeSeconds - (int) ((System.currentTimeMillis() - loadedAt) / 1000L);
    }

    public String getReward() {
        return reward;
    }

    public boolean isAdopted() {
        return adopted;
    }

    public String getAdopterAvatarUrl() {
        return adopterAvatarUrl;
    }

    public ReplyInfo getAdoptedReply() {
        return adoptedReply;
    }

    public ParentPostInfo getParentPost() {
        return parentPost;
    }
}
