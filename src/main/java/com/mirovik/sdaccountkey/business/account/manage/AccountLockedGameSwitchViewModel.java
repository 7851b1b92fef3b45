/*
 * Shows the lock switch options of one game for one account and lets the user pick one. The
 * constructor copies the name, game id and current protect status from the given GameLockInfo.
 * initData copies its protect elements into the observable list. Choosing an item posts its key as
 * the new setting, and curProtectStatus changes to that key only after the request succeeds.
 */
package com.mirovik.sdaccountkey.business.account.manage;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockInfo;
import com.mirovik.sdaccountkey.business.model.accountgamelock.GameLockStatus;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountLockedGameSwitchViewModel extends PageWrapper {

	public ObservableArrayList<GameLockStatus> data = new ObservableArrayList<>();
	@Bindable
	private GameLockInfo lockInfo;
	private String mSndaid;  // 当前操作的安全账号
	private String mGameid;
	@Bindable
	public String mName;
	@Bindable
	public ObservableField<String> curProtectStatus;

	/**
	 * With a null gameLockInfo, mName, mGameid and curProtectStatus all stay null.
	 */
	public AccountLockedGameSwitchViewModel(GameLockInfo gameLockInfo, String sndaId) {
		lockInfo = gameLockInfo;
		mSndaid = sndaId;
		if (gameLockInfo != null) {
			mName = lockInfo.getGameName();
			curProtectStatus = new ObservableField<>(lockInfo.getProtectStatus());
			mGameid = lockInfo.getGameId();
		}
	}


	private OnItemBindClass itemBindClass = new OnItemBindClass<GameLockStatus>()
			.map(GameLockStatus.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_lock_game_switch)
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
		analyzeSwitchInfo();
	}

	/**
	 * 解析跟显示开关相关信息
	 */
	private void analyzeSwitchInfo() {
		// The list is replaced only when there are elements, so a missing or empty element list
		// leaves it unchanged.
		if (lockInfo != null && lockInfo.getProtectElement() != null && lockInfo.getProtectElement().size() > 0) {
			data.clear();
			data.addAll(lockInfo.getProtectElement());
		}
	}

	/**
	 * 网络接口：修改账号的锁定开关选中状态
	 */
	public void selectCheckItem(GameLockStatus itemSelect) {
		// Sends the chosen key for mSndaid and mGameid, both fixed at construction.
		GGuanJiaServerApi.setAccountLockGameSwitch(
				page.getTag(),
				mSndaid, mGameid,
				itemSelect.getKey(), new AbstractReqCallback<Object>(page) {
					@Override
					protected void onSuccess(Object response) {
						curProtectStatus.set(itemSelect.getKey());
					}
				});
	}
}
