package com.mirovik.sdaccountkey.core.ask.model;

import com.mirovik.sdaccountkey.gask.util.TimeUtils;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One entry of a G问 thread: an answer or a follow-up, or the question itself as the thread's first entry. mergedIds
 * holds the ids of earlier entries of the same user shown merged into this one.
 */
public class ReplyInfo implements Serializable {
    private int id;
    private int postId;
    private int userId;
    private int askerId;
    private String nickname = "";
    private String avatarUrl = "";
    private String content = "";
    private String imageUrl = "";
    private Date createTime;
    private String timeText = "";
    private boolean showTime = true;
    private boolean fromAsker;
    private boolean fromOwner;
    private boolean adopted;
    private int adopterId;
    private int replyType;
    private String userTag = "";
    private int userLevel;
    private List mergedIds = new ArrayList();
    private AskUser author;
    private ParentPostInfo parentPost;

    /** An entry as the server lists it. */
    public static ReplyInfo fromJson(JSONObject json) {
        ReplyInfo reply = new ReplyInfo();
        reply.id = json.optInt("Id");
        reply.userId = json.optInt("UserId");
        reply.nickname = json.optString("NickName");
        reply.avatarUrl = json.optString("Avatar");
        reply.content = json.optString("Content");
        reply.imageUrl = json.optString("ImageUrl");
        reply.createTime = TimeUtils.parseTime(json.optString("CreateTime"));
        reply.timeText = TimeUtils.formatTime(reply.createTime);
        reply.adopted = json.optBoolean("IsAdopted");
        reply.adopterId = json.optInt("AdopterId");
        reply.replyType = json.optInt("ReplyType");
        reply.userTag = json.optString("UserTag");
        reply.userLevel = json.optInt("UserLevel");
        return reply;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPostId() {
        return postId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAskerId() {
        return askerId;
    }

    public void setAskerId(int askerId) {
        this.askerId = askerId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getTimeText() {
        return timeText;
    }

    public void setTimeText(String timeText) {
        this.timeText = timeText;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isFromAsker() {
        return fromAsker;
    }

    public void setFromAsker(boolean fromAsker) {
        this.fromAsker = fromAsker;
    }

    public void setFromOwner(boolean fromOwner) {
        this.fromOwner = fromOwner;
    }

    public boolean isAdopted() {
        return adopted;
    }

    /** Whether the user with this id adopted the entry. */
    public boolean isAdoptedBy(int userId) {
        return adopterId != 0 && adopterId == userId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public List getMergedIds() {
        return mergedIds;
    }

    public void setMergedIds(List mergedIds) {
        this.mergedIds = mergedIds;
    }

    /** Who wrote the entry: the one set, else the entry's own user fields. */
    public AskUser getAuthor() {
        return author != null ? author : new AskUser(userId, nickname, avatarUrl, userTag, userLevel);
    }

    public void setAuthor(AskUser author) {
        this.author = author;
    }

    public void setParentPost(ParentPostInfo parentPost) {
        this.parentPost = parentPost;
    }
}
