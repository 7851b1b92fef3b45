/*
 * Lists SIM cards for the selection popup, drawing each CardItem from the shared list as an icon,
 * a numbered card title and the formatted subtitle. Rows are recycled, and each row keeps its
 * SimCardViewHolder in its tag.
 */
package com.mirovik.sdaccountkey.ui.phoneverify;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;

import java.util.ArrayList;
import java.util.List;

final class SimCardAdapter extends BaseAdapter {
	final Activity activity;
	private LayoutInflater inflater = null;
	private List lst = new ArrayList();

	SimCardAdapter(List items, Activity activity) {
		this.activity = activity;
		this.inflater = LayoutInflater.from(this.activity);
		// The caller's list replaces the default one, so the adapter reads the same objects that
		// SimCardItemClickListener changes.
		lst = items;
	}

	@Override
	public final int getCount() {
		return lst.size();
	}

	@Override
	public final Object getItem(int position) {
		return lst.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The position serves as the id, which matches each CardItem's index as built in
		// showSimCardSelection.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SimCardViewHolder holder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listview_sim_card_item, null);
			holder = new SimCardViewHolder(this);
			holder.icon = (ImageView) convertView.findViewById(R.id.select);
			holder.title = (TextView) convertView.findViewById(R.id.card_title);
			holder.info = (TextView) convertView.findViewById(R.id.info);
			convertView.setTag(holder);
		} else {
			holder = (SimCardViewHolder) convertView.getTag();
		}

		// The icon and texts are reset before binding, because a recycled row still shows the
		// previous card's state.
		holder.icon.setImageResource(R.drawable.apps_pic_simcard_normal);
		holder.title.setText("");
		holder.info.setText("");

		CardItem item = (CardItem) lst.get(position);
		if (item != null) {
			if (item.isSelected()) {
				holder.icon.setImageResource(R.drawable.apps_pic_simcard_selected);
			}
			// Titles are one-based: index 0 shows as 卡1 and index 1 as 卡2.
			holder.title.setText("卡" + (item.getIndex() + 1));
			// The subtitle is shown only when the raw name is present; otherwise the info line
			// stays empty.
			if (item.getName() != null) {
				holder.info.setText(item.getSubtitle());
			}
		}
		return convertView;
	}
}
