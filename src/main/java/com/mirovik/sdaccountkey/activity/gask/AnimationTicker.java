/*
 * A repeating tick that fills avatar slots with users and raises two displayed counters on the
 * animation activity. At its end it posts the activity's avatarRunnable again after 3000 ms.
 */
package com.mirovik.sdaccountkey.activity.gask;

import com.mirovik.sdaccountkey.gask.model.UserInfo;

final class AnimationTicker implements Runnable
{
    final GAskAnimationActivity activity;

    private int spawnCount;

    AnimationTicker(GAskAnimationActivity activity)
    {
        this.activity = activity;
        spawnCount = 0;
    }

    @Override
    public final void run()
    {
        // Slots are filled in order only until six avatars have been set in total; after that this
        // loop does nothing. With 4 views, the first tick sets slots 0 to 3, then one random slot.
        for (int i = 0;
             (i < activity.avatarViews.length) && (spawnCount < 6);
             i++)
        {
            activity.avatarViews[(spawnCount % activity.avatarViews.length)]
                    .setImageUrl(((UserInfo) activity.userList.get(spawnCount %
                            activity.userList.size())).getAvatarUrl());
            spawnCount += 1;
        }

        // Each tick then puts the next user, chosen by spawnCount modulo userList size, into one
        // randomly chosen slot.
        activity.avatarViews[activity.random.nextInt(activity.avatarViews.length)]
                .setImageUrl(((UserInfo) activity.userList.get(spawnCount %
                                                        activity.userList
                        .size())).getAvatarUrl());

        spawnCount += 1;

        // The counters are shown before they grow, so the screen lags one tick behind. The doctor
        // count rises by 1 to 5 per tick and the friend count by 5 to 10.
        activity.doctorCountText.setText(activity.doctorCount + "");
        activity.friendCountText.setText(activity.friendCount + "");

        activity.doctorCount += activity.random.nextInt(5) + 1;
        activity.friendCount += activity.random.nextInt(6) + 5;

        activity.handler.postDelayed(activity.avatarRunnable, 3000L);
    }
}
