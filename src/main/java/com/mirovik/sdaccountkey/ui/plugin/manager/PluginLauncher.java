/*
 * Starts a plugin according to its PluginInfo and handles the result of the ticket step.
 * launchPlugin branches on priority. Priority 0 launches directly, either the installed app named
 * by getDescription or TXZPluginHtmlContainerActivity with a URL built from the plugin's name.
 * Priorities 1 and 2 first start TXZPluginGetTicketActivity for a result. handleActivityResult
 * takes a result Intent: on code 0 it performs the same direct launch with the returned st value
 * added, and on other codes it shows an error popup unless the code is one of three silent ones.
 * Launches are reported through PluginStatistics.logCode101.
 */
package com.mirovik.sdaccountkey.ui.plugin.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.util.AppHelper;
import com.mirovik.sdaccountkey.constants.ErrorCodes;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginGetTicketActivity;
import com.mirovik.sdaccountkey.ui.plugin.TXZPluginHtmlContainerActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.util.view.DialogUtil;
import com.quararex.whq.android.util.net.UrlHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PluginLauncher {

	private static final String TAG = PluginLauncher.class.getSimpleName();

	/**
	 * 插件页响应
	 */
	public static void handleActivityResult(final Activity mActivity,
			Intent data, final PluginInfo plugin) {
		// Nothing happens for a null activity, intent or plugin, nor when the intent carries no
		// extras.
		if (mActivity == null || data == null || plugin == null)
			return;
		Bundle bundle = data.getExtras();
		if (bundle != null) {
			// getInt yields 0 for a missing key, so a result without a code is treated as success.
			int code = bundle.getInt("code");
			String desc = bundle.getString("desc");
			Log.d("detail:", code + ":" + desc);
			if (code == 0) {

				String stValue = bundle.getString("st");
				int plugin_pid = bundle.getInt("plugin_pid");
				Log.d("onActivityResult", plugin_pid + "st:" + stValue);
				// Platform 0 with a type other than 1 goes to the installed app, and platform 1 or
				// type 1 goes to the HTML container. Any other combination starts nothing but
				// still logs code 101 below.
				if (plugin.getPlatform() == 0
						&& plugin.getType() != 1) {
					try {
						Intent intent = new Intent();
						// The app is addressed by package plus the PLUGIN_MAIN action and receives
						// the ticket as the st extra.
						intent.setPackage(plugin.getDescription());
						intent.setAction("com.mirovik.sdaccountkey.action.PLUGIN_MAIN");
						intent.putExtra("st", stValue);
						mActivity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(mActivity, "打开插件异常，请卸载插件，重新安装插件",
								Toast.LENGTH_SHORT).show();
					}

				} else if (plugin.getPlatform() == 1
						|| plugin.getType() == 1) {
					// For type 1 the URL is built from getLocalName instead of getDisplayName; st
					// and the host app version become URL parameters.
					Map<String, String> params = new HashMap<String, String>(0);
					params.put("st", stValue);
					params.put("version", AppHelper.getVersionName());
					String pluginName = plugin.getDisplayName();
					pluginName = plugin.getType() == 1 ? plugin
							.getLocalName() : pluginName;
					String url = UrlHelper.buildUrl(pluginName, params, true);
					// The extras mirror those in launchPlugin, except that plugin_pid comes from
					// the result rather than from the sort order.
					Intent intent = new Intent(mActivity,
							TXZPluginHtmlContainerActivity.class);
					intent.putExtra("plugin_pid", plugin_pid);
					intent.putExtra("plugin_url", url);
					intent.putExtra("plugin_name", plugin.getTitle());
					intent.putExtra("plugin_info", plugin);
					intent.putExtra("flag_need_dlg", plugin.getCode());
					intent.putExtra("plugin_action_list",
							plugin.getPackageName());
					intent.putExtra("flag_button_type", plugin
							.getChannel());
					intent.putExtra("close_dlg_title",
							plugin.getFileName());
					intent.putExtra("close_dlg_content",
							plugin.getSavePath());
					mActivity.startActivity(intent);
				}
				PluginStatistics.logCode101(mActivity, plugin);
			} else if (code == ErrorCodes.CODE_9000
					|| code == ErrorCodes.CODE_9001
					|| code == -10801005) {
				// 这些错误码不弹出提示
			} else {
				// Any other code shows a one-button popup whose text is code:desc, for example
				// 5:timeout; the button hides it through PopupCloseListener.
				PopupWindow popupWindow = DialogUtil.initDialog(mActivity, new PopupDismissListener());
				View view = LayoutInflater.from(mActivity).inflate(R.layout.common_dialog_message_button, null);
				TextView message = (TextView) view.findViewById(R.id.dialog_message);
				message.setText(code + ":" + desc);
				((Button) view.findViewById(R.id.dialog_button))
						.setOnClickListener(new PopupCloseListener(popupWindow));
				DialogUtil.showDialog(mActivity, popupWindow, "错误提示", view);
			}
		}
	}

	/**
	 * 启动相应插件
	 */
	public static void launchPlugin(Activity mActivity, PluginInfo plugin,
			int requestCode) {
		if (mActivity == null || plugin == null)
			return;
		// The sort order serves as the plugin_pid extra for both the HTML container and the ticket
		// activity.
		int sortOrder = plugin.getSortOrder();
		// 0表示APP 1表示HTML
		if (plugin.getPriority() == 0) {
			if (plugin.getPlatform() == 0
					&& plugin.getType() != 1) {
				// The package's launcher activity is tried first. If that fails, the code falls
				// back to an Intent carrying only the package, and an ActivityNotFoundException
				// from it is logged rather than shown to the user.
				boolean launched = launchByPackage(mActivity, plugin.getDescription());
				if(!launched){
					try {
						PluginStatistics.logCode101(mActivity, plugin);
						Intent intent = new Intent();
						intent.setPackage(plugin.getDescription());
						if(plugin.getPriority() != 0)
							intent.setAction("com.mirovik.sdaccountkey.action.PLUGIN_MAIN");
						mActivity.startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Log.e(TAG, TAG + " startActivity: " + plugin.getDescription()
								+ " exception:", e);
					}
				}
			} else if (plugin.getPlatform() == 1
					|| plugin.getType() == 1) {
				// Unlike handleActivityResult, no st parameter is added here; only the app version
				// goes into the URL.
				Map<String, String> params = new HashMap<String, String>(0);
				params.put("version", AppHelper.getVersionName());
				String pluginName = plugin.getDisplayName();
				pluginName = plugin.getType() == 1 ? plugin
						.getLocalName() : pluginName;
				String url = UrlHelper.buildUrl(pluginName, params, true);
				Intent intent = new Intent(mActivity, TXZPluginHtmlContainerActivity.class);
				intent.putExtra("plugin_pid", sortOrder);
				intent.putExtra("plugin_url", url);
				intent.putExtra("plugin_name", plugin.getTitle());
				intent.putExtra("plugin_info", plugin);
				intent.putExtra("flag_need_dlg", plugin.getCode());
				intent.putExtra("plugin_action_list",
						plugin.getPackageName());
				intent.putExtra("flag_button_type", plugin
						.getChannel());
				intent.putExtra("close_dlg_title", plugin
						.getFileName());
				intent.putExtra("close_dlg_content", plugin
						.getSavePath());
				mActivity.startActivity(intent);
				PluginStatistics.logCode101(mActivity, plugin);
			}
		} else if (plugin.getPriority() == 1 || plugin.getPriority() == 2) {
			// Priorities 1 and 2 fetch a ticket first: the priority travels as
			// plugin_account_type, and the result returns to the caller's onActivityResult under
			// requestCode. Any other priority launches nothing.
			Intent intent = new Intent(mActivity,
					TXZPluginGetTicketActivity.class);
			intent.putExtra("plugin_pid", sortOrder);
			intent.putExtra("plugin_account_type", plugin
					.getPriority());
			intent.putExtra("plugin_info", plugin);
			mActivity.startActivityForResult(intent, requestCode);
		}
	}
	
    /** 
     * Starts the launcher activity of the given package.
     * 
     * @param context context
     * @param pkgName the package name
     * @return true if an activity was started
     */
    private static boolean launchByPackage(Activity context, String pkgName) {  
      try {
        // getPackageInfo throws when the package is not installed, which lands in the catch and
        // returns false.
        PackageInfo pi = context.getPackageManager().getPackageInfo(pkgName, 0);
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setPackage(pi.packageName);
            
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(
        		intent, 0);
        // With no launcher activity the list is empty and next() throws NoSuchElementException,
        // which is also caught, so false is returned. When there are several, the first is used.
        ResolveInfo ri = apps.iterator().next();
        if (ri != null ) {
        	String pName = ri.activityInfo.packageName;
        	String aClass = ri.activityInfo.name;
        	Intent lanIntent = new Intent(Intent.ACTION_MAIN);
        	lanIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        	// An explicit component starts exactly the resolved activity.
        	lanIntent.setComponent(new ComponentName(pName, aClass));
        	context.startActivity(lanIntent);
        	return true;
        }
      }
      catch(Exception e) {
        Log.e(TAG, TAG + " startActivity: " + pkgName
				+ " exception:", e);
      }
      return false;
    }

}
