/*
 * Caches the container, four text views and status icon of one StatusListAdapter row so getView
 * can restyle them without looking them up again.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatusViewHolder {
		
	public LinearLayout container;	
    public TextView title;
    public TextView subtitle;
    public TextView date;
    public TextView amount;
    public ImageView statusIcon;
	final StatusListAdapter adapter;
	
	public StatusViewHolder(StatusListAdapter statuslistadapter) {
		super();
		adapter = statuslistadapter;
	}    
}
