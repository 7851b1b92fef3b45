/*
 * Caches one account row's child views so that AccountAdapter can rebind a recycled row without
 * looking them up again.
 */
package com.mirovik.sdaccountkey.ui.gcoin;

import android.widget.ImageView;
import android.widget.TextView;

final class AccountViewHolder {
	final AccountAdapter adapter;
	TextView nameTextView;
	TextView countTextView;
	ImageView rechargeButton;
	ImageView transferButton;

	AccountViewHolder(AccountAdapter adapter) {
		this.adapter = adapter;
	}
}
