/*
 * Holds the name and header TextViews of one city row. It is stored as the row's tag so that
 * recycled rows skip findViewById.
 */
package com.mirovik.sdaccountkey.activity.login;

import android.widget.TextView;

/* 
 * ViewHolder对相应控件进行封装 
 */  
final class ViewHolder {  
	final SectionedItemAdapter adapter;
	  
    TextView nameView;
    TextView headerView;
   
    ViewHolder(SectionedItemAdapter adapter) {
        this.adapter = adapter;
    }
}
