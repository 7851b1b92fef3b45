/*
 * Holds the account list and current choice for a popup that picks one account. The constructor
 * copies the given items into an observable list and preselects the first. selectAccount replaces
 * the choice and calls notifyChange, so bound rows check isItemSelected again.
 */
package com.mirovik.sdaccountkey.business.recharge;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;

import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 选择账户
 */

public class SelectAccountPopupWindowViewModel extends BaseObservable {

    //可选择账户的data
    ObservableArrayList<AccountLockStatusResponse.AccountLockItem> mAccounts = new ObservableArrayList<>();
    /**
     * Each row is inflated from item_recharge_select_snda_account and gets this view model as an
     * extra variable, so a row can call isItemSelected and selectAccount.
     */
    private ItemBinding itemBinding = ItemBinding.of(295, R.layout.item_recharge_select_snda_account).bindExtra(622,this);
    //选择账户
    AccountLockStatusResponse.AccountLockItem mSelectAccount;

    public SelectAccountPopupWindowViewModel(List<AccountLockStatusResponse.AccountLockItem> data){
        // A null list leaves the accounts empty and the choice null.
        if (data == null){
            return;
        }
        mAccounts.addAll(data);
        if (!data.isEmpty()){
            mSelectAccount = data.get(0);
        }
    }

    public boolean isItemSelected(AccountLockStatusResponse.AccountLockItem obj) {
        // Objects.equals lets a null item match when nothing is selected.
        return Objects.equals(obj, mSelectAccount);
    }

    public ItemBinding<AccountLockStatusResponse.AccountLockItem>  getItemBinding(){
        return itemBinding;
    }

    public ObservableArrayList<AccountLockStatusResponse.AccountLockItem> getData() {
        return mAccounts;
    }

    public void selectAccount(AccountLockStatusResponse.AccountLockItem item){
        mSelectAccount = item;
        notifyChange();
    }

    public AccountLockStatusResponse.AccountLockItem getSelectAccount() {
        return mSelectAccount;
    }
}
