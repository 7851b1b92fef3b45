/*
 * Lists ItemInfo gifts with an image, a title and a badge, plus a delete button on each row in
 * edit mode. toggleEditMode only flips the flag, and getView reads it on each bind to show or hide
 * the delete button and to attach or clear the row click. Every bind gives the delete button a
 * GiftItemClickListener that carries the activity, which its confirmation dialog needs.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.crm.model.ItemInfo;
import com.viewquery.ImageLoader2;

import java.util.ArrayList;

public final class GiftListAdapter extends BaseAdapter {

	/**
	 * toggleEditMode does not call notifyDataSetChanged, so rows already on screen change only
	 * when they are rebound.
	 */
	public boolean editMode;
	Context context;
	private LayoutInflater inflater;
	ArrayList items;
	BaseActivity activity;

	public GiftListAdapter(Context context, ArrayList arraylist) {
		super();
		editMode = false;
		this.context = context;
		inflater = LayoutInflater.from(context);
		items = arraylist;
	}

	public GiftListAdapter(Context context, ArrayList items, BaseActivity activity) {
		super();
		editMode = false;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
		this.activity = activity;
	}


	public final ItemInfo getItemAt(int i) {
		return (ItemInfo) items.get(i);
	}

	public final void toggleEditMode() {
		editMode = !editMode;
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return getItemAt(i);
	}

	public final long getItemId(int i) {
		// The row id is the item's getItemCount() converted to a long, the same value that is sent
		// as the gift id.
		return Long.valueOf(((ItemInfo) items.get(i)).getItemCount()).longValue();
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		GiftViewHolder giftviewholder;
		if(view == null) {
			giftviewholder = new GiftViewHolder(this);
			view = inflater.inflate(2130903090, null);
			giftviewholder.image = (ImageView)view.findViewById(2131296570);
			giftviewholder.deleteButton = (ImageView)view.findViewById(2131296569);
			giftviewholder.badge = (ImageView)view.findViewById(2131296571);
			giftviewholder.title = (TextView)view.findViewById(2131296323);
			view.setTag(giftviewholder);
		} else {
			giftviewholder = (GiftViewHolder)view.getTag();
		}
		if(editMode) {
			giftviewholder.deleteButton.setVisibility(View.VISIBLE);
		} else {
			giftviewholder.deleteButton.setVisibility(View.GONE);
		}
		giftviewholder.title.setText(((ItemInfo)items.get(i)).getItemName());
		// getItemDesc() picks one of three badge backgrounds: "1", "-2000", or any other value.
		if(((ItemInfo)items.get(i)).getItemDesc().equals("1")) {
			giftviewholder.badge.setBackgroundResource(2130838250);
		} else if(((ItemInfo)items.get(i)).getItemDesc().equals("-2000")) {
			giftviewholder.badge.setBackgroundResource(2130838253);
		} else {
			giftviewholder.badge.setBackgroundResource(2130838286);
		}
		// A loader is built for this row view on each bind and aimed at the image view's id;
		// getItemId() supplies the image address.
		ImageLoader2 imageloader2 = (new ImageLoader2(view)).forViewId(2131296570);
        imageloader2.loadImage(((ItemInfo)items.get(i)).getItemId());
        giftviewholder.deleteButton.setOnClickListener(new GiftItemClickListener(this, i, activity));
        // In edit mode the row listener is cleared, so only the delete button reacts to taps.
        if(!editMode) {
			view.setOnClickListener(new GiftItemClickListener(this, i));
		} else {
			view.setOnClickListener(null);
		}
		return view;
	}
}
