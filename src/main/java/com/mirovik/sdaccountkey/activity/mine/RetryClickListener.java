/*
 * Forwards every tap on its view to openModifyName on the fragment given at construction.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	RetryClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.openModifyName();
	}
}
