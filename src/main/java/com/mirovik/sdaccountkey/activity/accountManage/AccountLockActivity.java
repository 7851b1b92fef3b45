/*
 * Lists accounts under pinned section headers for the account-lock screen. Each onResume shows a
 * loading dialog and queries accounts through AccountBindPresenter. refreshList rebuilds the flat
 * accounts list as one placeholder entry named SPECIAL followed by everything in pendingAccounts,
 * groups it into section titles with start offsets, and installs a fresh adapter. Finally, the
 * account matching the shared TXZAccountBaseActivity.targetSndaId is moved to the end of the list
 * and scrolled into view, and that target is cleared.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

import android.view.LayoutInflater;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.service.account.AccountBindPresenter;
import com.mirovik.sdaccountkey.core.model.AccountInfo;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AccountLockActivity extends BaseActivity {
    protected AccountBindPresenter accountService;

    /**
     * Account name that marks the placeholder entry heading its own section; groupAccounts
     * compares names against it.
     */
    private static String specialGroupKey ="SPECIAL";
    private static String accountListTitle = "账号列表";
    /**
     * Flat list the adapter shows; refreshList clears and refills it on every call.
     */
    private final List accounts = new ArrayList(0);
    /**
     * Package-visible source list that refreshList copies after the SPECIAL placeholder.
     */
    final List pendingAccounts = new ArrayList(0);
    private Map groupedAccounts;
    private List groupTitles;
    private List groupOffsets;
    private AccountLockAdapter adapter;

    PinnedHeaderListView listView;


    private void loadAccounts() {
        showDialogLoading(getString(R.string.dlg_wait_title));
        accountService.queryAccounts(new AccountListCallback(this));
    }


    /**
     * Asks the presenter to sync accounts; AccountRefreshCallback receives the outcome.
     */
    final void refreshAccounts() {
        accountService.syncAccounts(new AccountRefreshCallback(this));
    }


    /**
     * Does nothing while targetSndaId is empty; otherwise every match is taken out and the last
     * one found is appended back, so a single match ends up as the last row.
     */
    private void removeDeletedAccount() {
        if (StringUtils.isNotEmpty(TXZAccountBaseActivity.targetSndaId)) {
            AccountInfo lastAccountInfo = null;
            Iterator iter = accounts.iterator();
            while (iter.hasNext()) {
                AccountInfo accountSimpleInfo = (AccountInfo) iter.next();
                if (accountSimpleInfo != null && TXZAccountBaseActivity.targetSndaId.equals(accountSimpleInfo.getSndaId())) {
                    iter.remove();
                    lastAccountInfo = accountSimpleInfo;
                }
            }
            if (lastAccountInfo != null) {
                // move the matching account to the end of the list and scroll to it
                accounts.add(lastAccountInfo);
                adapter.notifyDataSetChanged();
                listView.smoothScrollToPosition(accounts.size() - 1);
            }
            // Cleared after any attempt, matched or not, so the move and scroll happen at most
            // once per target.
            TXZAccountBaseActivity.targetSndaId = null;
        }
    }

    void setupActionBar() {
        initBackOfActionBar();
        initTitleOfActionBar("账号锁");
    }
    /**
     * Builds section titles in first-seen order, a map from title to its entries, and each
     * section's start index in the flat list. Every account name must be non-null, since equals is
     * called on it.
     */
    void groupAccounts(List record){
        int i;
        groupTitles = new ArrayList();
        groupOffsets = new ArrayList();
        groupedAccounts = new HashMap();
        for (i = 0; i < record.size(); i++) {
            if(((AccountInfo)record.get(i)).getAccountName().equals(specialGroupKey))
            {
                groupTitles.add(specialGroupKey);
                List t = new ArrayList();
                t.add(record.get(i));
                groupedAccounts.put(specialGroupKey, t);
            }
            else
            {
                if(groupTitles.contains(accountListTitle))
                    ((List)groupedAccounts.get(accountListTitle)).add(record.get(i));
                else
                {
                    groupTitles.add(accountListTitle);
                    List t = new ArrayList();
                    t.add(record.get(i));
                    groupedAccounts.put(accountListTitle, t);
                }
            }
        }
        // Offsets are running totals of section sizes: SPECIAL plus three accounts gives titles
        // [SPECIAL, 账号列表] and offsets [0, 1].
        int offset = 0;
        for(i=0;i<groupTitles.size();i++)
        {
            groupOffsets.add(offset);
            offset += ((List) groupedAccounts.get(groupTitles.get(i))).size();
        }
    }
    /**
     * Creates a new adapter on every call, from the current accounts, titles and offsets; the
     * adapter also serves as the scroll listener that keeps the pinned header in step.
     */
    void setupAdapter() {
        adapter = new AccountLockAdapter(this,accounts,groupTitles,groupOffsets);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(adapter);
        listView.setPinnedHeader(LayoutInflater.from(this).inflate(
                R.layout.expand_header, listView, false)
        );
    }
	/**
	 * Order matters: the list is filled, grouped and given a new adapter before
	 * removeDeletedAccount scrolls to a position in it.
	 */
	public void refreshList(){
		accounts.clear();
      // Placeholder whose only set field is the SPECIAL name, placed first so it forms the leading
      // section.
      AccountInfo t = new AccountInfo();
      t.setAccountName(specialGroupKey);
      accounts.add(t);
      accounts.addAll(pendingAccounts);
        groupAccounts(accounts);
      setupAdapter();
      adapter.notifyDataSetChanged();
      removeDeletedAccount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadAccounts();
    }

}
