package com.mirovik.sdaccountkey.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.mirovik.sdaccountkey.keymanage.plugin.PluginInfo;

/** A long press on an installed apk plug-in offers to uninstall it. */
final class PluginItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final AkPluginCenter center;

	PluginItemLongClickListener(AkPluginCenter center) {
		this.center = center;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		PluginInfo info = (PluginInfo) center.plugins.get(position);
		if (info.getType() != 0 || info.getStatus() != 1) {
			return false;
		}
		AkPluginCenter.markNeedsRefresh(center);
		center.context.startActivity(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + info.getPackageName())));
		return true;
	}
}
