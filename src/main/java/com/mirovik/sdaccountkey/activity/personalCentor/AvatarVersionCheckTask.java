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
    String str1 = PrefsStore.getString2("txz_version_system_avatars_origin", "");
    String str2 = PrefsStore.getString2("txz_version_system_avatars", "");
    Log.d(TXZChooseDefaultPortraitActivity.TAG, "originVersion[" + str1 + "] curVersion[" + str2 + "]");
    // A version change triggers a download and records the current version as seen, so the next
    // run compares equal.
    if (!str1.equals(str2))
    {
      this.activity.fetchAvatars();
      PrefsStore.putString("txz_version_system_avatars_origin", str2);
      return;
    }
    // With equal versions, a download still runs when the system avatars cannot be loaded locally.
    if (this.activity.loadCachedAvatars() == null)
    {
      this.activity.fetchAvatars();
      return;
    }
  }
}
