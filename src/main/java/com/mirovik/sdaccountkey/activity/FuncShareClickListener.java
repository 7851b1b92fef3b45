/*
 * Click listener that builds a new PopupDialog for the owning activity and shows it on each click.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

import com.mirovik.sdaccountkey.util.share.PopupDialog;

final class FuncShareClickListener implements View.OnClickListener {
	final BaseFuncActivity activity;

	FuncShareClickListener(BaseFuncActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		(new PopupDialog(activity)).show();
	}
}
