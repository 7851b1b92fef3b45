package com.mirovik.sdaccountkey.activity.gask;

import android.view.View;

/** Reward menu "悬赏 20 G蛋": closes the menu and sets 3 stars, which rewardFromRating maps to 20. */
final class Reward20Listener implements View.OnClickListener {
    final QuestionPub activity;

    Reward20Listener(QuestionPub activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.hideBottomButtonPopupMenu();
        activity.ratingBar.setRating(3f);
        activity.updateRewardText(3f);
    }
}
