/*
 * Lists the accounts that have login-city protection and opens the detail page for a chosen one.
 * getAccounts fills the observable list from the server, and goItemDetail passes the tapped item
 * on under the "detail" action. Rows bind this model so they can call goItemDetail. initData does
 * nothing, so the caller must invoke getAccounts to load anything.
 */
package com.mirovik.sdaccountkey.business.account.loginplaceprotect;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.loginplaceprotect.AccountLoginCityProtectInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class LoginPlaceProtectVModel extends PageWrapper {
	public ObservableArrayList<AccountLoginCityProtectInfo> data = new ObservableArrayList<>();

	private OnItemBindClass itemBindClass = new OnItemBindClass<AccountLoginCityProtectInfo>()
			.map(AccountLoginCityProtectInfo.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_login_city_protect)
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

	@Override
	protected void initData() {

	}

	public void getAccounts() {
		GGuanJiaServerApi.getCityProtectAccountList(page.getTag(), new AbstractReqCallback<List<AccountLoginCityProtectInfo>>(page) {
			@Override
			protected void onSuccess(List<AccountLoginCityProtectInfo> response) {
				// A null or empty reply keeps the previous rows instead of clearing them. Any
				// other reply replaces the list wholesale.
				if (response != null && response.size() > 0) {
					data.clear();
					data.addAll(response);
				}
			}
		});
	}

	public void goItemDetail(AccountLoginCityProtectInfo item) {
		page.go("detail", item, null);
	}

}
