/*
 * View model for the inspection page covering the accounts returned for an empty id. initData
 * calls getAccount, which sets protect days and, for a non-empty list, calls getAccountScore. That
 * method derives each item's lock status, decides security mode, merges scores, replaces the
 * observable rows and sends ACTION_SHOW_INSPECTION with a status code. mSecurityMode and minScore
 * are written by that response and read by the row helpers getBackgroundResource and getRiskColor.
 * Until a response arrives, those helpers follow the security-mode branch.
 */
package com.mirovik.sdaccountkey.business.account.inspect;

import android.graphics.Color;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;

import com.mirovik.bender.binding.BR;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.app.AppConfigManager;
import com.mirovik.sdaccountkey.business.account.manage.AccountScoreResponse;
import com.mirovik.sdaccountkey.business.model.AccountLockStatusResponse;
import com.mirovik.sdaccountkey.common.binding.PageWrapper;
import com.mirovik.sdaccountkey.common.network.AbstractReqCallback;
import com.mirovik.sdaccountkey.common.network.ServiceException;
import com.mirovik.sdaccountkey.service.GGuanJiaServerApi;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

public class AccountInspectViewModel extends PageWrapper {

    public static final String ACTION_SHOW_INSPECTION = "show_inspection";

    public static final String ACTION_GO_BIND = "bind";

    public static final String ACTION_GO_DETAIL = "go_detail";

    public static final String ACTION_RE_INSPECT = "re_inspect";

    private static final String TIP_URL = "https://app-static.example/cdn/appFile/help/safe_guild.html";

    public static final int INSPECTION_STATUS_CHANGE = 0;

    public static final int INSPECTION_STATUS_RATE = 1;

    public static final int INSPECTION_STATUS_NO_RATE = 2;

    public static final int INSPECTION_STATUS_SECURITY_MODE = 3;

    /**
     * Starts true and is recomputed on each score response; it stays true only if every item is
     * both login-locked and balance-locked.
     */
    private boolean mSecurityMode = true;

    public int minScore;

    /**
     * Rows bound to the list; they are replaced in full after each score merge and cleared when
     * the server returns an empty list.
     */
    public ObservableArrayList<AccountLockStatusResponse.AccountLockItem> data = new ObservableArrayList<>();

    private OnItemBindClass itemBindClass = new OnItemBindClass<Object>()
            .map(AccountLockStatusResponse.AccountLockItem.class, (itemBinding, position, item) ->
                    itemBinding.clearExtras()
                            .set(BR.item, R.layout.item_account_inspect)
                            .bindExtra(BR.viewModel, AccountInspectViewModel.this));

    @Bindable
    public OnItemBindClass getItemBinding() {
        return itemBindClass;
    }

    public void setItemBinding(OnItemBindClass itemBindClass) {
        this.itemBindClass = itemBindClass;
        notifyPropertyChanged(BR.itemBinding);
    }

    @Override
    protected void initData() {
        getAccount();
    }

    public void getAccount() {
        // Passes an empty account id, where the detail view model passes a single account's id.
        GGuanJiaServerApi.getAccountLockStatus(page.getTag(), "", new AbstractReqCallback<AccountLockStatusResponse>(page) {
            @Override
            protected void onSuccess(AccountLockStatusResponse response) {
                // An empty, non-null list sets protect days, clears the rows and shows the no-rate status.
                if (response == null || response.accountLock == null) {
                    page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
                } else {
                    setProtectDays(response.protectedDay);
                    if (!response.accountLock.isEmpty()) {
                        getAccountScore(response.accountLock);
                    } else {
                        AccountInspectViewModel.this.data.clear();
                        page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
            }
        });
    }

    private void getAccountScore(List<AccountLockStatusResponse.AccountLockItem> itemList) {
        GGuanJiaServerApi.getAccountScore(page.getTag(), "", new AbstractReqCallback<AccountScoreResponse>(page) {
            @Override
            protected void onSuccess(AccountScoreResponse data) {
                if (data == null || data.getScore() == null) {
                    page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
                } else {
                    // Both values are reset before the loop; one item without both locks turns
                    // security mode off, e.g. a login-locked but not balance-locked item among
                    // locked ones gives false.
                    mSecurityMode = true;
                    minScore = 100;
                    for (AccountLockStatusResponse.AccountLockItem item0 : itemList) {
                        // Derives the lock status only when raw lock data exists and it has not
                        // been derived yet, so a reused item is not recomputed.
                        if (item0.lock != null && item0.lockStatus == null) {
                            item0.generateLockStatus();
                        }
                        if (item0.lockStatus == null || !item0.lockStatus.isLoginLocked() || !item0.lockStatus.isBalanceLocked()) {
                            mSecurityMode = false;
                        }
                        for (AccountLockStatusResponse.AccountLockItem item1 : data.getScore()) {
                            if (item0.sndaId.equals(item1.sndaId)) {
                                item0.balance = item1.balance;
                                item0.score = item1.score;
                                if (minScore > item1.score) {
                                    minScore = item1.score;
                                }
                                // Stops at the first score entry with the same id, so a later
                                // duplicate is ignored.
                                break;
                            }
                        }

                    }
                    // Clear and addAll make the rows reflect only this response; the observable
                    // list notifies the bound adapter.
                    AccountInspectViewModel.this.data.clear();
                    AccountInspectViewModel.this.data.addAll(itemList);
                    if (mSecurityMode) {
                        page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_SECURITY_MODE, null);
                    } else {
                        page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_CHANGE, null);
                    }
                }
            }

            @Override
            public void onFailure(ServiceException exception) {
                super.onFailure(exception);
                page.go(ACTION_SHOW_INSPECTION, INSPECTION_STATUS_NO_RATE, null);
            }
        });
    }

    @Bindable
    public int protectDays = 0;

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
     * Security mode always gives blue; otherwise 100 and above is green, 50 to 99 is orange and
     * below 50 is red, so a score of 75 gives orange.
     */
    public int getBackgroundResource(int score) {
        if (mSecurityMode) {
            return R.drawable.shape_bg_oval_blue;
        } else {
            if (score >= 100) {
                return R.drawable.shape_bg_oval_green;
            } else if (score >= 50) {
                return R.drawable.shape_bg_oval_orange;
            } else {
                return R.drawable.shape_bg_oval_red;
            }
        }
    }

    /**
     * Black only in security mode with a score of 100 or more; otherwise 50 and above gives
     * #ffd430 and lower gives #fc2a35, so security mode with a score of 80 gives #ffd430.
     */
    public int getRiskColor(int score) {
        if (mSecurityMode && score >= 100) {
            return Color.BLACK;
        } else {
            if (score >= 50) {
                return Color.parseColor("#ffd430");
            } else {
                return Color.parseColor("#fc2a35");
            }
        }
    }

    public void onReInspectClick() {
        page.go(ACTION_RE_INSPECT);
    }

    public void onItemClick(AccountLockStatusResponse.AccountLockItem item) {
        // Passes the clicked item as the action's argument so the page can open its detail.
        page.go(ACTION_GO_DETAIL, item, null);
    }

    public void onTipClick() {
        // Uses the configured domain plus the help path when the config item exists, and falls
        // back to TIP_URL when it is null.
        AppConfigManager.getInstance().queryAppConfig("daoyu_app_static_domain", item -> {
            String url = TIP_URL;
            if (item != null) {
                url = item.value + "/cdn/appFile/help/safe_guild.html";
            }
            page.goUrl(url);
        });
    }

    public void onBindAccountClick() {
        page.go(ACTION_GO_BIND);
    }

}
