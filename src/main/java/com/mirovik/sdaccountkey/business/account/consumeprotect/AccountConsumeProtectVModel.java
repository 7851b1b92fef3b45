/*
 * Shows the accounts that have consume protection settings. getAccounts fetches the list and
 * replaces data with it. Each row uses item_account_consume_protect with this view model attached,
 * so it can call goItemDetail. goItemDetail hands the tapped account to the page under
 * ACTION_OPERATE.
 */
package com.mirovik.sdaccountkey.business.account.consumeprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountconsumeprotect.AccountConsumeProtectInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

/**
 * 消费保护账号列表
 */
public class AccountConsumeProtectVModel extends PageWrapper {
    public static final String ACTION_OPERATE = "operate";

    public ObservableArrayList<AccountConsumeProtectInfo> data = new ObservableArrayList<>();
    /**
     * The lambda runs per row and maps only AccountConsumeProtectInfo items to the account layout.
     */
    private OnItemBindClass itemBindClass = new OnItemBindClass<>().map(AccountConsumeProtectInfo.class, (itemBinding, position, item) -> {
        itemBinding.clearExtras().set(295, R.layout.item_account_consume_protect).bindExtra(622, this);
    });

    @Bindable
    public OnItemBindClass getItemBinding() {
        return itemBindClass;
    }

    public void setItemBinding(OnItemBindClass itemBindClass) {
        this.itemBindClass = itemBindClass;
        notifyPropertyChanged(297);
    }

    /**
     * Nothing is loaded here, so data stays empty until the page calls getAccounts.
     */
    @Override
    protected void initData() {
        //nothing
    }

    public void getAccounts() {
        GGuanJiaServerApi.queryConsumeAccountList(page.getTag(), new AbstractReqCallback<List<AccountConsumeProtectInfo>>(page) {
            @Override
            protected void onSuccess(List<AccountConsumeProtectInfo> response) {
                // A null or empty reply keeps the accounts already shown rather than clearing
                // them.
                if (response != null && !response.isEmpty()) {
                    data.clear();
                    data.addAll(response);
                }

            }
        });
    }

    public void goItemDetail(AccountConsumeProtectInfo item) {
        page.go(ACTION_OPERATE, item, null);
    }

}
