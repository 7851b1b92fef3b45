/*
 * Opens CRM_IMageShow for the clicked ImageListAdapter row, passing its URL as the img extra.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.ui.CRM_IMageShow;

final class ImageItemClickListener implements android.view.View.OnClickListener {
	
	final ImageListAdapter adapter;
	final int position;	
	
	ImageItemClickListener(ImageListAdapter imagelistadapter, int i) {
		super();
		adapter = imagelistadapter;
		position = i;
	}

	public final void onClick(View view) {
		// open the full-size image instead of the thumbnail
 		Intent intent = new Intent(adapter.context, CRM_IMageShow.class);
		// Every _thumb occurrence is removed, so a_thumb.jpg becomes a.jpg; a URL without it
		// passes through unchanged.
		intent.putExtra("img", ((String)adapter.items.get(position)).toString().replace("_thumb", ""));
		adapter.context.startActivity(intent);			
	}
}
