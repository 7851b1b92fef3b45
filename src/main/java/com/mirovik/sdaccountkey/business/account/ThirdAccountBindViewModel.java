/*
 * Drives the third-party account binding screen. initData starts a bind flow on the server and
 * keeps the flow id and game list, but only when the reply's next action is the third-party list
 * step. setGame stores the chosen game, refreshes its bound properties and fetches that game's
 * third-party accounts into data. Tapping an account fetches its config and sends the page to the
 * authorize URL under ACTION_WEGAME_AUTH. All three requests carry flowId, which stays null until
 * initData succeeds.
 */
package com.mirovik.sdaccountkey.business.account;

import androidx.databinding.Bindable;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.ThirdAccount;
import com.mirovik.sdaccountkey.model.ThirdAccountBindInitResponse;
import com.mirovik.sdaccountkey.model.ThirdConfigResponse;
import com.mirovik.sdaccountkey.model.ThirdGame;
import com.mirovik.sdaccountkey.model.ThirdListResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class ThirdAccountBindViewModel extends PageWrapper {

    public static final String ACTION_GO_SELECT_GAME = "select_game";
    public static final String NEXT_ACTION_GET_THIRD_LIST = "get_third_list";
    public static final String NEXT_ACTION_THIRD_ACCOUNT_BIND = "third_account_bind";
    public static final String NEXT_ACTION_THIRD_ACCOUNT_CHANGE = "apply_change_bind";

    public static final String ACTION_WEGAME_AUTH = "wegame";

    private ThirdGame mGame;
    private ArrayList<ThirdGame> gameList;

    /**
     * Every row in this list is rendered through the item binding below, and only ThirdAccount is
     * mapped there to a layout.
     */
    public MergeObservableList data = new MergeObservableList<>();

    private String flowId;

    /**
     * Each ThirdAccount row gets third_account_item with this view model attached as an extra, so
     * the row layout can call onItemClick.
     */
    private OnItemBindClass itemBindClass = new OnItemBindClass<>().map(ThirdAccount.class, (itemBinding, position, item) -> {
        itemBinding.clearExtras().set(295, R.layout.third_account_item).bindExtra(622, this);
    });

    @Bindable
    public OnItemBindClass getItemBinding() {
        return itemBindClass;
    }

    public void setItemBinding(OnItemBindClass itemBindClass) {
        this.itemBindClass = itemBindClass;
        notifyPropertyChanged(297);
    }

    @Override
    protected void initData() {
        page.showLoadingView();
        GGuanJiaServerApi.thirdBindInit(page, new AbstractReqCallback<ThirdAccountBindInitResponse>() {
            @Override
            protected void onSuccess(ThirdAccountBindInitResponse response) {
                page.hideLoadingView();
                // Any other next action leaves flowId and gameList null, so selectGame will show
                // the no-game message.
                if (NEXT_ACTION_GET_THIRD_LIST.equals(response.getNextAction())) {
                    ThirdAccountBindViewModel.this.flowId = response.getFlowId();
                    // An empty game list is ignored and gameList stays null.
                    if (response.getGameList() != null && !response.getGameList().isEmpty()) {
                        gameList = response.getGameList();
                    }

                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                page.hideLoadingView();
                // A failed init closes the page after the base callback has handled the error.
                page.finish();

            }
        });

    }


    public void bindGetThirdList(String flowId, String appId) {
        GGuanJiaServerApi.getThirdList(page, flowId, appId, new AbstractReqCallback<ThirdListResponse>() {
            @Override
            protected void onSuccess(ThirdListResponse response) {
                // Clearing first makes a newly selected game replace the previous game's accounts
                // instead of appending to them.
                data.removeAll();
                data.insertList(response.getThirdPartyList());
            }

            @Override
            public void onFailure(ServiceException e) {
                super.onFailure(e);
                // On failure the list is also emptied, so accounts of an earlier game are not left
                // on screen.
                data.removeAll();
            }
        });

    }

    public void onItemClick(ThirdAccount item) {
        GGuanJiaServerApi.getThirdConfig(this.page, flowId, item.getAppId(), item.getThirdId(), new AbstractReqCallback<ThirdConfigResponse>() {
            @Override
            protected void onSuccess(ThirdConfigResponse response) {
                // A reply without a config does nothing and leaves the user on the list.
                if (response.getThirdConfig() != null) {
                    page.go(ACTION_WEGAME_AUTH, response.getThirdConfig().getAuthorizeUrl(), null);
                }
            }
        });

    }

    @Bindable
    public String getGameName() {
        // Placeholder label shown until a game has been chosen.
        if (mGame == null) {
            return "请选择";
        }
        return mGame.getAppName();
    }

    @Bindable
    public boolean isGameSelect() {
        return mGame != null;
    }

    public void setGame(ThirdGame game) {
        mGame = game;
        // Two bound properties are notified before the accounts for the new game's app id are
        // requested with the flow id from initData.
        notifyPropertyChanged(206);
        notifyPropertyChanged(210);
        bindGetThirdList(this.flowId, game.getAppId());
    }

    public ArrayList<ThirdGame> getGameList() {
        return gameList;
    }

    public String getFlowId() {
        return flowId;
    }

    public void selectGame() {
        // Stops the picker from opening before initData has delivered any games.
        if (gameList == null || gameList.isEmpty()) {
            page.showMessage("无可用游戏");
            return;
        }

        page.go(ACTION_GO_SELECT_GAME);
    }

}
