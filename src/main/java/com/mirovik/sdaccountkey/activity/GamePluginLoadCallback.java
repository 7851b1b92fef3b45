/*
 * Finds a game plugin by id in a plugin list, then launches it, opens its detail page or reports
 * it missing. Only onPluginListFailed does this work; onPluginListLoaded ignores its list. A
 * plugin matches when getSortOrder() equals pluginId, and the first match wins.
 */
package com.mirovik.sdaccountkey.activity;

import android.content.Intent;

import com.mirovik.sdaccountkey.ui.plugin.PluginListCallback;
import com.mirovik.sdaccountkey.ui.plugin.TXZPhoneGameDetailActivity;
import com.mirovik.sdaccountkey.ui.plugin.info.PluginInfo;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginLauncher;
import com.mirovik.sdaccountkey.ui.plugin.manager.PluginStatusHelper;

import java.util.Iterator;
import java.util.List;

final class GamePluginLoadCallback
  implements PluginListCallback {
  final CommonNavigationActivity activity;
  final int pluginId;

  GamePluginLoadCallback(CommonNavigationActivity commonnavigationactivity, int i) {
    this.activity = commonnavigationactivity;
    this.pluginId = i;
  }

  @Override
  public final void onPluginListLoaded(List list)
  {
  }

  @Override
  public final void onPluginListFailed(List list)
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

    // A null list, or one with no matching entry, ends here. The one-button dialog's button
    // finishes the activity through GamePluginNotFoundClickListener.
    if (plugininfo == null)
      activity.showOneBtnDialog("\u63D0\u793A", "G\u54C1\u4E0D\u5B58\u5728!", new GamePluginNotFoundClickListener(this));
    else if (plugininfo.getSize() == 1) {
      // A size of exactly 1 stores the plugin in the activity's pluginLaunchModel and launches it
      // with request code 30003.
      activity.pluginLaunchModel = plugininfo;
      PluginLauncher.launchPlugin(activity, plugininfo, 30003);
    } else {
      Intent intent = new Intent(activity, TXZPhoneGameDetailActivity.class);
      // Any other size overwrites the summary before the detail page opens. For example, sort
      // order 12 gives "gamePlugin-12". The activity then finishes.
      plugininfo.setSummary((new StringBuilder("gamePlugin-")).append(plugininfo.getSortOrder()).toString());
      intent.putExtra("plugin_info", plugininfo);
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
