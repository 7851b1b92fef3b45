/*
 * Lists one account's games with their consume-protect status and lets the user switch protection
 * per game. getGames loads the games for sndaId into data. Each row is rendered with
 * item_consume_game_protect_status, with this view model attached so the row can call back.
 * onConsumeProtect sends a delete or an add request depending on the row's current status. On
 * success it writes the new status into that same item.
 */
package com.mirovik.sdaccountkey.business.account.consumeprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.ConsumeGameInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountConsumeProtectGamesVModel extends PageWrapper{
    @Bindable
    public String displayName;

    /**
     * Account id sent with every request here, set once by the constructor.
     */
    String sndaId;
    public AccountConsumeProtectGamesVModel(String displayName, String sndaID){
        this.displayName = displayName;
        this.sndaId = sndaID;
    }

    public ObservableArrayList<ConsumeGameInfo> data = new ObservableArrayList<>();

    private OnItemBindClass itemBindClass = new OnItemBindClass<>().map(ConsumeGameInfo.class, (itemBinding, position, item) -> {
        itemBinding.clearExtras().set(295, R.layout.item_consume_game_protect_status).bindExtra(622, this);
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

    public void getGames(){
        GGuanJiaServerApi.queryConsumeGameList(page.getTag(), sndaId, new AbstractReqCallback<List<ConsumeGameInfo>>(page) {
            @Override
            protected void onSuccess(List<ConsumeGameInfo> response) {
                // A null or empty reply keeps the rows already shown instead of clearing them.
                if(null != response && response.size() > 0){
                    data.clear();
                    data.addAll(response);
                }
            }
        });
    }

    public void onConsumeProtect(final ConsumeGameInfo itemClicked){

        // status 1: protected, 0: not protected
        if(itemClicked.getConsumeProtectStatus() == 1){
            // The item's status changes only inside onSuccess, so a request that never succeeds
            // leaves the row as it was.
            GGuanJiaServerApi.consumeProtectDelAccountGameId(page.getTag(), sndaId, itemClicked.getGameId(), new AbstractReqCallback<Void>(page) {
                @Override
                protected void onSuccess(Void o) {
                    itemClicked.setConsumeProtectStatus(0);

                }
            });
        }else{
            // Any status other than 1 is treated as not protected and triggers an add.
            GGuanJiaServerApi.consumeProtectAddAccountGameId(page.getTag(), sndaId,itemClicked.getGameId(), new AbstractReqCallback<Void>(page) {
                @Override
                protected void onSuccess(Void o) {
                    itemClicked.setConsumeProtectStatus(1);

                }
            });
        }

    }
}
