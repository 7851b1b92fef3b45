/*
 * Forwards every tap on its view to the fragment's callCustomerService; the clicked view is
 * unused.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	DismissClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.callCustomerService();
	}
}
