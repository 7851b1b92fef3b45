/*
 * Handles taps on the contact row of answer items by logging a fixed message and firing the
 * adapter's contactCallback.onComplete().
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.View;

import com.mirovik.sdaccountkey.util.log.AppLogger;

final class ContactServiceClickListener implements View.OnClickListener {
	
	final CrmMessageAdapter adapter;
	
	ContactServiceClickListener(CrmMessageAdapter adapter){
		this.adapter = adapter;
	}
	
	@Override
	public final void onClick(View v) {
		try {
			Context context = adapter.context;
			AppLogger.log("联系客服按钮");
			// Any exception here is caught and only printed, including the one thrown when
			// contactCallback is null.
			adapter.contactCallback.onComplete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	
		
	}

}
