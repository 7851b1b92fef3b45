/*
 * Holds the title view and radio button of one sub-gift row; it is stored as the row's tag so the
 * row can be reused.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.RadioButton;
import android.widget.TextView;

public final class GiftItemViewHolder {

	final GiftDetailItemAdapter adapter;

	public TextView titleView;
	public RadioButton radioButton;

	public GiftItemViewHolder(GiftDetailItemAdapter giftdetailitemadapter) {
		adapter = giftdetailitemadapter;
	}
}
