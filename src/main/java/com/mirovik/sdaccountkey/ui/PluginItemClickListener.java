package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;

/** A plug-in of the centre tapped: an installed (or html) one opens, an apk one not installed is fetched. */
final class PluginItemClickListener implements AdapterView.OnItemClickListener {
	final AkPluginCenter center;

	PluginItemClickListener(AkPluginCenter center) {
		this.center = center;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		PluginInfo info = (PluginInfo) center.plugins.get(position);
		if (info.getStatus() == 1) {
			AkPluginCenter.openPlugin(center, info);
		} else if (info.getDownloadUrl() != null) {
			center.saveDownloadNames(info);
			center.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownloadUrl())));
		}
	}
}
