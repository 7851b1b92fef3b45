/*
 * Backs the authorization record page, which lists the user's authorizations either by time or
 * grouped by account. Each tab switch clears the shared observable list, sets the loading state
 * and asks AuthController for the matching list. The callback then fills accountRecordList and
 * sets viewType, which the layout reads to choose between the loading, list, empty and error
 * views. The item binder reads tabSelected each time a row binds, so rows take the layout of
 * whichever tab is current at that moment. isRequesting is raised only by the time request, and it
 * blocks the account request until the time callback clears it.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 授权记录页面
 *
 */
public class AuthAccountRecord extends PageWrapper  {

    public static final int TAB_TIME = 0;
    public static final int TAB_ACCOUNT = 1;

    /**
     * Starts on the time tab, matching initData, which loads the time-sorted list first.
     */
    public ObservableInt tabSelected = new ObservableInt(TAB_TIME);
    public ObservableArrayList<AuthAccountRecordList> accountRecordList = new ObservableArrayList<>();
    //0:loading, -1:list shown, 5:request failed, 6:empty
    public ObservableInt viewType = new ObservableInt(-1);
    /**
     * True only when the latest successful response has more than 20 entries: 21 gives true and 20
     * gives false. Empty or failed responses leave the last value in place.
     */
    public ObservableBoolean listOver20 = new ObservableBoolean(false);

    /**
     * Set while a time-sorted request is outstanding. showSortByAccountAuthList returns without
     * doing anything while it is true.
     */
    private boolean isRequesting = false;


    @Override
    protected void initData() {
        showSortByTimeAuthList();
    }


    /**
     * Picks the row layout from the tab at bind time. Because the list is cleared on every tab
     * switch, time-tab rows and account-tab rows never share one layout.
     */
    private OnItemBind<AuthAccountRecordList> itemBinding = new OnItemBind<AuthAccountRecordList>() {
        public void onItemBind(ItemBinding binding, int position, AuthAccountRecordList item) {
            if (tabSelected.get() == TAB_TIME) {
                binding.set(295, R.layout.item_authrecord_timelist);
            } else {
                binding.set(295, R.layout.item_authrecord_accountlist);
            }
        }
    };

    /**
     * Unlike the account tab, this has no in-flight guard and its callback does not check the tab,
     * so it always starts a request.
     */
    public void showSortByTimeAuthList() {
        tabSelected.set(TAB_TIME);
        accountRecordList.clear();
        viewType.set(0);

        isRequesting = true;

        AuthController.getInstance().getMyAuthRecordListTime(page, new Auth.AuthCallback<QueryAuthMyListResponse>() {
            @Override
            public void callback(long i, String s, QueryAuthMyListResponse responseModel) {
                // Success needs result code 0, a non-null response and a non-empty list. Code 0
                // with a null or empty list is the empty state; anything else, including any
                // nonzero code, is the failure state.
                if (i == 0L && responseModel != null && responseModel.data_list != null && responseModel.data_list.size() > 0) {
                    viewType.set(-1);
                    if (responseModel.data_list.size() > 20) {
                        listOver20.set(true);
                    } else {
                        listOver20.set(false);
                    }
                    AuthAccountRecordList item;
                    ArrayList<AuthAccountRecordList> tmpList = new ArrayList<>();
                    // Clearing again before filling means that if two time requests overlap, each
                    // reply replaces the rows rather than appending to them.
                    accountRecordList.clear();
                    // active authorizations first, the rest after them
                    for(QueryAuthMyListResponse.AuthMyListItem iter:responseModel.data_list){
                        // Rows are split in one pass: status 1 goes straight into the list and the
                        // others wait in tmpList. Server order is kept within each group, so
                        // statuses 0,1,0,1 come out as the second, fourth, first and third
                        // entries.
                        if(iter.beauth_status == 1){
                            accountRecordList.add(item = new AuthAccountRecordList(page, iter.auth_log_idx, iter.sndaid, iter.displayname,
                                    iter.phone_be_authorized, iter.beauth_status, iter.start_time, iter.end_time, iter.create_time));
                        }else{
                            tmpList.add(new AuthAccountRecordList(page, iter.auth_log_idx, iter.sndaid, iter.displayname,
                                    iter.phone_be_authorized, iter.beauth_status, iter.start_time, iter.end_time, iter.create_time));
                        }
                    }

                    for(int j = 0; j < tmpList.size(); j++){
                        accountRecordList.add(tmpList.get(j));
                    }

                    // Cleared on every outcome, so the account tab is unblocked after any reply.
                    isRequesting = false;
                } else if (i == 0L && responseModel != null && (responseModel.data_list == null || responseModel.data_list.size() == 0)) {
                    viewType.set(6);
                    isRequesting = false;
                } else {
                    viewType.set(5);
                    isRequesting = false;
                }
            }
        });
    }

    /**
     * Ignored while a time request is running, so a tap during that load does not switch tabs.
     */
    public void showSortByAccountAuthList() {
        if (isRequesting) {
            return;
        }
        tabSelected.set(TAB_ACCOUNT);
        accountRecordList.clear();
        viewType.set(0);

        AuthController.getInstance().getMyAuthRecordListAccount(page, new Auth.AuthCallback<AuthAccountListResponse>() {
            @Override
            public void callback(long i, String s, AuthAccountListResponse responseModel) {
                // Drops the reply if the user has gone back to the time tab meanwhile, so account
                // data never lands under the time layout.
                if (tabSelected.get() != TAB_ACCOUNT) {
                    return;
                }
                if (i == 0L && responseModel != null && responseModel.data_list != null && responseModel.data_list.size() > 0) {
                    viewType.set(-1);
                    if (responseModel.data_list.size() > 20) {
                        listOver20.set(true);
                    } else {
                        listOver20.set(false);
                    }
                    accountRecordList.clear();

                    for (AuthAccountListResponse.AuthAccount iter : responseModel.data_list) {
                        // Account entries carry no authorized phone, so an empty string fills that
                        // field. No active-first reordering is done on this tab.
                        accountRecordList.add(new AuthAccountRecordList(page, iter.auth_log_idx, iter.sndaid, iter.displayname, "",
                                iter.beauth_status, iter.start_time, iter.end_time, iter.create_time));
                    }
                } else if (i == 0L && responseModel != null && (responseModel.data_list == null || responseModel.data_list.size() == 0)) {
                    viewType.set(6);
                } else {
                    viewType.set(5);
                }
            }
        });
    }

    /**
     * Repeats the request for the current tab. On the account tab this does nothing while a time
     * request is outstanding.
     */
    public void reload() {
        if (tabSelected.get() == TAB_TIME) {
            showSortByTimeAuthList();
        } else {
            showSortByAccountAuthList();
        }
    }

    @Bindable
    public OnItemBind<AuthAccountRecordList> getItemBinding() {
        return itemBinding;
    }

    /**
     * Setting a new binder notifies property id 297 so that bound views pick it up.
     */
    public void setItemBinding(OnItemBind<AuthAccountRecordList> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }
}
