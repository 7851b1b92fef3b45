/*
 * Caches the name view, the three value views and the fill button of one FormListAdapter row, tied
 * to that adapter at construction.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.Button;
import android.widget.TextView;

public final class FormViewHolder {
	
	final FormListAdapter adapter;        
	TextView name;
    TextView value1;
    TextView value2;
    TextView value3;
    Button fillButton;      
    
	public FormViewHolder(FormListAdapter formlistadapter) {
		super();
		adapter = formlistadapter;
	}
}
