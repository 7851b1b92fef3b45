/*
 * Passes the text of every clicked TopThreeTextAdapter row to the adapter's listener, with no
 * special case for any text.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.view.View;

import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;

final class TopThreeTextClickListener implements View.OnClickListener {

	final TopThreeTextAdapter adapter;
	final int position;

	TopThreeTextClickListener(TopThreeTextAdapter paramTopThreeTextAdapter,
			int paramInt) {
		this.adapter = paramTopThreeTextAdapter;
		this.position = paramInt;
	}

	public final void onClick(View paramView) {
		String text = (String) this.adapter.items.get(this.position);
		// Exceptions from onMessage or a null listener are printed and swallowed.
		try {
			MessageCallbackBase listener = this.adapter.listener;
			String title = this.adapter.title;
			listener.onMessage(text);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
