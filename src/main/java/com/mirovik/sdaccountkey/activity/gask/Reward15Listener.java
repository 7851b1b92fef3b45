package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Reward menu "悬赏 15 G蛋": closes the menu and sets 2 stars, which rewardFromRating maps to 15. */
final class Reward15Listener implements View.OnClickListener {
    final QuestionPub activity;

    Reward15Listener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.ratingBar.setRating(2f);
        activity.updateRewardText(2f);
    }
}
