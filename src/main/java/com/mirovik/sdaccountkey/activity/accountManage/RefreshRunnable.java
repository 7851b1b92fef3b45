/*
 * Posted by HideDialogRefreshClickListener; when the handler runs it, it redraws the activity's
 * switch states.
 */
package com.mirovik.sdaccountkey.activity.accountManage;

final class RefreshRunnable implements Runnable {
	final HideDialogRefreshClickListener parent;
	RefreshRunnable( HideDialogRefreshClickListener hidedialogrefreshclicklistener )
	{
		parent = hidedialogrefreshclicklistener;
	}
	
	public final void run() {
		parent.activity.refreshSwitchStates();
	}
}
