package com.nornetia.gameplus.chat.ui.entity;

/**
 * One row of the chat list. msgType: 1 text, 5 system line, 7 image, 9 html, 10 voice, and
 * TIMESTAMP for the time rows TimeStampUtil inserts. status: 0 sent, 1 failed, 2 sending. mlt/mlm
 * (message line type and text) and tlf (time line flag) come from the extra info.
 */
public class MessageInfo implements Cloneable {
    public static final int TIMESTAMP = -1;
    public static final int SYSTEM = 5;

    private String message;
    private String userId;
    private String user;
    private String talkId;
    private int readFlag;
    private String itemGuid;
    private String externMsg;
    private int status;
    private int msgType;
    private String iconUrl;
    private String mediaId;
    private String mediaFilePath;
    private String mediaFileThumbPath;
    private int imgIndex;
    private String smallUrl;
    private String largeUrl;
    private int smallWidth;
    private int smallHeight;
    private int voiceLong;
    private int needPlay;
    private int playStatus;
    private int clickFlag;
    private long firstTimestamp;
    private java.util.Date timestamp;
    private boolean mine;
    private int mlt;
    private String mlm;
    private int tlf;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getItemGuid() {
        return itemGuid;
    }

    public void setItemGuid(String itemGuid) {
        this.itemGuid = itemGuid;
    }

    public String getExternMsg() {
        return externMsg;
    }

    public void setExternMsg(String externMsg) {
        this.externMsg = externMsg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getMediaFilePath() {
        return mediaFilePath;
    }

    public void setMediaFilePath(String mediaFilePath) {
        this.mediaFilePath = mediaFilePath;
    }

    public String getMediaFileThumbPath() {
        return mediaFileThumbPath;
    }

    public void setMediaFileThumbPath(String mediaFileThumbPath) {
        this.mediaFileThumbPath = mediaFileThumbPath;
    }

    public int getImgIndex() {
        return imgIndex;
    }

    public void setImgIndex(int imgIndex) {
        this.imgIndex = imgIndex;
    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public String getLargeUrl() {
        return largeUrl;
    }

    public void setLargeUrl(String largeUrl) {
        this.largeUrl = largeUrl;
    }

    public int getSmallWidth() {
        return smallWidth;
    }

    public void setSmallWidth(int smallWidth) {
        this.smallWidth = smallWidth;
    }

    public int getSmallHeight() {
        return smallHeight;
    }

    public void setSmallHeight(int smallHeight) {
        this.smallHeight = smallHeight;
    }

    public int getVoiceLong() {
        return voiceLong;
    }

    public void setVoiceLong(int voiceLong) {
        this.voiceLong = voiceLong;
    }

    public int getNeedPlay() {
        return needPlay;
    }

    public void setNeedPlay(int needPlay) {
        this.needPlay = needPlay;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public int getClickFlag() {
        return clickFlag;
    }

    public void setClickFlag(int clickFlag) {
        this.clickFlag = clickFlag;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }

    public void setFirstTimestamp(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public java.util.Date getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(java.util.Date timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public int getmlt() {
        return mlt;
    }

    public void setmlt(int mlt) {
        this.mlt = mlt;
    }

    public String getmlm() {
        return mlm;
    }

    public void setmlm(String mlm) {
        this.mlm = mlm;
    }

    public int gettlf() {
        return tlf;
    }

    public void settlf(int tlf) {
        this.tlf = tlf;
    }

    public boolean isTimestampMessage() {
        return msgType == TIMESTAMP;
    }

    public boolean isSystemMessage() {
        return msgType == SYSTEM;
    }

    public boolean isUnread() {
        return readFlag == 0;
    }

    @Override
    public MessageInfo clone() {
        try {
            return (MessageInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
