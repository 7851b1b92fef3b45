/*
 * Retries loading the tracked-events list by calling reloadEvents with the activity's
 * refreshHandler.
 */
package com.mirovik.sdaccountkey.crm.ui;

import com.mirovik.sdaccountkey.gask.widget.ActionCallback;

final class EventListRetryListener implements ActionCallback {
	final CRM_EventListactivity activity;

	EventListRetryListener(CRM_EventListactivity ac) {
		this.activity = ac;
	}

	@Override
	public final void perform() {
		CRM_EventListactivity.reloadEvents(activity, activity.refreshHandler);
	}
	
}
