/*
 * Uninstalls a plugin from an activity or a fragment. Platform-0 plugins skip the dialog: their
 * download record and files are removed, and the system uninstall screen opens for the package in
 * getDescription, without calling the callback. Other plugins get a confirmation dialog whose
 * listeners update the installed table and call the callback.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.mirovik.sdaccountkey.activity.BaseActivity;
import com.mirovik.sdaccountkey.activity.BaseFragment;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;

public final class PluginUninstaller {

	private static void uninstallPlugin(Activity activity, PluginInfo plugin){
		if(plugin != null){
			PluginFiles.removeDownload(plugin.getDescription(), 
					plugin.getVersion());
			PluginFiles.deleteFiles(plugin.getDescription(), 
					plugin.getVersion());
			if(activity != null){
				// When the activity is null, for example because a fragment is not attached, the
				// files are still removed but no uninstall screen opens.
				Uri packageURI = Uri
						.parse("package:" + plugin.getDescription());
				activity.startActivity(new Intent(Intent.ACTION_DELETE,
						packageURI));
			}
		}
	}
	
	public static void confirmUninstall(BaseActivity activity, 
			final PluginInfo plugin, final UninstallCallback callback){
		if(plugin == null || activity == null)
			return;
		if(plugin.getPlatform() == 0){
			uninstallPlugin(activity, plugin);
		}else{
			activity.showSimpleContentDialog("卸载插件", 
				"您确实要卸载该插件吗？", 
				new ActivityUninstallListener(plugin, callback), 
				new ActivityCancelListener(callback));
		}
	}
	
	public static void confirmUninstallFragment(BaseFragment fragment, 
			final PluginInfo plugin, final UninstallCallback callback){
		if(plugin == null || fragment == null)
			return;
		if(plugin.getPlatform() == 0){
			uninstallPlugin(fragment.getActivity(), plugin);
		}else{
			fragment.showSimpleContentDialog("卸载插件", 
				"您确实要卸载该插件吗？", 
				new FragmentUninstallListener(plugin, callback), 
				new FragmentCancelListener(callback));
		}
	}
}
