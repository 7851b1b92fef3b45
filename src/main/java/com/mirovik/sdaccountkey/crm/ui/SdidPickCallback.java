/*
 * Starts CRM_Tel_Calling for the account picked in SdidLookupCallback's popup. The sndaid and
 * display name are passed as extras, and the parent callback's manager serves as the context.
 */
package com.mirovik.sdaccountkey.crm.ui;

import android.content.Intent;

import com.mirovik.sdaccountkey.crm.help.SelectCallback;

final class SdidPickCallback implements SelectCallback {

	final SdidLookupCallback parentCallback;

	SdidPickCallback(SdidLookupCallback parentCallback) {
		super();
		this.parentCallback = parentCallback;
	}

	@Override
	public final void onSelected(String sndaId, String displayName) {
		Intent intent = new Intent(parentCallback.manager, CRM_Tel_Calling.class);
		intent.putExtra("sndaid", sndaId);
		intent.putExtra("name", displayName);
		parentCallback.manager.startActivity(intent);
	}
}
