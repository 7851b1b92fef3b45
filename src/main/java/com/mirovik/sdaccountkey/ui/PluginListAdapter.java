package com.mirovik.sdaccountkey.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;

import java.util.List;

/**
 * The plug-in centre's rows: icon, name, introduction; installed ones show the open mark, others the download mark,
 * an upgrade mark when a newer version is out, the progress while downloading.
 */
final class PluginListAdapter extends BaseAdapter {
	final AkPluginCenter center;
	final List plugins;
	final ListView listView;

	PluginListAdapter(AkPluginCenter center, List plugins, ListView listView, Handler handler) {
		this.center = center;
		this.plugins = plugins;
		this.listView = listView;
	}

	@Override
	public int getCount() {
		return plugins.size();
	}

	@Override
	public Object getItem(int position) {
		return plugins.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(center).inflate(R.layout.akapps_plugin_item, listView, false);
		PluginInfo info = (PluginInfo) plugins.get(position);
		((TextView) view.findViewById(R.id.akapps_plugin_name)).setText(info.getName());
		((TextView) view.findViewById(R.id.akapps_plugin_intro)).setText(info.getIntroduction());
		if (info.getIconUrl() != null && info.getIconUrl().length() > 0) {
			Glide.with(center).load(info.getIconUrl()).into((ImageView) view.findViewById(R.id.akapps_plugin_icon));
		} else {
			Glide.with(center).clear((ImageView) view.findViewById(R.id.akapps_plugin_icon));
		}
		boolean downloading = info.isDownloading();
		view.findViewById(R.id.ak_plugin_status_img).setVisibility(
				info.getStatus() == 1 && !downloading ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.nd_c).setVisibility(info.getStatus() != 1 && !downloading ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.upgrade_img).setVisibility(info.isNeedsUpgrade() && !downloading ? View.VISIBLE : View.GONE);
		view.findViewById(R.id.d_pw).setVisibility(downloading ? View.VISIBLE : View.GONE);
		((ProgressBar) view.findViewById(R.id.plugin_dw_progress)).setProgress(info.getProgress());
		return view;
	}
}
