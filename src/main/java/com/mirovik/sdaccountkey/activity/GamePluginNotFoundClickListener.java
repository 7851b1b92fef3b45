/*
 * Button on GamePluginLoadCallback's not-found dialog. It finishes the activity without calling
 * either of its hide methods first.
 */
package com.mirovik.sdaccountkey.activity;

import android.view.View;

final class GamePluginNotFoundClickListener
  implements View.OnClickListener {
  final GamePluginLoadCallback parent;

  GamePluginNotFoundClickListener(GamePluginLoadCallback gamepluginloadcallback) {
    parent = gamepluginloadcallback;
  }

  @Override
  public final void onClick(View view)
  {
    parent.activity.finish();
  }
}
