package com.mirovik.sdaccountkey.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirovik.sdaccountkey.R;

import java.util.List;

/** The apps of one section of the Ak app list: icon and name each. */
final class AppGridAdapter extends BaseAdapter {
	private final Context context;
	private final List apps;
	private final GridView grid;

	AppGridAdapter(Context context, List apps, GridView grid) {
		this.context = context;
		this.apps = apps;
		this.grid = grid;
	}

	@Override
	public int getCount() {
		return apps.size();
	}

	@Override
	public Object getItem(int position) {
		return apps.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.akapps_grid_item, grid, false);
		AppEntry app = (AppEntry) apps.get(position);
		((TextView) view.findViewById(R.id.akapps_item_name)).setText(app.getName());
		// A null address cancels the reused cell's pending load and clears its icon.
		Glide.with(context).load(app.getIconUrl()).into((ImageView) view.findViewById(R.id.akapps_item_icon));
		return view;
	}
}
