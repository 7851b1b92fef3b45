/*
 * Retries the active-events load from page 1 through the activity's refreshHandler. It first sets
 * the list tag to 2, so scroll-triggered loads stay off while the retry runs.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class AllActiveListRetryListener implements ActionCallback {
	final CRM_AllActiveList activity;

	AllActiveListRetryListener(CRM_AllActiveList ac) {
		this.activity = ac;
	}

	@Override
	public final void perform() {
		activity.listView.setTag(2);
		activity.loadActives(1, activity.refreshHandler, 2);
	}
	
}
