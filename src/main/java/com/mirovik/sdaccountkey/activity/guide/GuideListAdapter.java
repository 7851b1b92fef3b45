/*
 * Supplies rows to a list on the existing-account screen, one per element of the given list, each
 * showing the title of a SettingsData element. getView reuses a recycled row only when its holder
 * reports type 1, and otherwise inflates a new one through createItemView.
 */
package com.mirovik.sdaccountkey.activity.guide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.SettingsData;

import java.util.List;

public final class GuideListAdapter extends BaseAdapter {

	private Context context;
	private List items;

	public GuideListAdapter(TXZExistAccountActivity activity, List items) {
		this.context = activity;
		this.items = items;
	}

	private View createItemView() {

		View view = LayoutInflater.from(context)
				.inflate(2130903165, null);

		GuideHolderItem holder = new GuideHolderItem(this);
		holder.titleView = (TextView) view.findViewById(R.id.title);
		view.setTag(holder);
		return view;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A position past the end returns no view instead of letting items.get throw.
		if (position >= items.size()) {
			return null;
		}
		if (convertView == null) {
			convertView = createItemView();
		} else if (((GuideListItemHolder) convertView.getTag()).type != 1) {
			convertView = createItemView();
		}

		GuideHolderItem holder = (GuideHolderItem) convertView.getTag();
		// Every element must be a SettingsData or this cast throws.
		SettingsData item = (SettingsData) items.get(position);

		String title = item.getTitle();
		holder.titleView.setText(title);

		return convertView;
	}

}
