/*
 * Describes one list row: a view type, a text and an optional click listener, each read by
 * whatever adapter renders the row.
 */
package com.mirovik.sdaccountkey.activity.common.item;

import android.view.View;

public final class ListItem {

    public final int getViewType() {
        return itemViewType;
    }
    
    public final void setViewType(int itemViewType) {
    	this.itemViewType = itemViewType;
    }
    
    public final void setClickListener(View.OnClickListener clickListener) {
    	this.clickListener = clickListener;
    }
    
    public final void setText(String text) {
        cs = text;
    }
    
    public final String getText() {
    	return cs;
    }
    
    public final View.OnClickListener getClickListener() {
    	return clickListener;
    }
    
    private int itemViewType;
    private String cs;
    private View.OnClickListener clickListener;
    
    {
    	// The instance initializer runs before any constructor body, so a new item has type 1,
    	// empty text and no click listener.
    	itemViewType = 1;
        cs = "";
        clickListener = null;
    }
}
