/*
 * Holds the like container, the reply list and its container, the gallery, the time, the
 * collapsible content and the title views of a CrmMessageAdapter row; only the adapter is set
 * here, and the view fields stay null until assigned.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.widget.CollapsibleTextView;
import com.mirovik.sdaccountkey.ui.view.HorizontalListView;

final class CommentViewHolder {
	
	final CrmMessageAdapter adapter;
	LinearLayout likeContainer;
    ListView replyList;
    LinearLayout replyContainer;
	HorizontalListView gallery;
    TextView time;
    CollapsibleTextView content;
    TextView title;   
	
    CommentViewHolder(CrmMessageAdapter crmmessageadapter) {
        super();
        adapter = crmmessageadapter;
    }
}
