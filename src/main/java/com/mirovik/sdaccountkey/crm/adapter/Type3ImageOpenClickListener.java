/*
 * Opens CRM_IMageShow for the picture of a newly inflated reply row, whose item "type" is "4".
 * Every "_thumb" is stripped from the URI before it goes under the "img" extra.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.ui.CRM_IMageShow;

final class Type3ImageOpenClickListener implements
		View.OnClickListener {
	
	final CrmMessageAdapter adapter;
	final String imageUrl;
	
	Type3ImageOpenClickListener(CrmMessageAdapter adapter,String s){
		this.adapter = adapter;
		imageUrl = s;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context,CRM_IMageShow.class);
	   	// For example, "r_thumb.jpg" is sent as "r.jpg", using the adapter's Context.
	   	intent.putExtra("img", imageUrl.replace("_thumb", ""));
	   	adapter.context.startActivity(intent);
	}

}
