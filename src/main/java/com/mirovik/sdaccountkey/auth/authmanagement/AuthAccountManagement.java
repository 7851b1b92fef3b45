/*
 * Page model for a two-tab account list: one tab loads from getAuthList and the other from
 * getBeAuthList, and both fill the same accountList, which the item binding renders with a layout
 * picked by the selected tab. Each show method records the tab, clears the list and sets viewType
 * to 0, then its asynchronous callback sets viewType and listOver20 and refills the list.
 * tabSelected is the shared state that lets a late callback for the other tab be dropped, and
 * reload repeats the request for whichever tab is current.
 */
package com.mirovik.sdaccountkey.auth.authmanagement;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.auth.manager.Auth;
import com.mirovik.sdaccountkey.auth.manager.AuthController;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AuthAccountManagement extends PageWrapper {
    public static final int TAB_AUTH = 0;
    public static final int TAB_BE_AUTH = 1;

    /**
     * Starts on the auth tab, which is also the tab initData loads.
     */
    public ObservableInt tabSelected = new ObservableInt(TAB_AUTH);

    public ObservableArrayList<AuthListAccount> accountList = new ObservableArrayList<>();

    /**
     * True only when the last successful response held more than 20 entries: 21 entries set it, 20
     * clear it.
     */
    public ObservableBoolean listOver20 = new ObservableBoolean(false);

    /**
     * Set to 0 when a request starts, -1 when it returns entries, 6 when it succeeds with a
     * missing or empty list, and 5 for a non-zero code or a null response.
     */
    public ObservableInt viewType = new ObservableInt(-1);



    @Bindable
    public OnItemBind<AuthListAccount> getItemBinding() {
        return itemBinding;
    }

    public void setItemBinding(OnItemBind<AuthListAccount> itemBinding) {
        this.itemBinding = itemBinding;
        // generated binding id of the itemBinding property
        notifyPropertyChanged(297);
    }

    /**
     * Picks the row layout from the tab that is selected at the moment each row is bound.
     */
    private OnItemBind<AuthListAccount> itemBinding = new OnItemBind<AuthListAccount>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, AuthListAccount item) {
            // 295 is the generated binding variable id used by the item layouts
            if (tabSelected.get() == TAB_AUTH) {
                itemBinding.set(295, R.layout.item_auth_authlist);
            } else {
                itemBinding.set(295, R.layout.item_auth_beauthlist);
            }
        }
    };


    @Override
    protected void initData() {
        showAuthList();
    }


    public void showAuthList() {
        tabSelected.set(TAB_AUTH);
        accountList.clear();
        viewType.set(0);
        AuthController
                .getInstance()
                .getAuthList(page, new Auth.AuthCallback<AuthAccountListResponse>() {
                    @Override
                    public void callback(long code, String message, AuthAccountListResponse response) {
                        // A response arriving after the user switched to the other tab is ignored,
                        // so it cannot overwrite that tab's list or viewType.
                        if (tabSelected.get() != TAB_AUTH) {
                            return;
                        }
                        if (code == 0 && response != null && response.data_list != null && response.data_list.size() > 0) {
                            viewType.set(-1);
                            if (response.data_list.size() > 20) {
                                listOver20.set(true);
                            } else {
                                listOver20.set(false);
                            }

                            // Holds accounts whose beauth_status is not 1 until all status-1
                            // accounts have been added.
                            List<AuthListAccount> list = new ArrayList<>();
                            // Cleared again because two requests for the same tab can both pass
                            // the tab check; without this the second response would append
                            // duplicate rows.
                            accountList.clear();
                            // Example: statuses 0, 1, 0, 1 come out as the two status-1 accounts
                            // followed by the two others, each group in response order; any status
                            // other than 1 goes to the second group.
                            for (AuthAccountListResponse.AuthAccount account : response.data_list) {
                                //已授权的账号排在最前
                                if (account.beauth_status == 1) {
                                    accountList.add(new AuthListAccount(page, account, TAB_AUTH));
                                } else {
                                    list.add(new AuthListAccount(page, account, TAB_AUTH));
                                }
                            }

                            for (int i = 0; i < list.size(); i++) {
                                accountList.add(list.get(i));
                            }
                        } else if (code == 0 && response != null && (response.data_list == null || response.data_list.size() == 0)) {
                            viewType.set(6);
                        } else {
                            viewType.set(5);
                        }
                    }
                });
    }

    public void showBeAuthList() {
        tabSelected.set(TAB_BE_AUTH);
        accountList.clear();
        viewType.set(0);

        AuthController
                .getInstance()
                .getBeAuthList(page, new Auth.AuthCallback<AuthAccountListResponse>() {
                    @Override
                    public void callback(long code, String message, AuthAccountListResponse response) {

                        if (tabSelected.get() != TAB_BE_AUTH) {
                            return;
                        }
                        if (code == 0 && response != null && response.data_list != null && response.data_list.size() > 0) {
                            viewType.set(-1);
                            if (response.data_list.size() > 20) {
                                listOver20.set(true);
                            } else {
                                listOver20.set(false);
                            }

                            // Unlike the auth tab, entries keep the exact response order with no
                            // status grouping.
                            accountList.clear();
                            for (AuthAccountListResponse.AuthAccount account : response.data_list) {
                                accountList.add(new AuthListAccount(page, account, TAB_BE_AUTH));
                            }


                        } else if (code == 0 && response != null && (response.data_list == null || response.data_list.size() == 0)) {
                            viewType.set(6);
                        } else {
                            viewType.set(5);
                        }

                    }
                });
    }

    /**
     * Used by the fragment after an authorization is terminated; it clears the list and reruns the
     * request for the current tab.
     */
    public void reload() {
        if (tabSelected.get() == TAB_AUTH) {
            showAuthList();
        } else {
            showBeAuthList();
        }
    }
}
