/*
 * Forwards every tap on its view to openBankCardPage on the fragment given at construction.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class ClearClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	ClearClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.openBankCardPage();
	}
}
