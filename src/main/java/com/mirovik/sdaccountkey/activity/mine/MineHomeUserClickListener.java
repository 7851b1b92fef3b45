/*
 * On any click, calls the fragment's handleUserClick and then finishUserClick, always in that
 * order.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class MineHomeUserClickListener implements View.OnClickListener {
	final MineHomeFragment fragment;
	
	MineHomeUserClickListener(MineHomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		MineHomeFragment.handleUserClick(this.fragment);
		MineHomeFragment.finishUserClick(this.fragment);
	}
}
