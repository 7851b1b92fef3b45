/*
 * On pull to refresh, reopens paging with tag 1 and reloads page 1 as request type 2.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class PullRefreshListener implements ActionCallback {
	final CRM_PreCalledBigClientList list;
	PullRefreshListener(CRM_PreCalledBigClientList list){
		this.list=list;
	}
	@Override
	public void perform() {
    	list.listView.setTag(1);
    	list.loadBookings(1, list.handler, 2);
	}

}
