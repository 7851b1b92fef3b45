/*
 * Caches the four child views of one ActiveListAdapter row so getView can skip findViewById on
 * recycled views; the owning adapter is fixed at construction.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActiveViewHolder {
	
	final ActiveListAdapter adapter;	
	TextView title;
    ImageView statusIcon;
    ImageView thumbnail;
    FrameLayout container;	
    
	public ActiveViewHolder(ActiveListAdapter activelistadapter) {
		super();
		adapter = activelistadapter;
	}
}
