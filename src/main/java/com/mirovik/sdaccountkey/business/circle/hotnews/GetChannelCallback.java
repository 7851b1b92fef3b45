/*
 * Wraps a channel list so it can be handed over as one object; getTagList returns that same list.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import java.util.List;

public class GetChannelCallback {
    private List<ChannelItemFunc> channelList;

    public GetChannelCallback( List<ChannelItemFunc> channelList) {
        this.channelList = channelList;
    }

    public List<ChannelItemFunc> getTagList() {
        return channelList;
    }

}
