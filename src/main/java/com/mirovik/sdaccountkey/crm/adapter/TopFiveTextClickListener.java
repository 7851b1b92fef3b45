/*
 * Forwards the clicked text of a TopFiveTextAdapter row to the adapter's listener unless the text
 * equals the load-failure prompt.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.view.View;

import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;

final class TopFiveTextClickListener implements View.OnClickListener {
	final TopFiveTextAdapter adapter;
	final int position;

	TopFiveTextClickListener(TopFiveTextAdapter paramTopFiveTextAdapter,
			int paramInt) {
		this.adapter = paramTopFiveTextAdapter;
		this.position = paramInt;
	}

	public final void onClick(View paramView) {
		String text = (String) this.adapter.items.get(this.position);
			// Exceptions raised inside, including from onMessage, a null text or a null listener,
			// are printed and swallowed.
			try {
				if (text.equals("加载失败，点击重试。")) {
					MessageCallbackBase listener = this.adapter.listener;
					String title = this.adapter.title;
				} else {
					MessageCallbackBase listener = this.adapter.listener;
					String title = this.adapter.title;
					listener.onMessage(text);
				}
			} catch (Exception e) {
				e.printStackTrace();

		}
	}
}
