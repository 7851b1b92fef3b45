/*
 * Drives the account lock page: a login lock and a balance lock for each account, plus one switch
 * covering all accounts. Loading chains two requests: lock status for all accounts, then scores,
 * which are merged into the lock items by sndaId before the list is replaced. allLockValid is true
 * only when every item has both locks on. It drives the tip text and decides whether the
 * all-accounts switch locks or unlocks. A single-account switch re-reads only that account and
 * recomputes the flag, while the all-accounts switch reloads everything.
 */
package com.mirovik.sdaccountkey.business.account.manage;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.AuthStatusResponse;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountLockViewModel extends PageWrapper {
	public static final String ACTION_SECURITY_UNLOCK_TIP = "action_security_unlock_tip";
	public static final String ACTION_LOCK_TIP = "action_lock_tip";

	/**
	 * Replaced only after both load requests succeed. Single-account refreshes patch lockStatus on
	 * their items in place instead.
	 */
	public ObservableArrayList<AccountLockStatusResponse.AccountLockItem> data = new ObservableArrayList<>();

	private OnItemBindClass itemBindClass = new OnItemBindClass<AccountLockStatusResponse.AccountLockItem>()
			.map(AccountLockStatusResponse.AccountLockItem.class, (binding, position, item) -> {
				binding.clearExtras()
						.set(295, R.layout.item_account_lock)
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
		getAccounts();
	}

	private void getAccounts() {

		// If this request or the following score request fails or returns null, data is left as it
		// was.
		GGuanJiaServerApi.getAccountLockStatus(page.getTag(), "", new AbstractReqCallback<AccountLockStatusResponse>(page) {
			@Override
			protected void onSuccess(AccountLockStatusResponse response) {
				if (response != null && response.accountLock != null) {
					getAccountScore(response.accountLock);
				}
			}
		});

	}

	/**
	 * Merges scores into the given lock items and computes allLockValid in the same pass. Example:
	 * item A with both locks on and item B with the balance unlocked give result false. A score
	 * entry with B's sndaId then copies its balance and score onto B. Items with no matching entry
	 * keep their own values.
	 */
	private void getAccountScore(List<AccountLockStatusResponse.AccountLockItem> accountLocks) {

		GGuanJiaServerApi.getAccountScore(page.getTag(), "", new AbstractReqCallback<AccountScoreResponse>(page) {
			@Override
			protected void onSuccess(AccountScoreResponse response) {
				if (response != null && response.getScore() != null) {

					boolean result = true;

					List<AccountLockStatusResponse.AccountLockItem> score = response.getScore();

					for (AccountLockStatusResponse.AccountLockItem item : accountLocks) {

						// lockStatus is derived from lock, so it is generated here before the
						// check below reads it.
						if (item.lock != null && item.lockStatus == null) {
							item.generateLockStatus();
						}

						if (item.lockStatus == null || !item.lockStatus.isLoginLocked() || !item.lockStatus.isBalanceLocked()) {
							result = false;
						}

						for (AccountLockStatusResponse.AccountLockItem score1 : score) {
							// The first score entry with a matching sndaId wins, and the inner
							// loop stops there.
							if (item.sndaId.equals(score1.sndaId)) {
								item.balance = score1.balance;
								item.score = score1.score;
								break;
							}
						}
					}

					setAllLockValid(result);

					data.clear();
					data.addAll(accountLocks);
				}
			}
		});
	}

	@Bindable
	public boolean isAllLockValid() {
		return allLockValid;
	}

	/**
	 * getLockTip is computed from this flag rather than stored, so setting it raises notifications
	 * beyond the flag itself.
	 */
	public void setAllLockValid(boolean allLockValid) {
		this.allLockValid = allLockValid;
		notifyPropertyChanged(30);
		notifyPropertyChanged(321);
	}

	private boolean allLockValid;

	@Bindable
	public String getLockTip() {
		return allLockValid ? "已开启, 账号和点券已冻结" : "开启后, 账号和点券将冻结";
	}


	/**
	 * Fills lockStatus from the item when it is missing, then maps the login flag to the locked or
	 * unlocked icon.
	 */
	public int getLoginLockDrawable(AccountLockStatusResponse.AccountLockItem item) {
		if (item.lockStatus == null) {
			item.generateLockStatus();
		}
		return getLoginDrawable(item.lockStatus.isLoginLocked());
	}

	public int getBalanceDrawable(AccountLockStatusResponse.AccountLockItem item) {
		if (item.lockStatus == null) {
			item.generateLockStatus();
		}
		return getLockDrawable(item.lockStatus.isBalanceLocked());
	}


	/**
	 * Unlocking is sent at once. Locking first checks auth status: a beauth_status of 1 opens the
	 * lock tip page instead. If that check fails, the lock tip page opens too.
	 */
	public void onLoginLockClick(AccountLockStatusResponse.AccountLockItem item) {
		if (item.lockStatus.isLoginLocked()) {
			switchLoginLock(false, item.sndaId);
		} else {

			NetworkServiceApi.getUserAuthStatus(page.getTag(),
					item.sndaId,
					new AbstractReqCallback<AuthStatusResponse>() {
						@Override
						protected void onSuccess(AuthStatusResponse response) {
							if (response != null) {
								if (response.beauth_status == 1) {
									page.go(ACTION_LOCK_TIP, item.sndaId, null);
								} else {
									switchLoginLock(true, item.sndaId);
								}
							}
						}

						@Override
						public void onFailure(ServiceException e) {
							super.onFailure(e);

							page.go(ACTION_LOCK_TIP, item.sndaId, null);
						}
					});
		}
	}

	/**
	 * Refreshes one row from the first entry of the reply. It regenerates that entry's lockStatus,
	 * copies it onto the item in data with the same sndaId, notifies that item and recomputes
	 * allLockValid. If no row matches, nothing changes.
	 */
	private void getAccountLockStatus(String sndaId) {
		GGuanJiaServerApi.getAccountLockStatus(page.getTag(), sndaId, new AbstractReqCallback<AccountLockStatusResponse>(page) {
			@Override
			protected void onSuccess(AccountLockStatusResponse response) {
				if (response != null && response.accountLock != null && !response.accountLock.isEmpty()) {
					AccountLockStatusResponse.AccountLockItem accountLockItem = response.accountLock.get(0);

					for (AccountLockStatusResponse.AccountLockItem item : data) {
						if (Objects.equals(item.sndaId, accountLockItem.sndaId)) {
							accountLockItem.generateLockStatus();
							item.lockStatus = accountLockItem.lockStatus;
							item.notifyChange();
							updateAllLockValid();
							break;
						}
					}
				}
			}
		});
	}


	/**
	 * Applies the same rule as the load pass, but stops at the first item that is not fully
	 * locked. An empty list yields true.
	 */
	private void updateAllLockValid() {
		boolean result = true;
		for (AccountLockStatusResponse.AccountLockItem item : data) {
			if (item.lockStatus == null || !item.lockStatus.isLoginLocked() || !item.lockStatus.isBalanceLocked()) {
				result = false;
				break;
			}
		}
		setAllLockValid(result);
	}

	/**
	 * Called directly for unlocking, and after the auth check for locking. It does not consult
	 * allLockValid.
	 */
	public void switchLoginLock(boolean lock, String sndaId) {

		GGuanJiaServerApi.switchAccountLock(page.getTag(), lock, Arrays.asList(sndaId), "0", new AbstractReqCallback<Void>(page) {
			@Override
			protected void onSuccess(Void response) {
				page.showMessage(lock ? "锁定成功" : "解锁成功");

				// Only this account is re-read. allLockValid is then recomputed from the list.
				getAccountLockStatus(sndaId);
			}
		});
	}

	public void onBalanceLockClick(AccountLockStatusResponse.AccountLockItem item) {
		// Captured before the call, so the request and the success message both use the inverse of
		// the state at click time.
		boolean tempLock = item.lockStatus.isBalanceLocked();
		GGuanJiaServerApi.switchBalanceLock(page.getTag(), !tempLock, Arrays.asList(item.sndaId),
				"0", new AbstractReqCallback<Void>() {
					@Override
					protected void onSuccess(Void response) {
						page.showMessage(!tempLock ? "锁定成功" : "解锁成功");

						getAccountLockStatus(item.sndaId);

					}
				});

	}


	/**
	 * When allLockValid is true, securityLock will send false for all accounts, so auth status is
	 * checked first. If any account has beauth_status 1, the unlock tip page opens instead. If the
	 * check fails or returns no list, nothing is sent. When not every account is locked, the
	 * request is sent directly.
	 */
	public void onSecurityLock() {
		if (allLockValid) {
			NetworkServiceApi.queryAuthAccountList4Check(page.getTag(), new AbstractReqCallback<AuthAccountListResponse>() {
				@Override
				protected void onSuccess(AuthAccountListResponse response) {

					if (response != null && response.data_list != null) {
						boolean result = false;
						for (AuthAccountListResponse.AuthAccount item : response.data_list) {
							if (item.beauth_status == 1) {
								result = true;
							}
						}

						if (result) {
							page.go(ACTION_SECURITY_UNLOCK_TIP);
						} else {
							securityLock();
						}
					}
				}

				@Override
				public void onFailure(ServiceException e) {
					super.onFailure(e);
				}
			});

		} else {
			securityLock();
		}
	}

	public void securityLock() {
		// Requests the opposite of allLockValid for all accounts. On success it reloads the whole
		// list, which recomputes the flag.
		GGuanJiaServerApi.switchAllAccountLock(page.getTag(), !allLockValid, new AbstractReqCallback<Void>() {

			@Override
			protected void onSuccess(Void response) {

				getAccounts();
			}
		});
	}

	private int getLockDrawable(boolean isLock) {
		return isLock ? R.drawable.icon_box_coupon_locked
				: R.drawable.icon_box_coupon_unlock;
	}

	private int getLoginDrawable(boolean isLock) {
		return isLock ? R.drawable.icon_box_login_locked
				: R.drawable.icon_box_login_unlock;
	}

}
