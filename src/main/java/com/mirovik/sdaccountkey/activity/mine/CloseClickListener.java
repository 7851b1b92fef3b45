/*
 * Forwards every tap on its view to the fragment's openMessageCenter; the clicked view is unused.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	CloseClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.openMessageCenter();
	}
}
