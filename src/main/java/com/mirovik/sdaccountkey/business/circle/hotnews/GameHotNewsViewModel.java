/*
 * Fetches the default circle's channels to drive a tabbed news screen: channel names become
 * tabTitles and each channel becomes a ChannelItemFunc in channelList. updataChannelList runs from
 * initData and can be called again. Each success replaces both lists and hands channelList to
 * RefreshManager wrapped in a GetChannelCallback. expandChannels shows dialog 0 on the page.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.refresh.RefreshManager;
import com.mirovik.sdaccountkey.model.ChannelListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.ArrayList;

public class GameHotNewsViewModel extends PageWrapper {
    public static final String CHANNELS_LIST = "channels_list";
    /**
     * Starts as an empty observable list, but setTabTitles swaps in a plain ArrayList, so later
     * updates reach the view only through the property notification.
     */
    public ArrayList<String> tabTitles = new ObservableArrayList<>();


    @Bindable
    public ArrayList<String> getTabTitles() {
        return tabTitles;
    }

    public void setTabTitles(ArrayList<String> tabTitles) {
        this.tabTitles = tabTitles;
        notifyPropertyChanged(541);
    }

    @Bindable
    public ArrayList<ChannelItemFunc> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<ChannelItemFunc> channelList) {
        this.channelList = channelList;
        notifyPropertyChanged(63);
    }

    private ArrayList<ChannelItemFunc> channelList = new ObservableArrayList<>();


    @Override
    protected void initData() {
        updataChannelList();
    }

    private int circleId;

    public void updataChannelList() {
        circleId = Session.getUserInfo().default_circle_id;
        NetworkServiceApi.getChannelList(page, circleId,
                new AbstractReqCallback<ChannelListResponse>() {
                    @Override
                    protected void onSuccess(ChannelListResponse response) {
                        ArrayList<String> tabTitlesList = new ArrayList<>();
                        ArrayList<ChannelItemFunc> list = new ArrayList<>();

                        // Titles and rows are built in the same order, so tab i matches
                        // channelList entry i. Rows use the one-argument ChannelItemFunc
                        // constructor, so they carry no page, circle id or dismiss callback.
                        for (ChannelListResponse.Channel channel : response.channel_list) {
                            list.add(new ChannelItemFunc(channel));
                            tabTitlesList.add(channel.channel_name);

                        }
                        // setChannelList runs before GetChannelCallback is built, so
                        // RefreshManager receives the new list, not the previous one.
                        setTabTitles(tabTitlesList);
                        setChannelList(list);
                        RefreshManager.getChannelCallback(new GetChannelCallback(channelList));

                    }
                });
    }

    public void expandChannels() {
        page.showDialog(0, null, null);
    }
}
