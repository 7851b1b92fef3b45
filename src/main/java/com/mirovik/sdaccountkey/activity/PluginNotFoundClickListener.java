/*
 * Button on PluginDetailLoadCallback's not-found dialog. It finishes the activity without calling
 * either of its hide methods first.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class PluginNotFoundClickListener
  implements View.OnClickListener {
  final PluginDetailLoadCallback parent;

  PluginNotFoundClickListener(PluginDetailLoadCallback plugindetailloadcallback) {
    parent = plugindetailloadcallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.finish();
  }
}
