package com.mirovik.sdaccountkey.activity.qrCodeLogin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** Opens the scanned address in the browser (an address without a scheme gets "http://"). */
final class AddressClickListener implements View.OnClickListener {
	final Code2xResultNetAddress activity;
	final String address;
	final int type;

	AddressClickListener(Code2xResultNetAddress activity, String address, int type) {
		this.activity = activity;
		this.address = address;
		this.type = type;
	}

	@Override
	public final void onClick(View v) {
		String url = address.trim();
		if (!url.toLowerCase().startsWith("http://") && !url.toLowerCase().startsWith("https://")) {
			url = "http://" + url;
		}
		try {
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
			// no browser
		}
	}
}
