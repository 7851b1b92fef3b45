/*
 * Builds the consume-protection account list: one placeholder entry of type "SPECIAL" followed by
 * the entries in extraAccounts, split into sections for a pinned-header list. onResume shows a
 * loading dialog and, if the network check passes, asks ConsumeProtectService to load the account
 * list with an AccountListCallback. loadData rebuilds accountList, groups it, builds a new adapter
 * over accountList, groupNames and groupOffsets, then moves the entry matching
 * TXZAccountBaseActivity.defaultText to the end. groupAccounts must run before setupAdapter,
 * because the adapter receives the lists it fills.
 */
package com.mirovik.sdaccountkey.activity.consume;

import android.view.LayoutInflater;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.accountManage.TXZAccountBaseActivity;
import com.mirovik.sdaccountkey.business.model.consume.AccountEntry;
import com.mirovik.sdaccountkey.business.net.request.consume.ConsumeProtectService;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;
import com.quararex.whq.android.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConsumeProtectActivity extends BaseActivity {

	protected PinnedHeaderListView headerListView;

	private PinnedAccountAdapter adapter;
	private List groupNames;
	private List groupOffsets;
	private Map groupedItems;
	/**
	 * updateCurrentAccount reorders this list after the adapter has been built over it, then calls
	 * notifyDataSetChanged.
	 */
	private List accountList = new ArrayList(0);
	private static String specialGroupKey = "SPECIAL";
	private static String accountListLabel = "账号列表";
	final List extraAccounts = new ArrayList(0);

	// Splits the entries into the "SPECIAL" section and the account list
	// section and records the start position of every section.
	private void groupAccounts(List accounts) {

		groupNames = new ArrayList();
		groupOffsets = new ArrayList();
		groupedItems = new HashMap();

		for (int i = 0; i < accounts.size(); ++i) {
			AccountEntry account = (AccountEntry) accounts.get(i);
			// A second SPECIAL entry would add the key to groupNames again and replace its
			// one-item list.
			if (account.getType().equals("SPECIAL")) {
				groupNames.add(specialGroupKey);

				List amap = new ArrayList();
				amap.add(accounts.get(i));

				groupedItems.put(specialGroupKey, amap);
				continue;
			}

			// Every non-special entry lands in one section, created by the first such entry.
			if (groupNames.contains(accountListLabel)) {
				List amap = (List) groupedItems.get(accountListLabel);
				amap.add(accounts.get(i));
				continue;
			}
			groupNames.add(accountListLabel);

			List amap = new ArrayList();
			amap.add(accounts.get(i));

			groupedItems.put(accountListLabel, amap);
		}

		// Offsets are the running total of earlier section sizes. For example, one SPECIAL entry
		// and three accounts give offsets [0, 1].
		int total = 0;
		for (int i = 0; i < groupNames.size(); ++i) {
			groupOffsets.add(Integer.valueOf(total));
			total += ((List) groupedItems.get(groupNames.get(i))).size();
		}
	}

	protected void initActionBar() {
		initBackOfActionBar();
		initTitleOfActionBar("消费保护");
	}

	protected void loadData() {
		// Clearing first keeps repeated loads from duplicating entries.
		this.accountList.clear();

		AccountEntry specialEntry = new AccountEntry();
		specialEntry.setType("SPECIAL");
		this.accountList.add(specialEntry);

		this.accountList.addAll(extraAccounts);
		groupAccounts(this.accountList);
		setupAdapter();
		adapter.notifyDataSetChanged();
		updateCurrentAccount();
	}

	// Moves the newly added account to the end of the list and scrolls to it.
	private void updateCurrentAccount() {
		// defaultText is static and shared with TXZAccountBaseActivity. It is cleared below, so
		// the move happens once per value.
		if ((StringUtils.isNotEmpty(TXZAccountBaseActivity.defaultText))) {
			AccountEntry newAddEntryTemp = null;

			// Removal goes through the iterator so the list can change during the loop. If several
			// entries match, all are removed and only the last one found is added back.
			for (Iterator it = this.accountList.iterator(); it.hasNext();) {
				AccountEntry entry = (AccountEntry) it.next();
				if ((entry != null)
						&& (TXZAccountBaseActivity.defaultText
								.equals(entry.getAccount()))) {
					it.remove();
					newAddEntryTemp = entry;
				}
			}

			if (newAddEntryTemp != null) {
				this.accountList.add(newAddEntryTemp);
				adapter.notifyDataSetChanged();
				headerListView.smoothScrollToPosition(accountList.size() - 1);
			}

			// Cleared even when no entry matched.
			TXZAccountBaseActivity.defaultText = null;
		}
	}

	private void setupAdapter() {
		adapter = new PinnedAccountAdapter(this, this.accountList,
				groupNames, groupOffsets);
		headerListView.setAdapter(adapter);
		headerListView.setOnScrollListener(adapter);
		headerListView.setPinnedHeader((LayoutInflater.from(this).inflate(
				R.layout.pushed_view, headerListView, false)));
	}

	@Override
	protected void onResume() {
		super.onResume();
		showDialogLoading("正在加载......");
		loadAccountList();
	}

	private void loadAccountList() {
		// With no network the dialog is hidden and no request is sent.
		if (!chkNetworkValid()) {
			hideProgressDialog();
			return;
		}

		new ConsumeProtectService(this).loadAccountList(
				new AccountListCallback(this));
	}
}
