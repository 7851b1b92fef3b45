/*
 * View holder for text rows in AccountListAdapter, marked as view type 1 and holding one TextView.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.widget.TextView;

public final class TextHolder extends AccountViewHolder {
	
	public TextView textView;
	final AccountListAdapter adapter; 	
	
	public TextHolder(AccountListAdapter ada){
		super(ada); 
		adapter=ada;		
		this.viewType = 1;
	}
}
