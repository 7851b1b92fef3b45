/*
 * View holder set as the tag of each MsgBlockAdapter row, so a recycled row reuses its looked-up
 * views.
 */
package com.mirovik.sdaccountkey.activity.msgCenter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.ui.view.SlipButton;

final class MsgBlockHolder{
	TextView title;
	TextView subtitle;
	SlipButton toggle;
	ImageView arrow;
	ImageView badge;
	
	final MsgBlockAdapter adapter; 
	MsgBlockHolder(MsgBlockAdapter adapter){
		this.adapter = adapter;
	}
}
