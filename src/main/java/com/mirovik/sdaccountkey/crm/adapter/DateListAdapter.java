/*
 * Shows MessageInfo objects as rows of message text and a yyyy-MM-dd date, and reuses recycled
 * rows through a DateViewHolder kept in the view tag.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.model.MessageInfo;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public final class DateListAdapter extends BaseAdapter {

	Context context;
    private LayoutInflater inflater;   
    ArrayList items;
    
	public DateListAdapter(Context context, ArrayList arraylist) {
		super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = arraylist;		
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int i) {
		return (MessageInfo) items.get(i);
	}

	public final long getItemId(int i) {
		// The row id is the message type converted to a long, not the position.
		return Long.valueOf(((MessageInfo) items.get(i)).getMsgType()).longValue();
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		DateViewHolder dateviewholder;
		if(view == null) {
	        dateviewholder = new DateViewHolder(this);
	        view = inflater.inflate(2130903091, null);
	        dateviewholder.title = (TextView)view.findViewById(2131296323);
	        dateviewholder.date = (TextView)view.findViewById(2131296574);
	        view.setTag(dateviewholder);
		} else {
	        dateviewholder = (DateViewHolder)view.getTag();
		}
		// Content and date are both rewritten on every bind, so a recycled row never keeps an
		// older message's text.
		dateviewholder.title.setText(((MessageInfo) items.get(i)).getMsgContent());
		// message time is in seconds
		String dateText = (new SimpleDateFormat("yyyy-MM-dd")).format(new Timestamp(Long.valueOf(((MessageInfo) items.get(i)).getMsgTime()).longValue() * 1000L));
		// dateText multiplies the seconds by 1000 because Timestamp takes milliseconds, so a time
		// of 90 becomes 90000; SimpleDateFormat formats it in the device's default time zone.
		dateviewholder.date.setText(dateText);
		return view;
	}
}
