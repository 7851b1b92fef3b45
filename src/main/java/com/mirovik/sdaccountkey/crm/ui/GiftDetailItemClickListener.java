/*
 * Handles a tap on a gift sub-item row. For an enabled item, it makes that item the only checked
 * one, records its id on the detail screen's gift and enables the claim button.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.view.View;

import java.util.Iterator;

final class GiftDetailItemClickListener implements
		android.view.View.OnClickListener {

	final GiftDetailItemAdapter adapter;
	final int position;

	GiftDetailItemClickListener(GiftDetailItemAdapter giftdetailitemadapter,
			int i) {
		adapter = giftdetailitemadapter;
		position = i;
	}

	@Override
	public final void onClick(View view) {
		GiftDetailItem giftdetailitem = (GiftDetailItem) adapter
				.getItem(position);
		// Taps on disabled items change nothing.
		if (giftdetailitem.enabled) {
			for (Iterator iterator = adapter.items.iterator(); iterator
					.hasNext();) {
				GiftDetailItem giftdetailitem1 = (GiftDetailItem) iterator
						.next();
				giftdetailitem1.checked = false;
			}

			giftdetailitem.checked = true;

			// noticeTitle holds the id of the sub-item to be claimed.
			adapter.detail.gift.setNoticeTitle(giftdetailitem.id);
			adapter.notifyDataSetChanged();

			adapter.detail.accountButton.setEnabled(true);
		}
	}
}
