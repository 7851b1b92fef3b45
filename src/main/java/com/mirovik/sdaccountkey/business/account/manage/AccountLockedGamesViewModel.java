/*
 * Lists the locked games of one account, identified by the sndaId given to the constructor, and
 * opens a game's detail on selection. getAccounts fetches the games for mSndaId and replaces the
 * observable list. Rows bind this model so they can call goItemDetail, which navigates with
 * ACTION_DETAIL. initData does nothing, so loading needs an explicit getAccounts call.
 */
package com.mirovik.sdaccountkey.business.account.manage;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountLockedGamesViewModel extends PageWrapper {

	public static String ACTION_DETAIL = "detail";
	public ObservableArrayList<GameLockInfo> data = new ObservableArrayList<>();
	private String mSndaId;
	@Bindable
	public String mGameName;

	/**
	 * mGameName is shown as given; it is not taken from the loaded list.
	 */
	public AccountLockedGamesViewModel(String gameName, String sndaId) {
		mGameName = gameName;
		mSndaId = sndaId;
	}


	private OnItemBindClass itemBindClass = new OnItemBindClass<GameLockInfo>()
			.map(GameLockInfo.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_lock_game_info)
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
		GGuanJiaServerApi.getAccountLockGameList(page.getTag(), mSndaId, new AbstractReqCallback<List<GameLockInfo>>(page) {
			@Override
			protected void onSuccess(List<GameLockInfo> response) {
				// Null or empty replies keep the current rows.
				if (response != null && response.size() > 0) {
					data.clear();
					data.addAll(response);
				}
			}
		});
	}

	public void goItemDetail(GameLockInfo item) {
		page.go(ACTION_DETAIL, item, null);
	}

}
