/*
 * Runs one animation frame while the activity has users. It rotates user avatars through six image
 * slots, raises two displayed counters by random amounts, then posts the activity's avatar
 * runnable again after 3 seconds. It reads and updates avatarCount, doctorCount and friendCount on
 * the activity, and it writes to avatarViews at indexes 0 to 5.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.core.model.gask.UserProfile;

final class GAskAnimationTicker
  implements Runnable
{
  final GAskAnimationActivity activity;

  GAskAnimationTicker(GAskAnimationActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    // A null or empty list ends the loop, because the next frame is posted only inside this
    // branch.
    if ((this.activity.userList != null) && (!this.activity.userList.isEmpty()))
    {
      // The first frame fills slots 0..5 with the first users, skipping missing ones, then jumps
      // avatarCount to 6.
      if (this.activity.avatarCount < 6)
      {
        for (int i = 0; i < 6; i++)
        {
          if (i >= this.activity.userList.size())
            continue;
          UserProfile profile = (UserProfile)this.activity.userList.get(i);
          this.activity.avatarViews[i].setImageUrl(profile.getPhotoHead());
        }
        GAskAnimationActivity target = this.activity;
        target.avatarCount = 6;
      }
      else
      {
        // Later frames put user avatarCount into slot avatarCount % 6, e.g. tick 7 → slot 1. Past the
        // list's end only the counters change.
        if (this.activity.avatarCount < this.activity.userList.size())
        {
          UserProfile profile = (UserProfile)this.activity.userList.get(this.activity.avatarCount);
          this.activity.avatarViews[(this.activity.avatarCount % 6)].setImageUrl(profile.getPhotoHead());
        }
        GAskAnimationActivity target = this.activity;
        target.avatarCount = (1 + target.avatarCount);
      }
      // The text shows each value from before this frame's increment, so the screen lags one step
      // behind the fields.
      this.activity.doctorCountText.setText("" + this.activity.doctorCount);
      this.activity.friendCountText.setText("" + this.activity.friendCount);
      GAskAnimationActivity doctorTarget = this.activity;
      // Because nextInt(n) returns 0 to n-1, doctorCount grows by 1 to 5 per frame and friendCount
      // by 5 to 10.
      doctorTarget.doctorCount = (this.activity.random.nextInt(5) + 1 + doctorTarget.doctorCount);
      GAskAnimationActivity friendTarget = this.activity;
      friendTarget.friendCount = (this.activity.random.nextInt(6) + 5 + friendTarget.friendCount);
      // The loop continues only if avatarRunnable leads back to this run method.
      this.activity.handler.postDelayed(this.activity.avatarRunnable, 3000L);
    }
  }
}
