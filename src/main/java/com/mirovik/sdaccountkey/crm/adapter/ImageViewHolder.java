/*
 * Caches the label, image, badge and caption views of one ImageListAdapter row, tied to that
 * adapter.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageViewHolder {
	
	final ImageListAdapter adapter;
	TextView label;
	ImageView image;
	ImageView badge;
	TextView caption;
	
	ImageViewHolder(ImageListAdapter imagelistadapter) {
		super();
		adapter = imagelistadapter;
	}		
}
