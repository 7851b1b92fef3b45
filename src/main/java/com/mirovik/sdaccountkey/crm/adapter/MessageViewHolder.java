/*
 * Holds the avatar, badge, time and MsgTextView content views of a CrmMessageAdapter row; only the
 * adapter is set here, so the views stay null until assigned.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.widget.MsgTextView;

final class MessageViewHolder {
	
	final CrmMessageAdapter adapter;
	ImageView avatar;
	ImageView badge;
    TextView time;
    MsgTextView content; 
   
    MessageViewHolder(CrmMessageAdapter crmmessageadapter) {
        super();
        adapter = crmmessageadapter;
    }   
}
