/*
 * Holds the avatar, time and MsgTextView content views of a CrmMessageAdapter row; only the
 * adapter is set here.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.widget.MsgTextView;

final class ReplyViewHolder {
	
	final CrmMessageAdapter adapter;
	ImageView avatar;
    TextView time;
    MsgTextView content; 	
	
    ReplyViewHolder(CrmMessageAdapter crmmessageadapter) {
        super();
        adapter = crmmessageadapter;
    }
}
