/*
 * Shows each account's game-lock status as a list and opens a detail page per account. getAccounts
 * replaces the observable list with the server reply. Rows bind this model so a tap can reach
 * goItemDetail, which navigates with ACTION_DETAIL and the tapped item. Nothing loads in initData,
 * so getAccounts must be called explicitly.
 */
package com.mirovik.sdaccountkey.business.account.manage;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountgamelock.AccountGameLockInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountGameLockViewModel extends PageWrapper {

	/**
	 * Action name passed to page.go when opening an account's detail.
	 */
	public static String ACTION_DETAIL = "detail";
	public ObservableArrayList<AccountGameLockInfo> data = new ObservableArrayList<>();


	private OnItemBindClass itemBindClass = new OnItemBindClass<AccountGameLockInfo>()
			.map(AccountGameLockInfo.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_game_lock)
						.bindExtra(622, this);
			});

	@Bindable
	public OnItemBindClass getItemBinding() {
		return itemBindClass;
	}

	public void setItemBinding(OnItemBindClass ib) {
		this.itemBindClass = ib;
		notifyPropertyChanged(297);
	}


	public void getAccounts() {
		GGuanJiaServerApi.getAccountGameLockStatus(page.getTag(), new AbstractReqCallback<List<AccountGameLockInfo>>(page) {
			@Override
			protected void onSuccess(List<AccountGameLockInfo> response) {
				// Null or empty replies leave the current rows on screen.
				if (response != null && response.size() > 0) {
					data.clear();
					data.addAll(response);
				}
			}
		});
	}

	public void goItemDetail(AccountGameLockInfo item) {
		page.go(ACTION_DETAIL, item, null);
	}

	@Override
	protected void initData() {

	}
}
