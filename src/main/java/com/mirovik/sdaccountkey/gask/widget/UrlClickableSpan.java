/*
 * Clickable text span that, when tapped, passes the URL given at construction to
 * GaskNavigator.openWebPage.
 */
package com.mirovik.sdaccountkey.gask.widget;

import android.text.style.ClickableSpan;
import android.view.View;

import com.mirovik.sdaccountkey.gask.util.GaskNavigator;

final class UrlClickableSpan extends ClickableSpan {
	private String url;

	UrlClickableSpan(String _url) {
		this.url = _url;
	}

	@Override
	public final void onClick(View paramView) {
		// The context comes from the tapped view, so the span holds only the URL string.
		GaskNavigator.openWebPage(paramView.getContext(), this.url);
	}
}
