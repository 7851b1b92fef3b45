/*
 * Holds the title, nested list view and subtitle of a CrmMessageAdapter row; only the adapter is
 * set here.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ListView;
import android.widget.TextView;

final class ListViewHolder {
	
	final CrmMessageAdapter adapter;
	TextView title;
    ListView listView;
    TextView subtitle;
    
    ListViewHolder(CrmMessageAdapter crmmessageadapter) {
        super();
        adapter = crmmessageadapter;
    }
}
