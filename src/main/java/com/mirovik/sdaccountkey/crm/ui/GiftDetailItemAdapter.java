/*
 * Lists a gift's sub-items as rows with a title and a radio button, reading each GiftDetailItem's
 * checked and enabled flags. Every bind attaches a fresh click listener for that row's position.
 * That listener updates the shared items list and redraws the rows through this adapter.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;

final class GiftDetailItemAdapter extends BaseAdapter {

	final CRM_GiftDetail detail;
	ArrayList items;
	LayoutInflater inflater;

	GiftDetailItemAdapter(CRM_GiftDetail giftDetail, Context context,
			ArrayList arraylist) {
		super();
		detail = giftDetail;
		items = arraylist;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public final long getItemId(int i) {
		// The item id string is parsed as a long, so a non-numeric id throws
		// NumberFormatException.
		return Long.valueOf(((GiftDetailItem) items.get(i)).id).longValue();
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		GiftItemViewHolder giftitemviewholder = new GiftItemViewHolder(this);
		if (view == null) {
			view = inflater.inflate(R.layout.activity_gift_item, null);
			giftitemviewholder.titleView = (TextView) view
					.findViewById(R.id.titleView);
			giftitemviewholder.radioButton = (RadioButton) view
					.findViewById(R.id.radioButton0);
			view.setTag(giftitemviewholder);
		} else {
			// A recycled row already holds its view references in its tag.
			giftitemviewholder = (GiftItemViewHolder) view.getTag();
		}
		giftitemviewholder.titleView
				.setText(((GiftDetailItem) items.get(i)).title);
		giftitemviewholder.radioButton
				.setChecked(((GiftDetailItem) items.get(i)).checked);

		// Disabled rows get grey text and enabled rows get blue text.
		if (!((GiftDetailItem) items.get(i)).enabled) {
			giftitemviewholder.titleView.setTextColor(Color
					.parseColor("#a5a5a5"));
		} else {
			giftitemviewholder.titleView.setTextColor(Color
					.parseColor("#3699dc"));

		}

		// Set again on each bind, since a recycled row may now stand for a different position.
		view.setOnClickListener(new GiftDetailItemClickListener(this, i));
		return view;
	}
}
