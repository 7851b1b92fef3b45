/*
 * Loads the list of games that can be authorized and exposes it as bindable AuthSelectGameItemFunc
 * rows. initData and reload both run showGameList, which sets selectGameViewType before the
 * AuthController request and again in its callback, rebuilding gameList on a non-empty result.
 * Clicking a row stores the game's name and id in the shared AuthGameData through onGameClick
 * before the row finishes the page.
 */
package com.mirovik.sdaccountkey.auth.authadd;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.callback.ICallback;
import com.mirovik.sdaccountkey.model.AuthGameListResponse;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthSelectGameViewModel extends PageWrapper {

    public ObservableArrayList<AuthSelectGameItemFunc> gameList = new ObservableArrayList<>();
    /**
     * Starts at -1. showGameList sets 0 before each request, then -1 when games arrive, 6 for a
     * code-0 response with a null or empty list, and 5 for any other code or for null data.
     */
    public ObservableInt selectGameViewType = new ObservableInt(-1);

    @Override
    protected void initData() {
        showGameList();
    }

    public void showGameList() {
        selectGameViewType.set(0);
        AuthController.getInstance().getAuthGameList(page, new Auth.AuthCallback<AuthGameListResponse>() {
            @Override
            public void callback(long code, String msg, AuthGameListResponse data) {
                // Only this branch clears gameList, so an empty or failed reload keeps the
                // previous rows.
                if (code == 0 && data != null && data.data_list != null && data.data_list.size() > 0) {
                    selectGameViewType.set(-1);
                    gameList.clear();
                    for (AuthGameListResponse.AuthGame item : data.data_list) {
                        gameList.add(new AuthSelectGameItemFunc(page, item.game_id, item.game_name, item.game_logo)
                                .setOnAccountCallback(onGameClick));
                    }
                } else if (code == 0 && data != null && (data.data_list == null || data.data_list.size() == 0)) {
                    selectGameViewType.set(6);
                } else {
                    selectGameViewType.set(5);
                }
            }
        });
    }

    /**
     * Writes the chosen game into the AuthGameData singleton, the same object
     * AuthSelectAreaViewModel reads its game id from when it requests areas.
     */
    private ICallback<AuthSelectGameItemFunc> onGameClick = new ICallback<AuthSelectGameItemFunc>() {
        @Override
        public void callback(AuthSelectGameItemFunc func) {
            AuthGameData.getInstance().auth_to_game.set(func.game_name.get());
            AuthGameData.getInstance().setAuth_to_game_id(func.game_id.get());
        }
    };

    public void reload() {
        showGameList();
    }

    /**
     * Binds each row to view_auth_item_selectgame under the variable id 295.
     */
    private ItemBinding<AuthSelectGameItemFunc> itemBinding = ItemBinding.of(295, R.layout.view_auth_item_selectgame);

    @Bindable
    public ItemBinding<AuthSelectGameItemFunc> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<AuthSelectGameItemFunc> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
