/*
 * Banner click handler for the chat screen: opens CommonNavigationActivity_ with the room subtitle
 * as the "protocolStr" extra. CityChatActivity attaches it only when that subtitle is non-empty.
 */
package com.mirovik.sdaccountkey.activity.sameCity;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mirovik.sdaccountkey.activity.common.CommonNavigationActivity_;

final class ProtocolClickListener implements View.OnClickListener {
	final CityChatActivity activity;
	final String protocol;
	ProtocolClickListener(CityChatActivity a, String s) {
		activity = a;
		protocol = s;
	}

	@Override
	public final void onClick(View v) {
		Log.d(CityChatActivity.TAG, "onClick");
		Intent intent = new Intent(activity, CommonNavigationActivity_.class);
		intent.putExtra("protocolStr", protocol);
		activity.startActivity(intent);
	}
}
