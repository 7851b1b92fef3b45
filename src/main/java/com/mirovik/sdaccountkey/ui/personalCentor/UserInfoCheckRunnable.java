/*
 * Decides whether the personal center should show its welcome banner by reading the stored user
 * name, avatar URL and first-time flag. It posts code 1 to the activity's handler only when the
 * avatar URL is empty or the flag is still set, and the flag defaults to true when it was never
 * stored.
 */
package com.mirovik.sdaccountkey.ui.personalCentor;

import android.os.Message;

import com.quararex.whq.android.util.StringUtils;
import com.mirovik.sdaccountkey.util.GlobalSettings;

final class UserInfoCheckRunnable
    implements Runnable
{
    final TXZPersonalCenterActivity activity;

    UserInfoCheckRunnable(TXZPersonalCenterActivity paramTXZPersonalCenterActivity)
    {
        this.activity = paramTXZPersonalCenterActivity;
    }

    @Override
    public final void run()
    {
        String userName = GlobalSettings.getString2("txz_user_name", "");
        String avatarUrl = GlobalSettings.getString2("txz_avatar_url", "");
        boolean firstTime = GlobalSettings.getBoolean2("txz_personal_info_first_time", true);
        if ((StringUtils.isEmpty(avatarUrl)) || (firstTime))
        {
          Message localMessage = this.activity.handler.obtainMessage();
          localMessage.what = 1;
          // PersonalCenterHandler maps 0, no stored user name, to a prompt for profile details,
          // and 1 to a prompt for an avatar.
          if (StringUtils.isEmpty(userName)) {
            localMessage.obj = Integer.valueOf(0);
          } else {
              localMessage.obj = Integer.valueOf(1);
          }
          this.activity.handler.sendMessage(localMessage);
        }
    }
}
