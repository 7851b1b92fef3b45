/*
 * Bindable row model for one channel. The three-argument constructor copies id, name and circle id
 * from a ChannelListResponse.Channel and keeps the page and a dismiss callback. gotoChannelNews
 * then wraps those values in a ChannelItem, passes it to RefreshManager.gotoChannel and calls the
 * dismiss callback. setCallback lets a caller supply a click handler that receives this row.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.OnClickCallback;
import com.mirovik.sdaccountkey.common.binding.IPage;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.ChannelListResponse;
import com.mirovik.sdaccountkey.ui.circle.hotnews.HotNewsChannelsFragment;

public class ChannelItemFunc extends PageWrapper {
    public static final String GAME_HOTNEWS = "game_hotnews";

    @Bindable
    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
        notifyPropertyChanged(62);
    }

    @Bindable
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        notifyPropertyChanged(64);
    }

    @Bindable
    public int getCircleId() {
        return circleId;
    }

    public void setCircleId(int circleId) {
        this.circleId = circleId;
        notifyPropertyChanged(69);
    }

    public int channelId;
    public String channelName;
    public int circleId;

    public IPage getPage() {
        return page;
    }

    public void setPage(IPage page) {
        this.page = page;
    }

    /**
     * This public field hides the page inherited from PageWrapper; getPage, setPage and this class
     * use this one.
     */
    public IPage page;
    private HotNewsChannelsFragment.DismissCallback callback;

    public ChannelItemFunc(ChannelListResponse.Channel channel, IPage page, HotNewsChannelsFragment.DismissCallback callback) {
        this.channelId = channel.channel_id;
        this.channelName = channel.channel_name;
        this.circleId = channel.circle_id;
        setPage(page);
        this.callback = callback;
    }

    @Override
    protected void initData() {

    }

    /**
     * Navigation is requested before the dismiss callback runs. The callback must be non-null, so
     * only rows built with the three-argument constructor can call this.
     */
    public void gotoChannelNews() {
        ChannelItem channelItem = new ChannelItem(channelId, circleId, channelName);
        RefreshManager.gotoChannel(channelItem);
        callback.onDismiss();
    }

    private OnClickCallback onClickCallback;

    /**
     * Wraps the handler so that a click passes this row to it. A second call replaces the earlier
     * handler, and getOnClickCallback returns null until this has run.
     */
    public void setCallback(final ICallback<ChannelItemFunc> callback) {
        this.onClickCallback = new OnClickCallback() {
            @Override
            public void onClick() {
                callback.callback(ChannelItemFunc.this);
            }
        };
    }

    public OnClickCallback getOnClickCallback() {
        return onClickCallback;
    }

    /**
     * Sets only id and name; circleId stays 0, and page and callback stay null.
     */
    public ChannelItemFunc(ChannelListResponse.Channel channel) {
        this.channelId = channel.channel_id;
        this.channelName = channel.channel_name;
    }
}
