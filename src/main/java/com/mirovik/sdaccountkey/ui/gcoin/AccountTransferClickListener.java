/*
 * Handles a click on a row's transfer button by sending an OPT_TYPE_ACCOUNT_TRANSFER message to
 * the adapter's Handler, with the row's SwitchConfig as msg.obj. The Handler does the actual work
 * on its own looper thread.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.os.Message;
import android.view.View;

import com.mirovik.sdaccountkey.data.contact.SwitchConfig;

final class AccountTransferClickListener implements View.OnClickListener {
	final AccountAdapter adapter;
	final SwitchConfig account;

	AccountTransferClickListener(AccountAdapter adapter, SwitchConfig account) {
		this.adapter = adapter;
		this.account = account;
	}

	@Override
	public final void onClick(View v) {
		Message msg = adapter.handler.obtainMessage();
		msg.what = TXZGCoinFragment.OPT_TYPE_ACCOUNT_TRANSFER;
		msg.obj = account;
		adapter.handler.sendMessage(msg);
	}
}
