/*
 * View model for a single account's detail page, loaded for the account id given to its
 * constructor. initData calls getAccount, which fetches lock status and shows the first returned
 * item. It then either reports security mode or fetches scores and merges them into the items.
 * Every branch of that chain, success or failure, ends with ACTION_SHOW_INSPECTION and one of the
 * INSPECTION_STATUS codes. Click handlers either send a plain action to the page or first query
 * authorised accounts to choose between a tip action and a direct one. Switching the static
 * password lock ends, on success, by calling getAccount again so the bound fields show the
 * server's new state.
 */
package com.mirovik.sdaccountkey.business.account.detail;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.business.account.manage.AccountScoreResponse;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.model.AuthAccountListResponse;
import com.mirovik.sdaccountkey.model.HighSecurity;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;
import com.mirovik.sdaccountkey.service.NetworkServiceApi;

import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountDetailViewModel extends PageWrapper {

    /**
     * Action keys passed to page.go; the hosting page decides what each one does.
     */
    public static final String ACTION_CHANGE_PWD = "change_pwd";

    public static final String ACTION_GO_MODIFY_REAL_NAME = "go_modify_real_name";

    public static final String ACTION_SHOW_INSPECTION = "show_inspection";

    public static final String ACTION_GO_SMS = "go_sms";

    public static final String ACTION_SHOW_PWD_LOCK_TIP = "show_account_lock_tip";

    public static final String ACTION_SHOW_CHANGE_PWD_TIP = "change_pwd_tip";

    public static final String ACTION_SHOW_CLOSE_PWD_LOCK_TIP = "show_close_pwd_tip";

    public static final String ACTION_GO_ACCOUNT_LOCK = "account_lock";

    /**
     * Status codes sent as the second argument of ACTION_SHOW_INSPECTION; the inspect view model
     * declares the same values.
     */
    public static final int INSPECTION_STATUS_CHANGE = 0;

    public static final int INSPECTION_STATUS_RATE = 1;

    public static final int INSPECTION_STATUS_NO_RATE = 2;

    public static final int INSPECTION_STATUS_SECURITY_MODE = 3;

    /**
     * Account id from the constructor, sent with every lock-status, score and lock-switch request.
     */
    private String mSndaId;

    private boolean mSecurityMode;

    /**
     * Lowest matched score from the last score response; reset to 100, so if no id matches it
     * stays 100, and scores 80 and 60 give 60.
     */
    public int minScore;

    /**
     * Item being shown; null until the first non-empty lock-status response, which is why the
     * getters fall back to false or an empty name.
     */
    private AccountLockStatusResponse.AccountLockItem mAccountLockItem;

    @Bindable
    public int protectDays = 0;

    private int mBalance;

    /**
     * Binds each AccountLockItem row to item_account_inspect and passes this view model as the
     * viewModel extra so a row can call back into it.
     */
    private OnItemBindClass itemBindClass = new OnItemBindClass<Object>()
            .map(AccountLockStatusResponse.AccountLockItem.class, (itemBinding, position, item) ->
                    itemBinding.clearExtras()
                            .set(BR.item, R.layout.item_account_inspect)
                            .bindExtra(BR.viewModel, AccountDetailViewModel.this));

    @Bindable
    public OnItemBindClass getItemBinding() {
        return itemBindClass;
    }

    public void setItemBinding(OnItemBindClass itemBindClass) {
        this.itemBindClass = itemBindClass;
        notifyPropertyChanged(BR.itemBinding);
    }

    /**
     * Only stores values; no request runs until initData.
     */
    public AccountDetailViewModel(String sdoUid, boolean securityMode, int balance) {
        this.mSndaId = sdoUid;
        this.mSecurityMode = securityMode;
        this.mBalance = balance;
    }

    @Override
    protected void initData() {
        getAccount();
    }

    @Bindable
    public boolean getStaticLock() {
        // False before data arrives or when no lock status was derived; true only when the derived
        // status reports a password lock.
        return mAccountLockItem != null && mAccountLockItem.lockStatus != null && mAccountLockItem.lockStatus.isPwdLocked();
    }

    @Bindable
    public String getName() {
        if (mAccountLockItem == null) {
            return "";
        }
        return mAccountLockItem.displayName;
    }

    @Bindable
    public String getBalance() {
        return "点券: " + mBalance;
    }

    /**
     * Notifies all three bound properties so views re-read them after the item is replaced.
     */
    private void setAccount(AccountLockStatusResponse.AccountLockItem item) {
        mAccountLockItem = item;
        notifyPropertyChanged(com.mirovik.bender.binding.BR.staticLock);
        notifyPropertyChanged(BR.name);
        notifyPropertyChanged(BR.balance);
    }

    public void getAccount() {
        GGuanJiaServerApi.getAccountLockStatus(page.getTag(), mSndaId, new AbstractReqCallback<AccountLockStatusResponse>(page) {
            @Override
            protected void onSuccess(AccountLockStatusResponse response) {
                // An empty or missing list leaves the previously shown item in place and reports
                // the no-rate status.
                if (response == null || response.accountLock == null || response.accountLock.isEmpty()) {
                    page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
                } else {
                    // Only the first item is displayed, but the whole list is still handed to the
                    // score merge below.
                    AccountLockStatusResponse.AccountLockItem item = response.accountLock.get(0);
                    // Derives the lock status before setAccount notifies, so getStaticLock reads
                    // the new status when views refresh.
                    item.generateLockStatus();
                    setAccount(item);
                    setProtectDays(response.protectedDay);
                    // In security mode the score request is skipped entirely.
                    if (mSecurityMode) {
                        page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_SECURITY_MODE, null);
                    } else {
                        getAccountScore(response.accountLock);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                // Runs after the base failure handling so the page still leaves its loading state
                // with a status.
                page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
            }
        });
    }

    private void getAccountScore(List<AccountLockStatusResponse.AccountLockItem> itemList) {
        GGuanJiaServerApi.getAccountScore(page.getTag(), mSndaId, new AbstractReqCallback<AccountScoreResponse>(page) {
            @Override
            protected void onSuccess(AccountScoreResponse data) {
                if (data == null || data.getScore() == null) {
                    page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
                } else {
                    // Reset on each response so a minimum from an earlier load does not carry
                    // over.
                    minScore = 100;
                    // Compares every item with every score entry without breaking out, so with
                    // duplicate ids the last matching entry's balance and score remain, while
                    // minScore takes the lowest of them all.
                    for (AccountLockStatusResponse.AccountLockItem item0 : itemList) {

                        for (AccountLockStatusResponse.AccountLockItem item1 : data.getScore()) {
                            if (item0.sndaId.equals(item1.sndaId)) {
                                item0.balance = item1.balance;
                                item0.score = item1.score;
                                if (minScore > item1.score) {
                                    minScore = item1.score;
                                }
                            }
                        }

                    }
                    // Reports the change status even when no ids matched and minScore is still
                    // 100.
                    page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_CHANGE, null);
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
            }
        });
    }

    /**
     * Formats the day count as display text, e.g. 30 becomes 已保护30天.
     */
    public String getProtectDays() {
        return "已保护" + protectDays + "天";
    }

    public void setProtectDays(int protectDays) {
        this.protectDays = protectDays;
        notifyPropertyChanged(BR.protectDays);
    }

    public boolean isSecurityMode() {
        return mSecurityMode;
    }

    /**
     * If any authorised account has beauth_status 1, the page shows the change-password tip;
     * otherwise it goes straight to changing the password.
     */
    public void onChangePwdClick() {
        NetworkServiceApi.queryAuthAccountList4Check(page.getTag(), new AbstractReqCallback<AuthAccountListResponse>() {
            @Override
            protected void onSuccess(AuthAccountListResponse res) {
                // A null response or list triggers no navigation at all.
                if (res != null && res.data_list != null) {
                    boolean flag = false;
                    for (AuthAccountListResponse.AuthAccount acc : res.data_list) {
                        if (acc.beauth_status == 1) {
                            flag = true;
                        }
                    }
                    if (flag) {
                        page.go(ACTION_SHOW_CHANGE_PWD_TIP);

                    } else {
                        page.go(ACTION_CHANGE_PWD);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
            }
        });
    }


    /**
     * Returns an empty string for both a null id and an empty id.
     */
    public String getSndaId() {
        return TextUtils.isEmpty(mSndaId) ? "" : mSndaId;
    }

    public void onAccountLockClick() {
        page.go(ACTION_GO_ACCOUNT_LOCK);
    }

    /**
     * When the password lock is on, the same authorised-account check picks between two tip
     * actions; when it is off, the lock is opened at once with no check.
     */
    public void onSwitchStaticPwdClick() {
        if (getStaticLock()) {
            NetworkServiceApi.queryAuthAccountList4Check(page.getTag(), new AbstractReqCallback<AuthAccountListResponse>() {
                @Override
                protected void onSuccess(AuthAccountListResponse res) {
                    if (res != null && res.data_list != null) {
                        boolean flag = false;
                        for (AuthAccountListResponse.AuthAccount account : res.data_list) {
                            if (account.beauth_status == 1) {
                                flag = true;
                            }
                        }
                        if (flag) {
                            page.go(ACTION_SHOW_PWD_LOCK_TIP);

                        } else {
                            page.go(ACTION_SHOW_CLOSE_PWD_LOCK_TIP);
                        }
                    }
                }

                @Override
                public void onFailure(ServiceException exception) {
                    super.onFailure(exception);
                }
            });
        } else {
            changeStaticPwdLock(true);
        }
    }

    public void onModifyRealNameClick() {
        page.go(ACTION_GO_MODIFY_REAL_NAME);
    }

    /**
     * Closes the lock directly only when the server reports it is allowed; a refusal, a null body
     * or a failure all send the page to SMS verification.
     */
    public void securityCheck() {
        GGuanJiaServerApi.getLoginType(page.getTag(), new AbstractReqCallback<HighSecurity>(page) {
            @Override
            protected void onSuccess(HighSecurity highSecurity) {
                if (highSecurity != null && highSecurity.getIsAllow()) {
                    changeStaticPwdLock(false);
                } else {
                    page.go(ACTION_GO_SMS);
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                page.go(ACTION_GO_SMS);
            }
        });
    }

    /**
     * Sends a one-element list holding this account's id; on success getAccount reloads so
     * staticLock and the other bound fields reflect the switch.
     */
    public void changeStaticPwdLock(boolean open) {
        GGuanJiaServerApi.switchStaticPwdLock(page.getTag(), open, Collections.singletonList(mSndaId), "0", new AbstractReqCallback<Void>() {
            @Override
            protected void onSuccess(Void data) {
                getAccount();
            }
        });
    }
}
