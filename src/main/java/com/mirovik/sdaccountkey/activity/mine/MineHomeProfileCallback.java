/*
 * Relays a string API result to MineHomeFragment.handleProfileResult with the result code and
 * payload; the message argument is not passed on.
 */
package com.mirovik.sdaccountkey.activity.mine;

import com.mirovik.sdaccountkey.net.api.StringResultCallback;

final class MineHomeProfileCallback implements StringResultCallback {
	final MineHomeFragment fragment;
	
	MineHomeProfileCallback(MineHomeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onResult(int resultCode, String message, String result) {
		MineHomeFragment.handleProfileResult(this.fragment, resultCode, result);
	}
}
