/*
 * Holds one bindable channel name for a sub-channel news screen. The constructor stores the name
 * without notifying, setChannelName notifies the view of later changes, and initData loads
 * nothing.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.common.binding.PageWrapper;

/**
 * 热门资讯
 */
public class SubChannelNewsViewModel extends PageWrapper {

    private String channelName;

    @Bindable
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
        notifyPropertyChanged(64);
    }

    public SubChannelNewsViewModel(String channelName) {
        this.channelName = channelName;
    }

    @Override
    protected void initData() {

    }
}
