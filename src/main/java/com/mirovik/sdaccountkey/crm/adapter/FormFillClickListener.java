/*
 * Opens Crm_FillDataForActive for one FormListAdapter row, passing that row's getStatus() as the
 * link extra and its getIp() as the snid extra.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.model.AccountDetail;
import com.mirovik.sdaccountkey.crm.ui.Crm_FillDataForActive;

final class FormFillClickListener implements android.view.View.OnClickListener {
	
	final FormListAdapter adapter;
	/**
	 * Position captured at bind time; it is read against the adapter's list when the row is
	 * clicked.
	 */
	final int position;	
	
	FormFillClickListener(FormListAdapter formlistadapter, int i) {
		super();
		adapter = formlistadapter;
		position = i;
	}

	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, Crm_FillDataForActive.class);
		intent.putExtra("link", ((AccountDetail)adapter.items.get(position)).getStatus());
		intent.putExtra("snid", ((AccountDetail)adapter.items.get(position)).getIp());
		adapter.context.startActivity(intent);		
	}
}
