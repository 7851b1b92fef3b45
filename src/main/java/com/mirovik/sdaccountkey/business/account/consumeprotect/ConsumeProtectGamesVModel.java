/*
 * Manages consume protection for a single account identified by sndaId. getAccounts loads the
 * account detail, fills data with its games and syncs the game count, status, display name and
 * sndaId from the reply. onConsumeProtect clears every protected game when the status is 1,
 * resetting the list, status and count after the server succeeds. Otherwise it hands the loaded
 * detail to the page under ACTION_SET_PROTECT_GAME, as setProtectGame does. Both navigation paths
 * pass info, which stays null until getAccounts succeeds.
 */
package com.mirovik.sdaccountkey.business.account.consumeprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 *  设置单个账号消费保护设置
 */
public class ConsumeProtectGamesVModel extends PageWrapper{
    public String displayName;

    /**
     * 1 means protected and 0 not protected, as the comment in onConsumeProtect states.
     */
    public int protectStatus;
    @Bindable
    public int getProtectStatus() {
        return protectStatus;
    }

    /**
     * Change the status through this setter so bound views are notified.
     */
    public void setProtectStatus(int protectStatus) {
        this.protectStatus = protectStatus;
        notifyPropertyChanged(412);
    }

    @Bindable
    public ObservableInt protectGameCount = new ObservableInt(0);

    private String sndaId;
    public ConsumeProtectGamesVModel(String displayName, String sndaId , int status){
        this.displayName = displayName;
        this.sndaId = sndaId;
        // Going through the setter notifies the initial status as well.
        setProtectStatus(status);
    }


    public ObservableArrayList<ConsumeGameInfo> data = new ObservableArrayList<>();
    private OnItemBindClass itemBindClass = new OnItemBindClass<>().map(ConsumeGameInfo.class, (itemBinding, position, item) -> {
        itemBinding.clearExtras().set(295, R.layout.item_account_consume_protect_game).bindExtra(622, this);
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
        // nothing to do
    }

    public static final String ACTION_SET_PROTECT_GAME = "set_protect_game";

    public AccountConsumeProtectInfo info;

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(150);
    }

    public void getAccounts(){
        GGuanJiaServerApi.queryConsumeAccountDetail(page.getTag(), sndaId, new AbstractReqCallback<AccountConsumeProtectInfo>(page) {
            @Override
            protected void onSuccess(AccountConsumeProtectInfo response) {
                if(null != response){
                    info = response;
                    data.clear();
                    // Clearing first makes a reload replace the games instead of duplicating them,
                    // and the count is taken from data after the copy.
                    data.addAll(info.getConsumeGameList());
                    protectGameCount.set(data.size());
                    setProtectStatus(info.getConsumeProtectStatus());
                    setDisplayName(info.getDisplayName());
                    // sndaId is replaced by the id in the reply, so later clear requests use the
                    // server's value.
                    sndaId = info.getSndaId();

                }
            }
        });
    }

    public void onConsumeProtect(){
        // Sends the status notification again with the unchanged value before branching.
        setProtectStatus(getProtectStatus());
        // status 1: protected, 0: not protected
        if(getProtectStatus() == 1){
            // Local state is reset only in onSuccess, so the list and count stay unchanged unless
            // the clear succeeds.
            GGuanJiaServerApi.consumeProtectClearGames(page.getTag(), sndaId, new AbstractReqCallback<Void>() {
                @Override
                protected void onSuccess(Void response) {
                    data.clear();
                    setProtectStatus(0);
                    protectGameCount.set(0);

                }
            });
        }else{
            page.go(ACTION_SET_PROTECT_GAME, info, null);
        }
    }

    void doRequestProtectConsume() {
    }

    public void setProtectGame(){
        // Navigates the same way as the unprotected branch of onConsumeProtect, whatever the
        // current status.
        page.go(ACTION_SET_PROTECT_GAME,info, null);
    }
}
