/*
 * Forwards every tap on its view to openGcoinPage on the fragment given at construction.
 */
package com.mirovik.sdaccountkey.activity.mine;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
	final MineHomeFragment_ fragment;
	
	EditClickListener(MineHomeFragment_ fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onClick(View view) {
		this.fragment.openGcoinPage();
	}
}
