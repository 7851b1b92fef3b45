/*
 * Forwards every tap on its view to openPrivilegePage on the fragment given at construction.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class ShowListClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	ShowListClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.openPrivilegePage();
	}
}
