/*
 * Binds a list of ServiceItem objects to reusable event rows and attaches a click listener to each
 * row. getView fills the title, description, masked content and a status label from
 * describeStatus. It hands the row position to EventClickListener, which reads items and context
 * from this adapter to open the detail screen.
 */
package com.mirovik.sdaccountkey.crm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.crm.model.ServiceItem;
import com.mirovik.sdaccountkey.util.text.AccountMasker;

import java.util.List;

public final class CrmEventAdapter extends BaseAdapter {
	List items;
	Context context;
	private LayoutInflater inflater;
	/**
	 * Shared across calls and reassigned at the start of every getView, so it only refers to the
	 * row currently being bound.
	 */
	private EventViewHolder holder;

	public CrmEventAdapter(Context context, List items) {
		this.items = items;
		this.context = context;
		// The service name string is the value of Context.LAYOUT_INFLATER_SERVICE.
		inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int position) {
		return this.items.get(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView != null) {
			holder = (EventViewHolder)convertView.getTag();
		} else {
			convertView = inflater.inflate(R.layout.crm_event_item, null);
			holder = new EventViewHolder(this, (byte) 0);
			holder.title = (TextView)convertView.findViewById(R.id.event_title);
			holder.summary = (TextView)convertView.findViewById(R.id.event_summary);
			holder.date = (TextView)convertView.findViewById(R.id.event_date);
			holder.status = (TextView)convertView.findViewById(R.id.event_status);
			holder.icon = (ImageView)convertView.findViewById(R.id.event_icon);
			convertView.setTag(holder);
		}

		ServiceItem item = (ServiceItem)this.items.get(position);
		if (item != null) {
			holder.title.setText(item.getSummary());
			holder.summary.setText(item.getDescription());
			holder.date.setText(AccountMasker.mask(item.getContent()));
			holder.status.setText(describeStatus(item.getIcon()));
			holder.status.setTextColor(Color.parseColor("#3598dc"));
			holder.icon.setImageResource(R.drawable.crm_event_modify);
		}

		// Set on every bind, so a recycled row swaps its old listener for one tied to its current
		// position; this happens even when the item is null.
		convertView.setOnClickListener(new EventClickListener(this, position));
		return convertView;
	}

	// Maps a numeric status code to its display label; unparsable codes give an empty label.
	private static String describeStatus(String imageStatus) {
		String status = "";
		try {
			// Any parsed code outside the six listed cases, for example 7, falls to the default
			// label rather than the empty one.
			switch (Integer.parseInt(imageStatus)) {
				case 1:
					status = "转交处理";
					break;
				case 2:
					status = "处理中";
					break;
				case 23:
					status = "结果审核";
					break;
				case 24:
					status = "内部事件";
					break;
				case 3:
					status = "已反馈";
					break;
				case 101:
					status = "结果复查";
					break;
				default:
					status = "客服回复";
					break;
			}
		} catch (Exception e) {
		}
		return status;
	}
}
