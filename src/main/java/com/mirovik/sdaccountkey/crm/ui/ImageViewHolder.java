/*
 * Holds one emoji grid cell's ImageView, stored as a view tag so the cell can be reused.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.widget.ImageView;

final class ImageViewHolder {
	final CRM_OnLineService service; 
	ImageViewHolder(CRM_OnLineService  service){
		this.service=service;
	}
	ImageView image;
}
