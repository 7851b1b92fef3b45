/*
 * Loads the channel list for the user's default circle and exposes it as bindable rows for a
 * dismissible channel list. initData reads default_circle_id from Session, requests the channels,
 * turns each one into a ChannelItemFunc carrying page and the dismiss callback, and replaces
 * channelList. Rows use view_item_channel through a fixed ItemBinding. dismissDiaglog and each
 * row's gotoChannelNews close the list through the same callback.
 */
package com.mirovik.sdaccountkey.business.circle.hotnews;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.Session;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.model.ChannelListResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;
import com.mirovik.sdaccountkey.ui.circle.hotnews.HotNewsChannelsFragment;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChannelItemViewModel extends PageWrapper {

    public static final String GAME_HOTNEWS = "game_hotnews";


    @Bindable
    public ArrayList<ChannelItemFunc> getChannelList() {
        return channelList;
    }

    public void setChannelList(ArrayList<ChannelItemFunc> channelList) {
        this.channelList = channelList;
        notifyPropertyChanged(63);
    }

    private ArrayList<ChannelItemFunc> channelList = new ArrayList<>();

    private HotNewsChannelsFragment.DismissCallback callback;
    /**
     * Every row uses the same layout; 295 is the binding variable through which the row receives
     * its item.
     */
    private ItemBinding<ChannelItemFunc> itemBinding = ItemBinding.of(295, R.layout.view_item_channel);

    public ChannelItemViewModel(HotNewsChannelsFragment.DismissCallback callback) {
        this.callback = callback;
    }


    public void dismissDiaglog() {
        callback.onDismiss();
    }


    private int circleId;

    @Override
    protected void initData() {
        // circleId is read fresh from the session on every initData call.
        circleId = Session.getUserInfo().default_circle_id;
        NetworkServiceApi.getChannelList(page, circleId,
                new AbstractReqCallback<ChannelListResponse>() {
                    @Override
                    protected void onSuccess(ChannelListResponse response) {
                        ObservableArrayList<ChannelItemFunc> list = new ObservableArrayList<>();
                        ObservableArrayList<String> tabTitlesList = new ObservableArrayList<>();

                        // response.channel_list is iterated without a null check, so it must be
                        // present on success.
                        for (ChannelListResponse.Channel channel : response.channel_list) {
                            list.add(new ChannelItemFunc(channel, page, callback));
                            tabTitlesList.add(channel.channel_name);

                        }

                        // The list reference is replaced as a whole rather than mutated, and the
                        // binding is notified.
                        setChannelList(list);

                    }
                });
    }

    @Bindable
    public ItemBinding<ChannelItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<ChannelItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }


}
