package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Reward menu "悬赏 25 G蛋": closes the menu and sets 4 stars, which rewardFromRating maps to 25. */
final class Reward25Listener implements View.OnClickListener {
    final QuestionPub activity;

    Reward25Listener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.ratingBar.setRating(4f);
        activity.updateRewardText(4f);
    }
}
