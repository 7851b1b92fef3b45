/*
 * Shows the users blocked from private messages. onCreate wires an adapter over blockedList, shows
 * the empty state, then shows a loading dialog and starts BlacklistLoadTask. refreshView swaps
 * between the empty view and the list. removeUser drops every entry matching an id and refreshes.
 */
package com.mirovik.sdaccountkey.ui.msgCenter;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.mirovik.sdaccountkey.ui.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * GAsk私信黑名单列表
 */
public class TXZMsgTalkBlacklistActivity extends BaseActivity {
	static final String TAG = TXZMsgTalkBlacklistActivity.class.getSimpleName();

	private BlacklistAdapter blacklistAdapter = null;
	/**
	 * Final and handed to the adapter, so it is changed in place rather than replaced.
	 */
	final List blockedList = new ArrayList(0);
	private RelativeLayout emptyView = null;
	private ListView listView = null;

	/** 根据黑名单是否为空切换空白提示与列表 */
	public final void refreshView() {
		// The adapter is notified only when the list is not empty.
		if (blockedList.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
			listView.setVisibility(View.GONE);
		} else {
			emptyView.setVisibility(View.GONE);
			listView.setVisibility(View.VISIBLE);

			blacklistAdapter.notifyDataSetChanged();
		}
	}

	public final void removeUser(String userId) {
		// A null id changes nothing and skips the refresh.
		if (null != userId) {
			for (Iterator it = blockedList.iterator(); it.hasNext();) {
				TalkUser talkUser = (TalkUser) it.next();

				if (talkUser != null
						&& userId.equals(talkUser.getUserId())) {
					// Removing through the iterator lets the loop delete every entry with the id,
					// not just the first; null entries are skipped.
					it.remove();
				}
			}

			refreshView();
		}
	}

	@Override
	public void onClick(View paramView) {
		super.onClick(paramView);
		paramView.getId();
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		Log.d(TAG, "onCreate start ...");
		super.onCreate(paramBundle);

		setContentView(2130903255);

		// actionBar 定制
		initBackOfActionBar();
		initTitleOfActionBar("私信黑名单");

		emptyView = (RelativeLayout) findViewById(2131166326);
		blacklistAdapter = new BlacklistAdapter(
				TXZMsgTalkBlacklistActivity.this, blockedList);
		listView = (ListView) findViewById(2131166327);
		listView.setAdapter(blacklistAdapter);

		// Before the load task fills the list, this shows the empty view.
		refreshView();

		showDialogLoading(getString(2131296901));
		new BlacklistLoadTask(this).execute(new String[0]);
	}

}
