/*
 * Runnable that decides whether the default-portrait screen must fetch its system avatars. It
 * first copies the saved avatar URL into the activity, then compares the stored origin version
 * with the current version.
 */
package com.mirovik.sdaccountkey.activity.personalCentor;

import android.util.Log;

import com.mirovik.sdaccountkey.common.PrefsStore;

final class AvatarVersionCheckTask
  implements Runnable
{
  final TXZChooseDefaultPortraitActivity activity;

  AvatarVersionCheckTask(TXZChooseDefaultPortraitActivity paramTXZChooseDefaultPortraitActivity)
  {
    this.activity = paramTXZChooseDefaultPortraitActivity;
  }
  
  @Override
  public final void run()
  {
    this.activity.originalAvatarUrl = PrefsStore.getString2("txz_avatar_url", "");
    String originVersion = PrefsStore.getString2("txz_version_system_avatars_origin", "");
    String curVersion = PrefsStore.getString2("txz_version_system_avatars", "");
    Log.d(TXZChooseDefaultPortraitActivity.TAG, "originVersion[" + originVersion + "] curVersion[" + curVersion + "]");
    // When the versions differ, a fetch starts and the origin is then set to the current version,
    // so the next run sees them equal.
    if (!originVersion.equals(curVersion))
    {
      this.activity.fetchAvatars();
      PrefsStore.putString("txz_version_system_avatars_origin", curVersion);
      return;
    }
    // When the versions match, a fetch runs only if the cache yields null.
    if (this.activity.loadCachedAvatars() == null)
    {
      this.activity.fetchAvatars();
      return;
    }
  }
}
