/*
 * Plain record of a channel id, circle id and channel name, set by the constructor. The fields are
 * public and also have getters and setters, so either route can change them. ChannelItemFunc
 * builds one when a channel is chosen and passes it to RefreshManager.gotoChannel.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

public class ChannelItem  {
    public int channelId;
    public int circleId;
    public String channelName;

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public ChannelItem(int channelId, int circleId, String channelName) {
        this.channelId = channelId;
        this.circleId = circleId;
        this.channelName = channelName;
    }
}
