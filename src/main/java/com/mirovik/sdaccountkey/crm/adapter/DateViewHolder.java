/*
 * Caches the title and date text views of one DateListAdapter row, tied to that adapter at
 * construction.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.TextView;

public final class DateViewHolder {
		
    public TextView title;
    public TextView date;    
	final DateListAdapter adapter;
	   
	public DateViewHolder(DateListAdapter datelistadapter) {
		super();
		adapter = datelistadapter;
	}		
}
