/*
 * Opens CRM_ActiveDetail for one row of an ActiveListAdapter, passing a link built from that row's
 * AccountDetail plus the ids from SndaIdUtils.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.AccountDetail;
import com.mirovik.sdaccountkey.crm.model.SndaIdUtils;
import com.mirovik.sdaccountkey.crm.ui.CRM_ActiveDetail;

final class ActiveItemClickListener implements android.view.View.OnClickListener {

	final ActiveListAdapter adapter;
	final int position;	
	
	ActiveItemClickListener(ActiveListAdapter activelistadapter, int i) {
		super();
		adapter = activelistadapter;
		position = i;
	}

	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context, CRM_ActiveDetail.class);
		// The base comes from getLastLoginTime() and the three query values go in exactly as
		// given, with no encoding: base B, id 7, remark r and ids s give B?id=7&g=r&a=s.
		String link = ((AccountDetail)adapter.items.get(position)).getLastLoginTime() + String.format("?id=%s&g=%s&a=%s", new Object[] { 
						((AccountDetail)adapter.items.get(position)).getAccountId(), ((AccountDetail)adapter.items.get(position)).getRemark(), SndaIdUtils.getSndaIds() });
		intent.putExtra("link", link);
		adapter.context.startActivity(intent);		
	}
}
