/*
 * On a tap, opens the privilege shown on the pager's current page through
 * MinePrivilegeActivity.openPrivilege.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

import com.mirovik.sdaccountkey.model.GameActivity;

final class PagerItemClickListener implements View.OnClickListener {
	final PrivilegePagerAdapter pagerAdapter;
	
	PagerItemClickListener(PrivilegePagerAdapter pagerAdapter) {
		this.pagerAdapter = pagerAdapter;
	}
	
	@Override
	public final void onClick(View view) {
		MinePrivilegeActivity activity = this.pagerAdapter.activity;
		// The size check avoids indexing an empty list. The item is chosen by the pager's current
		// page, not by which view was tapped.
		if (activity.pagerPrivileges.size() > 0) {
			GameActivity activityRecord = (GameActivity) activity.pagerPrivileges.get(activity.pager.getCurrentItem());
			MinePrivilegeActivity.openPrivilege(activity, activityRecord);
		}
	}
}
