/*
 * Loads the account list from CountryApi on every resume and shows it in a pinned-header list
 * split into groups. reloadAccounts rebuilds items as a placeholder SPECIAL entry followed by the
 * contents of accounts. groupItems then computes the group keys, the per-key lists and each
 * group's starting offset, and initAdapter hands these to a fresh AccountGroupAdapter.
 */
package com.mirovik.sdaccountkey.activity.loginCity;

import android.view.LayoutInflater;
import android.view.View;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.core.model.entity.AccountItem;
import com.mirovik.sdaccountkey.core.service.api.CountryApi;
import com.mirovik.sdaccountkey.ui.view.PinnedHeaderListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginCityProtectActivity extends BaseActivity
{
	/**
	 * Final so the list object is kept; its contents are what reloadAccounts copies after the
	 * placeholder.
	 */
	final List accounts = new ArrayList(0);
	private List items = new ArrayList(0);
	private List groupKeys;
	private List groupOffsets;
	private Map groupedItems;
	private static String accountListTitle = "\u8D26\u53F7\u5217\u8868";
	private static String specialGroupKey = "SPECIAL";
	protected PinnedHeaderListView listView;
	private CountryApi service;
	private AccountGroupAdapter adapter;

	/**
	 * Items of type "SPECIAL" go under specialGroupKey, and all others go into one group keyed by
	 * accountListTitle. A later SPECIAL item replaces the stored list and adds the key again.
	 * Example: [SPECIAL, A, B] gives keys [SPECIAL, accountListTitle] and offsets [0, 1].
	 */
	private void groupItems(List accountItems)
	{
		groupKeys = new ArrayList();
		groupOffsets = new ArrayList();
		groupedItems = new HashMap();
		for (int itemIdx = 0; itemIdx < accountItems.size(); itemIdx++)
		{
			if (((AccountItem) accountItems.get(itemIdx)).getType().equals("SPECIAL"))
			{
				groupKeys.add(specialGroupKey);
				List specialGroups = new ArrayList();
				specialGroups.add(accountItems.get(itemIdx));
				groupedItems.put(specialGroupKey, specialGroups);
			} else if (groupKeys.contains(accountListTitle))
			{
				((List) groupedItems.get(accountListTitle)).add(accountItems.get(itemIdx));
			} else
			{
				groupKeys.add(accountListTitle);
				List accountGroups = new ArrayList();
				accountGroups.add(accountItems.get(itemIdx));
				groupedItems.put(accountListTitle, accountGroups);
			}
		}

		// Each offset is the running total of the sizes of the groups before it.
		int itemCount = 0;
		for (int groupIdx = 0; groupIdx < groupKeys.size(); groupIdx++)
		{
			groupOffsets.add(Integer.valueOf(itemCount));
			itemCount += ((List) groupedItems.get(groupKeys.get(groupIdx))).size();
		}

	}

	/**
	 * Creates a new CountryApi on every load; AccountLoadCallback receives the reply.
	 */
	private void loadAccounts()
	{
		service = new CountryApi(this);
		service.queryAccounts(new AccountLoadCallback(this));
	}

	/**
	 * groupItems must run before initAdapter, because the adapter is built from groupKeys and
	 * groupOffsets. Each reload also inflates a new pinned header.
	 */
	final void reloadAccounts()
	{
		items.clear();
		AccountItem firstGroup = new AccountItem();
		firstGroup.setType(specialGroupKey);
		items.add(firstGroup);
		items.addAll(accounts);
		groupItems(items);
		initAdapter();
		adapter.notifyDataSetChanged();
		onAccountsLoaded();
	}

	private void onAccountsLoaded()
	{
	}

	private void initAdapter()
	{
		adapter = new AccountGroupAdapter(this, items, groupKeys, groupOffsets);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		View pinnedHeaderView = LayoutInflater.from(this).inflate(2130903075, listView, false);
		listView.setPinnedHeader(pinnedHeaderView);
	}

	protected void initializeUi()
	{
		initTitleOfActionBar("\u767B\u5F55\u5730\u4FDD\u62A4");
		initBackOfActionBar();
	}

	/**
	 * Reloads on every return to the foreground, showing the loading dialog first.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		showDialogLoading("\u6B63\u5728\u52A0\u8F7D......");
		loadAccounts();
		
	}


}
