/*
 * Same pattern as TopFiveTextAdapter but capped at three rows. Each row shows one string, and a
 * click passes that text to the MessageCallbackBase through TopThreeTextClickListener.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;

import java.util.ArrayList;

public final class TopThreeTextAdapter extends BaseAdapter {

	String title;
	String placeholder = "";
	Context context;
	ArrayList items;
	private LayoutInflater inflater;
	MessageCallbackBase listener;

	public TopThreeTextAdapter(Context paramContext,
			ArrayList paramArrayList, String paramString,
			MessageCallbackBase paramMessageCallbackBase) {
		this.inflater = LayoutInflater.from(paramContext);
		this.title = paramString;
		this.items = paramArrayList;
		this.context = paramContext;
		this.listener = paramMessageCallbackBase;
	}

	/**
	 * Returns zero for a null list and at most three otherwise, so five items show three rows.
	 */
	public final int getCount() {
		if (this.items == null) {
			return 0;
		}
		if (this.items.size() > 3) {
			return 3;
		}
		return this.items.size();
	}

	/**
	 * getItem always returns null and getItemId always returns 0.
	 */
	public final Object getItem(int paramInt) {
		return null;
	}

	public final long getItemId(int paramInt) {
		return 0L;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		TopThreeTextHolder localTopThreeTextHolder = new TopThreeTextHolder(
				this);
		// A view is inflated, and its text view cached in a holder tag, only when no view is
		// recycled.
		if (paramView == null) {
			paramView = this.inflater.inflate(2130903112, null);
			localTopThreeTextHolder.textView = ((TextView) paramView
					.findViewById(2131296768));
			paramView.setTag(localTopThreeTextHolder);
		} else {
			localTopThreeTextHolder = (TopThreeTextHolder) paramView.getTag();
		}
		// The listener is replaced on every bind so it carries the current position. Items must be
		// CharSequence for the cast below.
		localTopThreeTextHolder.textView
				.setOnClickListener(new TopThreeTextClickListener(this, paramInt));
		localTopThreeTextHolder.textView.setText((CharSequence) this.items
				.get(paramInt));
		return paramView;
	}
}
