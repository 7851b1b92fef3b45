/*
 * Caches the delete button, image, title and badge views of one GiftListAdapter row, tied to that
 * adapter at construction.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GiftViewHolder {
	
	public ImageView deleteButton;
	public ImageView image;
	public TextView title;
	public ImageView badge;
	final GiftListAdapter adapter;
	
	public GiftViewHolder(GiftListAdapter giftlistadapter) {
		super();
		adapter = giftlistadapter;
	}	
}
