/*
 * Plugin-center row click handler that starts TXZPluginListActivity from the settings fragment. It
 * relies on the fragment's activity field, which onCreateView assigns before creating any row
 * listener.
 */
package com.mirovik.sdaccountkey.ui.setting;

import android.content.Intent;
import android.view.View;

import com.mirovik.sdaccountkey.ui.plugin.TXZPluginListActivity;

final class PluginListClickListener implements View.OnClickListener{
	
	final TXZSettingsFragment fragment;
	
	PluginListClickListener(TXZSettingsFragment txzSettingsFragment) {
		fragment = txzSettingsFragment;
	}

    @Override
	public final void onClick(View v) {
		// 插件中心界面
		Intent intent = new Intent(fragment.activity, TXZPluginListActivity.class);
		fragment.startActivity(intent);
	}
}
