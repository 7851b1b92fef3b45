package com.mirovik.sdaccountkey.activity.home;

import java.util.Date;

/** An announcement of the main screen, shown between its begin and end time. */
public class Announcement {
    private int id;
    private String title;
    private String content;
    private String imgUrl;
    private Date beginTime;
    private Date endTime;
    private int type;
    private int accountType;
    private String linkUrl;

    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getImgUrl() { return imgUrl; }
    public void setImgUrl(String imgUrl) { this.imgUrl = imgUrl; }
    public Date getBeginTime() { return beginTime; }
    public void setBeginTime(Date beginTime) { this.beginTime = beginTime; }
    public Date getEndTime() { return endTime; }
    public void setEndTime(Date endTime) { this.endTime = endTime; }
    public void setType(int type) { this.type = type; }
    public void setAccountType(int accountType) { this.accountType = accountType; }
    public String getLinkUrl() { return linkUrl; }
    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }
}
