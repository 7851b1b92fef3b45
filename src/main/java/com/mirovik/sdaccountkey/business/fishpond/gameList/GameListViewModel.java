/*
 * Shows the games of one category. The code given to the constructor is sent with
 * queryDiscoverGameList when initData or loadGameList runs, and the response replaces the contents
 * of gameList in place. Each row is bound through itemBinding to item_discover_game_list with this
 * view model as an extra, which gives rows access to clickItem; clickItem opens the game's
 * redirect URL through the page.
 */
package com.mirovik.sdaccountkey.business.fishpond.gameList;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.DiscoveryGameResponse;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameListViewModel extends PageWrapper {

    private ObservableArrayList<DiscoveryGameResponse.DiscoveryGame> gameList = new ObservableArrayList<>();
    /**
     * Binds each game, and this view model as an extra, to numeric variable ids of the row layout.
     */
    private ItemBinding<DiscoveryGameResponse.DiscoveryGame> itemBinding = ItemBinding.<DiscoveryGameResponse.DiscoveryGame>of(295, R.layout.item_discover_game_list).bindExtra(622, this);

    private String categoryCode;
    private boolean emptyList;

    public GameListViewModel(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    @Bindable
    public ItemBinding<DiscoveryGameResponse.DiscoveryGame> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<DiscoveryGameResponse.DiscoveryGame> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }

    @Bindable
    public ObservableArrayList<DiscoveryGameResponse.DiscoveryGame> getGameList() {
        return gameList;
    }

    public void setGameList(ObservableArrayList<DiscoveryGameResponse.DiscoveryGame> gameList) {
        this.gameList = gameList;
        notifyPropertyChanged(203);
    }

    @Bindable
    public boolean isEmptyList() {
        return emptyList;
    }

    public void setEmptyList(boolean emptyList) {
        this.emptyList = emptyList;
        notifyPropertyChanged(167);
    }

    @Override
    protected void initData() {
        loadGameList();
    }

    public void loadGameList() {
        NetworkServiceApi.queryDiscoverGameList(page, categoryCode, new AbstractReqCallback<DiscoveryGameResponse>() {
            @Override
            protected void onSuccess(DiscoveryGameResponse response) {
                if (response != null && response.contentList != null) {
                    // Clears and refills the same observable list instead of replacing it, so the
                    // adapter receives change events without a new binding, and a reload fully
                    // replaces earlier items.
                    gameList.clear();
                    gameList.addAll(response.contentList);
                    // An empty content list sets emptyList to true; three games, for example, set
                    // it to false.
                    setEmptyList(gameList.size() > 0 ? false : true);
                } else {
                    setEmptyList(true);
                }
            }

            @Override
            public void onFailure(ServiceException e) {
                // On failure the previous items stay in gameList, but emptyList is still set to
                // true.
                super.onFailure(e);
                setEmptyList(true);
            }
        });
    }

    public void clickItem(DiscoveryGameResponse.DiscoveryGame game) {
        page.goUrl(game.redirectUrl);
    }
}
