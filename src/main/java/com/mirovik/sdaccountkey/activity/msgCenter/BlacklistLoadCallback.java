/*
 * Collects one page of blacklist entries into the activity's list and asks for the next page. Page
 * 0 first empties the list so a reload starts fresh. Each result then advances pageIndex and calls
 * loadNextPage, so any stopping condition lies in that method.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import com.mirovik.sdaccountkey.http.ListCallback;

import java.util.List;

final class BlacklistLoadCallback implements ListCallback {
	final TXZMsgTalkBlacklistActivity activity;
	
	BlacklistLoadCallback(TXZMsgTalkBlacklistActivity act) {
		activity = act;
	}
	
	@Override
	public final void onListResult(int errorCode, String errorHint, List list) {
		if(activity.pageIndex == 0) {
			activity.blacklist.clear();
		}
		
		activity.blacklist.addAll(list);
		activity.pageIndex ++;
		activity.loadNextPage();
	}
}
