/*
 * Finds a plugin by id in a refreshed list, then launches it, opens TxzPluginDetailActivity or
 * reports it missing. Only onPluginsRefreshed does this work; onPluginsLoaded ignores its list. A
 * plugin matches when getSortOrder() equals pluginId, and the first match wins.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.mirovik.sdaccountkey.ui.plugin.TxzPluginDetailActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginListListener;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;

import java.util.Iterator;
import java.util.List;

final class PluginDetailLoadCallback
  implements PluginListListener {
  final CommonNavigationActivity activity;
  final int pluginId;

  PluginDetailLoadCallback(CommonNavigationActivity commonnavigationactivity, int i) {
    this.activity = commonnavigationactivity;
    this.pluginId = i;
  }

  @Override
  public final void onPluginsLoaded(List list)
  {
  }

  @Override
  public final void onPluginsRefreshed(List list)
  {
    PluginInfo plugininfo = null;

    // first entry matching the requested plugin id
    if (list != null) {
      for (Iterator iterator = list.iterator(); iterator.hasNext();) {
        PluginInfo plugininfo1 = (PluginInfo)iterator.next();
        if (plugininfo1 != null && plugininfo1.getSortOrder() == pluginId) {
          plugininfo = plugininfo1;
          break;
        }
      }
    }

    // Status is loaded and updated only for a plugin that was found. This happens before the
    // plugin is launched or handed to the detail page.
    if (plugininfo != null) {
      PluginStatusHelper.loadPluginSets();
      PluginStatusHelper.updateStatus(activity, plugininfo);
    }
    // The progress dialog is hidden on every path, before any dialog is shown or any navigation
    // starts.
    activity.hideProgressDialog();

    // A null list, or one with no matching entry, shows a one-button dialog. Its button finishes
    // the activity through PluginNotFoundClickListener.
    if (plugininfo == null)
      activity.showOneBtnDialog("\u63D0\u793A", "\u63D2\u4EF6\u4E0D\u5B58\u5728!", new PluginNotFoundClickListener(this));
    else if (plugininfo.getSize() == 1) {
      // A size of exactly 1 stores the plugin in pluginLaunchModel and launches it with request
      // code 30003. Any other size passes it unchanged to the detail page, then finishes.
      activity.pluginLaunchModel = plugininfo;
      PluginLauncher.launchPlugin(activity, plugininfo, 30003);
    } else {
      Intent intent = new Intent(activity, TxzPluginDetailActivity.class);
      intent.putExtra("plugin_info", plugininfo);
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
