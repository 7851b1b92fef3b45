/*
 * Backs the page that lists every authorization record for one account, identified by the sndaid
 * and display name given at construction. showAccountAuthList clears the observable list, shows
 * the loading state and requests that account's records from AuthController. The reply fills
 * accountRecordList with active records first and sets viewType for the layout. A sequence counter
 * lets only the most recent request's reply count, so an older reply that arrives late cannot
 * overwrite newer data.
 */
package com.mirovik.sdaccountkey.auth.authrecord;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.QueryAuthMyListResponse;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AuthAccountRecordAccount extends PageWrapper {

    public ObservableField<String> sndaid = new ObservableField<>();
    public ObservableField<String> displayName = new ObservableField<>();
    public ObservableArrayList<AuthAccountRecordList> accountRecordList = new ObservableArrayList<>();
    //0:loading, -1:list shown, 5:request failed, 6:empty
    public ObservableInt viewType = new ObservableInt(-1);

    /**
     * Uses one fixed row layout for every item, unlike the tab-dependent binder on the main record
     * page.
     */
    private ItemBinding<AuthAccountRecordList> itemBinding = ItemBinding.of(295, R.layout.item_authrecord_accountrecordlist);

    /**
     * Counts the requests started. A callback may touch the list only while its captured number
     * still equals this value.
     */
    private int requestSeq = 0;

    /**
     * sndaid is read on each load as the key for the request.
     */
    public AuthAccountRecordAccount(String sndaid, String displayName) {
        this.sndaid.set(sndaid);
        this.displayName.set(displayName);
    }

    @Override
    protected void initData() {
        showAccountAuthList();
    }

    public void showAccountAuthList() {
        accountRecordList.clear();
        viewType.set(0);
        // Example: a first load takes seq 1, and a reload before it answers takes seq 2. When the
        // first reply arrives, 1 != 2, so it is discarded and only the second reply fills the
        // list.
        final int seq = ++requestSeq;
        AuthController.getInstance().getMyAuthRecordListAccountList(page, sndaid.get(), new Auth.AuthCallback<QueryAuthMyListResponse>() {
            @Override
            public void callback(long i, String s, QueryAuthMyListResponse responseModel) {
                if (seq != requestSeq) {
                    return;
                }
                // Follows the same outcome rules as the main page. Code 0 with a non-empty list
                // shows rows, code 0 with a null or empty list shows the empty state, and anything
                // else shows the failure state.
                if (i == 0L && responseModel != null && responseModel.data_list != null && responseModel.data_list.size() > 0) {
                    viewType.set(-1);
                    AuthAccountRecordList item;
                    ArrayList<AuthAccountRecordList> tmpList = new ArrayList<>();
                    // active authorizations first, the rest after them
                    for (QueryAuthMyListResponse.AuthMyListItem iter : responseModel.data_list) {
                        // The list needs no second clear here: it was emptied when this request
                        // started, and the seq check lets only this request's reply fill it.
                        if (iter.beauth_status == 1) {
                            accountRecordList.add(item = new AuthAccountRecordList(page, iter.auth_log_idx, iter.sndaid, iter.displayname,
                                    iter.phone_be_authorized, iter.beauth_status, iter.start_time, iter.end_time, iter.create_time));
                        } else {
                            tmpList.add(new AuthAccountRecordList(page, iter.auth_log_idx, iter.sndaid, iter.displayname,
                                    iter.phone_be_authorized, iter.beauth_status, iter.start_time, iter.end_time, iter.create_time));
                        }

                    }
                    for (int i1 = 0; i1 < tmpList.size(); ++i1) {
                        accountRecordList.add(tmpList.get(i1));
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
     * Starts a fresh request with a new sequence number, which voids any reply still pending.
     */
    public void reload() {
        showAccountAuthList();
    }


    @Bindable
    public ItemBinding<AuthAccountRecordList> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(ItemBinding<AuthAccountRecordList> itemBinding) {
        this.itemBinding = itemBinding;
        notifyPropertyChanged(297);
    }


}
