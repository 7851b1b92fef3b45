/*
 * Opens CRM_IMageShow for the picture of a newly inflated message row, whose item "type" is "3".
 * The URI goes under the "img" extra with every "_thumb" removed.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.crm.ui.CRM_IMageShow;

final class ImageOpenClickListener implements View.OnClickListener {
	final CrmMessageAdapter adapter;
	final String imageUrl;
	ImageOpenClickListener(CrmMessageAdapter adapter,String s){
		this.adapter = adapter;
		imageUrl = s;
	}
	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(adapter.context,CRM_IMageShow.class);
	   	// For example, "p_thumb.png" is sent as "p.png"; String.replace removes all occurrences,
	   	// not only the last one.
	   	intent.putExtra("img", imageUrl.replace("_thumb", ""));
	   	adapter.context.startActivity(intent);
	}

}
