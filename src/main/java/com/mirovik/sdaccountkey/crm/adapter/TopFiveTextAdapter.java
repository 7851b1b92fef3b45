/*
 * Shows at most five strings from a list as clickable text rows. A click hands the row's text to a
 * MessageCallbackBase through TopFiveTextClickListener, which reads the items, title and listener
 * fields.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.callback.MessageCallbackBase;

import java.util.ArrayList;

/**
 Top5文本适配器类
 */
public final class TopFiveTextAdapter extends BaseAdapter {

	String title;
	String placeholder = "";
	Context context;
	ArrayList items;
	private LayoutInflater inflater;
	MessageCallbackBase listener;

	public TopFiveTextAdapter(Context paramContext,
			ArrayList paramArrayList, String paramString,
			MessageCallbackBase paramMessageCallbackBase) {
		this.inflater = LayoutInflater.from(paramContext);
		this.title = paramString;
		this.items = paramArrayList;
		this.context = paramContext;
		this.listener = paramMessageCallbackBase;
	}

	/**
	 * Caps the count at five, so eight items show five rows. A null list shows none.
	 */
	public final int getCount() {
		if (this.items == null) {
			return 0;
		}
		if (this.items.size() > 5) {
			return 5;
		}
		return this.items.size();
	}

	/**
	 * getItem always returns null and getItemId always returns 0, so callers cannot look items up
	 * through the adapter.
	 */
	public final Object getItem(int paramInt) {
		return null;
	}

	public final long getItemId(int paramInt) {
		return 0L;
	}

	public final View getView(int paramInt, View paramView,
			ViewGroup paramViewGroup) {
		TopFiveTextHolder localTopFiveTextHolder = new TopFiveTextHolder(this);
		if (paramView == null) {
			paramView = this.inflater.inflate(R.layout.crm22_svc_text_item,
					null);
			localTopFiveTextHolder.textView = ((TextView) paramView
					.findViewById(R.id.crm_svc_text));
			paramView.setTag(localTopFiveTextHolder);
		} else {
			localTopFiveTextHolder = (TopFiveTextHolder) paramView.getTag();
		}
		// Each item is cast to CharSequence, so list entries must be text.
		localTopFiveTextHolder.textView.setText((CharSequence) this.items
				.get(paramInt));
		// A new click listener with the current position replaces the old one on every bind.
		localTopFiveTextHolder.textView
				.setOnClickListener(new TopFiveTextClickListener(this, paramInt));
		return paramView;
	}

}
